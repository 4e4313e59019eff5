/*
 * Binds fragment_catalog_pages, a FrameLayout screen with texts, an edit field, a container, a
 * view pager and two included sections. Each included section has its own binding class. bind
 * walks eight ids in a fixed order. For the title and footer, it finds the included view and
 * passes it to that section's bind before continuing, storing the result in a field. inflate
 * creates the tree, optionally attaches it, and calls bind, so the nested bindings are built in
 * the same pass.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braretra.modules.products.R;

/**
 * ViewBinding для fragment_catalog_pages.xml.
 */
public final class FragmentCatalogPagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Holds the result of ViewCatalogPagesTitleBinding.bind on the included title view, rather
     * than a raw view.
     */
    @NonNull
    public final ViewCatalogPagesTitleBinding titleBinding;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView textFooter;

    /**
     * Built the same way as titleBinding, from the included footer view.
     */
    @NonNull
    public final ViewCatalogPagesFooterBinding footerBinding;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ViewPager pager;

    private FragmentCatalogPagesBinding(@NonNull FrameLayout rootView,
            @NonNull TextView textFirst, @NonNull TextView textSecond,
            @NonNull ViewCatalogPagesTitleBinding titleBinding, @NonNull EditText input,
            @NonNull TextView textFooter, @NonNull ViewCatalogPagesFooterBinding footerBinding,
            @NonNull LinearLayout container, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.titleBinding = titleBinding;
        this.input = input;
        this.textFooter = textFooter;
        this.footerBinding = footerBinding;
        this.container = container;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogPagesBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup jumps to the throw with id holding that lookup's id. For example,
        // if catalog_pages_footer is absent, the text, title, input and text_footer lookups have
        // already run, and the message names catalog_pages_footer.
        missingId: {
            id = R.id.catalog_pages_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.catalog_pages_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.catalog_pages_title;
            // The included title is first found as a plain View so that its presence can be
            // checked before its own binding runs.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The nested bind runs immediately, before the input and later views are looked up.
            // Whatever it does with the title's children happens before the remaining checks here.
            ViewCatalogPagesTitleBinding titleBinding = ViewCatalogPagesTitleBinding.bind(titleView);

            id = R.id.catalog_pages_input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.catalog_pages_text_footer;
            TextView textFooter = ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }

            id = R.id.catalog_pages_footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The footer follows the same two steps as the title: find the included view, then
            // bind it with its own class.
            ViewCatalogPagesFooterBinding footerBinding = ViewCatalogPagesFooterBinding.bind(footerView);

            id = R.id.catalog_pages_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.catalog_pages_pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The nested bindings were already built, so a wrong
            // root type throws ClassCastException only after all lookups.
            return new FragmentCatalogPagesBinding((FrameLayout) rootView, textFirst, textSecond,
                    titleBinding, input, textFooter, footerBinding, container, pager);
        }
        // The id is converted into its full resource name so the exception points at the absent
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCatalogPagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params without attaching. A true attachToParent then adds the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_catalog_pages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
