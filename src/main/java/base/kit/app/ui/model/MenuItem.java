/*
 * Immutable menu entry that pairs a display title with the drawable resource id for its icon.
 */
package base.kit.app.ui.model;

/**
 * One menu entry: its title and icon.
 */
public class MenuItem {

    public final String title;
    public final int imageRes;

    public MenuItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
