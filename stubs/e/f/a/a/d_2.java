// Stand-in for a permission library's entry (obfuscated as e.f.a.a.d_2; not served here): reports each
// permission as granted or refused, as the system answers.
package e.f.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {

    private d_2() {
    }

    public static void a(Context context, c_2 callback, String[] permissions) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.a(granted.toArray(new String[0]));
        }
        if (!denied.isEmpty()) {
            callback.b(denied.toArray(new String[0]));
        }
    }
}
