// Stand-in for ImmersionBar's BarHide (obfuscated as e.h.a.b_2; not served here): which system bars to hide.
package e.h.a;

public enum b_2 {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
