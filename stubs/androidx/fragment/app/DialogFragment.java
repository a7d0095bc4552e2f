// Stand-in for AndroidX's DialogFragment (not served here): a fragment shown in its own Dialog,
// built from its onCreateView; dismissing it removes it from its manager.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {

    private Dialog dialog;
    private boolean cancelable = true;

    public void show(FragmentManager manager, String tag) {
        // The tag is ignored and the dialog shows at once, whereas AndroidX records the tag and
        // shows the dialog only after its queued transaction runs.
        manager.add(this);
        // This is always a plain Dialog, whereas AndroidX builds the dialog in onCreateDialog,
        // which can be overridden.
        dialog = new Dialog(host, a1());
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(this);
        view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        onPrepareWindow(dialog.getWindow());
        dialog.show();
        u0();
    }

    /** Called after the content is set and before the dialog shows. */
    protected void onPrepareWindow(Window window) {
    }

    /** Dismisses the dialog and removes this fragment from its manager. */
    public void X0() {
        if (removing) {
            return;
        }
        removing = true;
        Dialog d = dialog;
        dialog = null;
        if (d != null) {
            d.dismiss();
        }
        if (manager != null) {
            manager.remove(this);
        }
        view = null;
        removing = false;
    }

    /** The dialog's theme, 0 for the default one. */
    public int a1() {
        return 0;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // A dialog this fragment already let go of (dismissed by X0) changes nothing.
        if (d != null && d == dialog) {
            X0();
        }
    }

    @Override
    boolean shown() {
        return dialog != null && dialog.isShowing();
    }
}
