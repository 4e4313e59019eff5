/*
 * Builds a tree of ZaldelinFacetTreeValue items under the presenter's selected item and shows it
 * in a TreeView inside the fragment's container. showTree walks the selected item's values with
 * addNodes, which lets the subclass reshape each child list through loadChildren and wraps every
 * value in a TreeNode carrying its depth and expanded flag. LevelNodeViewBinder draws each row
 * with an indent, a name with an optional count and a sign icon, and hands childless values to the
 * presenter. binding is set in onCreateView, so showTree only works after the view exists;
 * scrollPosition is kept in the fragment and handed to each rebuilt tree.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.zaldelin.arch.views.impl.utils.withCount
import com.braretra.databinding.FragmentCategoriesTreeBinding
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.presenters.contract.BaseTreePresenter
import com.braretra.views.contract.BaseTreeView
import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView
import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

abstract class BaseTreeFragment<T : BaseTreePresenter<*>> : BaseZaldelinFragment<T>(),
    BaseTreeView {

    /**
     * Assigned in onCreateView and read by showTree and getContainer, so neither may run before
     * the view has been created.
     */
    private var binding: FragmentCategoriesTreeBinding by autoCleared()
    private var treeView: TreeView? = null
    /**
     * Lives in the fragment rather than in the TreeView, so the latest value outlasts each rebuild
     * in showTree.
     */
    private var scrollPosition = 0

    /**
     * Gets a fresh mutable copy of parent's values plus the parent itself; whatever the list holds
     * afterwards becomes that parent's child nodes, in list order. It is only called for parents
     * with at least one value.
     */
    abstract fun loadChildren(
        items: MutableList<ZaldelinFacetTreeValue>,
        item: ZaldelinFacetTreeValue
    )

    /**
     * Used as the container's topMargin, which LinearLayout.LayoutParams reads in pixels.
     */
    abstract fun getTopMargin(): Int
    abstract fun getBackgroundResource(): Int
    abstract fun getItemLayoutId(): Int
    abstract fun getExpandedIconResource(): Int
    abstract fun getCollapsedIconResource(): Int

    inner class LevelNodeViewBinder(containerView: View) :
        BaseNodeViewBinder(containerView) {
        private val paddingView: View = containerView.findViewById(R.id.padding)
        private val nameTextView: TextView = containerView.findViewById(R.id.name_text_view)
        private val signImageView: AppCompatImageView = containerView.findViewById(R.id.sign_image_view)

        /**
         * A null expanded flag counts as collapsed; for a value with no children the icon is made
         * invisible rather than gone, so its space is kept and leaf names stay aligned with their
         * siblings.
         */
        private fun updateIcon(item: ZaldelinFacetTreeValue) {
            if (item.expanded == true) {
                signImageView.setImageResource(getExpandedIconResource())
            } else {
                signImageView.setImageResource(getCollapsedIconResource())
            }
            signImageView.isInvisible = item.values.isEmpty()
        }

        override fun b(node: TreeNode) {
            // Indent each level by 16 dp
            val padding = (node.c() * 16f).dpToPx().toInt()
            val value = node.d() as ZaldelinFacetTreeValue
            // The value's flag is overwritten from the node before drawing, so updateIcon below
            // follows the node rather than any earlier value.
            value.expanded = node.f()
            // The padding view's width is the indent and its height is 0; for example, a node.c()
            // of 2 gives 32 dp, converted to pixels.
            val params = LinearLayout.LayoutParams(padding, 0)
            paddingView.layoutParams = params
            // The count is appended only when it is non-null and above 0, so null or 0 shows the
            // bare name; a null genericName with a positive count throws here.
            nameTextView.text = value.count?.takeIf { it > 0 }?.let { count ->
                value.genericName!!.withCount(count)
            } ?: value.genericName

            updateIcon(value)
        }

        /**
         * The icon is refreshed from the new expand flag, and a value without children is passed
         * to presenter.onTreeItemSelected.
         */
        override fun e(node: TreeNode, expand: Boolean) {
            val value = node.d() as ZaldelinFacetTreeValue
            value.expanded = expand
            updateIcon(value)
            if (value.values.isEmpty()) {
                presenter.onTreeItemSelected(value)
            }
        }

        override fun c(): Int = getItemLayoutId()
    }

    inner class NodeViewFactory : BaseNodeViewFactory() {
        /**
         * The level argument is ignored, so every depth uses the same binder and row layout.
         */
        override fun a(view: View, level: Int): BaseNodeViewBinder {
            return LevelNodeViewBinder(view)
        }
    }

    private fun addNodes(
        root: TreeNode,
        treeValue: ZaldelinFacetTreeValue,
        level: Int
    ) {
        if (treeValue.values.isEmpty()) {
            return
        }
        // toMutableList makes a new list, so loadChildren can add, drop or reorder entries without
        // touching treeValue.values.
        val items: MutableList<ZaldelinFacetTreeValue> = treeValue.values.toMutableList()
        loadChildren(items, treeValue)
        items.forEach {
            val node = TreeNode(it).apply {
                // Each child node receives the current level and expanded == true, so a null flag
                // starts it collapsed.
                i(level)
                h(it.expanded == true)
            }
            // Children are built one level deeper and before the node is attached: the selected
            // item's own values sit at level 0, their children at 1, and so on.
            addNodes(node, it, level + 1)
            root.a(node)
        }
    }

    override fun showTree() {
        val root = TreeNode.h.a()

        // Throws when the presenter has no selected item; the selected item itself gets no node,
        // only its values appear.
        val selectedValue = presenter.getSelectedItem()!!

        addNodes(root, selectedValue, 0)

        // A new TreeView is built on every call and replaces the previous reference.
        treeView = TreeView(root, requireActivity(), NodeViewFactory()).apply {
            b().apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                (this as RecyclerView).apply {
                    t1(scrollPosition)
                    l(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            val position = (recyclerView.layoutManager as LinearLayoutManager)
                                .k2()
                            // Writes the fragment's field, so the position is the one handed to
                            // the next tree built by showTree.
                            this@BaseTreeFragment.scrollPosition = position
                        }
                    })
                }
            }
        }

        binding.container.apply {
            // Clearing first keeps repeated showTree calls from stacking several trees in the
            // container.
            removeAllViews()
            addView(treeView?.b())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before super.onCreateView is called, and the view super returns is
        // what this method gives back.
        binding = FragmentCategoriesTreeBinding.inflate(
            inflater,
            container,
            false
        )

        binding.contentLayout.setBackgroundResource(getBackgroundResource())
        (binding.container.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = getTopMargin()
            binding.container.layoutParams = this
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup {
        return binding.root
    }
}
