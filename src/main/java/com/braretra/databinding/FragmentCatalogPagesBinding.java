/*
 * Holds typed references to a catalog pager screen under a FrameLayout root: a ViewPager, cancel
 * and go-to buttons, a current-page input beside a total-pages label, a page navigation panel, and
 * nested bindings for the header and main navigation panels. inflate inflates the layout and
 * delegates to bind, which resolves eight ids in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class FragmentCatalogPagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView gotoButton;

    /**
     * A nested binding, so the header panel's own child views are reached through it rather than
     * through fields here.
     */
    @NonNull
    public final ViewCatalogPagesTitleBinding headerPanel;

    @NonNull
    public final EditText currentPageInput;

    @NonNull
    public final TextView totalPagesText;

    @NonNull
    public final ViewCatalogPagesFooterBinding mainNavPanel;

    @NonNull
    public final LinearLayout pageNavPanel;

    @NonNull
    public final ViewPager viewPager;

    private FragmentCatalogPagesBinding(
        @NonNull FrameLayout rootView,
        @NonNull TextView cancelButton,
        @NonNull TextView gotoButton,
        @NonNull ViewCatalogPagesTitleBinding headerPanel,
        @NonNull EditText currentPageInput,
        @NonNull TextView totalPagesText,
        @NonNull ViewCatalogPagesFooterBinding mainNavPanel,
        @NonNull LinearLayout pageNavPanel,
        @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.gotoButton = gotoButton;
        this.headerPanel = headerPanel;
        this.currentPageInput = currentPageInput;
        this.totalPagesText = totalPagesText;
        this.mainNavPanel = mainNavPanel;
        this.pageNavPanel = pageNavPanel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogPagesBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent while not attaching lets the inflater derive layout parameters from it;
        // the manual addView below then attaches when asked, and bind receives the same root
        // either way.
        View root = inflater.inflate(R.layout.fragment_catalog_pages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogPagesBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still names the view that
        // was missing; with button_cancel found and button_goto absent, id ends as
        // R.id.button_goto.
        int id;
        // The ids are checked in alphabetical order and the block exits on the first miss, so when
        // several views are missing only the alphabetically first is reported.
        missingId: {
            id = R.id.button_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.button_goto;
            TextView gotoButton = ViewBindings.findChildViewById(rootView, id);
            if (gotoButton == null) {
                break missingId;
            }

            id = R.id.catalog_header_panel;
            View catalogHeaderPanel = ViewBindings.findChildViewById(rootView, id);
            if (catalogHeaderPanel == null) {
                break missingId;
            }
            // The header view is wrapped by ViewCatalogPagesTitleBinding.bind as soon as it is
            // found, and the wrapper, not the raw view, is what the binding keeps.
            ViewCatalogPagesTitleBinding headerPanel = ViewCatalogPagesTitleBinding.bind(catalogHeaderPanel);

            id = R.id.input_current_page;
            EditText currentPageInput = ViewBindings.findChildViewById(rootView, id);
            if (currentPageInput == null) {
                break missingId;
            }

            id = R.id.input_total_pages;
            TextView totalPagesText = ViewBindings.findChildViewById(rootView, id);
            if (totalPagesText == null) {
                break missingId;
            }

            id = R.id.main_nav_panel;
            View mainNavPanel = ViewBindings.findChildViewById(rootView, id);
            if (mainNavPanel == null) {
                break missingId;
            }
            ViewCatalogPagesFooterBinding mainNavPanelBinding = ViewCatalogPagesFooterBinding.bind(mainNavPanel);

            id = R.id.page_nav_panel;
            LinearLayout pageNavPanel = ViewBindings.findChildViewById(rootView, id);
            if (pageNavPanel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eight lookups succeed; a root of
            // another class fails here with ClassCastException rather than the missing-id error.
            return new FragmentCatalogPagesBinding((FrameLayout) rootView, cancelButton, gotoButton,
                headerPanel, currentPageInput, totalPagesText, mainNavPanelBinding, pageNavPanel,
                viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as an exception, never as a null or partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
