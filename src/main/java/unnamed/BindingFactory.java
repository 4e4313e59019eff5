/*
 * Dispatches on a single byte tag to one of many small one-argument callbacks, all behind Kotlin's
 * Function1 interface. The constructor fixes the tag, and invoke switches on it on every call.
 * Most branches take a parent ViewGroup, inflate a layout and gather its required child views into
 * a generated binding object. The other branches return Unit after only casting the argument,
 * reposition a popup, list text-processing activities, or open a web page in a custom tab. The
 * binding branches share one pattern: probe each required ID in a fixed order and remember the ID
 * being probed; on the first miss, pass a message naming that ID to Errors.fail and return null.
 * The only state is the tag, which never changes, so one instance can be invoked any number of
 * times.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.PlaceableKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.UrlConfig;
import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding;
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding;
import com.alvatra.modules.delivery.databinding.ItemPointTypeBinding;
import com.alvatra.modules.delivery.databinding.ItemPointTypeButtonsBinding;
import com.alvatra.modules.products.databinding.ItemProductFacetSelectedValueWhiteBinding;
import com.alvatra.modules.products.databinding.ItemProductFilterPricesBinding;
import com.alvatra.modules.products.databinding.ViewNoGoodsBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsAnalogsBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsButtonsBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsButtonsPromoBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsPricesBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsTitleBinding;
import com.alvatra.modules.products.databinding.ViewProductDetailsVariantsBinding;
import com.alvatra.modules.products.databinding.ViewRecommendedTitleBinding;
import com.alvatra.modules.products.databinding.ViewSearchHistoryTitleBinding;
import com.alvatra.views.impl.fragments.ProductDetailsFromArtSearchFragment;
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment;
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Implements the raw Function1, so invoke accepts and returns plain Object with no generic checks.
 * The caller must pass the argument type that the chosen branch casts to, or that cast throws
 * ClassCastException before the branch does any work.
 */
public final class BindingFactory implements Function1 {
    /**
     * Branch selector, set once in the constructor. Values 0 through 28 pick a named case. Any
     * other byte, including negative values from the signed range -128 to 127, falls to the
     * default branch, which does the same work as case 28.
     */
    public final byte kind;

    /**
     * Performs no range check: any byte is accepted, and a tag outside 0 to 28 only shows itself
     * at invoke time, by reaching the default branch.
     */
    public BindingFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns one of four kinds of result, depending on kind: Unit, a freshly built binding
     * object, an ArrayList of ResolveInfo, or null after a failed view lookup. Each caller has to
     * cast the result to whatever its own tag produces.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each case casts p0 to the type it expects before using it. A null p0 passes a reference
        // cast but fails as soon as the branch calls a method on it or unboxes it.
        switch (kind) {
            // Cases 0, 1, 2, 16 and 21 unbox p0 as a Boolean and discard the value. A null p0
            // throws NullPointerException while unboxing, and a non-Boolean throws
            // ClassCastException; any Boolean value, true or false, yields Unit.
            case 0: {
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            }
            case 3: {
                ViewGroup view = (ViewGroup) p0;
                // The inflater comes from the parent's context, so the new views are built with
                // that context's resources and theme. The parent is then handed to the generated
                // inflate method together with the inflater.
                LayoutInflater from = LayoutInflater.from(view.getContext());
                return ItemPhoneWithCodeBinding.inflate(from, view);
            }
            case 4: {
                // The cast is the only work done here. A GraphicsLayerScope, or null, passes the
                // cast, and Unit comes back with no layer property changed.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p0;
                return Unit.INSTANCE;
            }
            case 5: {
                ViewGroup parent = (ViewGroup) p0;
                // ViewInflater.inflate is given the parent twice, the layout ID and false. Its
                // result is used as the layout's root, and that root is cast to ConstraintLayout
                // only after the lookup succeeds.
                View inflate = ViewInflater.inflate(parent, R.layout.item_point_type, parent, false);
                // findChildViewById looks among the root's descendants, not at the root itself. In
                // this layout only the chip group is required, so a single lookup decides whether
                // a binding is produced.
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.ch_group);
                if (chipGroup != null) {
                    return new ItemPointTypeBinding((ConstraintLayout) inflate, chipGroup);
                }
                // Reached only when ch_group is absent. getResourceName turns the ID into its
                // package:type/entry form for the message, and the branch returns null after
                // Errors.fail.
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ch_group)));
                return null;
            }
            case 6: {
                ViewGroup viewGroup = (ViewGroup) p0;
                View inflate = ViewInflater.inflate(viewGroup, R.layout.item_point_type_buttons, viewGroup, false);
                // i always holds the ID that is about to be probed. When any lookup in the chain
                // returns null, control falls out of every nested if, and i still names the view
                // that stopped the chain. For example, if g_list and g_sign are found but iv_list
                // is absent, i equals R.id.iv_list when the failure message is built.
                int i = R.id.g_list;
                Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.g_list);
                if (group != null) {
                    i = R.id.g_sign;
                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.g_sign);
                    if (group2 != null) {
                        // Eighteen IDs are probed in total. iv_list, iv_map, iv_sign, the four
                        // spaces and both text views only have to exist: their results are tested
                        // against null and then dropped. The binding receives the two groups, the
                        // two radio buttons and the five plain v_ views.
                        i = R.id.iv_list;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_list)) != null) {
                            i = R.id.iv_map;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_map)) != null) {
                                i = R.id.iv_sign;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_sign)) != null) {
                                    i = R.id.rb_list;
                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_list);
                                    if (radioButton != null) {
                                        i = R.id.rb_map;
                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_map);
                                        if (radioButton2 != null) {
                                            i = R.id.sp_list;
                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.sp_list)) != null) {
                                                i = R.id.sp_map;
                                                if (((Space) ViewBindings.findChildViewById(inflate, R.id.sp_map)) != null) {
                                                    i = R.id.sp_sign;
                                                    if (((Space) ViewBindings.findChildViewById(inflate, R.id.sp_sign)) != null) {
                                                        i = R.id.sp_sign_bottom;
                                                        if (((Space) ViewBindings.findChildViewById(inflate, R.id.sp_sign_bottom)) != null) {
                                                            i = R.id.tv_list;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_list)) != null) {
                                                                i = R.id.tv_sign;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sign)) != null) {
                                                                    i = R.id.v_list;
                                                                    View a = ViewBindings.findChildViewById(inflate, R.id.v_list);
                                                                    if (a != null) {
                                                                        i = R.id.v_list_back;
                                                                        View a2 = ViewBindings.findChildViewById(inflate, R.id.v_list_back);
                                                                        if (a2 != null) {
                                                                            i = R.id.v_map;
                                                                            View a3 = ViewBindings.findChildViewById(inflate, R.id.v_map);
                                                                            if (a3 != null) {
                                                                                i = R.id.v_map_back;
                                                                                View a4 = ViewBindings.findChildViewById(inflate, R.id.v_map_back);
                                                                                if (a4 != null) {
                                                                                    i = R.id.v_sign;
                                                                                    View a5 = ViewBindings.findChildViewById(inflate, R.id.v_sign);
                                                                                    if (a5 != null) {
                                                                                        // Built only after all eighteen lookups succeed. The
                                                                                        // arguments follow this order: root, the list and
                                                                                        // sign groups, the list and map radio buttons, then
                                                                                        // v_list, v_list_back, v_map, v_map_back and v_sign.
                                                                                        return new ItemPointTypeButtonsBinding((ConstraintLayout)inflate, group, group2, radioButton, radioButton2, a, a2, a3, a4, a5);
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
                // Every failed lookup in the nested chain ends here. The inflated root's Resources
                // resolve i to a resource name, so the message names the lookup that broke the
                // chain.
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            case 7: {
                PopupLayout popupLayout = (PopupLayout) p0;
                // popupLayout.updatePosition() runs only while the popup is attached to a window. A detached
                // popup is left untouched, and the branch still returns Unit.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.updatePosition();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Lists the activities that handle ACTION_PROCESS_TEXT for plain text, as the
                // package manager reports them when queried with no flags.
                Context context = (Context) p0;
                PackageManager packageManager = context.getPackageManager();
                // Both the action and the MIME type are set, so the query returns only activities
                // whose intent filters accept text/plain for this action.
                Intent type = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(type, 0);
                // The capacity equals the size of the query result, which is the most the filter
                // below can keep. An empty query result gives an empty list, never null.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (Object obj : queryIntentActivities) {
                    ResolveInfo resolveInfo = (ResolveInfo)obj;
                    // Other apps' activities are kept only if exported and their permission is granted
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so an exported
                        // activity guarded by a permission this app holds is kept. An activity
                        // that declares no permission skips this check and is kept.
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    // Kept entries stay in the order the package manager returned them, and the
                    // same ResolveInfo objects are added to the new list.
                    arrayList.add(obj);
                }
                return arrayList;
            }
            case 9: {
                ViewGroup viewGroup2 = (ViewGroup) p0;
                // Two IDs are probed. The RecyclerView is kept in the binding, while the title
                // TextView only has to exist. i3 starts at product_analogs, so if both are missing
                // the message names the list.
                View inflate2 = ViewInflater.inflate(viewGroup2, R.layout.view_product_details_analogs, viewGroup2, false);
                int i3 = R.id.product_analogs;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.product_analogs);
                if (recyclerView != null) {
                    i3 = R.id.product_analogs_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.product_analogs_title)) != null) {
                        // The root is cast to LinearLayout only at this point, after both children
                        // have been found.
                        return new ViewProductDetailsAnalogsBinding((LinearLayout)inflate2, recyclerView);
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                return null;
            }
            case 10: {
                ViewGroup viewGroup3 = (ViewGroup) p0;
                View inflate3 = ViewInflater.inflate(viewGroup3, R.layout.view_product_details_buttons, viewGroup3, false);
                // Eleven IDs are probed in order. sp_end_detail and tv_subscribe are presence
                // checks only; the other nine reach the binding. If la_details is missing, for
                // instance, i4 was last set to R.id.la_details and the message names it.
                int i4 = R.id.iv_add_to_cart;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_add_to_cart);
                if (appCompatImageView != null) {
                    i4 = R.id.iv_check;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_check);
                    if (appCompatImageView2 != null) {
                        i4 = R.id.la_details;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate3, R.id.la_details);
                        if (lottieAnimationView != null) {
                            i4 = R.id.pb_subscribe;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate3, R.id.pb_subscribe);
                            if (progressBar != null) {
                                i4 = R.id.progress_add_to_cart;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate3, R.id.progress_add_to_cart);
                                if (progressBar2 != null) {
                                    i4 = R.id.sp_end_detail;
                                    if (((Space) ViewBindings.findChildViewById(inflate3, R.id.sp_end_detail)) != null) {
                                        i4 = R.id.tv_subscribe;
                                        if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_subscribe)) != null) {
                                            i4 = R.id.tv_to_cart;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_to_cart);
                                            if (textView != null) {
                                                i4 = R.id.v_add_to_cart;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.v_add_to_cart);
                                                if (linearLayout != null) {
                                                    i4 = R.id.v_subscribe;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, R.id.v_subscribe);
                                                    if (constraintLayout != null) {
                                                        i4 = R.id.v_to_cart;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.v_to_cart);
                                                        if (linearLayout2 != null) {
                                                            // The root is cast to ConstraintLayout here. A root
                                                            // of any other type would throw ClassCastException
                                                            // at this point, even with every child present.
                                                            return new ViewProductDetailsButtonsBinding((ConstraintLayout)inflate3, appCompatImageView, appCompatImageView2, lottieAnimationView, progressBar, progressBar2, textView, linearLayout, constraintLayout, linearLayout2);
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
                // Shares the failure path of the other binding branches: the resource name for i4
                // is appended to the fixed prefix, and null is returned.
                Errors.fail("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
                return null;
            }
            case 11: {
                // Accepts a Rect, or null, and returns Unit without reading or changing it; case
                // 23 behaves the same.
                Rect rect = (Rect) p0;
                return Unit.INSTANCE;
            }
            case 12: {
                ViewGroup parent2 = (ViewGroup) p0;
                View inflate4 = ViewInflater.inflate(parent2, R.layout.view_product_details_buttons_promo, parent2, false);
                // Six IDs are probed, and all six are kept in the binding in lookup order. i5
                // follows the probe, so the first missing view is the one named.
                int i5 = R.id.b_add_to_cart_promo;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate4, R.id.b_add_to_cart_promo);
                if (materialButton != null) {
                    i5 = R.id.g_change_count_promo;
                    Group group3 = (Group) ViewBindings.findChildViewById(inflate4, R.id.g_change_count_promo);
                    if (group3 != null) {
                        i5 = R.id.iv_increase_promo;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_increase_promo);
                        if (appCompatImageView3 != null) {
                            i5 = R.id.iv_reduce_promo;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_reduce_promo);
                            if (appCompatImageView4 != null) {
                                i5 = R.id.tv_quantity_promo;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_quantity_promo);
                                if (textView2 != null) {
                                    i5 = R.id.v_change_count_promo;
                                    View a6 = ViewBindings.findChildViewById(inflate4, R.id.v_change_count_promo);
                                    if (a6 != null) {
                                        // The plain View found under v_change_count_promo is
                                        // passed last, after the quantity TextView.
                                        return new ViewProductDetailsButtonsPromoBinding((ConstraintLayout)inflate4, materialButton, group3, appCompatImageView3, appCompatImageView4, textView2, a6);
                                    }
                                }
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
                return null;
            }
            case 13: {
                Product product = (Product) p0;
                // The Product is cast and the fragment's DEFAULT_INDEX is read into a local, then
                // Unit is returned. A null p0 passes the cast, so it also yields Unit.
                int i6 = ProductDetailsFromArtSearchFragment.DEFAULT_INDEX;
                return Unit.INSTANCE;
            }
            case 14: {
                UrlConfig config = (UrlConfig) p0;
                File file = IntentUtils.INSTANCE.getInfographicsDir();
                // The query string is appended directly to getBaseUrl() with no separator added.
                // For the path to join correctly, the configured base URL therefore has to end
                // with a slash.
                Uri uri = Uri.parse(config.getBaseUrl() + "index.php?option=com_content&view=category&layout=blog&id=353");
                // withLangAndRef receives the parsed Uri along with the config's language and org
                // unit. The string it returns is the URL that gets opened.
                String url = IntentUtils.INSTANCE.withLangAndRef(uri, config.getLang(), config.getOrgunit());
                // Opening the tab is a side effect of this call; the branch itself only returns
                // Unit.
                IntentUtils.INSTANCE.openCustomTab(url);
                return Unit.INSTANCE;
            }
            case 15: {
                ViewGroup viewGroup4 = (ViewGroup) p0;
                View inflate5 = ViewInflater.inflate(viewGroup4, R.layout.view_product_details_prices, viewGroup4, false);
                // Twelve IDs are probed. iv_pie, ll_upper, sp_end and sp_start are presence checks
                // only. The other eight are kept in the binding: the discount container, the heart
                // icon, the three price texts, and the discount, points and title texts.
                int i7 = R.id.container_discount;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate5, R.id.container_discount);
                if (frameLayout != null) {
                    i7 = R.id.iv_heart;
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_heart);
                    if (appCompatImageView5 != null) {
                        i7 = R.id.iv_pie;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_pie)) != null) {
                            i7 = R.id.ll_upper;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate5, R.id.ll_upper)) != null) {
                                i7 = R.id.price_black;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.price_black);
                                if (textView3 != null) {
                                    i7 = R.id.price_red;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.price_red);
                                    if (textView4 != null) {
                                        i7 = R.id.price_strike;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.price_strike);
                                        if (textView5 != null) {
                                            i7 = R.id.sp_end;
                                            if (((Space) ViewBindings.findChildViewById(inflate5, R.id.sp_end)) != null) {
                                                i7 = R.id.sp_start;
                                                if (((Space) ViewBindings.findChildViewById(inflate5, R.id.sp_start)) != null) {
                                                    i7 = R.id.tv_discount;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_discount);
                                                    if (textView6 != null) {
                                                        i7 = R.id.tv_points;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_points);
                                                        if (textView7 != null) {
                                                            i7 = R.id.tv_title_price;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_title_price);
                                                            if (textView8 != null) {
                                                                // The three price TextViews are passed in lookup
                                                                // order: black, red, then strike.
                                                                return new ViewProductDetailsPricesBinding((ConstraintLayout)inflate5, frameLayout, appCompatImageView5, textView3, textView4, textView5, textView6, textView7, textView8);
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
                Errors.fail("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i7)));
                return null;
            }
            case 16: {
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            }
            case 17: {
                ViewGroup viewGroup5 = (ViewGroup) p0;
                View inflate6 = ViewInflater.inflate(viewGroup5, R.layout.view_product_details_title, viewGroup5, false);
                // Four IDs are probed, and all four are kept. The root is cast to LinearLayout
                // once every child has been found.
                int i8 = R.id.iv_arrow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate6, R.id.iv_arrow);
                if (imageView != null) {
                    i8 = R.id.product_art;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.product_art);
                    if (textView9 != null) {
                        i8 = R.id.product_name;
                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.product_name);
                        if (textView10 != null) {
                            i8 = R.id.product_title_shields;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate6, R.id.product_title_shields);
                            if (linearLayout3 != null) {
                                return new ViewProductDetailsTitleBinding((LinearLayout)inflate6, imageView, textView9, textView10, linearLayout3);
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i8)));
                return null;
            }
            case 18: {
                ViewGroup viewGroup6 = (ViewGroup) p0;
                View inflate7 = ViewInflater.inflate(viewGroup6, R.layout.view_product_details_variants, viewGroup6, false);
                // The binding takes the title before the list, the reverse of the lookup order. If
                // both are missing, the message names product_variants, because it is probed
                // first.
                int i9 = R.id.product_variants;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate7, R.id.product_variants);
                if (recyclerView2 != null) {
                    i9 = R.id.product_variants_title;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.product_variants_title);
                    if (textView11 != null) {
                        return new ViewProductDetailsVariantsBinding((LinearLayout)inflate7, textView11, recyclerView2);
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i9)));
                return null;
            }
            case 19: {
                ViewGroup viewGroup7 = (ViewGroup) p0;
                View inflate8 = ViewInflater.inflate(viewGroup7, R.layout.item_product_filter_prices, viewGroup7, false);
                // Eight IDs are probed. iv_arrow, name and sp_bottom_filter are presence checks
                // only; amount, click, ll_selected, separator_filter and tv_selected_value reach
                // the binding along with the root.
                int i10 = R.id.amount;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate8, R.id.amount);
                if (textView12 != null) {
                    i10 = R.id.click;
                    View a7 = ViewBindings.findChildViewById(inflate8, R.id.click);
                    if (a7 != null) {
                        // Unlike the other probes, this one does not update i10 first: i10 still
                        // holds R.id.click here. The else branch therefore sets i10 to
                        // R.id.iv_arrow before falling through; without it, the message would name
                        // click, which was found.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate8, R.id.iv_arrow)) != null) {
                            i10 = R.id.ll_selected;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate8, R.id.ll_selected);
                            if (linearLayout4 != null) {
                                i10 = R.id.name;
                                if (((TextView) ViewBindings.findChildViewById(inflate8, R.id.name)) != null) {
                                    i10 = R.id.separator_filter;
                                    View a8 = ViewBindings.findChildViewById(inflate8, R.id.separator_filter);
                                    if (a8 != null) {
                                        i10 = R.id.sp_bottom_filter;
                                        if (((Space) ViewBindings.findChildViewById(inflate8, R.id.sp_bottom_filter)) != null) {
                                            i10 = R.id.tv_selected_value;
                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate8, R.id.tv_selected_value);
                                            if (textView13 != null) {
                                                return new ItemProductFilterPricesBinding((ConstraintLayout)inflate8, textView12, a7, linearLayout4, a8, textView13);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Only the missing-arrow case needs this. Every later probe sets i10
                            // before its own lookup.
                            i10 = R.id.iv_arrow;
                        }
                    }
                }
                // At this point i10 names whichever lookup returned null, including the arrow case
                // corrected in the else branch above.
                Errors.fail("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i10)));
                return null;
            }
            case 20: {
                ViewGroup view2 = (ViewGroup) p0;
                LayoutInflater from2 = LayoutInflater.from(view2.getContext());
                // Same shape as case 3: the inflater is taken from the parent's context, and the
                // generated inflate method does the rest.
                return ItemSimpleListWrapWidthBinding.inflate(from2, view2);
            }
            case 21: {
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            }
            case 22: {
                // Cases 22 and 24 cast p0 to Unit and return Unit; the Rect case 23 behaves the
                // same way.
                Unit unit = (Unit) p0;
                return Unit.INSTANCE;
            }
            case 23: {
                Rect rect2 = (Rect) p0;
                return Unit.INSTANCE;
            }
            case 24: {
                Unit unit2 = (Unit) p0;
                return Unit.INSTANCE;
            }
            case 25: {
                ViewGroup viewGroup8 = (ViewGroup) p0;
                View inflate9 = ViewInflater.inflate(viewGroup8, R.layout.item_product_facet_selected_value_white, viewGroup8, false);
                // The root is cast to LinearLayout before the lookup, so a root of another type
                // fails here even if the value view exists. The same root object is then passed
                // twice to the binding.
                LinearLayout col = (LinearLayout)inflate9;
                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate9, R.id.value);
                if (textView14 != null) {
                    return new ItemProductFacetSelectedValueWhiteBinding(col, col, textView14);
                }
                // Only one ID can be missing in this branch, so the message names R.id.value
                // directly instead of a tracked variable.
                Errors.fail("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(R.id.value)));
                return null;
            }
            case 26: {
                ViewGroup viewGroup9 = (ViewGroup) p0;
                LayoutInflater from3 = LayoutInflater.from(viewGroup9.getContext());
                // Cases 26, 27 and 28 follow the case 3 pattern, each with its own generated
                // binding class.
                return ViewNoGoodsBinding.inflate(from3, viewGroup9);
            }
            case 27: {
                ViewGroup view3 = (ViewGroup) p0;
                LayoutInflater from4 = LayoutInflater.from(view3.getContext());
                return ViewRecommendedTitleBinding.inflate(from4, view3);
            }
            case 28: {
                ViewGroup view4 = (ViewGroup) p0;
                LayoutInflater from5 = LayoutInflater.from(view4.getContext());
                return ViewSearchHistoryTitleBinding.inflate(from5, view4);
            }
            default: {
                // Any kind outside 0 to 28 lands here and repeats case 28. An unexpected tag
                // therefore still returns a search-history title binding rather than failing.
                ViewGroup view5 = (ViewGroup) p0;
                LayoutInflater from6 = LayoutInflater.from(view5.getContext());
                return ViewSearchHistoryTitleBinding.inflate(from6, view5);
            }
        }
    }
}
