// Stand-in for ExoPlayer's Util (obfuscated as e.g.b.c.t0.a0; not served here): builds the user agent.
package e.g.b.c.t0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class a0 {

    private a0() {
    }

    /** Returns "appName/version (Linux;Android release)". */
    public static String a(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // Unlike ExoPlayer's, no library version follows the closing parenthesis.
        return appName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
