// Stand-in for Glide's RequestManager (obfuscated as e.c.a.i_2; not served here): holds the default
// request options of the screen it was made for.
package e.c.a;

import e.c.a.q.f_2;

public class i_2 {

    private f_2 options = new f_2();

    i_2() {
    }

    /** Sets the default request options. */
    public i_2 a(f_2 options) {
        this.options = options;
        return this;
    }
}
