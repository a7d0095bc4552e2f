// Stand-in for ExoPlayer's AdaptiveTrackSelection (obfuscated as e.g.b.c.q0.a_2; not served here) and its
// Factory (a_3).
package e.g.b.c.q0;

public class a_2 {

    public static class a_3 {
    }
}
