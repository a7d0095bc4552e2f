// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated as e.g.b.c.s0.m; not served here): holds the
// context and user agent that a data source is made with.
package e.g.b.c.s0;

import android.content.Context;

public class m {

    private final Context context;
    private final String userAgent;

    public m(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
