// Stand-in for AndroidX's AppCompatActivity (not served here): an Activity with a FragmentManager
// that inflates <fragment> tags of its layouts and passes results to the fragment that asked.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private FragmentManager fragmentManager;

    /** This activity's FragmentManager. */
    public FragmentManager r() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        Fragment fragment;
        try {
            // A new fragment is made on every inflation, whereas AndroidX reuses one it already
            // holds under that id or tag.
            fragment = (Fragment) getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new InflateException(attrs.getPositionDescription() + ": can't make fragment " + className, e);
        }
        FragmentManager manager = r();
        manager.add(fragment);
        ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        View view = manager.createView(fragment, LayoutInflater.from(context), container);
        if (view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        // Here an id is optional and android:tag is ignored, whereas AndroidX throws unless an
        // android:id, an android:tag or a parent id is given.
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        if (id != View.NO_ID) {
            view.setId(id);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragmentManager == null || !fragmentManager.deliverResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
