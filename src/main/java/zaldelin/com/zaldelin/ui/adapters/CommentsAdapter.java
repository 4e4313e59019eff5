/*
 * Binds a list of DaoComment records to rows, picking the full or compact comment layout for the
 * whole adapter from the fullSize flag. The items live in the base RecyclerListAdapter. Binding
 * fills the holder through CommentHolderOps, using the record's text and title and its post value
 * as the date. setItems replaces the list and redraws every row.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class CommentsAdapter<T extends RecyclerView.ViewHolder & CommentHolderOps> extends RecyclerListAdapter<DaoComment, T> {

    private String mLogTag;
    private boolean fullSize;

    public CommentsAdapter(Context context, List<DaoComment> items, boolean fullSize) {
        super(context, items);
        mLogTag = CommentsAdapter.class.getSimpleName();
        this.fullSize = fullSize;
    }


    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        try {
            if (fullSize) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment_full, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment, parent, false);
            }
            // Every holder is a CommentAdapterHolder cast to the adapter's T, and inflation errors
            // are logged.
            return (T) new CommentAdapterHolder(view);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }

        return (T) new CommentAdapterHolder(null);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        DaoComment pojo = null;
        // An out-of-range position is logged and a null record is skipped, and in either case the
        // holder keeps whatever it showed before.
        try {
            pojo = items.get(position);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return;
        }
        if (pojo == null) return;

        // Each field is set in its own try, so a failure in one still lets the other two bind.
        try {
            holder.setText(pojo.getText());
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        try {
            holder.setTitle(pojo.getTitle());
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        try {
            holder.setDate(pojo.getPost());
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void setItems(List<DaoComment> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }



}
