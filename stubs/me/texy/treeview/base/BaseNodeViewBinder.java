// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: the view holder
// of one tree row, which shows a node in it.
package me.texy.treeview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.texy.treeview.TreeNode;

public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {
    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    /** Shows [node] in this row. */
    public abstract void bindView(TreeNode node);
}
