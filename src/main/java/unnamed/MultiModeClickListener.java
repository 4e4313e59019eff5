/*
 * Handles clicks for three unrelated views, with mode choosing the view and fixing the types of
 * the three captured objects. Mode 0 rebuilds the option rows of an EvrimexSettingsView for one
 * parameter and shows the options panel. Mode 1 reports an order click together with the order
 * number shown in its row. Any other mode expands or collapses a tree node in a TreeViewAdapter,
 * updates the node's FacetTreeValue and icon, and selects leaf values through the tree presenter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.alvatra.models.contract.data.gate.FacetTreeValue;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.presenters.contract.BaseTreePresenter;
import com.alvatra.views.impl.adapters.OrdersSuccessAdapter;
import com.alvatra.views.impl.fragments.BaseTreeFragment;

import io.evrimex.sdk.databinding.ViewSettingsBinding;
import io.evrimex.sdk.settings.EvrimexSettingsOption;
import io.evrimex.sdk.settings.EvrimexSettingsOptionView;
import io.evrimex.sdk.settings.EvrimexSettingsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeViewAdapter;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.helper.TreeHelper;

public final class MultiModeClickListener implements View.OnClickListener {
    /**
     * Their types depend on mode: 0 expects EvrimexSettingsView, String and Parameter; 1 expects
     * OrdersSuccessAdapter, Order and OrderSuccessViewHolder; any other mode expects
     * TreeViewAdapter, TreeNode and a BaseTreeFragment.LevelNodeViewBinder. A mismatch throws
     * ClassCastException at click time.
     */
    public final Object receiver;
    public final Object payload;
    public final Object extra;
    public final byte mode;

    public MultiModeClickListener(Object receiver, Object payload, Object extra, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        Object extra = this.extra;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                EvrimexSettingsView settingsView = (EvrimexSettingsView) receiver;
                String title = (String) payload;
                EvrimexSettingsView.Parameter parameter = (EvrimexSettingsView.Parameter) extra;
                int i = EvrimexSettingsView.e;
                ViewSettingsBinding viewSettingsBinding = settingsView.c;
                viewSettingsBinding.d.setText(title);
                LinearLayout llSettings = viewSettingsBinding.c;
                // Removes the rows first, so rows from a previously shown parameter never stay
                // behind the new ones.
                llSettings.removeAllViews();
                // A parameter with no entry in b gives an empty list, and then the panel shows
                // only the title with no rows.
                List<EvrimexSettingsOption> options = (List) settingsView.b.get(parameter);
                if (options == null) {
                    options = (List<EvrimexSettingsOption>) EmptyList.INSTANCE;
                }
                for (EvrimexSettingsOption option : options) {
                    EvrimexSettingsOptionView optionView = new EvrimexSettingsOptionView(Objects.requireNonNull(llSettings.getContext()));
                    optionView.setTitle(option.b);
                    optionView.setIsSelected(option.c);
                    // Each row's listener captures the settings view, the parameter and its own
                    // option.
                    optionView.setOnClickListener(new io.evrimex.sdk.settings.a_2(settingsView, parameter, option));
                    llSettings.addView(optionView);
                }
                LinearLayout linearLayout2 = viewSettingsBinding.b;
                linearLayout2.setVisibility(View.VISIBLE);
                // Runs later from the view's queue, not in this click, so getWidth is read after
                // the panel has been made visible; the panel is shifted right by its own width
                // before EvrimexSettingsView.b is called with 0f.
                linearLayout2.post(() -> { linearLayout2.setTranslationX(linearLayout2.getWidth()); EvrimexSettingsView.b(linearLayout2, 0f, null); });
                return;
            }
            case 1: {
                OrdersSuccessAdapter ordersAdapter = (OrdersSuccessAdapter) receiver;
                Order item = (Order) payload;
                OrdersSuccessAdapter.OrderSuccessViewHolder holder = (OrdersSuccessAdapter.OrderSuccessViewHolder) extra;
                // The order number is read from the row's text view at click time, so it matches
                // what the row currently shows.
                ordersAdapter.getOnOrderClick().invoke(item, holder.getOrderNumberText().getText().toString());
                return;
            }
            default: {
                TreeViewAdapter treeAdapter = (TreeViewAdapter) receiver;
                TreeNode node = (TreeNode) payload;
                BaseNodeViewBinder viewBinder = (BaseNodeViewBinder) extra;
                // The flag is flipped before branching, so true here means the node is now being
                // expanded.
                node.d = !node.d;
                ArrayList arrayList = treeAdapter.f;
                List itemsToAdd2;
                int start;
                int count;
                if (!node.d) {
                    // Collapse path: the rows listed by TreeHelper.b(node) are removed from f, and
                    // n is called from one past the node's index. For example, a node at index 3
                    // with 2 rows removed gives n(4, 2).
                    itemsToAdd2 = TreeHelper.b(node);
                    node.d = false;
                    start = arrayList.indexOf(node);
                    // If the node is not in f, indexOf returns -1 and the list is left as it is,
                    // but the flag, the FacetTreeValue and the icon below still change.
                    if (start >= 0 && start <= arrayList.size() - 1) {
                        arrayList.removeAll(itemsToAdd2);
                        count = itemsToAdd2.size();
                        treeAdapter.n(start + 1, count);
                    }
                } else {
                    // Expand path: the rows from TreeHelper.a(node) are inserted right after the
                    // node, and m is called with the same start and count.
                    List itemsToAdd = TreeHelper.a(node);
                    start = arrayList.indexOf(node);
                    if (start >= 0 && start <= arrayList.size() - 1) {
                        count = itemsToAdd.size();
                        arrayList.addAll(start + 1, itemsToAdd);
                        treeAdapter.m(start + 1, count);
                    }
                }
                // The FacetTreeValue follows the node's new state; the casts assume node.a is a
                // FacetTreeValue and the binder a LevelNodeViewBinder.
                boolean expanded = node.d;
                BaseTreeFragment.LevelNodeViewBinder levelNodeViewBinder = (BaseTreeFragment.LevelNodeViewBinder) viewBinder;
                Object treeValue = node.a;
                FacetTreeValue treeValue2 = (FacetTreeValue) treeValue;
                treeValue2.setExpanded(expanded);
                levelNodeViewBinder.updateIcon(treeValue2);
                // A value with no child values is selected through the presenter on every click,
                // whether it is expanding or collapsing.
                if (treeValue2.getValues().isEmpty()) {
                    BaseTreePresenter basePresenter = (BaseTreePresenter) levelNodeViewBinder.getTreeFragment().requirePresenter();
                    basePresenter.setSelectedValue(treeValue2);
                }
            }
        }
    }
}
