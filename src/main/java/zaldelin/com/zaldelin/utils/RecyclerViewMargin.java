/*
 * Adds horizontal spacing to list items using the recycle_view_item_margin dimension. The first
 * item gets three margins on its left, the last item gets three margins on its right, and every
 * other item gets one margin on its right and none on its left.
 */
package zaldelin.com.zaldelin.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int offsetCount = parent.getAdapter().getItemCount() - 1;
        int offset = (int) parent.getContext().getResources().getDimension(R.dimen.recycle_view_item_margin);

        int itemPosition = parent.getChildLayoutPosition(view);

        // With an 8-pixel margin and three items, item 0 gets 24 left and 8 right, item 1 gets 0
        // and 8, and item 2 gets 0 and 24; a single item gets 24 on both sides.
        if (itemPosition == 0) {
            outRect.left = offset * 3;
        } else {
            outRect.left = 0;
        }
        if (itemPosition == offsetCount) {
            outRect.right = offset * 3;
        } else {
            outRect.right = offset;
        }

    }
}
