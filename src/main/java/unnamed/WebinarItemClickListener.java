/*
 * Sends a click in a webinar list row to one of the adapter's two callbacks, passing the item at
 * the holder's adapter position at the moment of the click. The kind byte picks the callback, so
 * one class serves both callbacks.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.BaseWebinarsAdapter;

public final class WebinarItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseWebinarsAdapter.ViewHolder holder;
    public final BaseWebinarsAdapter adapter;

    public WebinarItemClickListener(BaseWebinarsAdapter.ViewHolder holder, BaseWebinarsAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Kinds 0 and 1 send the item to onItemClick, and any other kind sends it to onButtonClick. A
     * -1 from holder.getAdapterPosition() sends nothing. Any other value indexes adapter.d.f.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position;
        byte kind = this.kind;
        BaseWebinarsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // Kinds 0 and 1 run the same code. Kind 2 and every other value, negatives included, reach
        // the default branch.
        switch (kind) {
            case 0:
                position = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is not tied to a
                // current item, such as while it is being removed.
                if (position != -1) {
                    adapter.getOnItemClick().invoke(adapter.getCurrentList().get(position));
                }
                break;
            case 1:
                position = holder.getAdapterPosition();
                if (position != -1) {
                    adapter.getOnItemClick().invoke(adapter.getCurrentList().get(position));
                }
                break;
            default:
                position = holder.getAdapterPosition();
                if (position != -1) {
                    adapter.getOnButtonClick().invoke(adapter.getCurrentList().get(position));
                }
                break;
        }
    }
}
