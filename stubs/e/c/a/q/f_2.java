// Stand-in for Glide's RequestOptions (obfuscated as e.c.a.q.f_2; not served here): placeholder and error images.
package e.c.a.q;

public class f_2 {

    private int placeholder;
    private int error;

    /** Sets the placeholder drawable. */
    public f_2 b(int placeholderRes) {
        this.placeholder = placeholderRes;
        return this;
    }

    /** Sets the error drawable. */
    public f_2 a(int errorRes) {
        this.error = errorRes;
        return this;
    }
}
