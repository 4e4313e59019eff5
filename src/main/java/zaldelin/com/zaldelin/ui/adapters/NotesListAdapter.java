/*
 * Lists notes in a RecyclerView, each row a swipe layout with the note's title, date and text plus
 * edit and delete buttons. Click listeners are attached once per holder in onCreateViewHolder and
 * read the holder's adapter position when they fire, so they follow the row as items move. Row
 * clicks go to the position callbacks, edit passes the Note and delete passes its position.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.ui.views.SwipeRevealLayout;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class NotesListAdapter extends RecyclerListAdapter<Note, NotesListAdapter.Holder> {
    private OnDeleteClickListener deleteClickListener;
    private OnEditClickListener editClickListener;
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
    public interface OnEditClickListener {
        void onEditClick(Note note);
    }

    public NotesListAdapter(Context context, List<Note> notes) {
        // A null list is replaced by an empty one so getItemCount can read items.size() directly.
        super(context, notes == null ? new ArrayList<>() : notes);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup itemView, int viewType) {
        View item_view = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.list_item_note, itemView, false);
        Holder holder = new Holder(item_view);

        holder.block.setOnClickListener(v -> {
            // NO_POSITION means the holder no longer matches an item, for example while it is
            // being removed, so the click is dropped; a click while the row is still sliding is
            // dropped too.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && mReturnPositionCallback != null) {
                if (!holder.swipeLayout.isScrolling())
                    mReturnPositionCallback.call(holder.getAdapterPosition());
            }
        });

        // Returns true even when nothing is called, so the long press is always consumed and never
        // falls through to a plain click.
        holder.block.setOnLongClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && mReturnLongPositionCallback != null) {
                if (!holder.swipeLayout.isScrolling())
                    mReturnLongPositionCallback.call(holder.getAdapterPosition());
            }
            return true;
        });

        // Edit hands over the Note at the current position, while delete hands over only the
        // position, leaving removal to the listener.
        holder.edit.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && editClickListener != null)
                editClickListener.onEditClick(getItem(holder.getAdapterPosition()));
        });

        holder.delete.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && deleteClickListener != null)
                deleteClickListener.onDeleteClick(holder.getAdapterPosition());
        });

        return holder;
    }

    /**
     * Listeners can be set or replaced at any time, since the click handlers read the fields when
     * they fire.
     */
    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setEditClickListener(OnEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Note note = getItem(position);

        holder.title.setText(note.getTitle());
        holder.date.setText(note.getDateText());
        holder.text.setText(note.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;
        TextView text;
        View block;
        ImageButton delete;
        ImageButton edit;
        SwipeRevealLayout swipeLayout;

        Holder(View itemView) {
            super(itemView);
            try {
                title = itemView.findViewById(R.id.note_title);
                date = itemView.findViewById(R.id.note_date_text);
                text = itemView.findViewById(R.id.note_text);
                block = itemView.findViewById(R.id.itemBlock);
                edit = itemView.findViewById(R.id.edit);
                delete = itemView.findViewById(R.id.delete);
                swipeLayout = itemView.findViewById(R.id.swipeLayout);

                // Tints the edit icon white; if a lookup fails and edit is null, the exception is
                // logged and the holder keeps whatever fields were already set.
                int white = ContextCompat.getColor(edit.getContext(), android.R.color.white);
                edit.setColorFilter(white);
            } catch (Exception | OutOfMemoryError exception){
                Logger.e(TAG, exception);
            }
        }
    }
}
