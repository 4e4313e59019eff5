// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: a list that shows
// a tree, with rows made by the given factory.
package me.texy.treeview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.texy.treeview.base.BaseNodeViewFactory;

public class TreeView {
    private final RecyclerView view;

    public TreeView(Context context, BaseNodeViewFactory factory, TreeNode root) {
        view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(new TreeViewAdapter(context, root, factory));
    }

    /** The list view showing the tree. */
    public RecyclerView a() {
        return view;
    }
}
