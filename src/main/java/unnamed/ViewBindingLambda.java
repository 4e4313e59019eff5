/*
 * Dispatches one Function1 to one of 29 numbered actions plus a fallback, switching on the byte
 * given at construction. Most ids take a parent ViewGroup, inflate one layout into it, look up
 * each required child by id and wrap the views in a generated binding. The other ids act on
 * Compose layout nodes, observer scopes or draw layers, or test whether an owner scope is still
 * valid. The argument type a call needs is fixed by its id, so pairing an id with the wrong
 * argument fails with ClassCastException. The id is the only state, so one instance can be reused
 * for any number of calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding;
import com.alvatra.modules.base.databinding.ViewEmptyListNoScrollBinding;
import com.alvatra.modules.base.databinding.ViewPaddingBinding;
import com.alvatra.modules.orders.databinding.ItemDeliveryOrderBinding;
import com.alvatra.modules.orders.databinding.ItemErrorRecipientBinding;
import com.alvatra.modules.orders.databinding.ItemGoodsHeaderCheckBinding;
import com.alvatra.modules.orders.databinding.ItemOrderFacetSelectedValueRedBinding;
import com.alvatra.modules.orders.databinding.ItemOrderMiddleButtonsBinding;
import com.alvatra.modules.orders.databinding.ItemOrderTopBinding;
import com.alvatra.modules.orders.databinding.ItemRecipientV2Binding;
import com.alvatra.modules.orders.databinding.SeparatorTopBinding;
import com.alvatra.modules.orders.databinding.ViewDateFiltersBinding;
import com.alvatra.modules.orders.databinding.ViewOrdersListWarningBinding;
import com.alvatra.modules.orders.databinding.ViewStatusFiltersBinding;
import com.alvatra.modules.orders.databinding.ViewTrackBinding;
import com.alvatra.views.impl.fragments.OrderRecipientFragment;
import com.alvatra.views.impl.fragments.OrderSheetFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Shared function object; {@link #id} selects which view binding or compose node action it performs.
 */
public final class ViewBindingLambda implements Function1 {
    /**
     * Set once in the constructor and read on every call. Values 0 to 28 pick an explicit case,
     * and any other byte, including negatives, falls through to the phone-with-code binding.
     */
    public final byte id;

    /**
     * Any byte is accepted without validation, and an unmatched value simply selects the default
     * branch.
     */
    public ViewBindingLambda(byte b) {
        this.id = b;
    }

    /**
     * Returns Unit for the node actions, a Boolean for id 23, a binding object for the inflating
     * ids, or null after a missing view has been reported. Ids 25 to 28 end in a throw instead of
     * returning.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A binding case sets this to the id of the first absent child in its check order. The
        // error message therefore names only that one view, even when several are missing.
        int viewId;
        Unit unit = Unit.INSTANCE;
        // Each case casts the argument itself, to a NodeCoordinator, ViewGroup,
        // ObserverNodeOwnerScope, LayoutNode or OwnerScope. Every case that uses the argument
        // dereferences it, so a null argument fails there.
        switch (this.id) {
            case 0:
                // getLayer returns null when the coordinator has no layer, and then nothing is
                // invalidated. A non-null layer must be a GraphicsLayerOwnerLayer, or the cast
                // throws.
                OwnedLayer ownedLayer = ((NodeCoordinator) obj).getLayer();
                if (ownedLayer != null) {
                    ((GraphicsLayerOwnerLayer) ownedLayer).invalidate();
                }
                return unit;
            case 1:
                ViewGroup parent = (ViewGroup) obj;
                // The inflated root is null-checked before being cast to FrameLayout. This layout
                // has no required children, so the root is the only thing checked.
                View inflateView = ViewInflater.inflate(parent, com.zaldelin.R.layout.view_empty_list_no_scroll, parent, false);
                if (inflateView != null) {
                    return new ViewEmptyListNoScrollBinding((FrameLayout) inflateView);
                }
                // SwitchableHandler.throwNullPointer receives only the message text. The null
                // returned on the next line is what the caller gets if that call returns.
                SwitchableHandler.throwNullPointer("rootView");
                return null;
            case 2:
                ObserverNodeOwnerScope removeEffect = (ObserverNodeOwnerScope) obj;
                // The observer node is told its observed reads changed only while the scope is
                // still valid, so a detached scope is skipped silently.
                if (removeEffect.isValidOwnerScope()) {
                    removeEffect.getObserverNode$ui().onObservedReadsChanged();
                }
                return unit;
            case 3:
                ViewGroup parent2 = (ViewGroup) obj;
                View inflateView2 = ViewInflater.inflate(parent2, com.zaldelin.R.layout.item_delivery_order, parent2, false);
                // The root is cast to CardView before any child lookup, so a layout with a
                // different root type fails here with ClassCastException, not with a missing-view
                // report.
                CardView cardView = (CardView) inflateView2;
                // Children are looked up in a fixed order, and the first null ends the chain with
                // viewId set to that child's id. For example, if container_delivery and iv_1 are
                // present but iv_2 is absent, viewId becomes R.id.iv_2 and no later id is checked.
                View view2 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.container_delivery);
                if (view2 == null) {
                    viewId = com.zaldelin.R.id.container_delivery;
                } else {
                    View view3 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.iv_1);
                    if (view3 == null) {
                        viewId = com.zaldelin.R.id.iv_1;
                    } else {
                        View view4 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.iv_2);
                        if (view4 == null) {
                            viewId = com.zaldelin.R.id.iv_2;
                        } else {
                            View view5 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.iv_3);
                            if (view5 == null) {
                                viewId = com.zaldelin.R.id.iv_3;
                            } else {
                                // iv_arrow_split must be present for the binding to be built, but
                                // the view is not passed to the ItemDeliveryOrderBinding
                                // constructor.
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.iv_arrow_split)) == null) {
                                    viewId = com.zaldelin.R.id.iv_arrow_split;
                                } else {
                                    View view6 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.iv_points);
                                    if (view6 == null) {
                                        viewId = com.zaldelin.R.id.iv_points;
                                    } else {
                                        View view7 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.tv_point_address);
                                        if (view7 == null) {
                                            viewId = com.zaldelin.R.id.tv_point_address;
                                        } else {
                                            View view8 = ViewBindings.findChildViewById(inflateView2, com.zaldelin.R.id.tv_type_delivery);
                                            if (view8 == null) {
                                                viewId = com.zaldelin.R.id.tv_type_delivery;
                                            } else {
                                                // Reached only when all eight lookups succeed. The
                                                // argument order must match the binding's parameter
                                                // order, and each cast must match the real view
                                                // class in the layout.
                                                return new ItemDeliveryOrderBinding(cardView, (ConstraintLayout) view2, (ShapeableImageView) view3, (ShapeableImageView) view4, (ShapeableImageView) view5, (ShapeableImageView) view6, (TextView) view7, (TextView) view8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the recorded id back into its resource name for the
                // message, and it throws Resources.NotFoundException if the id is not a known
                // resource.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView2.getResources().getResourceName(viewId)));
                return null;
            case 4:
                ViewGroup parent3 = (ViewGroup) obj;
                View inflateView3 = ViewInflater.inflate(parent3, com.zaldelin.R.layout.item_order_middle_buttons, parent3, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflateView3;
                // Nine children are checked in order. iv_help and tv_help must exist but are not
                // passed to ItemOrderMiddleButtonsBinding, and the three v_ views are passed as
                // plain View without a cast.
                View view9 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.iv_edit);
                if (view9 == null) {
                    viewId = com.zaldelin.R.id.iv_edit;
                } else {
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.iv_help)) == null) {
                        viewId = com.zaldelin.R.id.iv_help;
                    } else {
                        View view10 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.iv_repeat);
                        if (view10 == null) {
                            viewId = com.zaldelin.R.id.iv_repeat;
                        } else {
                            View view11 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.tv_edit);
                            if (view11 == null) {
                                viewId = com.zaldelin.R.id.tv_edit;
                            } else {
                                if (((TextView) ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.tv_help)) == null) {
                                    viewId = com.zaldelin.R.id.tv_help;
                                } else {
                                    View view12 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.tv_repeat);
                                    if (view12 == null) {
                                        viewId = com.zaldelin.R.id.tv_repeat;
                                    } else {
                                        View view13 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.v_edit);
                                        if (view13 == null) {
                                            viewId = com.zaldelin.R.id.v_edit;
                                        } else {
                                            View view14 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.v_help);
                                            if (view14 == null) {
                                                viewId = com.zaldelin.R.id.v_help;
                                            } else {
                                                View view15 = ViewBindings.findChildViewById(inflateView3, com.zaldelin.R.id.v_repeat);
                                                if (view15 == null) {
                                                    viewId = com.zaldelin.R.id.v_repeat;
                                                } else {
                                                    return new ItemOrderMiddleButtonsBinding(constraintLayout, (AppCompatImageView) view9, (AppCompatImageView) view10, (TextView) view11, (TextView) view12, view13, view14, view15);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If every view up to tv_help exists but tv_repeat does not, the message ends with
                // the resource name of R.id.tv_repeat, and the v_ views are never looked up.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView3.getResources().getResourceName(viewId)));
                return null;
            case 5:
                ViewGroup parent4 = (ViewGroup) obj;
                View inflateView4 = ViewInflater.inflate(parent4, com.zaldelin.R.layout.item_recipient_v2, parent4, false);
                LinearLayout linearLayout = (LinearLayout) inflateView4;
                // cv_recipient is cast to CardView and must exist, but only the LinearLayout root
                // and the two text views go into ItemRecipientV2Binding.
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflateView4, com.zaldelin.R.id.cv_recipient);
                if (cardView2 == null) {
                    viewId = com.zaldelin.R.id.cv_recipient;
                } else {
                    View view16 = ViewBindings.findChildViewById(inflateView4, com.zaldelin.R.id.tv_recipient_name);
                    if (view16 == null) {
                        viewId = com.zaldelin.R.id.tv_recipient_name;
                    } else {
                        View view17 = ViewBindings.findChildViewById(inflateView4, com.zaldelin.R.id.tv_recipient_phone);
                        if (view17 == null) {
                            viewId = com.zaldelin.R.id.tv_recipient_phone;
                        } else {
                            return new ItemRecipientV2Binding(linearLayout, (TextView) view16, (TextView) view17);
                        }
                    }
                }
                // If cv_recipient is present and tv_recipient_name is missing, tv_recipient_phone
                // is never checked, so its absence is not reported.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView4.getResources().getResourceName(viewId)));
                return null;
            case 6:
                ViewGroup parent5 = (ViewGroup) obj;
                View inflateView5 = ViewInflater.inflate(parent5, com.zaldelin.R.layout.item_error_recipient, parent5, false);
                // tv_error_recipient is required, but the binding is built from the root
                // FrameLayout alone.
                View view18 = ViewBindings.findChildViewById(inflateView5, com.zaldelin.R.id.tv_error_recipient);
                if (((TextView) view18) != null) {
                    return new ItemErrorRecipientBinding((FrameLayout) inflateView5);
                }
                viewId = com.zaldelin.R.id.tv_error_recipient;
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView5.getResources().getResourceName(viewId)));
                return null;
            // Ids 7 and 8 build the same separator binding. They get a LayoutInflater from the
            // parent's context instead of going through ViewInflater, and this case makes no child
            // checks of its own.
            case 7:
                ViewGroup parent13 = (ViewGroup) obj;
                return SeparatorTopBinding.inflate(LayoutInflater.from(parent13.getContext()), parent13);
            case 8:
                ViewGroup parent14 = (ViewGroup) obj;
                return SeparatorTopBinding.inflate(LayoutInflater.from(parent14.getContext()), parent14);
            case 9:
                ViewGroup parent6 = (ViewGroup) obj;
                View inflateView6 = ViewInflater.inflate(parent6, com.zaldelin.R.layout.item_goods_header_check, parent6, false);
                // The only required child is tv_products_count_check. If it is absent, viewId is
                // set to that id and reported directly, without a chain.
                View view19 = ViewBindings.findChildViewById(inflateView6, com.zaldelin.R.id.tv_products_count_check);
                if (view19 != null) {
                    return new ItemGoodsHeaderCheckBinding((FrameLayout) inflateView6, (TextView) view19);
                }
                viewId = com.zaldelin.R.id.tv_products_count_check;
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView6.getResources().getResourceName(viewId)));
                return null;
            case 10:
                ViewGroup parent7 = (ViewGroup) obj;
                View inflateView7 = ViewInflater.inflate(parent7, com.zaldelin.R.layout.view_track, parent7, false);
                View view20 = ViewBindings.findChildViewById(inflateView7, com.zaldelin.R.id.b_track);
                if (view20 == null) {
                    viewId = com.zaldelin.R.id.b_track;
                } else {
                    // The root is cast to ConstraintLayout only after b_track is found.
                    // ViewTrackBinding then receives it twice: once as the root and once as a
                    // second ConstraintLayout field.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflateView7;
                    View view21 = ViewBindings.findChildViewById(inflateView7, com.zaldelin.R.id.group_number_track);
                    if (view21 == null) {
                        viewId = com.zaldelin.R.id.group_number_track;
                    } else {
                        View view22 = ViewBindings.findChildViewById(inflateView7, com.zaldelin.R.id.sp_track);
                        if (view22 == null) {
                            viewId = com.zaldelin.R.id.sp_track;
                        } else {
                            View view23 = ViewBindings.findChildViewById(inflateView7, com.zaldelin.R.id.tv_number_track);
                            if (view23 == null) {
                                viewId = com.zaldelin.R.id.tv_number_track;
                            } else {
                                // tv_title_track must exist but is not passed to the binding.
                                // group_number_track is cast to Group and sp_track to Space when
                                // the binding is built.
                                if (((TextView) ViewBindings.findChildViewById(inflateView7, com.zaldelin.R.id.tv_title_track)) == null) {
                                    viewId = com.zaldelin.R.id.tv_title_track;
                                } else {
                                    return new ViewTrackBinding(constraintLayout3, (MaterialButton) view20, constraintLayout3, (Group) view21, (Space) view22, (TextView) view23);
                                }
                            }
                        }
                    }
                }
                // If b_track, group_number_track and sp_track exist but tv_number_track does not,
                // viewId is R.id.tv_number_track and tv_title_track is never looked up.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView7.getResources().getResourceName(viewId)));
                return null;
            case 11:
                ViewGroup parent8 = (ViewGroup) obj;
                View inflateView8 = ViewInflater.inflate(parent8, com.zaldelin.R.layout.item_order_top, parent8, false);
                // Four required children are checked in the order iv_processed, tv_code, tv_pay,
                // tv_state. The root is cast to ConstraintLayout only when the binding is
                // constructed.
                View view24 = ViewBindings.findChildViewById(inflateView8, com.zaldelin.R.id.iv_processed);
                if (view24 == null) {
                    viewId = com.zaldelin.R.id.iv_processed;
                } else {
                    View view25 = ViewBindings.findChildViewById(inflateView8, com.zaldelin.R.id.tv_code);
                    if (view25 == null) {
                        viewId = com.zaldelin.R.id.tv_code;
                    } else {
                        View view26 = ViewBindings.findChildViewById(inflateView8, com.zaldelin.R.id.tv_pay);
                        if (view26 == null) {
                            viewId = com.zaldelin.R.id.tv_pay;
                        } else {
                            View view27 = ViewBindings.findChildViewById(inflateView8, com.zaldelin.R.id.tv_state);
                            if (view27 == null) {
                                viewId = com.zaldelin.R.id.tv_state;
                            } else {
                                return new ItemOrderTopBinding((ConstraintLayout) inflateView8, (AppCompatImageView) view24, (TextView) view25, (TextView) view26, (TextView) view27);
                            }
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView8.getResources().getResourceName(viewId)));
                return null;
            case 12:
                ViewGroup parent9 = (ViewGroup) obj;
                View inflateView9 = ViewInflater.inflate(parent9, com.zaldelin.R.layout.view_date_filters, parent9, false);
                // barrier_date_filter, iv_clear_date_filter and iv_date_filter are cast during the
                // presence check but are not passed to ViewDateFiltersBinding. As in the track
                // view, the root ConstraintLayout is passed twice.
                if (((Barrier) ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.barrier_date_filter)) == null) {
                    viewId = com.zaldelin.R.id.barrier_date_filter;
                } else {
                    View view29 = ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.container_date_filter);
                    if (view29 == null) {
                        viewId = com.zaldelin.R.id.container_date_filter;
                    } else {
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) inflateView9;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.iv_clear_date_filter)) == null) {
                            viewId = com.zaldelin.R.id.iv_clear_date_filter;
                        } else {
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.iv_date_filter)) == null) {
                                viewId = com.zaldelin.R.id.iv_date_filter;
                            } else {
                                View view30 = ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.sp_bottom_date_filter);
                                if (view30 == null) {
                                    viewId = com.zaldelin.R.id.sp_bottom_date_filter;
                                } else {
                                    View view31 = ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.tv_date_filter);
                                    if (view31 == null) {
                                        viewId = com.zaldelin.R.id.tv_date_filter;
                                    } else {
                                        View view32 = ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.tv_not_choosen_filter);
                                        if (view32 == null) {
                                            viewId = com.zaldelin.R.id.tv_not_choosen_filter;
                                        } else {
                                            View view33 = ViewBindings.findChildViewById(inflateView9, com.zaldelin.R.id.tv_title_date_filter);
                                            if (view33 == null) {
                                                viewId = com.zaldelin.R.id.tv_title_date_filter;
                                            } else {
                                                return new ViewDateFiltersBinding(constraintLayout5, (LinearLayout) view29, constraintLayout5, (Space) view30, (TextView) view31, (TextView) view32, (TextView) view33);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The check order is barrier, container, clear icon, date icon, bottom space, date
                // text, not-chosen text, title; only the first missing one is named.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView9.getResources().getResourceName(viewId)));
                return null;
            case 13:
                ViewGroup parent10 = (ViewGroup) obj;
                View inflateView10 = ViewInflater.inflate(parent10, com.zaldelin.R.layout.view_status_filters, parent10, false);
                View view34 = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.container_status);
                if (view34 == null) {
                    viewId = com.zaldelin.R.id.container_status;
                } else {
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.iv_status_filter)) == null) {
                        viewId = com.zaldelin.R.id.iv_status_filter;
                    } else {
                        // root_facet is an included layout. Its LinearLayout becomes a nested
                        // ItemOrderFacetSelectedValueRedBinding, serving as both that binding's
                        // root and its second field, before the remaining outer children are
                        // checked.
                        View facet = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.root_facet);
                        if (facet == null) {
                            viewId = com.zaldelin.R.id.root_facet;
                        } else {
                            LinearLayout linearLayout2 = (LinearLayout) facet;
                            // value is searched inside the facet, not the outer root. If it is
                            // absent, the report is made at once using the facet's resources and
                            // null is returned, skipping the shared viewId path.
                            View view35 = ViewBindings.findChildViewById(facet, com.zaldelin.R.id.value);
                            if (view35 == null) {
                                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(facet.getResources().getResourceName(com.zaldelin.R.id.value)));
                                return null;
                            }
                            ItemOrderFacetSelectedValueRedBinding itemOrderFacetSelectedValueRedBinding = new ItemOrderFacetSelectedValueRedBinding(linearLayout2, linearLayout2, (TextView) view35);
                            View view36 = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.separator_filter);
                            if (view36 == null) {
                                viewId = com.zaldelin.R.id.separator_filter;
                            } else {
                                View view37 = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.tv_all_choosen_filter);
                                if (view37 == null) {
                                    viewId = com.zaldelin.R.id.tv_all_choosen_filter;
                                } else {
                                    View view38 = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.tv_title_status_filter);
                                    if (view38 == null) {
                                        viewId = com.zaldelin.R.id.tv_title_status_filter;
                                    } else {
                                        View view39 = ViewBindings.findChildViewById(inflateView10, com.zaldelin.R.id.v_click_status);
                                        if (view39 == null) {
                                            viewId = com.zaldelin.R.id.v_click_status;
                                        } else {
                                            // container_status is cast to FrameLayout here, while
                                            // separator_filter and v_click_status go in as plain
                                            // View.
                                            return new ViewStatusFiltersBinding((ConstraintLayout) inflateView10, (FrameLayout) view34, itemOrderFacetSelectedValueRedBinding, view36, (TextView) view37, (TextView) view38, view39);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for any missing outer child. A missing value child never gets here,
                // because it was already reported inside the facet branch.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView10.getResources().getResourceName(viewId)));
                return null;
            case 14:
                ViewGroup parent11 = (ViewGroup) obj;
                View inflateView11 = ViewInflater.inflate(parent11, com.zaldelin.R.layout.view_orders_list_warning, parent11, false);
                // Nine children are required, but only group_notification, v_click and v_separator
                // reach ViewOrdersListWarningBinding. The image and text views are checked only
                // for presence.
                View view40 = ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.group_notification);
                if (view40 == null) {
                    viewId = com.zaldelin.R.id.group_notification;
                } else {
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.iv_arrow)) == null) {
                        viewId = com.zaldelin.R.id.iv_arrow;
                    } else {
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.iv_bell)) == null) {
                            viewId = com.zaldelin.R.id.iv_bell;
                        } else {
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.iv_error)) == null) {
                                viewId = com.zaldelin.R.id.iv_error;
                            } else {
                                if (((TextView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.tv_message)) == null) {
                                    viewId = com.zaldelin.R.id.tv_message;
                                } else {
                                    if (((TextView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.tv_pushes_label)) == null) {
                                        viewId = com.zaldelin.R.id.tv_pushes_label;
                                    } else {
                                        if (((TextView) ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.tv_pushes_message)) == null) {
                                            viewId = com.zaldelin.R.id.tv_pushes_message;
                                        } else {
                                            View view41 = ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.v_click);
                                            if (view41 == null) {
                                                viewId = com.zaldelin.R.id.v_click;
                                            } else {
                                                View view42 = ViewBindings.findChildViewById(inflateView11, com.zaldelin.R.id.v_separator);
                                                if (view42 == null) {
                                                    viewId = com.zaldelin.R.id.v_separator;
                                                } else {
                                                    return new ViewOrdersListWarningBinding((ConstraintLayout) inflateView11, (Group) view40, view41, view42);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView11.getResources().getResourceName(viewId)));
                return null;
            case 15:
                // Id 15 does nothing and returns Unit, so it can fill a Function1 slot where no
                // action is wanted.
                return unit;
            case 16:
                // Each LayoutNode action from 16 to 22 first checks isValidOwnerScope. A request
                // against a node that is no longer a valid scope is dropped, and Unit is still
                // returned.
                LayoutNode node = (LayoutNode) obj;
                if (node.isValidOwnerScope()) {
                    // Id 16 requests a lookahead remeasure and id 17 a normal remeasure, both with
                    // the flags false, true, true.
                    node.requestLookaheadRemeasure$ui(false, true, true);
                }
                return unit;
            case 17:
                LayoutNode node2 = (LayoutNode) obj;
                if (node2.isValidOwnerScope()) {
                    node2.requestRemeasure$ui(false, true, true);
                }
                return unit;
            case 18:
                LayoutNode node3 = (LayoutNode) obj;
                if (node3.isValidOwnerScope()) {
                    // Id 18 invalidates the node's semantics rather than its measurement or
                    // layout.
                    node3.invalidateSemantics$ui();
                }
                return unit;
            case 19:
                LayoutNode node4 = (LayoutNode) obj;
                if (node4.isValidOwnerScope()) {
                    // Ids 19 and 20 both request a relayout with false. Ids 21 and 22 make the
                    // matching lookahead relayout request.
                    node4.requestRelayout$ui(false);
                }
                return unit;
            case 20:
                LayoutNode node5 = (LayoutNode) obj;
                if (node5.isValidOwnerScope()) {
                    node5.requestRelayout$ui(false);
                }
                return unit;
            case 21:
                LayoutNode node6 = (LayoutNode) obj;
                if (node6.isValidOwnerScope()) {
                    node6.requestLookaheadRelayout$ui(false);
                }
                return unit;
            case 22:
                LayoutNode node7 = (LayoutNode) obj;
                if (node7.isValidOwnerScope()) {
                    node7.requestLookaheadRelayout$ui(false);
                }
                return unit;
            case 23:
                // Returns a boxed Boolean that is true when the scope is no longer valid. This id
                // is therefore a predicate rather than an action.
                return !((OwnerScope) obj).isValidOwnerScope();
            case 24:
                ViewGroup parent12 = (ViewGroup) obj;
                View inflateView12 = ViewInflater.inflate(parent12, com.zaldelin.R.layout.view_padding, parent12, false);
                // The only required child is padding, which goes in as a plain View next to the
                // LinearLayout root.
                View view43 = ViewBindings.findChildViewById(inflateView12, com.zaldelin.R.id.padding);
                if (view43 != null) {
                    return new ViewPaddingBinding((LinearLayout) inflateView12, view43);
                }
                viewId = com.zaldelin.R.id.padding;
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateView12.getResources().getResourceName(viewId)));
                return null;
            case 25:
                // Ids 25 to 28 all end in a throw built from Errors.forValue(obj) on the raw
                // argument, so they never return a value.
                throw Errors.forValue(obj);
            case 26:
                throw Errors.forValue(obj);
            case 27:
                throw Errors.forValue(obj);
            case 28:
                throw Errors.forValue(obj);
            default:
                // Reached by every byte not matched above, that is 29 to 127 and all negatives. It
                // inflates the phone-with-code binding through a LayoutInflater from the parent's
                // context, like ids 7 and 8.
                ViewGroup parent15 = (ViewGroup) obj;
                return ItemPhoneWithCodeBinding.inflate(LayoutInflater.from(parent15.getContext()), parent15);
        }
    }
}
