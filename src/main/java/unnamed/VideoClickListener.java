/*
 * Click listener for items in ReviewMediaGalleryAdapter that reports the clicked holder to the
 * adapter's onMediaClick callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.ReviewMediaGalleryAdapter;

public final class VideoClickListener implements View.OnClickListener {
    /**
     * Every kind leads to the same call, so kind does not change the result.
     */
    public final byte kind;
    public final ReviewMediaGalleryAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public VideoClickListener(ReviewMediaGalleryAdapter adapter, RecyclerView.ViewHolder holder, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The holder is cast to VideoHolder, so a holder of any other type throws
                // ClassCastException on click.
                this.adapter.getOnMediaClick().invoke((ReviewMediaGalleryAdapter.VideoHolder) this.holder);
                break;
            case 1:
                this.adapter.getOnMediaClick().invoke((ReviewMediaGalleryAdapter.VideoHolder) this.holder);
                break;
            default:
                this.adapter.getOnMediaClick().invoke((ReviewMediaGalleryAdapter.VideoHolder) this.holder);
                break;
        }
    }
}
