// Stand-in for Fresco's PipelineDraweeControllerBuilder (not served here): builds a controller for a uri.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class PipelineDraweeControllerBuilder {

    private Uri uri;
    private boolean autoPlay;

    PipelineDraweeControllerBuilder() {
    }

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public DraweeController build() {
        final Uri u = uri;
        final boolean play = autoPlay;
        // Only carries the uri and auto-play flag; Fresco's controller fetches and decodes the
        // image.
        return new DraweeController() {
            @Override
            public Uri getUri() {
                return u;
            }

            @Override
            public boolean getAutoPlayAnimations() {
                return play;
            }
        };
    }
}
