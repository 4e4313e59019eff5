// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: makes the rows of
// a tree, per node depth.
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewFactory {
    /** The layout of a row at [level]. */
    public abstract int getNodeLayoutId(int level);

    /** The view holder for a row at [level], inflated from getNodeLayoutId. */
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);
}
