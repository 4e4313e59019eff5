package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.TrackAdapter;

/**
 * Handles a click on a track list row: it looks up the row's current item and passes it to one
 * adapter callback. Kind 0 calls the track callback, and any other kind calls the copy handler.
 */
public final class TrackClickListener implements View.OnClickListener {
    public final byte kind;
    public final TrackAdapter.ViewHolder holder;
    public final TrackAdapter adapter;

    public TrackClickListener(TrackAdapter.ViewHolder viewHolder, TrackAdapter trackAdapter, byte kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.adapter = trackAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                TrackAdapter trackAdapter = this.adapter;
                // The position is read at click time, so a row that has moved reports its current
                // item. A value of -1 (RecyclerView.NO_POSITION) means the holder has no adapter
                // position, for example while it is being removed, and the click is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The adapter position is used as the index into getCurrentList, which assumes
                    // the two line up.
                    trackAdapter.getTrackCallback().invoke(trackAdapter.getCurrentList().get(position));
                    return;
                }
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                TrackAdapter trackAdapter = this.adapter;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    trackAdapter.getCopyHandler().invoke(trackAdapter.getCurrentList().get(position));
                    return;
                }
                return;
            }
        }
    }
}
