// Stand-in for AndroidX's ContextCompat (not served here): the platform call it wraps.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        // This needs API 21, whereas ContextCompat doesn't.
        return context.getDrawable(id);
    }
}
