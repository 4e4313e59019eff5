/*
 * Base holder that inflates its own row view from a layout resource, so subclasses pass a layout
 * ID and the parent group instead of a ready view.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private static View inflate(int layoutRes, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, parent, false);
    }


    /**
     * The second argument is the parent group, used for context and layout params, not the row
     * view.
     */
    public BaseViewHolder(int layout, ViewGroup itemView) {
        super(inflate(layout, itemView));
    }


}
