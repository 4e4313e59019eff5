/*
 * Wraps the product photos layout: a ViewPager plus a header and a footer, each bound through its
 * own nested binding class. bind finds each child by ID, and for the header and footer it passes
 * the found view to that class's bind, which checks its own children. The order is footer, header,
 * then pager. Any missing view stops the sequence with an exception naming its ID, so the binding
 * holds only fully bound parts.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldelin.R;

public final class FragmentProductPhotosBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding rather than a view, so the footer's own children are reached as
     * photosFooter.<child>, and its root through getRoot.
     */
    @NonNull
    public final ViewProductPhotosFooterBinding photosFooter;

    @NonNull
    public final ViewProductPhotosHeaderBinding photosHeader;

    @NonNull
    public final ViewPager viewPager;

    private FragmentProductPhotosBinding(@NonNull FrameLayout rootView,
            @NonNull ViewProductPhotosFooterBinding photosFooter,
            @NonNull ViewProductPhotosHeaderBinding photosHeader, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.photosFooter = photosFooter;
        this.photosHeader = photosHeader;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root reaches bind; attaching, if asked for,
        // follows below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductPhotosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photos_footer;
            // Found as a plain View because only its nested binding needs the concrete type.
            View photosFooter = ViewBindings.findChildViewById(rootView, id);
            if (photosFooter == null) {
                break missingId;
            }
            // Nested bind runs before the header lookup, so a child missing inside the footer is
            // reported by that class before anything in the header or pager is checked.
            ViewProductPhotosFooterBinding binding_photosFooter = ViewProductPhotosFooterBinding.bind(photosFooter);

            id = R.id.photos_header;
            View photosHeader = ViewBindings.findChildViewById(rootView, id);
            if (photosHeader == null) {
                break missingId;
            }
            // Same pattern as the footer: the header's own required children are checked here, and
            // a failure throws from the nested bind.
            ViewProductPhotosHeaderBinding binding_photosHeader = ViewProductPhotosHeaderBinding.bind(photosHeader);

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Root cast to FrameLayout, so the layout's root must stay a FrameLayout.
            return new FragmentProductPhotosBinding((FrameLayout) rootView, binding_photosFooter,
                    binding_photosHeader, viewPager);
        }
        // Reports only IDs looked up in this class; a view missing inside the header or footer is
        // reported by that class's own error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
