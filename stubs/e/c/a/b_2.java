// Stand-in for Glide (obfuscated as e.c.a.b_2; not served here): one instance, one request manager per
// activity or context.
package e.c.a;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class b_2 {

    private static b_2 instance;

    private final Map<Context, i_2> managers = new WeakHashMap<>();

    private b_2() {
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public i_2 a(Activity activity) {
        return a((Context) activity);
    }

    public synchronized i_2 a(Context context) {
        return managers.computeIfAbsent(context, c -> new i_2());
    }
}
