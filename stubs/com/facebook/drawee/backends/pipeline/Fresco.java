// Stand-in for Fresco (not served here; the real one needs native libraries): hands out controller builders.
package com.facebook.drawee.backends.pipeline;

public final class Fresco {

    private Fresco() {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        // Needs no Fresco.initialize call first, unlike Fresco.
        return new PipelineDraweeControllerBuilder();
    }
}
