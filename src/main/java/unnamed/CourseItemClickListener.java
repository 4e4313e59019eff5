/*
 * Passes a click on a course row to the adapter's onCourseClick callback, with the item at the
 * holder's current adapter position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.BaseCourseAdapter;

/**
 * Each instance is tied to one ViewHolder and its adapter. The position is read at click time, not
 * when the listener is created.
 */
public final class CourseItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseCourseAdapter.ViewHolder holder;
    public final BaseCourseAdapter adapter;

    public CourseItemClickListener(BaseCourseAdapter.ViewHolder holder, BaseCourseAdapter adapter, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Both kind branches do the same thing. A -1 from holder.getAdapterPosition() skips the call, so that click is
     * dropped. Any other value indexes adapter.d.f.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position;
        byte kind = this.kind;
        BaseCourseAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                position = holder.getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position, for example while its item is being removed.
                if (position != -1) {
                    adapter.getOnCourseClick().invoke(adapter.getCurrentList().get(position));
                }
                break;
            default:
                position = holder.getAdapterPosition();
                if (position != -1) {
                    adapter.getOnCourseClick().invoke(adapter.getCurrentList().get(position));
                }
                break;
        }
    }
}
