/*
 * Binds a list of Push records to a RecyclerView and always adds one trailing row that holds a
 * progress bar. getItemViewType sends each position below the item count to the push layout and
 * the single extra position to the loading footer. onBindViewHolder then shows or hides that
 * footer's bar from the loading flag. Row taps go to the position callback inherited from
 * RecyclerListAdapter, and message spans are built with the listener set through
 * setSpannedClickListener.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.Push;
import zaldelin.com.zaldelin.utils.SpannedTextClickListener;

import java.util.ArrayList;
import java.util.List;

public class PushListAdapter extends RecyclerListAdapter<Push, PushListAdapter.Holder> {

    private static final int TYPE_LOADING = 1;
    private static final int TYPE_MAIN = 2;
    /**
     * Starts true so an empty list shows the spinner; the constructor clears it when the list
     * arrives already filled. setLoading does not refresh any row, so a change only shows the next
     * time the footer is bound.
     */
    private boolean loading = true;
    private SpannedTextClickListener listener = null;

    public PushListAdapter(Context context, List<Push> catalog) {
        // A null list becomes an empty one, so the size calls in getItemCount and getItemViewType
        // start from a non-null list.
        super(context, catalog == null ? new ArrayList<>() : catalog);
        if (!getItems().isEmpty()) {
            loading = false;
        }
    }

    @NonNull
    @Override
    public PushListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loading_footer, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_push, parent, false);
        }
        return new PushListAdapter.Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PushListAdapter.Holder holder, int position) {
        // Footer holders only find progress_bar and push holders leave it null, since findViewById
        // returns null for ids their layout lacks, so each branch touches only the views its
        // layout provides.
        if (getItemViewType(position) == TYPE_LOADING) {
            if (loading) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }
        } else {
            Push push = getItem(position);
            holder.date.setText(push.getDate());
            holder.message.setText(push.getPush().getMessageFormatted(holder.message.getContext(), listener));
            // Without LinkMovementMethod the clickable spans in the formatted message would not
            // react to taps.
            holder.message.setMovementMethod(LinkMovementMethod.getInstance());
            holder.title.setText(push.getPush().getTitle());
            // The arrow shows only when the push has an action and that action has a type; a null
            // action or a null type hides it.
            if (push.getPush().getAction() != null
                    && push.getPush().getAction().getType() != null) {
                holder.pushAction.setVisibility(View.VISIBLE);
            } else {
                holder.pushAction.setVisibility(View.GONE);
            }
            // The lambda reads the adapter position at tap time rather than the position passed to
            // this bind, so the reported index stays right after items shift.
            if (mReturnPositionCallback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                holder.pushItem.setOnClickListener(v -> mReturnPositionCallback.call(holder.getAdapterPosition()));
            }
        }
    }

    @Override
    public void setItems(List<Push> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Always one more than the list: with 3 pushes the count is 4, positions 0 to 2 are pushes and
     * position 3 is the loading footer.
     */
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_MAIN : TYPE_LOADING;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView title;
        TextView date;
        TextView message;
        View progressBar;
        View pushItem;
        View pushAction;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.push_title);
            date = view.findViewById(R.id.push_date);
            message = view.findViewById(R.id.push_text);
            progressBar = view.findViewById(R.id.progress_bar);
            pushItem = view.findViewById(R.id.push_item);
            pushAction = view.findViewById(R.id.action_arrow);
        }
    }

    public void setSpannedClickListener(SpannedTextClickListener listener) {
        this.listener = listener;
    }
}
