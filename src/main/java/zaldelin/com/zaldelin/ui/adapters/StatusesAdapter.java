/*
 * Lists OrderState values in a one-line layout, showing each state's caption in place of the text
 * ArrayAdapter would take from toString.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.OrderState;

public class StatusesAdapter extends ArrayAdapter<OrderState> {
    public StatusesAdapter(Context context) {
        super(context, R.layout.list_item_one_text, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and fills text1 first; the caption then
        // replaces that text.
        View item = super.getView(position, convertView, parent);

        OrderState state = getItem(position);
        if (state != null) {
            ((TextView) item.findViewById(android.R.id.text1)).setText(state.getCaption());
        }

        return item;
    }
}
