// Stand-in for ExoPlayer's ExtractorMediaSource (obfuscated as e.g.b.c.o0.p; not served here): the media a
// player is prepared with. Nothing is decoded, so it keeps none of its settings.
package e.g.b.c.o0;

import android.net.Uri;

import e.g.b.c.j0.e_2;
import e.g.b.c.s0.m;

public class p {

    public p(Uri uri, m dataSourceFactory, e_2 extractorsFactory, e.g.b.c.s0.p loadErrorPolicy,
            String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object listener) {
    }
}
