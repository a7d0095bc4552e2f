// Stand-in for JPagerSlidingTabStrip's JTabStyleDelegate (not served here): the strip's style values, set by
// chained setters. The strip uses style, text size and colour, padding, expansion, dot colours and size.
package april.yun.other;

public class JTabStyleDelegate {

    private int jTabStyle;
    private int cornerRadio;
    private int underlineColor = 0xFFFFFFFF;
    private int underlineColorDot = 0xFFFFFFFF;
    private int underlineColorDotAlpha = 255;
    private int underlineHeight = 8;
    private int tabPadding = 24;
    private int frameColor;
    private boolean shouldExpand;
    private int tabTextSize;
    private int textColor;
    private float frameWidth;
    private int dividerPadding;
    private int indicatorColor;
    private int indicatorHeight;
    private int scrollOffset;

    /** 0: text tabs; 2: dots. */
    public JTabStyleDelegate setJTabStyle(int style) {
        jTabStyle = style;
        return this;
    }

    public JTabStyleDelegate setCornerRadio(int radius) {
        cornerRadio = radius;
        return this;
    }

    /** Colour of the current dot. */
    public JTabStyleDelegate setUnderlineColor(int color) {
        underlineColor = color;
        return this;
    }

    /** Colour of the other dots. */
    public JTabStyleDelegate setUnderlineColor_dot(int color) {
        underlineColorDot = color;
        return this;
    }

    /** Alpha (0-255) of the other dots. */
    public JTabStyleDelegate setUnderlineColor_dotalpha(int alpha) {
        underlineColorDotAlpha = alpha;
        return this;
    }

    /** Dot size in px. */
    public JTabStyleDelegate setUnderlineHeight(int height) {
        underlineHeight = height;
        return this;
    }

    public JTabStyleDelegate setTabPadding(int padding) {
        tabPadding = padding;
        return this;
    }

    public JTabStyleDelegate setFrameColor(int color) {
        frameColor = color;
        return this;
    }

    public JTabStyleDelegate setShouldExpand(boolean expand) {
        shouldExpand = expand;
        return this;
    }

    /** Text size in px. */
    public JTabStyleDelegate setTabTextSize(int size) {
        tabTextSize = size;
        return this;
    }

    /** A colour resource (ColorStateList selector) for the tab texts. */
    public JTabStyleDelegate setTextColor(int colorRes) {
        textColor = colorRes;
        return this;
    }

    public JTabStyleDelegate setFrameWidth(float width) {
        frameWidth = width;
        return this;
    }

    public JTabStyleDelegate setDividerPadding(int padding) {
        dividerPadding = padding;
        return this;
    }

    public JTabStyleDelegate setIndicatorColor(int color) {
        indicatorColor = color;
        return this;
    }

    public JTabStyleDelegate setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public JTabStyleDelegate setScrollOffset(int offset) {
        scrollOffset = offset;
        return this;
    }

    public int getJTabStyle() {
        return jTabStyle;
    }

    public int getCornerRadio() {
        return cornerRadio;
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public int getUnderlineColor_dot() {
        return underlineColorDot;
    }

    public int getUnderlineColor_dotalpha() {
        return underlineColorDotAlpha;
    }

    public int getUnderlineHeight() {
        return underlineHeight;
    }

    public int getTabPadding() {
        return tabPadding;
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    public int getTabTextSize() {
        return tabTextSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }
}
