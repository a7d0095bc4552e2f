// Stand-in for AndroidX's FragmentTransaction (not served here, kept under its shrunk name):
// queued fragment operations run on commit.
package a.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class m {

    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** Removes the fragment (a dialog is dismissed). */
    public m c(Fragment f) {
        ops.add(() -> manager.remove(f));
        return this;
    }

    /** Commits: runs the queued operations in order. No back stack, so -1. */
    public int a() {
        // The operations run at once, whereas AndroidX's commit only schedules them to run later.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return -1;
    }
}
