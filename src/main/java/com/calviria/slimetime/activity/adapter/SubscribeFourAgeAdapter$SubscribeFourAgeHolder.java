/*
 * Declares a bare RecyclerView row holder that only passes its item view to the superclass.
 */
package com.calviria.slimetime.activity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder extends RecyclerView.ViewHolder {
    protected SubscribeFourAgeAdapter$SubscribeFourAgeHolder(View itemView) {
        super(itemView);
    }
}
