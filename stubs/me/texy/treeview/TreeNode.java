// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: one node of a
// tree, with its value, its depth, its children and whether they are shown.
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    /** The value this node shows. */
    public Object a;
    /** Depth of the node: 0 for the children of the root. */
    public int b;
    /** The child nodes, in display order. */
    public final List<TreeNode> c = new ArrayList<>();
    /** Whether the children are shown. */
    public boolean d;

    public TreeNode(Object value) {
        this.a = value;
    }
}
