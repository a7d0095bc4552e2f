// Stand-in for Glide's RequestManager (obfuscated as e.c.a.i_2; not served here): loads drawable resources
// into image views with its default options, at once (no cache, no network).
package e.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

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

    /** Loads a drawable resource into the view: the error image if it cannot be loaded, else the placeholder. */
    public void a(int drawableRes, ImageView target) {
        Context context = target.getContext();
        Drawable d = load(context, drawableRes);
        if (d == null) {
            d = load(context, options.getError());
        }
        if (d == null) {
            d = load(context, options.getPlaceholder());
        }
        target.setImageDrawable(d);
    }

    private static Drawable load(Context context, int res) {
        if (res == 0) {
            return null;
        }
        try {
            return context.getDrawable(res);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
