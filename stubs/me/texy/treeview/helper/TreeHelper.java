// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: the rows that
// appear below a node when it is expanded, and those that go when it is collapsed.
package me.texy.treeview.helper;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;

public final class TreeHelper {
    private TreeHelper() {
    }

    /** The descendants of [node] that show once it is expanded, in display order. */
    public static List<TreeNode> a(TreeNode node) {
        List<TreeNode> rows = new ArrayList<>();
        for (TreeNode child : node.c) {
            rows.add(child);
            if (child.d) rows.addAll(a(child));
        }
        return rows;
    }

    /** The descendants of [node] that show while it is expanded, which go when it is collapsed. */
    public static List<TreeNode> b(TreeNode node) {
        return a(node);
    }
}
