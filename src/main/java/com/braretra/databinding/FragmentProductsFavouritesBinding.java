/*
 * Wraps the favourites screen layout: an empty-list panel, a no-auth panel with a login text view,
 * and a container that holds an embedded products list. bind checks each child in order. For the
 * embedded list, it passes the found view to FragmentProductsListBinding.bind, so that list's own
 * children must also be present. Any failed lookup throws with the resource name of that ID, and
 * the binding is built only when every lookup succeeds.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductsFavouritesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyListPanel;

    @NonNull
    public final TextView login;

    @NonNull
    public final LinearLayout noAuthPanel;

    /**
     * Nested binding for the embedded list, giving access to its RecyclerViews, header and
     * clear-filter button through this one object.
     */
    @NonNull
    public final FragmentProductsListBinding productsList;

    @NonNull
    public final FrameLayout productsListContainer;

    private FragmentProductsFavouritesBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout emptyListPanel, @NonNull TextView login,
            @NonNull LinearLayout noAuthPanel, @NonNull FragmentProductsListBinding productsList,
            @NonNull FrameLayout productsListContainer) {
        this.rootView = rootView;
        this.emptyListPanel = emptyListPanel;
        this.login = login;
        this.noAuthPanel = noAuthPanel;
        this.productsList = productsList;
        this.productsListContainer = productsListContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root; the explicit addView
        // below then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_products_favourites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsFavouritesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_list_panel;
            LinearLayout emptyListPanel = ViewBindings.findChildViewById(rootView, id);
            if (emptyListPanel == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.no_auth_panel;
            LinearLayout noAuthPanel = ViewBindings.findChildViewById(rootView, id);
            if (noAuthPanel == null) {
                break missingId;
            }

            id = R.id.products_list;
            // Looked up as a plain View; the nested bind then casts it to the FrameLayout root
            // that the list binding expects.
            View productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }
            // Any child missing inside the embedded list throws from this nested call, before the
            // container lookup below runs.
            FragmentProductsListBinding binding_productsList = FragmentProductsListBinding.bind(productsList);

            id = R.id.products_list_container;
            FrameLayout productsListContainer = ViewBindings.findChildViewById(rootView, id);
            if (productsListContainer == null) {
                break missingId;
            }

            // Root cast to FrameLayout, matching the declared root type; the nested list binding
            // is stored in place of its raw view.
            return new FragmentProductsFavouritesBinding((FrameLayout) rootView, emptyListPanel,
                    login, noAuthPanel, binding_productsList, productsListContainer);
        }
        // Names the first missing ID found in this layout; failures inside the nested list are
        // reported by the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
