// Stand-in for AndroidX's FragmentManager (not served here): an activity's fragments; attaches,
// removes, makes their views and routes activity results back to the fragment that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final Activity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private final SparseArray<Fragment> waitingForResult = new SparseArray<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public a.m.a.m a() {
        return new a.m.a.m(this);
    }

    /** Attaches the fragment to this manager's activity. */
    public void add(Fragment f) {
        if (f.added) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        f.host = activity;
        f.manager = this;
        f.added = true;
        fragments.add(f);
    }

    /** Removes the fragment (a dialog is dismissed); nothing happens when it is not added. */
    public void remove(Fragment f) {
        if (!f.added) {
            return;
        }
        if (f instanceof DialogFragment && !f.removing) {
            ((DialogFragment) f).X0();
            return;
        }
        f.added = false;
        fragments.remove(f);
    }

    /** The fragment's view, made by its onCreateView the first time. */
    public View createView(Fragment f, LayoutInflater inflater, ViewGroup container) {
        if (f.view == null) {
            // Only onCreateView runs, whereas AndroidX follows it with onViewCreated and makes
            // views as the fragment's state advances, not on request.
            f.view = f.onCreateView(inflater, container, null);
        }
        return f.view;
    }

    void startForResult(Fragment f, Intent intent, int requestCode) {
        waitingForResult.put(requestCode, f);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands an activity result to the fragment that asked for it; false if none did. */
    public boolean deliverResult(int requestCode, int resultCode, Intent data) {
        Fragment f = waitingForResult.get(requestCode);
        if (f == null) {
            return false;
        }
        waitingForResult.remove(requestCode);
        f.onActivityResult(requestCode, resultCode, data);
        return true;
    }
}
