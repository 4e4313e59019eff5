package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;

/**
 * Footer row holding a progress bar; the goods adapter calls show or hide on each bind, based on
 * its footer flag.
 */
class GoodsAdapterFooterHolder extends RecyclerView.ViewHolder {
    public GoodsAdapterFooterHolder(View itemView) {
        super(itemView);
    }

    public void hide(){
        this.itemView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    public void show(){
        this.itemView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }
}
