// Stand-in for a permission library's callback (obfuscated as e.f.a.a.c_2; not served here).
package e.f.a.a;

public interface c_2 {

    /** The permissions that are granted. */
    void a(String[] granted);

    /** The permissions that are refused. */
    void b(String[] denied);
}
