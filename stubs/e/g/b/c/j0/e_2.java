// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated as e.g.b.c.j0.e_2; not served here).
package e.g.b.c.j0;

public class e_2 {
}
