/*
 * Shows one comment row's date, title and text in three TextViews that are looked up once in the
 * constructor. It implements CommentHolderOps so that CommentsAdapter can fill the row through
 * those setters alone.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.utils.Logger;

class CommentAdapterHolder extends RecyclerView.ViewHolder implements CommentHolderOps {

    private static final String TAG = "CommentAdapterHolder";

    private final TextView mTvDate;
    private final TextView mTvTitle;
    private final TextView mTvText;

    /**
     * A view missing from the inflated layout leaves its field null, and the matching setter then
     * skips it.
     */
    CommentAdapterHolder(View itemView) {
        super(itemView);

        mTvTitle = itemView.findViewById(R.id.holder_title);
        mTvText = itemView.findViewById(R.id.holder_text);
        mTvDate = itemView.findViewById(R.id.holder_date);
    }

    @Override
    public void setDate(String date) {
        // Any failure while setting text is logged and swallowed, so each setter returns normally
        // whatever the input.
        try {
            if (mTvDate != null)
                mTvDate.setText(date);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void setTitle(String title) {
        try {
            if (mTvTitle != null)
                mTvTitle.setText(title);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public void setText(String text) {
        try {
            if (mTvText != null)
                mTvText.setText(text);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
