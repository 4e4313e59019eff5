package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braretra.modules.base.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of the layout that inflate loads. Instances come only from
 * bind through the private constructor, and bind returns only after every lookup succeeds, so
 * every public field is non-null. The fields are final, so a binding stays tied to one view tree;
 * inflating again gives a new binding.
 */
public final class FragmentBaseBinding implements ViewBinding {
    /**
     * getRoot returns this field. The public field root holds the same FrameLayout, because bind
     * passes one reference for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View centerLine;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout containerLeft;
    @NonNull
    public final FrameLayout containerRight;
    @NonNull
    public final ConstraintLayout containerTop;
    @NonNull
    public final LinearLayout linearRow1;
    @NonNull
    public final LinearLayout linearRow2;
    @NonNull
    public final TextView textView1;
    /**
     * This field is typed as AppCompatImageView, not TextView. Its type, not its name, decides
     * which calls compile against it.
     */
    @NonNull
    public final AppCompatImageView textView10;
    @NonNull
    public final TextView textView100;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final LinearLayout linearRow3;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    /**
     * group and groupColumn are ConstraintLayout Group helpers. Setting a Group's visibility
     * applies it to every view the Group references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final Group groupColumn;
    @NonNull
    public final ImageView imageView;
    /**
     * This is the same object as rootView and getRoot(), not a separate child view.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Space space1;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * The constructor is private and does no checks of its own; it trusts bind to have resolved
     * every view. Arguments are positional, and many share a type such as TextView or
     * LinearLayout. If the call in bind swapped two of them, it would still compile but assign
     * views to the wrong fields.
     */
    private FragmentBaseBinding(
        @NonNull FrameLayout rootView,
        @NonNull LottieAnimationView animationView,
        @NonNull View centerLine,
        @NonNull MaterialButton button,
        @NonNull ConstraintLayout container,
        @NonNull ConstraintLayout containerLeft,
        @NonNull FrameLayout containerRight,
        @NonNull ConstraintLayout containerTop,
        @NonNull LinearLayout linearRow1,
        @NonNull LinearLayout linearRow2,
        @NonNull TextView textView1,
        @NonNull AppCompatImageView textView10,
        @NonNull TextView textView100,
        @NonNull TextView textView11,
        @NonNull LinearLayout linearRow3,
        @NonNull FrameLayout frameLayout,
        @NonNull TextView textView12,
        @NonNull TextView textView13,
        @NonNull Group group,
        @NonNull Group groupColumn,
        @NonNull ImageView imageView,
        @NonNull FrameLayout root,
        @NonNull Space space1,
        @NonNull TextView textView14,
        @NonNull TextView textView15,
        @NonNull TextView textView16,
        @NonNull TextView textView17,
        @NonNull TextView textView18,
        @NonNull TextView textView19,
        @NonNull TextView textView2,
        @NonNull TextView textView20,
        @NonNull TextView textView21,
        @NonNull TextView textView22,
        @NonNull TextView textView23,
        @NonNull View view1,
        @NonNull View view2,
        @NonNull View view3
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.centerLine = centerLine;
        this.button = button;
        this.container = container;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.containerTop = containerTop;
        this.linearRow1 = linearRow1;
        this.linearRow2 = linearRow2;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView100 = textView100;
        this.textView11 = textView11;
        this.linearRow3 = linearRow3;
        this.frameLayout = frameLayout;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.group = group;
        this.groupColumn = groupColumn;
        this.imageView = imageView;
        this.root = root;
        this.space1 = space1;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Returns the outermost FrameLayout of the layout. This is the view to add to a hierarchy or
     * hand back as content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it in one step. If attachToParent is false, parent may be
     * null, and the caller is responsible for adding getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent, and bind needs that root. A non-null parent is still used to generate the root's
        // layout params.
        View root = inflater.inflate(R.layout.d, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view beneath rootView in the fixed order below. The first lookup that
     * returns null ends the chain, and the method throws. It never returns a partly filled
     * binding.
     */
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup tried most recently. When a check fails, id
        // therefore names the absent view, and the message at the end reports it.
        int id;
        id = R.id.m;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = R.id.n;
            View centerLine = ViewBindings.findChildViewById(rootView, id);
            if (centerLine != null) {
                id = R.id.u;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = R.id.J;
                    ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.K;
                        ConstraintLayout containerLeft = ViewBindings.findChildViewById(rootView, id);
                        if (containerLeft != null) {
                            id = R.id.M;
                            FrameLayout containerRight = ViewBindings.findChildViewById(rootView, id);
                            if (containerRight != null) {
                                id = R.id.T;
                                ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
                                if (containerTop != null) {
                                    id = R.id.U;
                                    LinearLayout linearRow1 = ViewBindings.findChildViewById(rootView, id);
                                    if (linearRow1 != null) {
                                        id = R.id.V;
                                        LinearLayout linearRow2 = ViewBindings.findChildViewById(rootView, id);
                                        if (linearRow2 != null) {
                                            id = R.id.W;
                                            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView1 != null) {
                                                id = R.id.X;
                                                AppCompatImageView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView10 != null) {
                                                    id = R.id.Y;
                                                    TextView textView100 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView100 != null) {
                                                        id = R.id.Z;
                                                        TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView11 != null) {
                                                            id = R.id.a0;
                                                            LinearLayout linearRow3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (linearRow3 != null) {
                                                                id = R.id.b0;
                                                                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (frameLayout != null) {
                                                                    id = R.id.c0;
                                                                    TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView12 != null) {
                                                                        id = R.id.d0;
                                                                        TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView13 != null) {
                                                                            id = R.id.g0;
                                                                            Group group = ViewBindings.findChildViewById(rootView, id);
                                                                            if (group != null) {
                                                                                id = R.id.m0;
                                                                                Group groupColumn = ViewBindings.findChildViewById(rootView, id);
                                                                                if (groupColumn != null) {
                                                                                    id = R.id.A0;
                                                                                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageView != null) {
                                                                                        // rootView itself must be a FrameLayout, or this
                                                                                        // cast throws ClassCastException. The cast runs only
                                                                                        // after the lookups above have succeeded, so a
                                                                                        // missing earlier view is reported as a missing ID
                                                                                        // first.
                                                                                        FrameLayout root = (FrameLayout) rootView;
                                                                                        id = R.id.k1;
                                                                                        Space space1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (space1 != null) {
                                                                                            id = R.id.R1;
                                                                                            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView14 != null) {
                                                                                                id = R.id.S1;
                                                                                                TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView15 != null) {
                                                                                                    id = R.id.T1;
                                                                                                    TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView16 != null) {
                                                                                                        id = R.id.U1;
                                                                                                        TextView textView17 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView17 != null) {
                                                                                                            id = R.id.W1;
                                                                                                            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView18 != null) {
                                                                                                                id = R.id.X1;
                                                                                                                TextView textView19 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView19 != null) {
                                                                                                                    id = R.id.h2;
                                                                                                                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textView2 != null) {
                                                                                                                        id = R.id.i2;
                                                                                                                        TextView textView20 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textView20 != null) {
                                                                                                                            id = R.id.r2;
                                                                                                                            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textView21 != null) {
                                                                                                                                id = R.id.y2;
                                                                                                                                TextView textView22 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textView22 != null) {
                                                                                                                                    id = R.id.z2;
                                                                                                                                    TextView textView23 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textView23 != null) {
                                                                                                                                        id = R.id.A2;
                                                                                                                                        View view1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (view1 != null) {
                                                                                                                                            id = R.id.E2;
                                                                                                                                            View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (view2 != null) {
                                                                                                                                                id = R.id.G2;
                                                                                                                                                View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (view3 != null) {
                                                                                                                                                    // root fills both the rootView and root parameters,
                                                                                                                                                    // which is why both fields refer to one object.
                                                                                                                                                    return new FragmentBaseBinding(root, animationView, centerLine, button, container, containerLeft, containerRight, containerTop, linearRow1, linearRow2, textView1, textView10, textView100, textView11, linearRow3, frameLayout, textView12, textView13, group, groupColumn, imageView, root, space1, textView14, textView15, textView16, textView17, textView18, textView19, textView2, textView20, textView21, textView22, textView23, view1, view2, view3);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. id still holds that lookup's ID,
        // so the resource name in the message identifies the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as NullPointerException, not a checked exception. Callers must
        // catch it explicitly if a layout without these IDs can reach bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
