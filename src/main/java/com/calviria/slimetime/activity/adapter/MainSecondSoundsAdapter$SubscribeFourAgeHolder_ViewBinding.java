/*
 * Fills the three ImageView fields of a sounds-adapter row holder from its item view, and clears
 * them again on unbind. The constructor looks up each view by resource id. It throws an exception
 * naming the field if a view is missing or is not an ImageView. unbind may run only once: it nulls
 * target first, so a second call finds it null and throws.
 */
package com.calviria.slimetime.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calviria.slimetime.R;

import butterknife.internal.Utils;

public class MainSecondSoundsAdapter$SubscribeFourAgeHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it is null once unbind has run.
     */
    public MainSecondSoundsAdapter.SubscribeFourAgeHolder target;

    public MainSecondSoundsAdapter$SubscribeFourAgeHolder_ViewBinding(MainSecondSoundsAdapter.SubscribeFourAgeHolder subscribeFourAgeHolder, View view) {
        this.target = subscribeFourAgeHolder;
        subscribeFourAgeHolder.card_item_icon = Utils.findRequiredViewAsType(view, R.id.card_item_icon, "field 'card_item_icon'", ImageView.class);
        subscribeFourAgeHolder.card_item_free_btn = Utils.findRequiredViewAsType(view, R.id.card_item_free_btn, "field 'card_item_free_btn'", ImageView.class);
        subscribeFourAgeHolder.card_item_lock_btn = Utils.findRequiredViewAsType(view, R.id.card_item_lock_btn, "field 'card_item_lock_btn'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MainSecondSoundsAdapter.SubscribeFourAgeHolder subscribeFourAgeHolder = this.target;
        if (subscribeFourAgeHolder != null) {
            this.target = null;
            subscribeFourAgeHolder.card_item_icon = null;
            subscribeFourAgeHolder.card_item_free_btn = null;
            subscribeFourAgeHolder.card_item_lock_btn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
