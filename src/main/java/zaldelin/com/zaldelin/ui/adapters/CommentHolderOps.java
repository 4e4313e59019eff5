/*
 * Setters a comment row holder offers for date, title and text.
 */
package zaldelin.com.zaldelin.ui.adapters;

public interface CommentHolderOps {

    void setDate(String date);

    void setTitle(String title);

    void setText(String str);
}
