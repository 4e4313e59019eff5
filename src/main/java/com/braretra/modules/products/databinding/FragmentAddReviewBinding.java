/*
 * Binds fragment_add_review, a ConstraintLayout screen with texts, an edit field, an image, a
 * scroll view and two constraint groups. bind looks up eight ids with the add_review_ prefix in a
 * fixed order, stopping at the first one absent. It then casts the root and passes all nine
 * references to the private constructor. inflate builds the tree with the parent's layout params,
 * optionally attaches it, and then calls bind.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * ViewBinding для fragment_add_review.xml.
 */
public final class FragmentAddReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final AppCompatEditText input;

    /**
     * A ConstraintLayout Group is a helper that refers to other views by id. It is found by id
     * here like any other child.
     */
    @NonNull
    public final Group groupFirst;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textLast;

    /**
     * The fields are final and assigned once here, so a binding keeps the same nine references for
     * its lifetime.
     */
    private FragmentAddReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull AppCompatEditText input, @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull AppCompatImageView imageView, @NonNull ScrollView scrollView, @NonNull TextView textLast) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.input = input;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.textLast = textLast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the id just tried, so only the first absent
        // view is reported. For example, if add_review_input and add_review_text_last are both
        // absent, the message names add_review_input because it is looked up earlier.
        missingId: {
            id = R.id.add_review_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.add_review_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.add_review_input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.add_review_group_first;
            Group groupFirst = ViewBindings.findChildViewById(rootView, id);
            if (groupFirst == null) {
                break missingId;
            }

            id = R.id.add_review_group_second;
            Group groupSecond = ViewBindings.findChildViewById(rootView, id);
            if (groupSecond == null) {
                break missingId;
            }

            id = R.id.add_review_image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.add_review_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.add_review_text_last;
            TextView textLast = ViewBindings.findChildViewById(rootView, id);
            if (textLast == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type throws ClassCastException
            // after all eight lookups have succeeded.
            return new FragmentAddReviewBinding((ConstraintLayout) rootView, textFirst, textSecond,
                    input, groupFirst, groupSecond, imageView, scrollView, textLast);
        }
        // The numeric id is converted into its package-qualified resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape layout params. The false flag keeps inflate from
        // returning the parent, so bind receives the layout root.
        View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
        // When attaching, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
