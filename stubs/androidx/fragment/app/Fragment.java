// Stand-in for AndroidX's Fragment (not served here): a piece of UI hosted by an activity through
// its FragmentManager; it makes its view once and can start activities for a result.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    Activity host;
    FragmentManager manager;
    View view;
    boolean added;
    boolean removing;
    private Bundle arguments;

    /** The host activity, null until attached. */
    public final Activity x() {
        return host;
    }

    /** Sets the arguments. */
    public void k(Bundle args) {
        // The arguments are stored without checks, whereas AndroidX throws when the fragment is
        // added and its state is already saved.
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return host;
    }

    public Resources getResources() {
        return R();
    }

    /** The host's resources; throws when not attached. */
    public final Resources R() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host.getResources();
    }

    /**
     * Apart from onActivityResult, only this and u0 are called back, whereas AndroidX also runs
     * onAttach, onCreate and the other lifecycle callbacks.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return view;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        manager.startForResult(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return host != null && host.shouldShowRequestPermissionRationale(permission);
    }

    /** isAdded. */
    public final boolean c0() {
        return added;
    }

    /** isVisible: added and its view shown. */
    public final boolean l0() {
        return added && shown();
    }

    /** isRemoving. */
    public final boolean i0() {
        return removing;
    }

    /** Called when the fragment starts. */
    public void u0() {
    }

    boolean shown() {
        return view != null && view.isShown();
    }
}
