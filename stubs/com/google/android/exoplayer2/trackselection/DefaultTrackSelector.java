// Stand-in for ExoPlayer's DefaultTrackSelector (not served here): holds the track selection factory.
package com.google.android.exoplayer2.trackselection;

import e.g.b.c.q0.a_2;

public class DefaultTrackSelector {

    private final a_2.a_3 factory;

    public DefaultTrackSelector(a_2.a_3 factory) {
        this.factory = factory;
    }
}
