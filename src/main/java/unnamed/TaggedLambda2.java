/*
 * Acts as a one-argument function whose behaviour is picked by the byte id fixed in the
 * constructor, so each instance always runs the same branch of invoke. The branches log
 * throwables, pass URLs and phone numbers to IntentUtils, and inflate list-item layouts into view
 * bindings after checking that required child views exist. Others format short strings, add
 * elements to a serial descriptor builder, or step through navigation destinations and context
 * wrappers. The argument's type depends on the id and is enforced only by a cast. The id is the
 * only state; no branch keeps anything between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavGraphImpl;
import androidx.viewbinding.ViewBindings;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.HelpdeskUrl;
import com.alvatra.models.contract.data.screenhelper.UrlConfig;
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding;
import com.alvatra.modules.base.databinding.ItemYourNameBinding;
import com.alvatra.modules.cart.databinding.ItemMessagesBinding;
import com.alvatra.modules.mlm.databinding.ItemActionsNewBinding;
import com.alvatra.modules.mlm.databinding.ItemCardBusinessBinding;
import com.alvatra.modules.mlm.databinding.ItemCurrentRankBinding;
import com.alvatra.modules.mlm.databinding.ItemTopBusinessBinding;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.MentorsFragment;
import com.zaldelin.R;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import nl.adaptivity.xmlutil.Namespace;

import timber.log.Timber;

/**
 * Implements the raw Function1 interface, so argument and result are untyped Object and each
 * branch casts its input and boxes its output for itself.
 */
public final class TaggedLambda2 implements Function1 {
    /**
     * Chooses the branch in invoke. Ids 0 through 28 have their own cases; because the field is a
     * byte, every other value (29 to 127 and all negatives) reaches the default branch, which
     * expects a NodeCoordinator.
     */
    public final byte id;

    /**
     * Stores the selector unchecked; an id outside 0 to 28 is not rejected here and only shows its
     * effect when invoke runs the default branch.
     */
    public TaggedLambda2(byte b) {
        this.id = b;
    }

    /**
     * Dispatches on id. The argument is cast to the type the branch needs, so another type throws
     * ClassCastException at the cast, while a null passes the cast and, in the branches that call
     * getClass on it, fails there with NullPointerException. Results are Boolean.TRUE, Unit, a
     * view binding, a String, a boxed number, a navigation or context object, or null, depending
     * on the branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Declared outside the switch so that cases 5, 11 and 12 can assign them inside if
        // conditions, where the lookup and the null test happen in one expression.
        View signBack;
        View sepEdu;
        View sepKey;
        View separatorCardBusiness;
        switch (this.id) {
            case 0:
                // Logs the throwable at debug level through Timber and answers TRUE whatever the
                // throwable is. Cases 2 and 3 do exactly the same with their own local names.
                Throwable error = (Throwable) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                // Its result is discarded; the call makes a null argument throw
                // NullPointerException here instead of reaching Timber. The same pattern recurs in
                // many branches below.
                error.getClass();
                Timber.Forest.d(error);
                return Boolean.TRUE;
            case 1:
                HelpdeskUrl helpdeskUrl = (HelpdeskUrl) obj;
                MainActivity.Companion helpdeskCompanion = MainActivity.Companion;
                helpdeskUrl.getClass();
                // Blank means empty or whitespace only, so a URL of three spaces opens nothing;
                // the branch returns Unit whether or not a tab was requested.
                if (!StringsKt.isBlank(helpdeskUrl.getUrl())) {
                    File helpdeskFile = IntentUtils.INSTANCE.getInfographicsDir();
                    // The URL is passed unchanged, whereas case 15 first adds the language and the
                    // getOrgunit value to its address.
                    IntentUtils.INSTANCE.openCustomTab(helpdeskUrl.getUrl());
                }
                return Unit.INSTANCE;
            case 2:
                Throwable failure = (Throwable) obj;
                MainActivity.Companion failureCompanion = MainActivity.Companion;
                failure.getClass();
                Timber.Forest.d(failure);
                return Boolean.TRUE;
            case 3:
                Throwable cause = (Throwable) obj;
                MainActivity.Companion causeCompanion = MainActivity.Companion;
                cause.getClass();
                Timber.Forest.d(cause);
                return Boolean.TRUE;
            case 4:
                // The number is handed to IntentUtils as is, with no trimming or format check
                // here; only a null is rejected, by the getClass call.
                String phone = (String) obj;
                phone.getClass();
                IntentUtils.INSTANCE.dialPhone(phone);
                return Unit.INSTANCE;
            case 5:
                // Builds an ItemMessagesBinding from a freshly inflated item_messages view,
                // looking up each child by id in a fixed order.
                ViewGroup messagesParent = (ViewGroup) obj;
                // ViewInflater.inflate receives the parent twice and false; the view it returns is
                // the root searched by every lookup below.
                View messagesRoot = ViewInflater.inflate(messagesParent, R.layout.item_messages, messagesParent, false);
                // Always holds the id of the lookup in progress: each step assigns the next id
                // before searching, so when a lookup returns null the nested ifs unwind to the
                // failure call with that id. For example, if iv_bell is absent the chain stops
                // with messagesMissingId equal to R.id.iv_bell, and the later views are never
                // searched.
                int messagesMissingId = R.id.b_info;
                // Some views, such as this barrier, the arrow and bell images, the two spaces and
                // the pushes texts, are only checked for presence and are not handed to the
                // binding constructor.
                if (((Barrier) ViewBindings.findChildViewById(messagesRoot, R.id.b_info)) != null) {
                    messagesMissingId = R.id.g_info;
                    Group group = (Group) ViewBindings.findChildViewById(messagesRoot, R.id.g_info);
                    if (group != null) {
                        messagesMissingId = R.id.g_pushes;
                        Group group2 = (Group) ViewBindings.findChildViewById(messagesRoot, R.id.g_pushes);
                        if (group2 != null) {
                            messagesMissingId = R.id.iv_arrow;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(messagesRoot, R.id.iv_arrow)) != null) {
                                messagesMissingId = R.id.iv_bell;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(messagesRoot, R.id.iv_bell)) != null) {
                                    messagesMissingId = R.id.iv_sign;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(messagesRoot, R.id.iv_sign);
                                    if (appCompatImageView != null) {
                                        messagesMissingId = R.id.sep_bottom;
                                        View sepBottom = ViewBindings.findChildViewById(messagesRoot, R.id.sep_bottom);
                                        if (sepBottom != null) {
                                            messagesMissingId = R.id.sp_info_bottom;
                                            if (((Space) ViewBindings.findChildViewById(messagesRoot, R.id.sp_info_bottom)) != null) {
                                                messagesMissingId = R.id.sp_info_top;
                                                if (((Space) ViewBindings.findChildViewById(messagesRoot, R.id.sp_info_top)) != null) {
                                                    messagesMissingId = R.id.tv_info;
                                                    TextView tvInfo = (TextView) ViewBindings.findChildViewById(messagesRoot, R.id.tv_info);
                                                    if (tvInfo != null) {
                                                        messagesMissingId = R.id.tv_info_label;
                                                        TextView tvInfoLabel = (TextView) ViewBindings.findChildViewById(messagesRoot, R.id.tv_info_label);
                                                        if (tvInfoLabel != null) {
                                                            messagesMissingId = R.id.tv_pushes;
                                                            if (((TextView) ViewBindings.findChildViewById(messagesRoot, R.id.tv_pushes)) != null) {
                                                                messagesMissingId = R.id.tv_pushes_label;
                                                                if (((TextView) ViewBindings.findChildViewById(messagesRoot, R.id.tv_pushes_label)) != null) {
                                                                    messagesMissingId = R.id.v_background_info;
                                                                    View backgroundInfo = ViewBindings.findChildViewById(messagesRoot, R.id.v_background_info);
                                                                    if (backgroundInfo != null) {
                                                                        messagesMissingId = R.id.v_bell_back;
                                                                        View bellBack = ViewBindings.findChildViewById(messagesRoot, R.id.v_bell_back);
                                                                        if (bellBack != null) {
                                                                            messagesMissingId = R.id.v_pushes;
                                                                            View pushesView = ViewBindings.findChildViewById(messagesRoot, R.id.v_pushes);
                                                                            // Two steps share one line: the id is switched to
                                                                            // v_sign_back only when pushesView is non-null,
                                                                            // because && short-circuits, so a missing v_pushes
                                                                            // still reports R.id.v_pushes.
                                                                            if (pushesView != null && (signBack = ViewBindings.findChildViewById(messagesRoot, (messagesMissingId = R.id.v_sign_back))) != null) {
                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                // whose root has another type throws
                                                                                // ClassCastException here even when every child was
                                                                                // found. Arguments are positional and must follow
                                                                                // the binding constructor's parameter order.
                                                                                return new ItemMessagesBinding((ConstraintLayout) messagesRoot, group, group2, appCompatImageView, sepBottom, tvInfo, tvInfoLabel, backgroundInfo, bellBack, pushesView, signBack);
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
                // Reached only when some lookup returned null. getResourceName turns the recorded
                // id into its full resource name for the message; the null return is what invoke
                // yields if Errors.fail returns instead of throwing.
                Errors.fail("Missing required view with ID: ".concat(messagesRoot.getResources().getResourceName(messagesMissingId)));
                return null;
            case 6:
                ModalBottomSheetValue sheetValue = (ModalBottomSheetValue) obj;
                // The sheet value is not examined: every value, and null since casting null
                // succeeds, yields TRUE.
                return Boolean.TRUE;
            case 7:
                ViewGroup listParent = (ViewGroup) obj;
                listParent.getClass();
                // The inflater comes from the parent's context, so the item is inflated with that
                // context's theme and resources.
                LayoutInflater listInflater = LayoutInflater.from(listParent.getContext());
                // The binding is returned as Object; the caller must cast it back to
                // ItemSimpleListWrapWidthBinding.
                return ItemSimpleListWrapWidthBinding.inflate(listInflater, listParent);
            case 8:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                // Passes the paragraph's start and end indexes together with the literal pieces
                // "[", ", " and ")" to StringUtils; the layout of the final string is decided
                // there.
                return StringUtils.INSTANCE.concatFiveParts(paragraphInfo.getStartIndex(), paragraphInfo.getEndIndex(), "[", ", ", ")");
            case 9:
                SelectableInfo selectableInfo = (SelectableInfo) obj;
                // Returns the id of the selectable, boxed because invoke returns Object; a null
                // argument throws NullPointerException at this call.
                return selectableInfo.getSelectableId();
            case 10:
                // Formats one preferences entry as a line indented by two spaces. For example a
                // key named count with value 3 gives "  count = 3", and a byte array value {1, 2}
                // gives "  count = 1, 2"; the limit of -1 means no element is cut off, so the
                // "..." truncation text never appears.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined with ", " through ArraysKt.joinToString, because String.valueOf on
                // an array gives only its type and identity hash. Any other value, null included,
                // goes through String.valueOf, so a null value prints as "null".
                String valueText = value instanceof byte[] ? ArraysKt.joinToString((byte[]) value, ", ", "", "", -1, "...", null) : String.valueOf(entry.getValue());
                StringBuilder sb = new StringBuilder("  ");
                // The key is cast to Preferences.Key here, so an entry whose key has another type
                // fails with ClassCastException only after the value text is built.
                sb.append(((Preferences.Key) entry.getKey()).getName());
                sb.append(" = ");
                sb.append(valueText);
                return sb.toString();
            case 11:
                // Builds an ItemActionsNewBinding with the same ordered, stop-at-first-missing
                // lookup as case 5, over a longer list of item_actions_new children.
                ViewGroup actionsParent = (ViewGroup) obj;
                View actionsRoot = ViewInflater.inflate(actionsParent, R.layout.item_actions_new, actionsParent, false);
                // Tracks the id being searched. If, for example, container_edu is absent, the
                // chain stops with this variable equal to R.id.container_edu and the message names
                // that view; none of the later containers or texts are looked up.
                int actionsMissingId = R.id.container_add_to_structure;
                LinearLayout containerAddToStructure = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_add_to_structure);
                if (containerAddToStructure != null) {
                    actionsMissingId = R.id.container_awards;
                    ConstraintLayout containerAwards = (ConstraintLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_awards);
                    if (containerAwards != null) {
                        actionsMissingId = R.id.container_edu;
                        ConstraintLayout containerEdu = (ConstraintLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_edu);
                        if (containerEdu != null) {
                            actionsMissingId = R.id.container_events;
                            LinearLayout containerEvents = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_events);
                            if (containerEvents != null) {
                                actionsMissingId = R.id.container_invite_to_structure;
                                LinearLayout containerInviteToStructure = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_invite_to_structure);
                                if (containerInviteToStructure != null) {
                                    actionsMissingId = R.id.container_key_success;
                                    LinearLayout containerKeySuccess = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_key_success);
                                    if (containerKeySuccess != null) {
                                        actionsMissingId = R.id.container_ladder;
                                        LinearLayout containerLadder = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_ladder);
                                        if (containerLadder != null) {
                                            actionsMissingId = R.id.container_mailing;
                                            LinearLayout containerMailing = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_mailing);
                                            if (containerMailing != null) {
                                                actionsMissingId = R.id.container_marketing;
                                                LinearLayout containerMarketing = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_marketing);
                                                if (containerMarketing != null) {
                                                    actionsMissingId = R.id.container_profit;
                                                    LinearLayout containerProfit = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_profit);
                                                    if (containerProfit != null) {
                                                        actionsMissingId = R.id.container_reports;
                                                        LinearLayout containerReports = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_reports);
                                                        if (containerReports != null) {
                                                            actionsMissingId = R.id.container_structure;
                                                            LinearLayout containerStructure = (LinearLayout) ViewBindings.findChildViewById(actionsRoot, R.id.container_structure);
                                                            if (containerStructure != null) {
                                                                actionsMissingId = R.id.iv_arrow_awards;
                                                                // The award and education arrows and icons,
                                                                // tv_awards and tv_edu must exist but are not kept
                                                                // in the binding.
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(actionsRoot, R.id.iv_arrow_awards)) != null) {
                                                                    actionsMissingId = R.id.iv_arrow_edu;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(actionsRoot, R.id.iv_arrow_edu)) != null) {
                                                                        actionsMissingId = R.id.iv_awards;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(actionsRoot, R.id.iv_awards)) != null) {
                                                                            actionsMissingId = R.id.iv_edu;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(actionsRoot, R.id.iv_edu)) != null) {
                                                                                actionsMissingId = R.id.profit;
                                                                                TextView profit = (TextView) ViewBindings.findChildViewById(actionsRoot, R.id.profit);
                                                                                // sep_edu is searched only when profit was found,
                                                                                // and its id is recorded inside the condition, so
                                                                                // the reported id is the first view that was
                                                                                // actually missing.
                                                                                if (profit != null && (sepEdu = ViewBindings.findChildViewById(actionsRoot, (actionsMissingId = R.id.sep_edu))) != null) {
                                                                                    actionsMissingId = R.id.tv_awards;
                                                                                    if (((TextView) ViewBindings.findChildViewById(actionsRoot, R.id.tv_awards)) != null) {
                                                                                        actionsMissingId = R.id.tv_chip_new;
                                                                                        TextView tvChipNew = (TextView) ViewBindings.findChildViewById(actionsRoot, R.id.tv_chip_new);
                                                                                        if (tvChipNew != null) {
                                                                                            actionsMissingId = R.id.tv_chip_new_awards;
                                                                                            TextView tvChipNewAwards = (TextView) ViewBindings.findChildViewById(actionsRoot, R.id.tv_chip_new_awards);
                                                                                            if (tvChipNewAwards != null) {
                                                                                                actionsMissingId = R.id.tv_edu;
                                                                                                if (((TextView) ViewBindings.findChildViewById(actionsRoot, R.id.tv_edu)) != null) {
                                                                                                    actionsMissingId = R.id.tv_rank;
                                                                                                    TextView tvRank = (TextView) ViewBindings.findChildViewById(actionsRoot, R.id.tv_rank);
                                                                                                    // Same inline pattern: v_sep_key is looked up and
                                                                                                    // recorded only after tv_rank is found.
                                                                                                    if (tvRank != null && (sepKey = ViewBindings.findChildViewById(actionsRoot, (actionsMissingId = R.id.v_sep_key))) != null) {
                                                                                                        // The root must be a LinearLayout for this cast to
                                                                                                        // succeed; otherwise ClassCastException is thrown
                                                                                                        // even though all lookups passed.
                                                                                                        return new ItemActionsNewBinding((LinearLayout) actionsRoot, containerAddToStructure, containerAwards, containerEdu, containerEvents, containerInviteToStructure, containerKeySuccess, containerLadder, containerMailing, containerMarketing, containerProfit, containerReports, containerStructure, profit, sepEdu, tvChipNew, tvChipNewAwards, tvRank, sepKey);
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
                // Reached only after a lookup returned null; the message names the view recorded
                // in actionsMissingId.
                Errors.fail("Missing required view with ID: ".concat(actionsRoot.getResources().getResourceName(actionsMissingId)));
                return null;
            case 12:
                // Builds an ItemCardBusinessBinding from item_card_business, again stopping at the
                // first child whose lookup returns null.
                ViewGroup businessParent = (ViewGroup) obj;
                View businessRoot = ViewInflater.inflate(businessParent, R.layout.item_card_business, businessParent, false);
                int businessMissingId = R.id.g_group_volume_wellnes;
                Group groupVolumeWellness = (Group) ViewBindings.findChildViewById(businessRoot, R.id.g_group_volume_wellnes);
                if (groupVolumeWellness != null) {
                    businessMissingId = R.id.g_personal_group_volume_wellnes;
                    Group personalGroupVolumeWellness = (Group) ViewBindings.findChildViewById(businessRoot, R.id.g_personal_group_volume_wellnes);
                    if (personalGroupVolumeWellness != null) {
                        businessMissingId = R.id.g_personal_volume_wellnes;
                        Group personalVolumeWellness = (Group) ViewBindings.findChildViewById(businessRoot, R.id.g_personal_volume_wellnes);
                        // The separator is found inside the condition after the third group; if
                        // personalVolumeWellness is null, the separator is never searched and the
                        // reported id stays R.id.g_personal_volume_wellnes.
                        if (personalVolumeWellness != null && (separatorCardBusiness = ViewBindings.findChildViewById(businessRoot, (businessMissingId = R.id.separator_card_business))) != null) {
                            businessMissingId = R.id.tv_group_volume;
                            TextView tvGroupVolume = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_group_volume);
                            if (tvGroupVolume != null) {
                                businessMissingId = R.id.tv_group_volume_incl;
                                // The three incl texts and the three section titles must exist but
                                // are not passed to the binding.
                                if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_group_volume_incl)) != null) {
                                    businessMissingId = R.id.tv_group_volume_wellness;
                                    TextView tvGroupVolumeWellness = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_group_volume_wellness);
                                    if (tvGroupVolumeWellness != null) {
                                        businessMissingId = R.id.tv_personal_group_volume;
                                        TextView tvPersonalGroupVolume = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_group_volume);
                                        if (tvPersonalGroupVolume != null) {
                                            businessMissingId = R.id.tv_personal_group_volume_incl;
                                            if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_group_volume_incl)) != null) {
                                                businessMissingId = R.id.tv_personal_group_volume_wellness;
                                                TextView tvPersonalGroupVolumeWellness = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_group_volume_wellness);
                                                if (tvPersonalGroupVolumeWellness != null) {
                                                    businessMissingId = R.id.tv_personal_volume;
                                                    TextView tvPersonalVolume = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_volume);
                                                    if (tvPersonalVolume != null) {
                                                        businessMissingId = R.id.tv_personal_volume_incl;
                                                        if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_volume_incl)) != null) {
                                                            businessMissingId = R.id.tv_personal_volume_wellness;
                                                            TextView tvPersonalVolumeWellness = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_personal_volume_wellness);
                                                            if (tvPersonalVolumeWellness != null) {
                                                                businessMissingId = R.id.tv_rank_business;
                                                                TextView tvRankBusiness = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_rank_business);
                                                                if (tvRankBusiness != null) {
                                                                    businessMissingId = R.id.tv_title_card_business;
                                                                    TextView tvTitleCardBusiness = (TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_title_card_business);
                                                                    if (tvTitleCardBusiness != null) {
                                                                        businessMissingId = R.id.tv_title_group_volume;
                                                                        if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_title_group_volume)) != null) {
                                                                            businessMissingId = R.id.tv_title_personal_group_volume;
                                                                            if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_title_personal_group_volume)) != null) {
                                                                                businessMissingId = R.id.tv_title_personal_volume;
                                                                                if (((TextView) ViewBindings.findChildViewById(businessRoot, R.id.tv_title_personal_volume)) != null) {
                                                                                    // The root is cast to CardView, so the layout's root
                                                                                    // element must be a CardView or a subclass of it.
                                                                                    return new ItemCardBusinessBinding((CardView) businessRoot, groupVolumeWellness, personalGroupVolumeWellness, personalVolumeWellness, separatorCardBusiness, tvGroupVolume, tvGroupVolumeWellness, tvPersonalGroupVolume, tvPersonalGroupVolumeWellness, tvPersonalVolume, tvPersonalVolumeWellness, tvRankBusiness, tvTitleCardBusiness);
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
                // Names the first missing view, recorded in businessMissingId, in the same way as
                // the cases above.
                Errors.fail("Missing required view with ID: ".concat(businessRoot.getResources().getResourceName(businessMissingId)));
                return null;
            case 13:
                ViewGroup rankParent = (ViewGroup) obj;
                // Inflates item_current_rank, whose binding needs only the medal image besides the
                // root.
                View rankRoot = ViewInflater.inflate(rankParent, R.layout.item_current_rank, rankParent, false);
                // With a single required child there is no tracking variable; the failure message
                // uses R.id.iv_medal directly.
                AppCompatImageView ivMedal = (AppCompatImageView) ViewBindings.findChildViewById(rankRoot, R.id.iv_medal);
                if (ivMedal != null) {
                    // The root is cast to LinearLayout, so a differently typed root throws
                    // ClassCastException here.
                    return new ItemCurrentRankBinding((LinearLayout) rankRoot, ivMedal);
                }
                Errors.fail("Missing required view with ID: ".concat(rankRoot.getResources().getResourceName(R.id.iv_medal)));
                return null;
            case 14:
                ViewGroup topParent = (ViewGroup) obj;
                // Checks five children of item_top_business in order; iv_business_top must exist
                // but is not kept, and the root must be a CardView.
                View topRoot = ViewInflater.inflate(topParent, R.layout.item_top_business, topParent, false);
                int topMissingId = R.id.container_business;
                ConstraintLayout containerBusiness = (ConstraintLayout) ViewBindings.findChildViewById(topRoot, R.id.container_business);
                if (containerBusiness != null) {
                    topMissingId = R.id.iv_business_top;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(topRoot, R.id.iv_business_top)) != null) {
                        topMissingId = R.id.tv_finish_in_business_top;
                        TextView tvFinishInBusinessTop = (TextView) ViewBindings.findChildViewById(topRoot, R.id.tv_finish_in_business_top);
                        if (tvFinishInBusinessTop != null) {
                            topMissingId = R.id.tv_period_business_top;
                            TextView tvPeriodBusinessTop = (TextView) ViewBindings.findChildViewById(topRoot, R.id.tv_period_business_top);
                            if (tvPeriodBusinessTop != null) {
                                topMissingId = R.id.tv_title_business_top;
                                TextView tvTitleBusinessTop = (TextView) ViewBindings.findChildViewById(topRoot, R.id.tv_title_business_top);
                                if (tvTitleBusinessTop != null) {
                                    return new ItemTopBusinessBinding((CardView) topRoot, containerBusiness, tvFinishInBusinessTop, tvPeriodBusinessTop, tvTitleBusinessTop);
                                }
                            }
                        }
                    }
                }
                // Reports the first missing child, recorded in topMissingId.
                Errors.fail("Missing required view with ID: ".concat(topRoot.getResources().getResourceName(topMissingId)));
                return null;
            case 15:
                UrlConfig urlConfig = (UrlConfig) obj;
                urlConfig.getClass();
                File configFile = IntentUtils.INSTANCE.getInfographicsDir();
                // The fixed address is parsed on each call; withLangAndRef receives the parsed Uri
                // with the config's language and getOrgunit value, and its result is what
                // openCustomTab gets.
                Uri uri = Uri.parse("https://shop.example/index2.php?option=com_content&view=category&layout=blog&id=271&Itemid=2336");
                uri.getClass();
                IntentUtils.INSTANCE.openCustomTab(IntentUtils.INSTANCE.withLangAndRef(uri, urlConfig.getLang(), urlConfig.getOrgunit()));
                return Unit.INSTANCE;
            case 16:
                ViewGroup nameParent = (ViewGroup) obj;
                nameParent.getClass();
                LayoutInflater nameInflater = LayoutInflater.from(nameParent.getContext());
                // Same inflater pattern as case 7, here producing an ItemYourNameBinding from the
                // parent's context.
                return ItemYourNameBinding.inflate(nameInflater, nameParent);
            case 17:
                // Adds two elements to the descriptor under construction; prefix is added before
                // namespaceURI, so prefix gets the lower element index, and encoders and decoders
                // that address elements by index depend on this order.
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                classSerialDescriptorBuilder.getClass();
                kotlinx.serialization.descriptors.SerialDescriptor primitiveSerialDescriptor = StringSerializer.INSTANCE.getDescriptor();
                // Both elements reuse the String serializer's descriptor, carry an empty
                // annotation list and pass false for isOptional, so neither is marked optional.
                classSerialDescriptorBuilder.element("prefix", primitiveSerialDescriptor, kotlin.collections.CollectionsKt.emptyList(), false);
                classSerialDescriptorBuilder.element("namespaceURI", primitiveSerialDescriptor, kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            case 18:
                CreationExtras createSavedStateHandle = (CreationExtras) obj;
                // Builds the view model around the SavedStateHandle that createSavedStateHandle
                // derives from the given creation extras.
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(createSavedStateHandle));
            case 19:
                Context unwrap = (Context) obj;
                unwrap.getClass();
                // Peels one layer of wrapping: any ContextWrapper, which includes activities and
                // the application, yields its base context, and any other context yields null. A
                // caller that repeats this until null ends at the innermost context. Case 23
                // performs the same step.
                if (unwrap instanceof ContextWrapper) {
                    return ((ContextWrapper) unwrap).getBaseContext();
                }
                return null;
            case 20:
                NavDestination parent = (NavDestination) obj;
                parent.getClass();
                // The int id is boxed to Integer because invoke returns Object.
                return parent.getId();
            case 21:
                NavDestination navDestination = (NavDestination) obj;
                navDestination.getClass();
                NavGraph parentGraph = navDestination.getParent();
                // Returns the parent graph only when this destination is that graph's start
                // destination. For example, in a graph whose start id is 5, a destination with id
                // 5 yields the graph, one with id 7 yields null, and a destination with no parent
                // yields null. Case 22 applies the same rule.
                if (parentGraph == null || parentGraph.getStartDestinationId() != navDestination.getId()) {
                    return null;
                }
                return navDestination.getParent();
            case 22:
                NavDestination destination = (NavDestination) obj;
                destination.getClass();
                NavGraph graph = destination.getParent();
                if (graph == null || graph.getStartDestinationId() != destination.getId()) {
                    return null;
                }
                return destination.getParent();
            case 23:
                Context baseContext = (Context) obj;
                baseContext.getClass();
                // Same single unwrapping step as case 19.
                if (baseContext instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) baseContext;
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 24:
                Context findActivity = (Context) obj;
                findActivity.getClass();
                // Matches only when the context itself is an Activity; a ContextWrapper around an
                // activity, such as a themed wrapper, yields null here and would need unwrapping,
                // as cases 19 and 23 do, before this test matches.
                if (findActivity instanceof Activity) {
                    return (Activity) findActivity;
                }
                return null;
            case 25:
                NavDestination childDestination = (NavDestination) obj;
                childDestination.getClass();
                // Returns the enclosing graph, or null for a destination that has no parent, such
                // as a root graph.
                return childDestination.getParent();
            case 26:
                NavDestination graphDestination = (NavDestination) obj;
                graphDestination.getClass();
                // For a graph, looks up the node registered under its start destination id, which
                // can be null when findNode finds nothing; any destination that is not a graph
                // yields null.
                if (graphDestination instanceof NavGraph) {
                    NavGraph navGraphImpl = (NavGraph) graphDestination;
                    return navGraphImpl.findNode(navGraphImpl.getStartDestinationId());
                }
                return null;
            case 27:
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) obj;
                // The target state is cast to NavBackStackEntry and its destination to
                // ComposeNavigator.Destination, so a target of another destination type throws
                // ClassCastException; otherwise the branch returns null for every target.
                NavDestination targetDestination = ((NavBackStackEntry) transitionScope.getTargetState()).getDestination();
                targetDestination.getClass();
                // Walks the destination hierarchy; nothing is taken from it.
                Iterator hierarchy = NavDestination.Companion.getHierarchy((ComposeNavigator.Destination) targetDestination).iterator();
                while (hierarchy.hasNext()) {
                    NavDestination hierarchyDestination = (NavDestination) hierarchy.next();
                }
                return null;
            case 28:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                return backStackEntry.getId();
            default:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                // The layout node is fetched before the try so that the catch block can hand any
                // failure to it. invalidateLayer runs only while isValidOwnerScope reports true;
                // otherwise the branch just returns Unit.
                LayoutNode layoutNode = nodeCoordinator.getLayoutNode();
                try {
                    if (nodeCoordinator.isValidOwnerScope()) {
                        nodeCoordinator.invalidateLayer();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // rethrowWithComposeStackTrace receives the failure; if it ever returns, throw
                    // null raises NullPointerException, so this path never ends normally.
                    layoutNode.rethrowWithComposeStackTrace(throwable);
                    throw null;
                }
        }
    }
}
