/*
 * Row holder whose only managed view is a progress bar, which show and hide switch on and off.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;

class AdapterLoaderHolder extends RecyclerView.ViewHolder {


    public AdapterLoaderHolder(View itemView) {
        super(itemView);
    }


    /**
     * GONE also removes the bar's space from the row, and show brings it back.
     */
    public void hide() {
        itemView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    public void show() {
        itemView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }
}
