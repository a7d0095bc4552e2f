/*
 * Shows a side-menu list whose rows pair titles from a string array with three icons, and routes
 * row taps. onCreateView inflates the layout, finds the ListView, fills the adapter, then attaches
 * the click listener. A tap marks its row selected. Rows 0 and 1 open a text screen with the terms
 * or privacy content, and row 2 opens the system location settings.
 */
package com.calviria.slimetime.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calviria.slimetime.R;

import base.kit.app.ui.adapter.MenuAdapter;
import base.kit.app.ui.model.MenuItem;
import common.kit.core.foundation.router.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {

    /**
     * Accumulates items: each populateMenu call appends one item per title.
     */
    public List<MenuItem> menuItems = new ArrayList<MenuItem>();
    public ListView listView;
    public MenuAdapter menuAdapter;


    public void setupItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long id) {
                // Repaints only when the selection changes, so tapping the selected row again
                // skips the refresh but still navigates.
                if (itemPosition != menuAdapter.selectedPosition) {
                    menuAdapter.selectedPosition = itemPosition;
                    menuAdapter.notifyDataSetChanged();
                }
                if (itemPosition == 0) {
                    Intent intent = new Intent();
                    // TITLE is sent as the string resource id, an int, not the text; CONTENT is a
                    // file name.
                    intent.putExtra("TITLE", R.string.settings_title_terms);
                    intent.putExtra("CONTENT", "terms.txt");
                    ActivityRouter.getInstance().start(".activity.settings.Text", intent, -1);
                } else if (itemPosition == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("TITLE", R.string.settings_title_privacy);
                    intent.putExtra("CONTENT", "privacy.txt");
                    ActivityRouter.getInstance().start(".activity.settings.Text", intent, -1);
                } else if (itemPosition == 2) {
                    //跳转到设置打开定位
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The result for request code 9003 is delivered to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 9003);
                }

            }
        });
    }

    public void populateMenu() {
        String[] menuTitles = getResources().getStringArray(R.array.menu_en);
        // Icons pair with titles by index, so the title array may hold at most three entries; a
        // fourth would index past this array.
        int[] menuImages = new int[]{
                R.drawable.main_slide_item_b,
                R.drawable.main_slide_item_c,
                R.drawable.main_slide_item_a};

        for (int i = 0; i < menuTitles.length; i++) {
            MenuItem item = new MenuItem(menuTitles[i], menuImages[i]);
            menuItems.add(item);
        }

        menuAdapter = new MenuAdapter(x(),
                R.layout.menu_list_item, menuItems);
        listView.setAdapter(menuAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_menu, container, false);
        listView = view.findViewById(R.id.menu_list_view);
        // populateMenu needs listView set, and the listener needs menuAdapter, so these steps must
        // keep this order.
        listView.setDivider(null);
        populateMenu();
        setupItemClickListener();
        return view;
    }
}
