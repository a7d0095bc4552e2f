// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (obfuscated as e.g.b.c.s0.p; not served here).
package e.g.b.c.s0;

public class p {
}
