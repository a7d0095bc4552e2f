// Stand-in for ExoPlayer's ExoPlayerFactory (obfuscated as e.g.b.c.k_2; not served here): creates a player.
package e.g.b.c;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class k_2 {

    private k_2() {
    }

    public static d0 a(Context context, DefaultTrackSelector trackSelector) {
        // Context and selector are ignored here, unlike ExoPlayer's factory.
        return new d0();
    }
}
