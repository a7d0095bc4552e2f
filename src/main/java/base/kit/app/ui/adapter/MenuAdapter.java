/*
 * Binds MenuItem rows into the given layout and reuses recycled rows. It marks the row at
 * selectedPosition with a translucent white background. selectedPosition starts at -1, so no row
 * is marked until a caller sets it, and rows only change once the list rebinds them.
 */
package base.kit.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calviria.slimetime.R;

import base.kit.app.ui.model.MenuItem;

import java.util.List;

/**
 * Menu rows with icon and title; the chosen row is marked.
 */
public class MenuAdapter extends ArrayAdapter<MenuItem> {

    private static final int SELECTED_COLOR = Color.parseColor("#33FFFFFF");

    public int selectedPosition = -1;
    private final int resource;

    public MenuAdapter(Context context, int resource, List<MenuItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        MenuItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.menu_item_icon)).setImageResource(item.imageRes);
        ((TextView) view.findViewById(R.id.menu_item_title)).setText(item.title);
        // Both the selected state and the colour are set on every bind, because a recycled row may
        // still carry the previous row's selection.
        view.setSelected(position == selectedPosition);
        view.setBackgroundColor(position == selectedPosition ? SELECTED_COLOR : Color.TRANSPARENT);
        return view;
    }
}
