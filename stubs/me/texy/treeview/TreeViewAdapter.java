// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: lists the shown
// nodes of a tree, one row each; a click on a row expands or collapses its node (the app's
// MultiModeClickListener does the toggle).
package me.texy.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;
import me.texy.treeview.helper.TreeHelper;
import unnamed.MultiModeClickListener;

public class TreeViewAdapter extends RecyclerView.Adapter<BaseNodeViewBinder> {
    private final Context context;
    private final BaseNodeViewFactory factory;
    /** The nodes shown, in display order. */
    public final ArrayList<TreeNode> f = new ArrayList<>();

    public TreeViewAdapter(Context context, TreeNode root, BaseNodeViewFactory factory) {
        this.context = context;
        this.factory = factory;
        f.addAll(TreeHelper.a(root));
    }

    @Override
    public int getItemViewType(int position) {
        return f.get(position).b;
    }

    @Override
    public BaseNodeViewBinder onCreateViewHolder(ViewGroup parent, int level) {
        View view = LayoutInflater.from(context).inflate(factory.getNodeLayoutId(level), parent, false);
        return factory.getNodeViewBinder(view, level);
    }

    @Override
    public void onBindViewHolder(BaseNodeViewBinder holder, int position) {
        TreeNode node = f.get(position);
        holder.itemView.setOnClickListener(new MultiModeClickListener(this, node, holder, (byte) 2));
        holder.bindView(node);
    }

    @Override
    public int getItemCount() {
        return f.size();
    }

    /** [count] rows were inserted at [start]. */
    public final void m(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    /** [count] rows were removed at [start]. */
    public final void n(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }
}
