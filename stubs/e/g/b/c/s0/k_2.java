// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated as e.g.b.c.s0.k_2; not served here).
package e.g.b.c.s0;

public class k_2 {
}
