/*
 * Shows the presenter's selected facet value as an expandable tree through the TreeView library.
 * onCreateView inflates the layout, builds the binding by hand, applies the subclass's background
 * and top margin, then defers to the base class. showData turns the value into TreeNode objects
 * with addNodes, wraps them in a new TreeView and swaps its view into the binding. Rows come from
 * NodeViewFactory and are bound by LevelNodeViewBinder through the subclass's view hooks. The
 * scroll position is kept across rebuilds.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.modules.base.databinding.FragmentCategoriesTreeBinding
import com.alvatra.presenters.contract.BaseTreePresenter
import com.alvatra.views.contract.BaseTreeView
import com.zaldelin.R
import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView
import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

abstract class BaseTreeFragment<T: BaseTreePresenter<*>>: BaseExpertFragment<T>(),
    BaseTreeView {
    /**
     * Replaced on every showData call; it is read only inside showData after being assigned.
     */
    private lateinit var treeView: TreeView
    private var binding: FragmentCategoriesTreeBinding by AutoClearedValue(this)
    /**
     * First fully visible row, written by the scroll listener and restored on the next rebuild; 0
     * shows the top on the first build.
     */
    private var scrollPosition = 0

    abstract val backgroundRes: Int
    abstract val topMargin: Int
    abstract val collapsedIconRes: Int
    abstract val expandedIconRes: Int
    abstract val levelIconRes: Int

    final override val container: ViewGroup
        get() = binding.a

    fun showData() {
        // The root holds no value; only its children become rows, so addNodes starts them at level
        // 0.
        val root = TreeNode(null)
        addNodes(root, requirePresenter().getSelectedValue(), 0)

        treeView = TreeView(
            requireActivity(),
            NodeViewFactory(),
            root,
        )

        val view = treeView.a().apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val rv = treeView.a()
        // The saved position is applied before the listener is attached.
        rv.scrollToPosition(scrollPosition)
        rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast assumes the tree's RecyclerView uses a LinearLayoutManager; any other
                // manager throws ClassCastException here.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                scrollPosition = manager.findFirstCompletelyVisibleItemPosition()
            }
        })

        binding.b.apply {
            // Dropping the previous tree's view keeps repeated showData calls from stacking lists.
            removeAllViews()
            addView(view)
        }
    }

    /**
     * Builds the nodes depth-first, and each child level is one deeper than its parent. A value
     * below the root with no children adds nothing. The children are copied before prepareValues
     * so that a subclass can reorder or filter them without changing the model's list.
     */
    fun addNodes(parent: TreeNode?, value: FacetTreeValue, level: Int) {
        // For example, a value with children A and B, where A has child A1, gives A and B at level
        // 0 and A1 at level 1 under A.
        if(level == 0 || !value.values.isEmpty()) {
            val values = ArrayList(value.values)
            prepareValues(values, value)

            for (v in values) {
                val node = TreeNode(v)
                node.b = level
                // A null expanded flag counts as collapsed.
                node.d = v.expanded == true
                addNodes(node, v, level+1)
                // Each node is attached only after its subtree is built; parent is never null
                // here, because showData passes the root and recursion passes a new node.
                parent!!.c.add(node)
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_categories_tree, container, false)

        // A missing container child throws a NullPointerException naming that resource.
        binding = ViewBindings.findChildViewById<LinearLayout>(view, R.id.container)?.let {
            FragmentCategoriesTreeBinding(
                view as LinearLayout,
                it, view,
            )
        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.container)}")

        binding.c.setBackgroundResource(backgroundRes)

        (binding.b.layoutParams as LinearLayout.LayoutParams).run {
            // The qualified this reads the fragment's abstract topMargin, not the LayoutParams
            // field of the same name; it is used as pixels, and the params are set back so the
            // view takes the change.
            topMargin = this@BaseTreeFragment.topMargin
            binding.b.layoutParams = this
        }

        // The view inflated above is not returned; the result of the base class's onCreateView is.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected abstract fun prepareValues(list: ArrayList<FacetTreeValue>, value: FacetTreeValue)

    protected abstract fun getNodeContentView(view: View): View

    protected abstract fun getTitleView(view: View): TextView?

    protected abstract fun getIconView(view: View): ImageView?

    inner class NodeViewFactory : BaseNodeViewFactory() {
        // Every level uses the same layout, levelIconRes.
        override fun getNodeLayoutId(level: Int) = levelIconRes

        override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder = LevelNodeViewBinder(view)
    }

    inner class LevelNodeViewBinder(
        itemView: View
    ) : BaseNodeViewBinder(itemView) {
        val nodeView: View
        val titleView: TextView?
        val iconView: ImageView?
        val treeFragment get() = this@BaseTreeFragment

        /**
         * The subclass hooks run during construction, so they can rely only on itemView.
         */
        init {
            nodeView = getNodeContentView(itemView)
            titleView = getTitleView(itemView)
            iconView = getIconView(itemView)
        }

        override fun bindView(node: TreeNode) {
            val value = node.a as FacetTreeValue
            titleView?.text = value.genericName
            // Each level is indented by 16 dp through the width of the row's padding view.
            nodeView.layoutParams = nodeView.layoutParams.apply { width = dpToPx(16f * node.b).toInt() }
            updateIcon(value)
        }

        fun updateIcon(value: FacetTreeValue) {
            // The icon follows the model's expanded flag, not the TreeNode, so that flag must
            // change for the icon to change.
            if (value.expanded == true) {
                iconView?.setImageResource(expandedIconRes)
            } else {
                iconView?.setImageResource(collapsedIconRes)
            }
            // Leaves use INVISIBLE rather than GONE, so the icon's space stays and their titles
            // line up with expandable siblings.
            iconView?.visibility = if(value.values.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
}
