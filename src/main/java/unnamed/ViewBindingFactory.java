/*
 * Implements one Kotlin Function1 whose behaviour is fixed by a byte chosen at construction, so a
 * single class can stand in for many unrelated lambdas. Most branches inflate a layout into the
 * supplied parent and look up each required child by ID in a fixed order. When every lookup
 * succeeds they build a view binding; otherwise they report the first absent ID. The other
 * branches are small adapters: Boolean predicates, identity functions, Compose semantics and node
 * callbacks, a JSON configuration block, and two actions that open a web page in a custom tab. The
 * only state an instance holds is the selector, and invoke never changes it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.collection.MutableIntList;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvatra.ApiBuilder;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.PromoArticle;
import com.alvatra.models.contract.data.screenhelper.UrlConfig;
import com.alvatra.modules.cart.databinding.ViewArtSearchErrorsListBinding;
import com.alvatra.modules.cart.databinding.ViewCheckArticleInfoBinding;
import com.alvatra.modules.delivery.databinding.ItemAddressButtonBinding;
import com.alvatra.modules.delivery.databinding.ItemFiltersAccessibilityBinding;
import com.alvatra.modules.education.databinding.ItemAboutLessonBinding;
import com.alvatra.modules.education.databinding.ItemAboutWebinarBinding;
import com.alvatra.modules.expert.databinding.ViewBannerDeeplinkBinding;
import com.alvatra.modules.products.databinding.ViewArtSearchButtonBinding;
import com.alvatra.modules.profile.databinding.ItemAboutConsBinding;
import com.alvatra.modules.profile.databinding.ItemAccountButtonsBinding;
import com.alvatra.views.impl.fragments.ArtSearchFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerialModuleImpl;

/**
 * Several small callbacks bundled into one class (view binding inflaters, semantics setters and others);
 * {@link #viewType} selects which one runs.
 */
public final class ViewBindingFactory implements Function1 {
    /**
     * Picks the branch that invoke runs. Values 0 through 28 have their own cases. Every other
     * byte value, including negatives and 29 through 127, reaches the default branch, which
     * inflates the deeplink banner layout. Being final, the selector cannot change after
     * construction.
     */
    public final byte viewType;

    public ViewBindingFactory(byte viewType) {
        this.viewType = viewType;
    }

    /**
     * Each branch casts the argument to the type it expects, so an object of another type throws
     * ClassCastException. For example, with viewType 6 the argument must be a ViewGroup. Depending
     * on the branch, the result is a binding, a boxed Boolean, Unit, a Resources object or the
     * argument itself.
     */
    @Override
    public final Object invoke(Object obj) {
        // Set only on a binding branch's failure path, from checkedId at the point where the
        // lookup chain stops. It therefore names the first missing view in lookup order, not every
        // missing one.
        int missingId;
        // Shared result for branches that act only by side effect, so they return Unit as a
        // Function1 must.
        Unit unit = Unit.INSTANCE;
        switch (this.viewType) {
            // Inflates item_about_cons and requires nineteen children: five Groups, four separator
            // views and ten TextViews. Lookups run in the order written, and the first null ends
            // the chain.
            case 0: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_about_cons, parent, false);
                // checkedId is moved to each ID just before its lookup, so a null result lets the
                // branch copy the current value into missingId. For example, if g_fixed_rank and
                // g_rank exist but g_reg_date does not, missingId becomes g_reg_date and no later
                // lookup runs.
                int checkedId = com.zaldelin.R.id.g_fixed_rank;
                Group fixedRankGroup = (Group) ViewBindings.findChildViewById(root, com.zaldelin.R.id.g_fixed_rank);
                if (fixedRankGroup == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.g_rank;
                    Group rankGroup = (Group) ViewBindings.findChildViewById(root, com.zaldelin.R.id.g_rank);
                    if (rankGroup == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.g_reg_date;
                        Group regDateGroup = (Group) ViewBindings.findChildViewById(root, com.zaldelin.R.id.g_reg_date);
                        if (regDateGroup == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.g_town;
                            Group townGroup = (Group) ViewBindings.findChildViewById(root, com.zaldelin.R.id.g_town);
                            if (townGroup == null) {
                                missingId = checkedId;
                            } else {
                                checkedId = com.zaldelin.R.id.g_warehouse;
                                Group warehouseGroup = (Group) ViewBindings.findChildViewById(root, com.zaldelin.R.id.g_warehouse);
                                if (warehouseGroup == null) {
                                    missingId = checkedId;
                                } else {
                                    checkedId = com.zaldelin.R.id.separator_current_rank;
                                    View currentRankSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.separator_current_rank);
                                    if (currentRankSeparator == null) {
                                        missingId = checkedId;
                                    } else {
                                        checkedId = com.zaldelin.R.id.separator_fixed_rank;
                                        View fixedRankSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.separator_fixed_rank);
                                        if (fixedRankSeparator == null) {
                                            missingId = checkedId;
                                        } else {
                                            checkedId = com.zaldelin.R.id.separator_reg_date;
                                            View regDateSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.separator_reg_date);
                                            if (regDateSeparator == null) {
                                                missingId = checkedId;
                                            } else {
                                                checkedId = com.zaldelin.R.id.separator_warehouse;
                                                View warehouseSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.separator_warehouse);
                                                if (warehouseSeparator == null) {
                                                    missingId = checkedId;
                                                } else {
                                                    checkedId = com.zaldelin.R.id.tv_current_rank;
                                                    // From here the value and hint TextViews alternate.
                                                    // All ten must exist for the binding to be built,
                                                    // but only the five value TextViews are passed to
                                                    // the constructor.
                                                    TextView currentRankText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_current_rank);
                                                    if (currentRankText == null) {
                                                        missingId = checkedId;
                                                    } else {
                                                        checkedId = com.zaldelin.R.id.tv_current_rank_hint;
                                                        TextView currentRankHint = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_current_rank_hint);
                                                        if (currentRankHint == null) {
                                                            missingId = checkedId;
                                                        } else {
                                                            checkedId = com.zaldelin.R.id.tv_fixed_rank;
                                                            TextView fixedRankText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_fixed_rank);
                                                            if (fixedRankText == null) {
                                                                missingId = checkedId;
                                                            } else {
                                                                checkedId = com.zaldelin.R.id.tv_fixed_rank_hint;
                                                                TextView fixedRankHint = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_fixed_rank_hint);
                                                                if (fixedRankHint == null) {
                                                                    missingId = checkedId;
                                                                } else {
                                                                    checkedId = com.zaldelin.R.id.tv_reg_date;
                                                                    TextView regDateText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_reg_date);
                                                                    if (regDateText == null) {
                                                                        missingId = checkedId;
                                                                    } else {
                                                                        checkedId = com.zaldelin.R.id.tv_reg_date_hint;
                                                                        TextView regDateHint = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_reg_date_hint);
                                                                        if (regDateHint == null) {
                                                                            missingId = checkedId;
                                                                        } else {
                                                                            checkedId = com.zaldelin.R.id.tv_town;
                                                                            TextView townText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_town);
                                                                            if (townText == null) {
                                                                                missingId = checkedId;
                                                                            } else {
                                                                                checkedId = com.zaldelin.R.id.tv_town_hint;
                                                                                TextView townHint = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_town_hint);
                                                                                if (townHint == null) {
                                                                                    missingId = checkedId;
                                                                                } else {
                                                                                    checkedId = com.zaldelin.R.id.tv_warehouse;
                                                                                    TextView warehouseText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_warehouse);
                                                                                    if (warehouseText == null) {
                                                                                        missingId = checkedId;
                                                                                    } else {
                                                                                        checkedId = com.zaldelin.R.id.tv_warehouse_hint;
                                                                                        TextView warehouseHint = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_warehouse_hint);
                                                                                        if (warehouseHint != null) {
                                                                                            // The root is cast to ConstraintLayout here, so the
                                                                                            // layout's top element must be one, or the cast
                                                                                            // throws even though every child was found.
                                                                                            // Arguments follow the order groups, separators,
                                                                                            // then value texts.
                                                                                            return new ItemAboutConsBinding((ConstraintLayout) root, fixedRankGroup, rankGroup, regDateGroup, townGroup, warehouseGroup, currentRankSeparator, fixedRankSeparator, regDateSeparator, warehouseSeparator, currentRankText, fixedRankText, regDateText, townText, warehouseText);
                                                                                        }
                                                                                        missingId = checkedId;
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
                // getResourceName turns the numeric ID into the package:type/entry form, so the
                // message names the view readably rather than as a raw integer.
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                // Reached only if Errors.fail returns normally; the caller then receives null in
                // place of a binding.
                return null;
            }

            // Inflates item_about_lesson and needs three TextViews in the order description,
            // progress, title; the binding keeps all three.
            case 1: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_about_lesson, parent, false);
                int checkedId = com.zaldelin.R.id.tv_description;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_description);
                if (descriptionText == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.tv_progress;
                    TextView progressText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_progress);
                    if (progressText == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.tv_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_title);
                        if (titleText != null) {
                            return new ItemAboutLessonBinding((ConstraintLayout) root, descriptionText, progressText, titleText);
                        }
                        missingId = checkedId;
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Builds the target URI by plain string concatenation. The base URL is used as-is, so
            // it must end with a slash for index2.php to start a new path segment. The result is
            // passed through withLangAndRef with the config's language and org unit, and the
            // decorated URI is what the custom tab opens.
            case 2: {
                UrlConfig config = (UrlConfig) obj;
                File infographicsDir = IntentUtils.INSTANCE.getInfographicsDir();
                Uri uri = Uri.parse(config.getBaseUrl() + "index2.php?option=com_content&view=category&layout=blog&id=414");
                IntentUtils.INSTANCE.openCustomTab(IntentUtils.INSTANCE.withLangAndRef(uri, config.getLang(), config.getOrgunit()));
                return unit;
            }

            // Same flow as the branch above; the only difference is the category id value in the
            // query string.
            case 3: {
                UrlConfig config = (UrlConfig) obj;
                File infographicsDir = IntentUtils.INSTANCE.getInfographicsDir();
                Uri uri = Uri.parse(config.getBaseUrl() + "index2.php?option=com_content&view=category&layout=blog&id=1039");
                IntentUtils.INSTANCE.openCustomTab(IntentUtils.INSTANCE.withLangAndRef(uri, config.getLang(), config.getOrgunit()));
                return unit;
            }

            // Inflates item_about_webinar. The bar_description Barrier is required but only
            // checked for presence. The date, description, duration and title TextViews are kept
            // in the binding in that order.
            case 4: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_about_webinar, parent, false);
                int checkedId = com.zaldelin.R.id.bar_description;
                if (((Barrier) ViewBindings.findChildViewById(root, com.zaldelin.R.id.bar_description)) == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.tv_date;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_date);
                    if (dateText == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.tv_description;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_description);
                        if (descriptionText == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.tv_duration;
                            TextView durationText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_duration);
                            if (durationText == null) {
                                missingId = checkedId;
                            } else {
                                checkedId = com.zaldelin.R.id.tv_title;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_title);
                                if (titleText != null) {
                                    return new ItemAboutWebinarBinding((ConstraintLayout) root, dateText, descriptionText, durationText, titleText);
                                }
                                missingId = checkedId;
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Returns true for null and for every pointer type whose string form is not "Mouse",
            // so only a mouse pointer yields false. The test compares toString output rather than
            // comparing with a PointerType constant.
            case 5: {
                PointerType pointerType = (PointerType) obj;
                return Boolean.valueOf(pointerType == null || !"Mouse".equals(pointerType.toString()));
            }

            // Inflates item_filters_accessibility. It needs the apply button, the access icon
            // (presence only), the bottom separator, the filters switch and the top separator. The
            // binding keeps everything except the icon.
            case 6: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_filters_accessibility, parent, false);
                int checkedId = com.zaldelin.R.id.b_apply;
                MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(root, com.zaldelin.R.id.b_apply);
                if (applyButton == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.iv_access;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_access)) == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.sep_bottom;
                        View bottomSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.sep_bottom);
                        if (bottomSeparator == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.sw_filters;
                            SwitchMaterial filtersSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, com.zaldelin.R.id.sw_filters);
                            if (filtersSwitch == null) {
                                missingId = checkedId;
                            } else {
                                checkedId = com.zaldelin.R.id.v_sep_top;
                                View topSeparator = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_sep_top);
                                if (topSeparator != null) {
                                    return new ItemFiltersAccessibilityBinding((ConstraintLayout) root, applyButton, bottomSeparator, filtersSwitch, topSeparator);
                                }
                                missingId = checkedId;
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Inflates item_account_buttons. Unlike most branches here, its root is cast to
            // FrameLayout, so this layout's top element must be a FrameLayout.
            case 7: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_account_buttons, parent, false);
                int checkedId = com.zaldelin.R.id.b_acc_history;
                MaterialButton historyButton = (MaterialButton) ViewBindings.findChildViewById(root, com.zaldelin.R.id.b_acc_history);
                if (historyButton == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.b_add_money;
                    MaterialButton addMoneyButton = (MaterialButton) ViewBindings.findChildViewById(root, com.zaldelin.R.id.b_add_money);
                    if (addMoneyButton == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.tv_account_number;
                        TextView accountNumberText = (TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_account_number);
                        // Children are checked in the order history button, add-money button,
                        // account number text. All three go to the binding after the root.
                        if (accountNumberText != null) {
                            return new ItemAccountButtonsBinding((FrameLayout) root, historyButton, addMoneyButton, accountNumberText);
                        }
                        missingId = checkedId;
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Unwraps one layer: a ContextWrapper such as an Activity yields its base context, and
            // any other Context yields null. Applying it repeatedly therefore walks a wrapper
            // chain until a non-wrapper context is reached, then stops with null.
            case 8: {
                Context context = (Context) obj;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }

            // Inflates item_address_button. The address icon and the Space are checked for
            // presence only. The radio button, v_address and v_address_back are kept in the
            // binding.
            case 9: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.item_address_button, parent, false);
                int checkedId = com.zaldelin.R.id.iv_address;
                if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_address)) == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.rb_address;
                    RadioButton addressRadio = (RadioButton) ViewBindings.findChildViewById(root, com.zaldelin.R.id.rb_address);
                    if (addressRadio == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.sp_address;
                        if (((Space) ViewBindings.findChildViewById(root, com.zaldelin.R.id.sp_address)) == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.v_address;
                            View addressView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_address);
                            if (addressView == null) {
                                missingId = checkedId;
                            } else {
                                checkedId = com.zaldelin.R.id.v_address_back;
                                View addressBackView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_address_back);
                                if (addressBackView != null) {
                                    return new ItemAddressButtonBinding((ConstraintLayout) root, addressRadio, addressView, addressBackView);
                                }
                                missingId = checkedId;
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Returns true for any argument without casting it, so even null or an unrelated
            // object is accepted.
            case 10:
                return Boolean.TRUE;

            // Also always true, but the cast runs first, so a non-null argument that is not a
            // FocusTargetNode throws before anything is returned.
            case 11: {
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                return Boolean.TRUE;
            }

            // Delegates the whole decision to isAccessibilityIgnoredLink for the given semantics
            // node.
            case 12: {
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                return SemanticsNode_androidKt.isAccessibilityIgnoredLink(semanticsNode);
            }

            // Identity function: the service comes back unchanged, and null passes through as
            // null.
            case 13: {
                PlatformTextInputService service = (PlatformTextInputService) obj;
                return service;
            }

            // Reads LocalContext through the scope and returns that context's Resources. The scope
            // is cast to PersistentCompositionLocalMap, so the scope object passed in must also
            // implement that map type.
            case 14: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                CompositionLocalMapKt.read((PersistentCompositionLocalMap) scope, AndroidCompositionLocals_androidKt.getLocalConfiguration());
                return ((Context) CompositionLocalMapKt.read((PersistentCompositionLocalMap) scope, AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            }

            // Same result as the branch for 12, without the intermediate local variable.
            case 15:
                return SemanticsNode_androidKt.isAccessibilityIgnoredLink((SemanticsNode) obj);

            // Marks the receiving semantics node as a dialog. The property carries no data, so
            // Unit is stored as its value.
            case 16: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.set(SemanticsProperties.INSTANCE.getIsDialog(), unit);
                return unit;
            }

            // Marks the receiving semantics node as a popup, using Unit as the value in the same
            // way as the dialog branch.
            case 17: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.set(SemanticsProperties.INSTANCE.getIsPopup(), unit);
                return unit;
            }

            // Acts as a filter that keeps every annotation except ParagraphStyle ones. A
            // ParagraphStyle gives false, and span styles or other annotations give true.
            case 18: {
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) obj;
                return Boolean.valueOf(!(annotation instanceof ParagraphStyle));
            }

            // Configures a kotlinx.serialization Json builder. The settings below change how
            // payloads are parsed, so changing one affects every decode that uses the resulting
            // Json.
            case 19: {
                JsonBuilder builder = (JsonBuilder) obj;
                ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
                // JSON keys with no matching property are skipped instead of failing the decode.
                builder.setIgnoreUnknownKeys(true);
                // Lenient mode accepts input kotlinx.serialization would otherwise reject, such as
                // unquoted keys and string values.
                builder.setLenient(true);
                // Properties still equal to their default values are written out instead of being
                // omitted.
                builder.setEncodeDefaults(true);
                // With explicitNulls off, null properties are left out when encoding, and a
                // nullable property absent from the input decodes as null.
                builder.setExplicitNulls(false);
                // Reuses the serializers module from ApiBuilder's Json, so contextual and
                // polymorphic serializers registered there also apply to the Json built here.
                kotlinx.serialization.modules.SerializersModule serialModuleImpl = ApiBuilder.INSTANCE.getJson().getSerializersModule();
                builder.setSerializersModule(serialModuleImpl);
                return unit;
            }

            // Inflates view_art_search_button. The arrow and icon images and the description and
            // label texts are checked only for presence. The binding keeps just the root, the
            // background view and the click view.
            case 20: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.view_art_search_button, parent, false);
                int checkedId = com.zaldelin.R.id.iv_arrow;
                if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_arrow)) == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.iv_icon;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_icon)) == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.tv_description;
                        if (((TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_description)) == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.tv_label;
                            if (((TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_label)) != null) {
                                checkedId = com.zaldelin.R.id.v_background;
                                View backgroundView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_background);
                                if (backgroundView != null) {
                                    checkedId = com.zaldelin.R.id.v_click;
                                    View clickView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_click);
                                    if (clickView != null) {
                                        return new ViewArtSearchButtonBinding((ConstraintLayout) root, backgroundView, clickView);
                                    }
                                }
                            }
                            missingId = checkedId;
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // The inflated root is itself the RecyclerView, so the same instance is passed both as
            // the binding's root and as its list view.
            case 21: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.view_art_search_errors_list, parent, false);
                // If inflate returns null, Errors.fail receives the plain text "rootView" instead
                // of a resource name, because there is no view to resolve an ID against.
                if (root != null) {
                    RecyclerView recyclerView = (RecyclerView) root;
                    return new ViewArtSearchErrorsListBinding(recyclerView, recyclerView);
                }
                Errors.fail("rootView");
                return null;
            }

            // True for any non-empty string and false for the empty one. A null argument throws
            // NullPointerException, because length() is called directly.
            case 22: {
                String value = (String) obj;
                return Boolean.valueOf(value.length() > 0);
            }

            // Callback that accepts a PromoArticle and returns Unit without further work. The cast
            // still throws on an argument of another type.
            case 23: {
                PromoArticle article = (PromoArticle) obj;
                return unit;
            }

            // Inflates view_check_article_info. The icon and label are checked for presence only,
            // and the binding keeps the root and the background view.
            case 24: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.view_check_article_info, parent, false);
                int checkedId = com.zaldelin.R.id.iv_icon;
                if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_icon)) == null) {
                    missingId = checkedId;
                } else {
                    checkedId = com.zaldelin.R.id.tv_label;
                    if (((TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_label)) != null) {
                        checkedId = com.zaldelin.R.id.v_background;
                        View backgroundView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.v_background);
                        if (backgroundView != null) {
                            return new ViewCheckArticleInfoBinding((ConstraintLayout) root, backgroundView);
                        }
                    }
                    missingId = checkedId;
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }

            // Identity function over any object, including null.
            case 25: {
                Object state = obj;
                return state;
            }

            // Identity function as well, but the cast to coil's AsyncImagePainter.State rejects
            // other types with ClassCastException.
            case 26: {
                coil.compose.AsyncImagePainter.State coilState = (coil.compose.AsyncImagePainter.State) obj;
                return coilState;
            }

            // Requests a redraw of the given modifier node and returns Unit.
            case 27: {
                BackwardsCompatNode node = (BackwardsCompatNode) obj;
                DrawModifierNodeKt.invalidateDraw(node);
                return unit;
            }

            // Tells the node to refresh its modifier-local consumer state, returning Unit.
            case 28:
                ((BackwardsCompatNode) obj).updateModifierLocalConsumer();
                return unit;

            // Inflates view_banner_deeplink for viewType 29 and every other unlisted value. The
            // click view is looked up first. The root is cast to CardView as soon as that view is
            // found, so a non-CardView root throws before the remaining checks run.
            default: {
                ViewGroup parent = (ViewGroup) obj;
                View root = ViewInflater.inflate(parent, com.zaldelin.R.layout.view_banner_deeplink, parent, false);
                int checkedId = com.zaldelin.R.id.click;
                View clickView = ViewBindings.findChildViewById(root, com.zaldelin.R.id.click);
                if (clickView != null) {
                    CardView cardView = (CardView) root;
                    checkedId = com.zaldelin.R.id.iv_arrow;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_arrow)) == null) {
                        missingId = checkedId;
                    } else {
                        checkedId = com.zaldelin.R.id.iv_banner;
                        AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.iv_banner);
                        if (bannerImage == null) {
                            missingId = checkedId;
                        } else {
                            checkedId = com.zaldelin.R.id.tv_goto;
                            // The tv_goto text is checked for presence only. The binding is built
                            // with the click view, the banner image and the card, in that order.
                            if (((TextView) ViewBindings.findChildViewById(root, com.zaldelin.R.id.tv_goto)) != null) {
                                return new ViewBannerDeeplinkBinding(clickView, bannerImage, cardView);
                            }
                            missingId = checkedId;
                        }
                    }
                } else {
                    // Reached when the first lookup fails; checkedId still holds the click ID, so
                    // that ID is reported.
                    missingId = checkedId;
                }
                Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
