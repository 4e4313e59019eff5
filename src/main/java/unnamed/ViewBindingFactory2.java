/*
 * Implements one Kotlin Function1 whose behavior is picked by a byte id fixed at construction;
 * invoke switches on that id and casts its argument to the type that branch expects. Some branches
 * are small callbacks: they reject a null argument and return Unit or Boolean.FALSE, log a
 * throwable through Timber, or pass a Long through. Compose branches draw content, set a button
 * role, or choose a BringIntoViewSpec from the device's leanback feature. The rest build view
 * bindings: they inflate a layout into a parent ViewGroup, look up each required child by id in a
 * fixed order, and report the first one that is absent.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.models.contract.data.gate.PromoArticle;
import com.alvatra.models.contract.data.screenhelper.ToastType;
import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding;
import com.alvatra.modules.cart.databinding.ItemCartButtonsBinding;
import com.alvatra.modules.cart.databinding.ItemCartPromoBinding;
import com.alvatra.modules.cart.databinding.ItemOrderBottomCheckBinding;
import com.alvatra.modules.cart.databinding.ItemTotalSplitBinding;
import com.alvatra.modules.cart.databinding.ViewRecommendedProductsBinding;
import com.alvatra.modules.expert.databinding.ItemTitleMonthBinding;
import com.alvatra.modules.expert.databinding.ItemWeekBinding;
import com.alvatra.modules.orders.databinding.ItemCheckBottomBinding;
import com.alvatra.modules.products.databinding.ItemBannerCategoryBinding;
import com.alvatra.modules.products.databinding.SeparatorFullBinding;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;
import com.alvatra.views.impl.fragments.BaseVideoFragment;
import com.alvatra.views.impl.widgets.CalendarView;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import timber.log.Timber;

/**
 * Raw Function1, so invoke takes and returns Object; one instance carries one behavior, and
 * callers must pass an argument of the type the chosen branch casts to.
 */
public final class ViewBindingFactory2 implements Function1 {

    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 28 have their
     * own cases; any other byte, negatives included, falls through to the default item_total_split
     * binding.
     */
    public final byte id;

    /**
     * Stores the selector as given with no range check, so an unknown id reaches the default
     * branch rather than failing here.
     */
    public ViewBindingFactory2(byte b) {
        this.id = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // id of the first required child view that could not be found
        int missingId;
        // The byte id is widened to int for the switch, so a negative id such as -1 matches no
        // case and goes to default.
        switch (this.id) {
            case 0:
                Throwable activityError = (Throwable) it;
                // The getClass result is discarded; the call only makes a null throwable throw
                // NullPointerException before FALSE is returned. Case 9 behaves the same way.
                activityError.getClass();
                return Boolean.FALSE;
            // Ignores its argument entirely, with no cast, so even null or a value of any type is
            // accepted.
            case 1:
                return Unit.INSTANCE;
            // A null Boolean passes the cast but throws at getClass; any non-null Boolean, true or
            // false, gives Unit.
            case 2:
                ((Boolean) it).getClass();
                return Unit.INSTANCE;
            case 3:
                ViewGroup container = (ViewGroup) it;
                container.getClass();
                // The inflater comes from the container's own Context, so the layout is inflated
                // with whatever theme that context carries.
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                return ItemBottomRegistrationBinding.inflate(inflater, container);
            // Same inflation as case 3, with the same container check and the same binding type.
            case 4:
                ViewGroup container2 = (ViewGroup) it;
                container2.getClass();
                LayoutInflater inflater2 = LayoutInflater.from(container2.getContext());
                return ItemBottomRegistrationBinding.inflate(inflater2, container2);
            // Returns Unit for any non-null ToastType; case 20 does exactly the same.
            case 5:
                ((ToastType) it).getClass();
                return Unit.INSTANCE;
            // Accepts any non-null PromoArticle and returns Unit, matching case 21.
            case 6:
                ((PromoArticle) it).getClass();
                return Unit.INSTANCE;
            // Accepts any non-null Order and returns Unit without reading it.
            case 7:
                ((Order) it).getClass();
                return Unit.INSTANCE;
            // Like case 1, ignores its argument and returns Unit.
            case 8:
                return Unit.INSTANCE;
            // Same as case 0: null throws at getClass, any other Throwable yields FALSE.
            case 9:
                ((Throwable) it).getClass();
                return Boolean.FALSE;
            case 10:
                ViewGroup parent = (ViewGroup) it;
                // The parent is passed both as the inflation source and as the parent argument,
                // with false as the last argument; the root is then cast to FrameLayout for the
                // binding.
                View rootView = ViewInflater.inflate(parent, R.layout.separator_full, parent, false);
                // A null root does not reach the FrameLayout cast; the message "rootView" is
                // handed to SwitchableHandler.throwNullPointer instead, and null is returned only
                // if that call returns normally.
                if (rootView != null) {
                    return new SeparatorFullBinding((FrameLayout) rootView);
                }
                SwitchableHandler.throwNullPointer("rootView");
                return null;
            case 11:
                Throwable detailsError = (Throwable) it;
                // Timber.Forest.d logs the throwable at debug level through every planted tree,
                // and with no tree planted nothing is written; Unit is returned, so the error
                // stops here.
                Timber.Forest.d(detailsError);
                return Unit.INSTANCE;
            case 12:
                Throwable videoError = (Throwable) it;
                // Same debug logging and Unit result as case 11, for a separate id.
                Timber.Forest.d(videoError);
                return Unit.INSTANCE;
            case 13:
                TextLayoutResult layoutResult = (TextLayoutResult) it;
                return Unit.INSTANCE;
            case 14:
                Long value = (Long) it;
                // Rejects null through getClass and otherwise returns the very same Long object,
                // so this branch is an identity function on non-null values.
                value.getClass();
                return value;
            case 15:
                ((LayoutNodeDrawScope) (ContentDrawScope) it).drawContent();
                return Unit.INSTANCE;
            case 16:
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) it;
                ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                // The scope must also be a PersistentCompositionLocalMap or this cast throws;
                // getClass on the next line rejects null.
                PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) scope;
                localMap.getClass();
                // Reads the Context that LocalContext currently provides in this composition
                // scope, then asks its PackageManager about a system feature.
                PackageManager packageManager = ((Context) scope.getCurrentValue(contextLocal)).getPackageManager();
                // The feature check runs on every invocation; nothing here caches it, so each call
                // queries the PackageManager again.
                boolean isLeanback = packageManager.hasSystemFeature("android.software.leanback");
                // The result is chosen on every call. Devices without the leanback feature get
                // the default BringIntoViewSpec, and leanback devices get
                // the pivot one.
                if (!isLeanback) {
                    return BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
                }
                return BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
            case 17:
                // Delegates to ComposeCalls.setRoleButton with the semantics receiver and returns
                // Unit.
                ComposeCalls.setRoleButton((SemanticsPropertyReceiver) it);
                return Unit.INSTANCE;
            case 18:
                ViewGroup parent2 = (ViewGroup) it;
                // Inflates item_title_month into the parent with false as the last argument; the
                // root is cast to FrameLayout only after the child lookup succeeds.
                View root = ViewInflater.inflate(parent2, R.layout.item_title_month, parent2, false);
                // ViewBindings.findChildViewById searches the root's descendants for the id and
                // returns null when none has it.
                TextView tvTitleMonth = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title_month);
                if (tvTitleMonth != null) {
                    return new ItemTitleMonthBinding((FrameLayout) root, tvTitleMonth);
                }
                // getResourceName gives the full resource name in package:type/entry form, so the
                // message names the id as <package>:id/tv_title_month instead of a raw number.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title_month)));
                return null;
            case 19:
                ViewGroup parent3 = (ViewGroup) it;
                // Builds ItemWeekBinding from two required children, checked in order: cv first,
                // then tv_start_campaign.
                View root2 = ViewInflater.inflate(parent3, R.layout.item_week, parent3, false);
                // The found view is cast to CalendarView, so a view with this id of another type
                // throws ClassCastException instead of being reported as missing.
                CalendarView cv = (CalendarView) ViewBindings.findChildViewById(root2, R.id.cv);
                if (cv != null) {
                    TextView tvStartCampaign = (TextView) ViewBindings.findChildViewById(root2, R.id.tv_start_campaign);
                    if (tvStartCampaign != null) {
                        return new ItemWeekBinding((LinearLayout) root2, cv, tvStartCampaign);
                    }
                    // Reached only when cv exists but tv_start_campaign does not. If both are
                    // absent, the outer else runs instead and only cv is reported, because the
                    // checks stop at the first absent view.
                    missingId = R.id.tv_start_campaign;
                } else {
                    missingId = R.id.cv;
                }
                // Every failure path in this case ends here with the one id recorded in missingId,
                // so the message names exactly one view.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root2.getResources().getResourceName(missingId)));
                return null;
            case 20:
                ((ToastType) it).getClass();
                return Unit.INSTANCE;
            case 21:
                ((PromoArticle) it).getClass();
                return Unit.INSTANCE;
            case 22:
                ViewGroup parent4 = (ViewGroup) it;
                // Needs eight children, the five MaterialCardViews cv_clear, cv_fav, cv_search,
                // cv_share and cv_shopping, then the three AppCompatImageViews iv_clear, iv_dots
                // and iv_share, checked in that order; all eight are stored in the binding.
                View root3 = ViewInflater.inflate(parent4, R.layout.item_cart_buttons, parent4, false);
                MaterialCardView cvClear = (MaterialCardView) ViewBindings.findChildViewById(root3, R.id.cv_clear);
                if (cvClear != null) {
                    MaterialCardView cvFav = (MaterialCardView) ViewBindings.findChildViewById(root3, R.id.cv_fav);
                    if (cvFav != null) {
                        MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(root3, R.id.cv_search);
                        if (cvSearch != null) {
                            MaterialCardView cvShare = (MaterialCardView) ViewBindings.findChildViewById(root3, R.id.cv_share);
                            if (cvShare != null) {
                                MaterialCardView cvShopping = (MaterialCardView) ViewBindings.findChildViewById(root3, R.id.cv_shopping);
                                if (cvShopping != null) {
                                    AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(root3, R.id.iv_clear);
                                    if (ivClear != null) {
                                        AppCompatImageView ivDots = (AppCompatImageView) ViewBindings.findChildViewById(root3, R.id.iv_dots);
                                        if (ivDots != null) {
                                            AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(root3, R.id.iv_share);
                                            if (ivShare != null) {
                                                // The root is cast to ConstraintLayout only here,
                                                // after every child was found, so a wrong root type
                                                // surfaces only when all children exist.
                                                return new ItemCartButtonsBinding((ConstraintLayout) root3, cvClear, cvFav, cvSearch, cvShare, cvShopping, ivClear, ivDots, ivShare);
                                            }
                                            missingId = R.id.iv_share;
                                        } else {
                                            missingId = R.id.iv_dots;
                                        }
                                    } else {
                                        missingId = R.id.iv_clear;
                                    }
                                } else {
                                    missingId = R.id.cv_shopping;
                                }
                            } else {
                                missingId = R.id.cv_share;
                            }
                        } else {
                            missingId = R.id.cv_search;
                        }
                    } else {
                        missingId = R.id.cv_fav;
                    }
                } else {
                    // cv_clear is checked first, so when it is absent it is the id reported,
                    // whatever else is missing.
                    missingId = R.id.cv_clear;
                }
                // For example, if cv_search and iv_dots are both absent, the search fails at
                // cv_search first, so missingId holds R.id.cv_search and only that name appears.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root3.getResources().getResourceName(missingId)));
                return null;
            case 23:
                ViewGroup parent5 = (ViewGroup) it;
                // The layout's root becomes the LinearLayout root of
                // ViewRecommendedProductsBinding once its three required children are found.
                View root4 = ViewInflater.inflate(parent5, R.layout.view_recommended_products, parent5, false);
                RecyclerView productsList = (RecyclerView) ViewBindings.findChildViewById(root4, R.id.products_list);
                if (productsList != null) {
                    AppCompatTextView productsShowAll = (AppCompatTextView) ViewBindings.findChildViewById(root4, R.id.products_show_all);
                    if (productsShowAll != null) {
                        // products_title must exist for the binding to be built, but its reference
                        // is only tested for null and is not kept in the binding.
                        if (((TextView) ViewBindings.findChildViewById(root4, R.id.products_title)) != null) {
                            return new ViewRecommendedProductsBinding((LinearLayout) root4, productsList, productsShowAll);
                        }
                        // Reached when products_list and products_show_all exist and only
                        // products_title is absent.
                        missingId = R.id.products_title;
                    } else {
                        missingId = R.id.products_show_all;
                    }
                } else {
                    missingId = R.id.products_list;
                }
                // Reports the first of products_list, products_show_all and products_title that is
                // absent, in that order.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root4.getResources().getResourceName(missingId)));
                return null;
            case 24:
                ViewGroup parent6 = (ViewGroup) it;
                // Checks 24 child ids in a fixed order; the binding keeps the root plus 13 of
                // them. The other 11, barrier_chips, the six AppCompatImageViews and tv_next,
                // tv_promo, tv_promo_code and tv_starting_program, must exist but are only tested
                // for null.
                View root5 = ViewInflater.inflate(parent6, R.layout.item_cart_promo, parent6, false);
                // barrier_chips is the outermost check, so its absence is reported before any
                // other missing view.
                Barrier barrierChips = (Barrier) ViewBindings.findChildViewById(root5, R.id.barrier_chips);
                if (barrierChips != null) {
                    Group gNext = (Group) ViewBindings.findChildViewById(root5, R.id.g_next);
                    if (gNext != null) {
                        Group gPromoCode = (Group) ViewBindings.findChildViewById(root5, R.id.g_promo_code);
                        if (gPromoCode != null) {
                            Group gStartingProgram = (Group) ViewBindings.findChildViewById(root5, R.id.g_starting_program);
                            if (gStartingProgram != null) {
                                AppCompatImageView ivArrowPromo = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_arrow_promo);
                                if (ivArrowPromo != null) {
                                    AppCompatImageView ivArrowPromoCode = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_arrow_promo_code);
                                    if (ivArrowPromoCode != null) {
                                        AppCompatImageView ivArrowStartingProgram = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_arrow_starting_program);
                                        if (ivArrowStartingProgram != null) {
                                            AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_next);
                                            if (ivNext != null) {
                                                AppCompatImageView ivPromo = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_promo);
                                                if (ivPromo != null) {
                                                    AppCompatImageView ivPromoCode = (AppCompatImageView) ViewBindings.findChildViewById(root5, R.id.iv_promo_code);
                                                    if (ivPromoCode != null) {
                                                        // The separators and the later v_ views are taken as
                                                        // plain View with no cast, so any view type with
                                                        // these ids is accepted.
                                                        View separatorNext = ViewBindings.findChildViewById(root5, R.id.separator_next);
                                                        if (separatorNext != null) {
                                                            View separatorPromo = ViewBindings.findChildViewById(root5, R.id.separator_promo);
                                                            if (separatorPromo != null) {
                                                                View separatorStartingProgram = ViewBindings.findChildViewById(root5, R.id.separator_starting_program);
                                                                if (separatorStartingProgram != null) {
                                                                    // The sv_next view must be a SwitchMaterial or the
                                                                    // cast throws ClassCastException before the
                                                                    // remaining lookups run.
                                                                    SwitchMaterial nextSv = (SwitchMaterial) ViewBindings.findChildViewById(root5, R.id.sv_next);
                                                                    if (nextSv != null) {
                                                                        TextView chipGift = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_chip_gift);
                                                                        if (chipGift != null) {
                                                                            TextView chipNew = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_chip_new);
                                                                            if (chipNew != null) {
                                                                                TextView tvNext = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_next);
                                                                                if (tvNext != null) {
                                                                                    TextView tvPromo = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_promo);
                                                                                    if (tvPromo != null) {
                                                                                        TextView tvPromoCode = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_promo_code);
                                                                                        if (tvPromoCode != null) {
                                                                                            TextView tvStartingProgram = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_starting_program);
                                                                                            if (tvStartingProgram != null) {
                                                                                                TextView tvStartingProgramIcon = (TextView) ViewBindings.findChildViewById(root5, R.id.tv_starting_program_icon);
                                                                                                if (tvStartingProgramIcon != null) {
                                                                                                    View vPromoCode = ViewBindings.findChildViewById(root5, R.id.v_promo_code);
                                                                                                    if (vPromoCode != null) {
                                                                                                        View vPromos = ViewBindings.findChildViewById(root5, R.id.v_promos);
                                                                                                        if (vPromos != null) {
                                                                                                            View vStartingProgram = ViewBindings.findChildViewById(root5, R.id.v_starting_program);
                                                                                                            if (vStartingProgram != null) {
                                                                                                                // The root is cast to CardView only after all 24
                                                                                                                // children were found, and the 13 stored views are
                                                                                                                // passed in the constructor's fixed order.
                                                                                                                return new ItemCartPromoBinding((CardView) root5, gNext, gPromoCode, gStartingProgram, separatorNext, separatorPromo, separatorStartingProgram, nextSv, chipGift, chipNew, tvStartingProgramIcon, vPromoCode, vPromos, vStartingProgram);
                                                                                                            }
                                                                                                            // Each else in this ladder records the id of the one
                                                                                                            // check that failed; only the innermost absent view,
                                                                                                            // v_starting_program, can set this value.
                                                                                                            missingId = R.id.v_starting_program;
                                                                                                        } else {
                                                                                                            missingId = R.id.v_promos;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.v_promo_code;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.tv_starting_program_icon;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.tv_starting_program;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.tv_promo_code;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.tv_promo;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.tv_next;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.tv_chip_new;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.tv_chip_gift;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.sv_next;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.separator_starting_program;
                                                                }
                                                            } else {
                                                                missingId = R.id.separator_promo;
                                                            }
                                                        } else {
                                                            missingId = R.id.separator_next;
                                                        }
                                                    } else {
                                                        missingId = R.id.iv_promo_code;
                                                    }
                                                } else {
                                                    missingId = R.id.iv_promo;
                                                }
                                            } else {
                                                missingId = R.id.iv_next;
                                            }
                                        } else {
                                            missingId = R.id.iv_arrow_starting_program;
                                        }
                                    } else {
                                        missingId = R.id.iv_arrow_promo_code;
                                    }
                                } else {
                                    missingId = R.id.iv_arrow_promo;
                                }
                            } else {
                                missingId = R.id.g_starting_program;
                            }
                        } else {
                            missingId = R.id.g_promo_code;
                        }
                    } else {
                        missingId = R.id.g_next;
                    }
                } else {
                    // Set when barrier_chips is absent, whatever the state of the other 23
                    // children.
                    missingId = R.id.barrier_chips;
                }
                // One message per failure, naming the first absent id in the checking order shown
                // above.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root5.getResources().getResourceName(missingId)));
                return null;
            case 25:
                Throwable ignoredError = (Throwable) it;
                // The throwable is neither logged nor rethrown; the branch returns Unit for any
                // argument of type Throwable, null included.
                return Unit.INSTANCE;
            case 26:
                ViewGroup parent7 = (ViewGroup) it;
                // The root is cast to MaterialCardView straight after inflation, before any child
                // lookup, so a different root type fails with ClassCastException rather than the
                // missing-view message.
                MaterialCardView root6 = (MaterialCardView) ViewInflater.inflate(parent7, R.layout.item_banner_category, parent7, false);
                AppCompatImageView ivBanner = (AppCompatImageView) ViewBindings.findChildViewById(root6, R.id.iv_banner);
                if (ivBanner != null) {
                    // The same MaterialCardView is passed twice, once as the binding's root and
                    // once as a second named field, along with iv_banner.
                    return new ItemBannerCategoryBinding(ivBanner, root6, root6);
                }
                // Only iv_banner is required here, so it is the only id this message can name.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root6.getResources().getResourceName(R.id.iv_banner)));
                return null;
            case 27:
                ViewGroup parent8 = (ViewGroup) it;
                // Needs tv_title_to_pay_check and then tv_to_pay_check; both are stored along with
                // the ConstraintLayout root.
                View root7 = ViewInflater.inflate(parent8, R.layout.item_order_bottom_check, parent8, false);
                TextView titleToPay = (TextView) ViewBindings.findChildViewById(root7, R.id.tv_title_to_pay_check);
                if (titleToPay != null) {
                    TextView tvToPayCheck = (TextView) ViewBindings.findChildViewById(root7, R.id.tv_to_pay_check);
                    if (tvToPayCheck != null) {
                        return new ItemOrderBottomCheckBinding((ConstraintLayout) root7, titleToPay, tvToPayCheck);
                    }
                    missingId = R.id.tv_to_pay_check;
                } else {
                    // Reached when the first lookup fails; tv_to_pay_check is never looked up in
                    // that case.
                    missingId = R.id.tv_title_to_pay_check;
                }
                // Names whichever of the two TextViews was found absent first.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root7.getResources().getResourceName(missingId)));
                return null;
            case 28:
                ViewGroup parent9 = (ViewGroup) it;
                // Checks ten children; the binding keeps the root and six of them.
                // root_points_wellness, tv_title_pay, tv_title_points_check and
                // tv_title_wellness_points_check must exist but are only tested for null.
                View root8 = ViewInflater.inflate(parent9, R.layout.item_check_bottom, parent9, false);
                Group gPay = (Group) ViewBindings.findChildViewById(root8, R.id.g_pay);
                if (gPay != null) {
                    Group gWellness = (Group) ViewBindings.findChildViewById(root8, R.id.g_wellness);
                    if (gWellness != null) {
                        // The lookup result is cast to FrameLayout and tested only for presence,
                        // so this layout must contain root_points_wellness as a FrameLayout even
                        // though the binding never holds it.
                        if (((FrameLayout) ViewBindings.findChildViewById(root8, R.id.root_points_wellness)) != null) {
                            View sepPay = ViewBindings.findChildViewById(root8, R.id.sep_pay);
                            if (sepPay != null) {
                                TextView tvPay = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_pay);
                                if (tvPay != null) {
                                    TextView tvPointsCheck = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_points_check);
                                    if (tvPointsCheck != null) {
                                        TextView tvTitlePay = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_title_pay);
                                        if (tvTitlePay != null) {
                                            TextView tvTitlePointsCheck = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_title_points_check);
                                            if (tvTitlePointsCheck != null) {
                                                TextView tvTitleWellnessPointsCheck = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_title_wellness_points_check);
                                                if (tvTitleWellnessPointsCheck != null) {
                                                    TextView tvWellnessPointsCheck = (TextView) ViewBindings.findChildViewById(root8, R.id.tv_wellness_points_check);
                                                    if (tvWellnessPointsCheck != null) {
                                                        // The root is cast to ConstraintLayout only once all
                                                        // ten children were found.
                                                        return new ItemCheckBottomBinding((ConstraintLayout) root8, gPay, gWellness, sepPay, tvPay, tvPointsCheck, tvWellnessPointsCheck);
                                                    }
                                                    missingId = R.id.tv_wellness_points_check;
                                                } else {
                                                    missingId = R.id.tv_title_wellness_points_check;
                                                }
                                            } else {
                                                missingId = R.id.tv_title_points_check;
                                            }
                                        } else {
                                            missingId = R.id.tv_title_pay;
                                        }
                                    } else {
                                        missingId = R.id.tv_points_check;
                                    }
                                } else {
                                    missingId = R.id.tv_pay;
                                }
                            } else {
                                missingId = R.id.sep_pay;
                            }
                        } else {
                            missingId = R.id.root_points_wellness;
                        }
                    } else {
                        missingId = R.id.g_wellness;
                    }
                } else {
                    // g_pay is checked first, so it is the id reported whenever it is absent.
                    missingId = R.id.g_pay;
                }
                // Names the first absent child of item_check_bottom in the order g_pay,
                // g_wellness, root_points_wellness, sep_pay, then the TextViews.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root8.getResources().getResourceName(missingId)));
                return null;
            default:
                // Taken for every id not matched above, including all negative bytes and values 29
                // to 127, so all of them inflate item_total_split.
                ViewGroup parent10 = (ViewGroup) it;
                // Checks eleven children; the binding keeps the root and six of them.
                // root_points_wellness, sp_bottom_total, tv_title_points, tv_title_total and
                // tv_title_wellness_points must exist but are only tested for null.
                View root9 = ViewInflater.inflate(parent10, R.layout.item_total_split, parent10, false);
                MaterialButton bCheckout = (MaterialButton) ViewBindings.findChildViewById(root9, R.id.b_checkout);
                if (bCheckout != null) {
                    // Uses the same g_wellness id as case 28, but the lookup runs inside this
                    // layout's root, so it finds the view in item_total_split.
                    Group gWellness2 = (Group) ViewBindings.findChildViewById(root9, R.id.g_wellness);
                    if (gWellness2 != null) {
                        if (((FrameLayout) ViewBindings.findChildViewById(root9, R.id.root_points_wellness)) != null) {
                            View sepTotal = ViewBindings.findChildViewById(root9, R.id.sep_total);
                            if (sepTotal != null) {
                                // sp_bottom_total must be a Space; the cast fails with
                                // ClassCastException if a view of another type has this id.
                                if (((Space) ViewBindings.findChildViewById(root9, R.id.sp_bottom_total)) != null) {
                                    TextView tvPoints = (TextView) ViewBindings.findChildViewById(root9, R.id.tv_points);
                                    if (tvPoints != null) {
                                        if (((TextView) ViewBindings.findChildViewById(root9, R.id.tv_title_points)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(root9, R.id.tv_title_total)) != null) {
                                                TextView tvTitleWellnessPoints = (TextView) ViewBindings.findChildViewById(root9, R.id.tv_title_wellness_points);
                                                if (tvTitleWellnessPoints != null) {
                                                    TextView tvTotal = (TextView) ViewBindings.findChildViewById(root9, R.id.tv_total);
                                                    if (tvTotal != null) {
                                                        TextView tvWellnessPoints = (TextView) ViewBindings.findChildViewById(root9, R.id.tv_wellness_points);
                                                        if (tvWellnessPoints != null) {
                                                            // The six stored views go into ItemTotalSplitBinding
                                                            // along with the root, which is cast to
                                                            // ConstraintLayout only at this point.
                                                            return new ItemTotalSplitBinding((ConstraintLayout) root9, bCheckout, gWellness2, sepTotal, tvPoints, tvTotal, tvWellnessPoints);
                                                        }
                                                        missingId = R.id.tv_wellness_points;
                                                    } else {
                                                        missingId = R.id.tv_total;
                                                    }
                                                } else {
                                                    missingId = R.id.tv_title_wellness_points;
                                                }
                                            } else {
                                                missingId = R.id.tv_title_total;
                                            }
                                        } else {
                                            missingId = R.id.tv_title_points;
                                        }
                                    } else {
                                        missingId = R.id.tv_points;
                                    }
                                } else {
                                    missingId = R.id.sp_bottom_total;
                                }
                            } else {
                                missingId = R.id.sep_total;
                            }
                        } else {
                            missingId = R.id.root_points_wellness;
                        }
                    } else {
                        missingId = R.id.g_wellness;
                    }
                } else {
                    // b_checkout is the first lookup, so its absence is always the reported id,
                    // whatever else is missing.
                    missingId = R.id.b_checkout;
                }
                // For example, if b_checkout and g_wellness exist but sep_total is absent, the
                // search stops at sep_total and the message names only that id.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(root9.getResources().getResourceName(missingId)));
                return null;
        }
    }
}
