// Stand-in for Fresco's SimpleDraweeView (not served here): an ImageView that shows the drawable a "res:" uri
// names (res:///<id> or res:<id>) and starts it when it is animatable and auto-play is set.
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(DraweeController controller) {
        Drawable d = controller == null ? null : load(controller.getUri());
        setImageDrawable(d);
        if (d instanceof Animatable && controller.getAutoPlayAnimations()) {
            ((Animatable) d).start();
        }
    }

    private Drawable load(Uri uri) {
        // Only "res" uris load here; Fresco also fetches network, file, asset and content uris.
        if (uri == null || !UriUtil.LOCAL_RESOURCE_SCHEME.equals(uri.getScheme())) {
            return null;
        }
        try {
            return getContext().getDrawable(Integer.parseInt(uri.getLastPathSegment()));
        } catch (NumberFormatException | Resources.NotFoundException e) {
            return null;
        }
    }
}
