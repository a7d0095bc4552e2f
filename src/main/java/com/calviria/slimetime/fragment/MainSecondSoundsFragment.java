/*
 * Builds one tab page as a plain vertical RecyclerView of five sound cards. Every tab gets the
 * same pictures, and the card index matches the picture's index in CARD_IMAGES. Only the tab index
 * read from the arguments differs, and it goes to MainSecondSoundsAdapter along with the cards.
 * The list is created in code, with no layout file, and kept in the public list field.
 */
package com.calviria.slimetime.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.adapter.MainSecondSoundsAdapter;
import com.calviria.slimetime.activity.vo.sounds.SoundsItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab's page of sound cards; the tab's index comes as the "position" argument.
 */
public class MainSecondSoundsFragment extends Fragment {

    private static final int[] CARD_IMAGES = {
            R.drawable.slimetime_add_place_1,
            R.drawable.slimetime_add_place_2,
            R.drawable.slimetime_add_place_3,
            R.drawable.slimetime_add_place_4,
            R.drawable.slimetime_add_place_5,
    };

    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set: without them getArguments() returns null and this throws
        // NullPointerException, while a missing "position" key reads as 0.
        int position = getArguments().getInt("position");
        List<SoundsItemVo> sounds = new ArrayList<>();
        for (int i = 0; i < CARD_IMAGES.length; i++) {
            sounds.add(new SoundsItemVo(CARD_IMAGES[i], i));
        }
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new MainSecondSoundsAdapter(inflater.getContext(), sounds, position));
        return list;
    }
}
