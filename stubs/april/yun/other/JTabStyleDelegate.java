// Stand-in for JPagerSlidingTabStrip's JTabStyleDelegate (not served here): the strip's style, set by chained
// setters. It keeps what the plain look uses: style, text size and colour, padding, expansion, dot colours and size.
package april.yun.other;

public class JTabStyleDelegate {

    public int jTabStyle;
    public int cornerRadio;
    public int underlineColor = 0xFFFFFFFF;
    public int underlineColorDot = 0xFFFFFFFF;
    public int underlineColorDotAlpha = 255;
    public int underlineHeight = 8;
    public int tabPadding = 24;
    public boolean shouldExpand;
    public int tabTextSize;
    public int textColor;
    public int scrollOffset;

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
        return this;
    }

    public JTabStyleDelegate setDividerPadding(int padding) {
        return this;
    }

    public JTabStyleDelegate setIndicatorColor(int color) {
        return this;
    }

    public JTabStyleDelegate setIndicatorHeight(int height) {
        return this;
    }

    public JTabStyleDelegate setScrollOffset(int offset) {
        scrollOffset = offset;
        return this;
    }
}
