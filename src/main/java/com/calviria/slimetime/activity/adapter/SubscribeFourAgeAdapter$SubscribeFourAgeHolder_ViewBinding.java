/*
 * Looks up the age-number TextView in a row holder's item view with Butter Knife's required
 * lookup. That lookup throws an exception naming the field when the id is absent or the view has
 * another type.
 */
package com.calviria.slimetime.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calviria.slimetime.R;

import butterknife.internal.Utils;

public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding implements Unbinder {

    public SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding(SubscribeFourAgeAdapter$SubscribeFourAgeHolder subscribeFourAgeAdapter$SubscribeFourAgeHolder, View view) {
        TextView ageNumView = Utils.findRequiredViewAsType(view, R.id.tv_subscribe_four_age_num, "field 'tv_subscribe_four_age_num'", TextView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
