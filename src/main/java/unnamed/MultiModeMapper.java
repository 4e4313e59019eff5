/*
 * Turns one Function1 object into one of several small callbacks. A byte fixed at construction
 * chooses the callback, and a single switch in invoke dispatches on it. The view-building modes
 * take a parent ViewGroup and inflate a profile layout. They look up its required children one at
 * a time, remembering which id is being sought, and either build a binding from the found views or
 * report the first absent id by resource name. One mode takes a URL configuration, appends a fixed
 * page path to its base address and passes the result, with language and org-unit data, to a
 * helper that opens a custom tab. The rest convert Compose unit and geometry values to and from
 * AnimationVector1D, 2D and 4D, splitting packed 64-bit values into high and low 32-bit halves.
 */
package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.screenhelper.UrlConfig;
import com.alvatra.modules.profile.databinding.ItemAboutUserBinding;
import com.alvatra.modules.profile.databinding.ItemBottomUserBinding;
import com.alvatra.modules.profile.databinding.ItemCurrentPeriodBinding;
import com.alvatra.modules.profile.databinding.ItemDuplicateBinding;
import com.alvatra.modules.profile.databinding.ItemMiddleUserAnonymousBinding;
import com.alvatra.modules.profile.databinding.ItemMiddleUserBinding;
import com.alvatra.modules.profile.databinding.ItemNewbieBinding;
import com.alvatra.modules.profile.databinding.ItemPriceGroupStatusBinding;
import com.alvatra.modules.profile.databinding.ItemProfileSystemBinding;
import com.alvatra.modules.profile.databinding.ItemStartBusinessBinding;
import com.alvatra.modules.profile.databinding.ItemTicketBinding;
import com.alvatra.modules.profile.databinding.ItemTopUserBinding;
import com.zaldelin.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 type, so invoke takes and returns plain Object. The caller must
 * pass the argument type its mode expects (a ViewGroup, a UrlConfig, or a Compose value or
 * animation vector) and cast the result back. A wrong argument type fails with ClassCastException
 * inside the matching branch.
 */
public final class MultiModeMapper implements Function1 {
    /**
     * Selects the branch of invoke on every call. It is final and set only in the constructor, so
     * one instance always performs the same inflation or conversion, and the mode is the only
     * state the class holds.
     */
    public final byte mode;

    /**
     * The id is stored as given, with no range check. Values 0 to 28 reach a dedicated branch;
     * every other byte value, negative ones included, falls to the default branch, which rebuilds
     * a Rect from a four-component vector.
     */
    public MultiModeMapper(byte modeId) {
        this.mode = modeId;
    }

    // Modes 0-11 inflate profile item bindings, 12 opens the coupons page, the rest convert values to and from animation vectors.
    @Override
    public final Object invoke(Object p0) {
        // Every branch returns directly, so control never falls through from one mode to the next.
        // The inflating branches end with an error report when a lookup fails, and all the others
        // return their converted value at once.
        switch (this.mode) {
            // Builds the about-user card binding. Seven children are required, each checked in the
            // order shown, and the first null stops the chain.
            case 0: {
                // p0 serves as the parent handed to the inflater and must be a ViewGroup. Any
                // other argument fails the cast with ClassCastException before anything is
                // inflated.
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_about_user, (ViewGroup) p0, false);
                // i holds the id of the lookup about to run, so a failed check names exactly that
                // child. For example, if the arrow is found but iv_user is absent, i has already
                // moved to iv_user and the message names iv_user rather than the arrow.
                int i = R.id.arrow_right_user_current;
                AppCompatImageView arrowRightUserCurrent = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_user_current);
                if (arrowRightUserCurrent != null) {
                    // The root is cast only after the first child is found. A layout whose root is
                    // not a CardView throws ClassCastException here, before the remaining lookups
                    // run.
                    CardView root = (CardView) inflated;
                    i = R.id.iv_user;
                    AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_user);
                    if (ivUser != null) {
                        i = R.id.tv_full_name;
                        TextView tvFullName = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_full_name);
                        if (tvFullName != null) {
                            i = R.id.tv_full_name_loading1;
                            // The loading placeholders are kept as plain View, since nothing
                            // beyond View is needed from them. A null from this lookup sends
                            // control straight to the error report after the nested ifs.
                            View tvFullNameLoading1 = ViewBindings.findChildViewById(inflated, R.id.tv_full_name_loading1);
                            if (tvFullNameLoading1 != null) {
                                i = R.id.tv_full_name_loading2;
                                View tvFullNameLoading2 = ViewBindings.findChildViewById(inflated, R.id.tv_full_name_loading2);
                                if (tvFullNameLoading2 != null) {
                                    i = R.id.tv_user_id;
                                    TextView tvUserId = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_user_id);
                                    if (tvUserId != null) {
                                        i = R.id.tv_user_id_loading;
                                        View tvUserIdLoading = ViewBindings.findChildViewById(inflated, R.id.tv_user_id_loading);
                                        if (tvUserIdLoading != null) {
                                            // Reached only when all seven lookups succeed. The
                                            // root card fills two constructor positions, once as
                                            // the binding root and once as a named view, alongside
                                            // the found children in lookup order.
                                            return new ItemAboutUserBinding(root, arrowRightUserCurrent, root, ivUser, tvFullName, tvFullNameLoading1, tvFullNameLoading2, tvUserId, tvUserIdLoading);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Builds the message from the resource name of the id left in i, which is the
                // first child not found. The name has the form package:id/entry; for example, the
                // name ends in id/tv_user_id when only the user id text is absent.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                // Runs only if the reporting call returns normally, in which case the caller
                // receives null instead of a binding.
                return null;
            }
            // Builds the bottom-user card binding, the longest chain here: 42 lookups, one after
            // another, where any single absence ends the chain.
            case 1: {
                // Follows the same parent contract as the other inflating modes: p0 is cast to
                // ViewGroup and used as the parent. The inflated root is cast to CardView only at
                // the very end, when the binding is built.
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_bottom_user, (ViewGroup) p0, false);
                // The lookup order decides which id gets reported. When several children are
                // absent, only the earliest in this sequence is named, because the nested ifs stop
                // at the first null.
                int i = R.id.arrow_right_about;
                AppCompatImageView arrowRightAbout = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_about);
                if (arrowRightAbout != null) {
                    i = R.id.arrow_right_blog;
                    AppCompatImageView arrowRightBlog = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_blog);
                    if (arrowRightBlog != null) {
                        i = R.id.arrow_right_contact;
                        AppCompatImageView arrowRightContact = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_contact);
                        if (arrowRightContact != null) {
                            i = R.id.arrow_right_help;
                            AppCompatImageView arrowRightHelp = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_help);
                            if (arrowRightHelp != null) {
                                i = R.id.arrow_right_logout;
                                AppCompatImageView arrowRightLogout = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_logout);
                                if (arrowRightLogout != null) {
                                    i = R.id.arrow_right_mentors;
                                    AppCompatImageView arrowRightMentors = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_mentors);
                                    if (arrowRightMentors != null) {
                                        i = R.id.arrow_right_partnership;
                                        AppCompatImageView arrowRightPartnership = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_partnership);
                                        if (arrowRightPartnership != null) {
                                            // feedback_lock is looked up right after the seven
                                            // arrows, so its absence is reported before any group
                                            // or icon id is examined.
                                            i = R.id.feedback_lock;
                                            AppCompatImageView feedbackLock = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.feedback_lock);
                                            if (feedbackLock != null) {
                                                i = R.id.g_blog;
                                                // The group views are cast to ConstraintLayout's
                                                // Group. A view of another type under this id throws
                                                // ClassCastException rather than reaching the error
                                                // report.
                                                Group gBlog = (Group) ViewBindings.findChildViewById(inflated, R.id.g_blog);
                                                if (gBlog != null) {
                                                    i = R.id.g_contact;
                                                    Group gContact = (Group) ViewBindings.findChildViewById(inflated, R.id.g_contact);
                                                    if (gContact != null) {
                                                        i = R.id.g_logout;
                                                        Group gLogout = (Group) ViewBindings.findChildViewById(inflated, R.id.g_logout);
                                                        if (gLogout != null) {
                                                            i = R.id.iv_about;
                                                            AppCompatImageView ivAbout = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_about);
                                                            if (ivAbout != null) {
                                                                i = R.id.iv_blog;
                                                                AppCompatImageView ivBlog = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_blog);
                                                                if (ivBlog != null) {
                                                                    i = R.id.iv_contact;
                                                                    AppCompatImageView ivContact = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_contact);
                                                                    if (ivContact != null) {
                                                                        i = R.id.iv_help;
                                                                        AppCompatImageView ivHelp = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_help);
                                                                        if (ivHelp != null) {
                                                                            i = R.id.iv_help_lock;
                                                                            AppCompatImageView ivHelpLock = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_help_lock);
                                                                            if (ivHelpLock != null) {
                                                                                i = R.id.iv_logout;
                                                                                AppCompatImageView ivLogout = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_logout);
                                                                                if (ivLogout != null) {
                                                                                    i = R.id.iv_mentors;
                                                                                    AppCompatImageView ivMentors = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_mentors);
                                                                                    if (ivMentors != null) {
                                                                                        i = R.id.iv_mentors_lock;
                                                                                        AppCompatImageView ivMentorsLock = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_mentors_lock);
                                                                                        if (ivMentorsLock != null) {
                                                                                            i = R.id.iv_partnership;
                                                                                            AppCompatImageView ivPartnership = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_partnership);
                                                                                            if (ivPartnership != null) {
                                                                                                i = R.id.iv_partnership_lock;
                                                                                                AppCompatImageView ivPartnershipLock = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_partnership_lock);
                                                                                                if (ivPartnershipLock != null) {
                                                                                                    // Separators are fetched as plain View and are
                                                                                                    // passed to the binding. Every text view in this
                                                                                                    // chain, and most of the icons above, are only
                                                                                                    // checked for presence.
                                                                                                    i = R.id.separator_about;
                                                                                                    View separatorAbout = ViewBindings.findChildViewById(inflated, R.id.separator_about);
                                                                                                    if (separatorAbout != null) {
                                                                                                        i = R.id.separator_blog;
                                                                                                        View separatorBlog = ViewBindings.findChildViewById(inflated, R.id.separator_blog);
                                                                                                        if (separatorBlog != null) {
                                                                                                            i = R.id.separator_contact;
                                                                                                            View separatorContact = ViewBindings.findChildViewById(inflated, R.id.separator_contact);
                                                                                                            if (separatorContact != null) {
                                                                                                                i = R.id.separator_help;
                                                                                                                View separatorHelp = ViewBindings.findChildViewById(inflated, R.id.separator_help);
                                                                                                                if (separatorHelp != null) {
                                                                                                                    i = R.id.separator_mentors;
                                                                                                                    View separatorMentors = ViewBindings.findChildViewById(inflated, R.id.separator_mentors);
                                                                                                                    if (separatorMentors != null) {
                                                                                                                        i = R.id.separator_partnership;
                                                                                                                        View separatorPartnership = ViewBindings.findChildViewById(inflated, R.id.separator_partnership);
                                                                                                                        if (separatorPartnership != null) {
                                                                                                                            i = R.id.sp_about;
                                                                                                                            // The Space is required but not kept. Its only
                                                                                                                            // effect here is that a layout without sp_about
                                                                                                                            // fails before any text view is examined.
                                                                                                                            Space spAbout = (Space) ViewBindings.findChildViewById(inflated, R.id.sp_about);
                                                                                                                            if (spAbout != null) {
                                                                                                                                i = R.id.tv_about;
                                                                                                                                TextView tvAbout = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_about);
                                                                                                                                if (tvAbout != null) {
                                                                                                                                    i = R.id.tv_blog;
                                                                                                                                    TextView tvBlog = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_blog);
                                                                                                                                    if (tvBlog != null) {
                                                                                                                                        i = R.id.tv_contact;
                                                                                                                                        TextView tvContact = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_contact);
                                                                                                                                        if (tvContact != null) {
                                                                                                                                            i = R.id.tv_help;
                                                                                                                                            TextView tvHelp = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_help);
                                                                                                                                            if (tvHelp != null) {
                                                                                                                                                i = R.id.tv_logout;
                                                                                                                                                TextView tvLogout = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_logout);
                                                                                                                                                if (tvLogout != null) {
                                                                                                                                                    i = R.id.tv_mentors;
                                                                                                                                                    TextView tvMentors = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_mentors);
                                                                                                                                                    if (tvMentors != null) {
                                                                                                                                                        i = R.id.tv_partnership;
                                                                                                                                                        TextView tvPartnership = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_partnership);
                                                                                                                                                        if (tvPartnership != null) {
                                                                                                                                                            // The v_ views close the chain. v_partnership is the
                                                                                                                                                            // last lookup, so reaching its check means all 41
                                                                                                                                                            // earlier children were present.
                                                                                                                                                            i = R.id.v_about;
                                                                                                                                                            View vAbout = ViewBindings.findChildViewById(inflated, R.id.v_about);
                                                                                                                                                            if (vAbout != null) {
                                                                                                                                                                i = R.id.v_blog;
                                                                                                                                                                View vBlog = ViewBindings.findChildViewById(inflated, R.id.v_blog);
                                                                                                                                                                if (vBlog != null) {
                                                                                                                                                                    i = R.id.v_contact;
                                                                                                                                                                    View vContact = ViewBindings.findChildViewById(inflated, R.id.v_contact);
                                                                                                                                                                    if (vContact != null) {
                                                                                                                                                                        i = R.id.v_help;
                                                                                                                                                                        View vHelp = ViewBindings.findChildViewById(inflated, R.id.v_help);
                                                                                                                                                                        if (vHelp != null) {
                                                                                                                                                                            i = R.id.v_logout;
                                                                                                                                                                            View vLogout = ViewBindings.findChildViewById(inflated, R.id.v_logout);
                                                                                                                                                                            if (vLogout != null) {
                                                                                                                                                                                i = R.id.v_mentors;
                                                                                                                                                                                View vMentors = ViewBindings.findChildViewById(inflated, R.id.v_mentors);
                                                                                                                                                                                if (vMentors != null) {
                                                                                                                                                                                    i = R.id.v_partnership;
                                                                                                                                                                                    View vPartnership = ViewBindings.findChildViewById(inflated, R.id.v_partnership);
                                                                                                                                                                                    if (vPartnership != null) {
                                                                                                                                                                                        // Passes the root card plus 24 of the 42 looked-up
                                                                                                                                                                                        // views. The other 18 must exist for the binding to
                                                                                                                                                                                        // be built, but they are not stored in it.
                                                                                                                                                                                        return new ItemBottomUserBinding((CardView) inflated, arrowRightContact, arrowRightHelp, arrowRightMentors, arrowRightPartnership, feedbackLock, gBlog, gContact, gLogout, ivHelpLock, ivMentorsLock, ivPartnershipLock, separatorAbout, separatorBlog, separatorContact, separatorHelp, separatorMentors, separatorPartnership, vAbout, vBlog, vContact, vHelp, vLogout, vMentors, vPartnership);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Gives the same report as the other inflating branches. For example, if
                // everything up to the help icon exists but iv_help_lock does not, i equals
                // R.id.iv_help_lock and no later id is looked up.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the duplicate card binding from a CardView root with two required children.
            case 2: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_duplicate, (ViewGroup) p0, false);
                // The root is cast before any lookup, unlike in the about-user branch. A
                // non-CardView root therefore throws ClassCastException even when both children
                // are missing.
                CardView cv = (CardView) inflated;
                int i = R.id.iv_duplicate;
                // The found views are not stored. The check only confirms they exist, and the
                // binding keeps nothing but the root.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_duplicate)) != null) {
                    i = R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_title)) != null) {
                        // The root card fills both constructor positions, as the binding root and
                        // as the named card view.
                        return new ItemDuplicateBinding(cv, cv);
                    }
                }
                // If iv_duplicate exists but tv_title does not, i was reassigned to R.id.tv_title
                // just before the failing check, so the message names tv_title.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the anonymous middle-user binding. Its root is cast to CardView only when the
            // binding is constructed.
            case 3: {
                // As in every inflating mode, p0 is the parent ViewGroup and is cast before
                // inflation.
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_middle_user_anonymous, (ViewGroup) p0, false);
                int i = R.id.arrow_right_coupons_anonymous;
                // The arrows, icons, Space and text views in this chain are checked but not kept.
                // Removing one of them from the layout still stops binding creation, even though
                // the binding never references it.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_coupons_anonymous)) != null) {
                    i = R.id.arrow_right_delivery_points_anonymous;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_delivery_points_anonymous)) != null) {
                        i = R.id.arrow_right_my_business_anonymous;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_my_business_anonymous)) != null) {
                            i = R.id.arrow_right_personal_account_anonymous;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_personal_account_anonymous)) != null) {
                                i = R.id.arrow_right_regional_settings_anonymous;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_regional_settings_anonymous)) != null) {
                                    i = R.id.iv_coupons_anonymous;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_coupons_anonymous)) != null) {
                                        i = R.id.iv_delivery_points_anonymous;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_delivery_points_anonymous)) != null) {
                                            i = R.id.iv_my_business_anonymous;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_my_business_anonymous)) != null) {
                                                i = R.id.iv_personal_account_anonymous;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_personal_account_anonymous)) != null) {
                                                    i = R.id.iv_regional_settings_anonymous;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_regional_settings_anonymous)) != null) {
                                                        i = R.id.separator_coupons_anonymous;
                                                        // Separators are held in locals because they go to
                                                        // the constructor. Four separators are looked up,
                                                        // and none has a regional-settings id.
                                                        View separatorCouponsAnonymous = ViewBindings.findChildViewById(inflated, R.id.separator_coupons_anonymous);
                                                        if (separatorCouponsAnonymous != null) {
                                                            i = R.id.separator_delivery_points_anonymous;
                                                            View separatorDeliveryPointsAnonymous = ViewBindings.findChildViewById(inflated, R.id.separator_delivery_points_anonymous);
                                                            if (separatorDeliveryPointsAnonymous != null) {
                                                                i = R.id.separator_my_business_anonymous;
                                                                View separatorMyBusinessAnonymous = ViewBindings.findChildViewById(inflated, R.id.separator_my_business_anonymous);
                                                                if (separatorMyBusinessAnonymous != null) {
                                                                    i = R.id.separator_personal_account_anonymous;
                                                                    View separatorPersonalAccountAnonymous = ViewBindings.findChildViewById(inflated, R.id.separator_personal_account_anonymous);
                                                                    if (separatorPersonalAccountAnonymous != null) {
                                                                        i = R.id.sp_regional_settings_anonymous;
                                                                        // A Space with the regional-settings id is required
                                                                        // between the separators and the text views. It is
                                                                        // cast to Space, so another view type under that id
                                                                        // throws ClassCastException.
                                                                        if (((Space) ViewBindings.findChildViewById(inflated, R.id.sp_regional_settings_anonymous)) != null) {
                                                                            i = R.id.tv_coupons_anonymous;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_coupons_anonymous)) != null) {
                                                                                i = R.id.tv_delivery_points_anonymous;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_delivery_points_anonymous)) != null) {
                                                                                    i = R.id.tv_my_business_anonymous;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_my_business_anonymous)) != null) {
                                                                                        i = R.id.tv_personal_account_anonymous;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_personal_account_anonymous)) != null) {
                                                                                            i = R.id.tv_regional_settings_anonymous;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_regional_settings_anonymous)) != null) {
                                                                                                i = R.id.v_coupons_anonymous;
                                                                                                View vCouponsAnonymous = ViewBindings.findChildViewById(inflated, R.id.v_coupons_anonymous);
                                                                                                if (vCouponsAnonymous != null) {
                                                                                                    i = R.id.v_delivery_points_anonymous;
                                                                                                    View vDeliveryPointsAnonymous = ViewBindings.findChildViewById(inflated, R.id.v_delivery_points_anonymous);
                                                                                                    if (vDeliveryPointsAnonymous != null) {
                                                                                                        i = R.id.v_my_business_anonymous;
                                                                                                        View vMyBusinessAnonymous = ViewBindings.findChildViewById(inflated, R.id.v_my_business_anonymous);
                                                                                                        if (vMyBusinessAnonymous != null) {
                                                                                                            i = R.id.v_personal_account_anonymous;
                                                                                                            View vPersonalAccountAnonymous = ViewBindings.findChildViewById(inflated, R.id.v_personal_account_anonymous);
                                                                                                            if (vPersonalAccountAnonymous != null) {
                                                                                                                i = R.id.v_regional_settings_anonymous;
                                                                                                                View vRegionalSettingsAnonymous = ViewBindings.findChildViewById(inflated, R.id.v_regional_settings_anonymous);
                                                                                                                if (vRegionalSettingsAnonymous != null) {
                                                                                                                    // Only the four separators and five v_ views are
                                                                                                                    // passed with the root. The remaining 16 of the 25
                                                                                                                    // checked children are not stored.
                                                                                                                    return new ItemMiddleUserAnonymousBinding((CardView) inflated, separatorCouponsAnonymous, separatorDeliveryPointsAnonymous, separatorMyBusinessAnonymous, separatorPersonalAccountAnonymous, vCouponsAnonymous, vDeliveryPointsAnonymous, vMyBusinessAnonymous, vPersonalAccountAnonymous, vRegionalSettingsAnonymous);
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
                // Reports the first absent id. For example, a layout missing only
                // v_regional_settings_anonymous passes all 24 earlier checks, and the message
                // names that id.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the middle-user binding. It repeats the anonymous branch's sequence with ids
            // lacking the anonymous suffix and adds a Group lookup after the arrows.
            case 4: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_middle_user, (ViewGroup) p0, false);
                int i = R.id.arrow_right_coupons;
                // The coupons arrow is required but not kept, while the next three arrows are
                // stored. The regional-settings arrow after them is again only checked.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_coupons)) != null) {
                    i = R.id.arrow_right_delivery_points;
                    AppCompatImageView arrowRightDeliveryPoints = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_delivery_points);
                    if (arrowRightDeliveryPoints != null) {
                        i = R.id.arrow_right_my_business;
                        AppCompatImageView arrowRightMyBusiness = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_my_business);
                        if (arrowRightMyBusiness != null) {
                            i = R.id.arrow_right_personal_account;
                            AppCompatImageView arrowRightPersonalAccount = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_personal_account);
                            if (arrowRightPersonalAccount != null) {
                                i = R.id.arrow_right_regional_settings;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_regional_settings)) != null) {
                                    i = R.id.g_my_business;
                                    // g_my_business is looked up between the arrows and the icons,
                                    // so its absence is reported before any icon id. It is one of
                                    // the views passed to the binding.
                                    Group gMyBusiness = (Group) ViewBindings.findChildViewById(inflated, R.id.g_my_business);
                                    if (gMyBusiness != null) {
                                        i = R.id.iv_coupons;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_coupons)) != null) {
                                            i = R.id.iv_delivery_points;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_delivery_points)) != null) {
                                                i = R.id.iv_my_business;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_my_business)) != null) {
                                                    i = R.id.iv_personal_account;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_personal_account)) != null) {
                                                        i = R.id.iv_regional_settings;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_regional_settings)) != null) {
                                                            i = R.id.separator_coupons;
                                                            View separatorCoupons = ViewBindings.findChildViewById(inflated, R.id.separator_coupons);
                                                            if (separatorCoupons != null) {
                                                                i = R.id.separator_delivery_points;
                                                                View separatorDeliveryPoints = ViewBindings.findChildViewById(inflated, R.id.separator_delivery_points);
                                                                if (separatorDeliveryPoints != null) {
                                                                    i = R.id.separator_my_business;
                                                                    View separatorMyBusiness = ViewBindings.findChildViewById(inflated, R.id.separator_my_business);
                                                                    if (separatorMyBusiness != null) {
                                                                        i = R.id.separator_personal_account;
                                                                        View separatorPersonalAccount = ViewBindings.findChildViewById(inflated, R.id.separator_personal_account);
                                                                        if (separatorPersonalAccount != null) {
                                                                            i = R.id.sp_regional_settings;
                                                                            if (((Space) ViewBindings.findChildViewById(inflated, R.id.sp_regional_settings)) != null) {
                                                                                i = R.id.tv_coupons;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_coupons)) != null) {
                                                                                    i = R.id.tv_delivery_points;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_delivery_points)) != null) {
                                                                                        i = R.id.tv_my_business;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_my_business)) != null) {
                                                                                            i = R.id.tv_personal_account;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_personal_account)) != null) {
                                                                                                i = R.id.tv_regional_settings;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_regional_settings)) != null) {
                                                                                                    i = R.id.v_coupons;
                                                                                                    View vCoupons = ViewBindings.findChildViewById(inflated, R.id.v_coupons);
                                                                                                    if (vCoupons != null) {
                                                                                                        i = R.id.v_delivery_points;
                                                                                                        View vDeliveryPoints = ViewBindings.findChildViewById(inflated, R.id.v_delivery_points);
                                                                                                        if (vDeliveryPoints != null) {
                                                                                                            i = R.id.v_my_business;
                                                                                                            View vMyBusiness = ViewBindings.findChildViewById(inflated, R.id.v_my_business);
                                                                                                            if (vMyBusiness != null) {
                                                                                                                i = R.id.v_personal_account;
                                                                                                                View vPersonalAccount = ViewBindings.findChildViewById(inflated, R.id.v_personal_account);
                                                                                                                if (vPersonalAccount != null) {
                                                                                                                    i = R.id.v_regional_settings;
                                                                                                                    View vRegionalSettings = ViewBindings.findChildViewById(inflated, R.id.v_regional_settings);
                                                                                                                    if (vRegionalSettings != null) {
                                                                                                                        // Passes the root with three arrows, the group, four
                                                                                                                        // separators and five v_ views, 13 of the 26
                                                                                                                        // lookups. The icons, text views, Space and the two
                                                                                                                        // unkept arrows are presence checks only.
                                                                                                                        return new ItemMiddleUserBinding((CardView) inflated, arrowRightDeliveryPoints, arrowRightMyBusiness, arrowRightPersonalAccount, gMyBusiness, separatorCoupons, separatorDeliveryPoints, separatorMyBusiness, separatorPersonalAccount, vCoupons, vDeliveryPoints, vMyBusiness, vPersonalAccount, vRegionalSettings);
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
                // Follows the same error path, naming the id last assigned to i. For example, when
                // all five arrows exist but the group does not, the message names
                // R.id.g_my_business.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the newbie row binding. Unlike the card branches, this one casts its root to
            // ConstraintLayout.
            case 5: {
                // p0 must be a ViewGroup, cast as in the other inflating modes.
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_newbie, (ViewGroup) p0, false);
                int i = R.id.arrow_right_newbie;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_newbie)) != null) {
                    i = R.id.iv_newbie;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_newbie)) != null) {
                        i = R.id.sp_newbie;
                        if (((Space) ViewBindings.findChildViewById(inflated, R.id.sp_newbie)) != null) {
                            i = R.id.tv_newbie;
                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_newbie)) != null) {
                                i = R.id.v_newbie;
                                // v_newbie is the only child kept. The arrow, icon, Space and text
                                // view before it are presence checks, but their failure still
                                // reports their own ids.
                                View vNewbie = ViewBindings.findChildViewById(inflated, R.id.v_newbie);
                                if (vNewbie != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here, after all five lookups have passed.
                                    return new ItemNewbieBinding((ConstraintLayout) inflated, vNewbie);
                                }
                            }
                        }
                    }
                }
                // Any of the five ids assigned to i above can be reported. For instance, a missing
                // sp_newbie is named even though the Space is never used afterwards.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the current-period card binding. The inner container is the first required
            // child.
            case 6: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_current_period, (ViewGroup) p0, false);
                int i = R.id.container_current;
                // The container is cast to ConstraintLayout and kept. Its absence is reported
                // before any text view is checked.
                ConstraintLayout containerCurrent = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.container_current);
                if (containerCurrent != null) {
                    i = R.id.iv_current_top;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_current_top)) != null) {
                        i = R.id.tv_finish_in_current;
                        TextView tvFinishInCurrent = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_finish_in_current);
                        if (tvFinishInCurrent != null) {
                            i = R.id.tv_period_current;
                            TextView tvPeriodCurrent = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_period_current);
                            if (tvPeriodCurrent != null) {
                                i = R.id.tv_title_current;
                                TextView tvTitleCurrent = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_title_current);
                                if (tvTitleCurrent != null) {
                                    i = R.id.v_finish_in_current_loading;
                                    View vFinishInCurrentLoading = ViewBindings.findChildViewById(inflated, R.id.v_finish_in_current_loading);
                                    if (vFinishInCurrentLoading != null) {
                                        i = R.id.v_period_current_loading;
                                        View vPeriodCurrentLoading = ViewBindings.findChildViewById(inflated, R.id.v_period_current_loading);
                                        if (vPeriodCurrentLoading != null) {
                                            i = R.id.v_title_current_loading;
                                            View vTitleCurrentLoading = ViewBindings.findChildViewById(inflated, R.id.v_title_current_loading);
                                            if (vTitleCurrentLoading != null) {
                                                // Every child except iv_current_top goes into the
                                                // binding: the container, three text views and three
                                                // loading placeholders, in lookup order.
                                                return new ItemCurrentPeriodBinding((CardView) inflated, containerCurrent, tvFinishInCurrent, tvPeriodCurrent, tvTitleCurrent, vFinishInCurrentLoading, vPeriodCurrentLoading, vTitleCurrentLoading);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For instance, when only v_title_current_loading is missing, the seven earlier
                // lookups succeed and the message names that id.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the price-group status binding on a ConstraintLayout root. The children come
            // in three numbered sets of check, status, description and placeholder views.
            case 7: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_price_group_status, (ViewGroup) p0, false);
                int i = R.id.cl_item_3;
                // Only the container numbered 3 is looked up, and it is kept. No container with
                // the first two numbers is required.
                ConstraintLayout clItem3 = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.cl_item_3);
                if (clItem3 != null) {
                    i = R.id.iv_check_1;
                    // The first check icon is required but not kept, while the second and third
                    // are stored. These lookups cast to plain ImageView, not AppCompatImageView.
                    if (((ImageView) ViewBindings.findChildViewById(inflated, R.id.iv_check_1)) != null) {
                        i = R.id.iv_check_2;
                        ImageView ivCheck2 = (ImageView) ViewBindings.findChildViewById(inflated, R.id.iv_check_2);
                        if (ivCheck2 != null) {
                            i = R.id.iv_check_3;
                            ImageView ivCheck3 = (ImageView) ViewBindings.findChildViewById(inflated, R.id.iv_check_3);
                            if (ivCheck3 != null) {
                                i = R.id.sv_items;
                                // Two HorizontalScrollView children, sv_items and sv_skeleton, are
                                // required and both kept. A view of another type under these ids
                                // throws ClassCastException.
                                HorizontalScrollView svItems = (HorizontalScrollView) ViewBindings.findChildViewById(inflated, R.id.sv_items);
                                if (svItems != null) {
                                    i = R.id.sv_skeleton;
                                    HorizontalScrollView svSkeleton = (HorizontalScrollView) ViewBindings.findChildViewById(inflated, R.id.sv_skeleton);
                                    if (svSkeleton != null) {
                                        i = R.id.tv_description_1;
                                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_description_1)) != null) {
                                            i = R.id.tv_description_2;
                                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_description_2)) != null) {
                                                i = R.id.tv_description_3;
                                                TextView tvDescription3 = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_description_3);
                                                if (tvDescription3 != null) {
                                                    i = R.id.tv_label;
                                                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_label)) != null) {
                                                        i = R.id.tv_more;
                                                        TextView tvMore = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_more);
                                                        if (tvMore != null) {
                                                            i = R.id.tv_status_1;
                                                            TextView tvStatus1 = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_status_1);
                                                            if (tvStatus1 != null) {
                                                                i = R.id.tv_status_2;
                                                                TextView tvStatus2 = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_status_2);
                                                                if (tvStatus2 != null) {
                                                                    i = R.id.tv_status_3;
                                                                    TextView tvStatus3 = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_status_3);
                                                                    if (tvStatus3 != null) {
                                                                        i = R.id.v_description_placeholder_1;
                                                                        View vDescriptionPlaceholder1 = ViewBindings.findChildViewById(inflated, R.id.v_description_placeholder_1);
                                                                        if (vDescriptionPlaceholder1 != null) {
                                                                            i = R.id.v_description_placeholder_2;
                                                                            View vDescriptionPlaceholder2 = ViewBindings.findChildViewById(inflated, R.id.v_description_placeholder_2);
                                                                            if (vDescriptionPlaceholder2 != null) {
                                                                                i = R.id.v_description_placeholder_3;
                                                                                View vDescriptionPlaceholder3 = ViewBindings.findChildViewById(inflated, R.id.v_description_placeholder_3);
                                                                                if (vDescriptionPlaceholder3 != null) {
                                                                                    i = R.id.v_image_placeholder_1;
                                                                                    View vImagePlaceholder1 = ViewBindings.findChildViewById(inflated, R.id.v_image_placeholder_1);
                                                                                    if (vImagePlaceholder1 != null) {
                                                                                        i = R.id.v_image_placeholder_2;
                                                                                        View vImagePlaceholder2 = ViewBindings.findChildViewById(inflated, R.id.v_image_placeholder_2);
                                                                                        if (vImagePlaceholder2 != null) {
                                                                                            i = R.id.v_image_placeholder_3;
                                                                                            View vImagePlaceholder3 = ViewBindings.findChildViewById(inflated, R.id.v_image_placeholder_3);
                                                                                            if (vImagePlaceholder3 != null) {
                                                                                                i = R.id.v_progress_2;
                                                                                                // Progress indicators are looked up only for the
                                                                                                // numbers 2 and 3. Both must be
                                                                                                // CircularProgressIndicator instances, and both are
                                                                                                // passed on.
                                                                                                CircularProgressIndicator vProgress2 = (CircularProgressIndicator) ViewBindings.findChildViewById(inflated, R.id.v_progress_2);
                                                                                                if (vProgress2 != null) {
                                                                                                    i = R.id.v_progress_3;
                                                                                                    CircularProgressIndicator vProgress3 = (CircularProgressIndicator) ViewBindings.findChildViewById(inflated, R.id.v_progress_3);
                                                                                                    if (vProgress3 != null) {
                                                                                                        i = R.id.v_status_placeholder_1;
                                                                                                        View vStatusPlaceholder1 = ViewBindings.findChildViewById(inflated, R.id.v_status_placeholder_1);
                                                                                                        if (vStatusPlaceholder1 != null) {
                                                                                                            i = R.id.v_status_placeholder_2;
                                                                                                            View vStatusPlaceholder2 = ViewBindings.findChildViewById(inflated, R.id.v_status_placeholder_2);
                                                                                                            if (vStatusPlaceholder2 != null) {
                                                                                                                i = R.id.v_status_placeholder_3;
                                                                                                                View vStatusPlaceholder3 = ViewBindings.findChildViewById(inflated, R.id.v_status_placeholder_3);
                                                                                                                if (vStatusPlaceholder3 != null) {
                                                                                                                    // Passes the root plus 21 views. The four
                                                                                                                    // checked-only children among the 25 lookups are
                                                                                                                    // iv_check_1, tv_description_1, tv_description_2 and
                                                                                                                    // tv_label.
                                                                                                                    return new ItemPriceGroupStatusBinding((ConstraintLayout) inflated, clItem3, ivCheck2, ivCheck3, svItems, svSkeleton, tvDescription3, tvMore, tvStatus1, tvStatus2, tvStatus3, vDescriptionPlaceholder1, vDescriptionPlaceholder2, vDescriptionPlaceholder3, vImagePlaceholder1, vImagePlaceholder2, vImagePlaceholder3, vProgress2, vProgress3, vStatusPlaceholder1, vStatusPlaceholder2, vStatusPlaceholder3);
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
                // For example, if v_progress_3 is absent, i equals R.id.v_progress_3 and the three
                // status placeholders after it are never looked up.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the start-business card binding. The root card is cast first, before any
            // lookup.
            case 8: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_start_business, (ViewGroup) p0, false);
                // Casting before the lookups means a non-CardView root throws ClassCastException
                // no matter which children exist.
                CardView cv = (CardView) inflated;
                int i = R.id.iv_arrow_right_business;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_arrow_right_business)) != null) {
                    i = R.id.tv_hint_business;
                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_hint_business)) != null) {
                        i = R.id.tv_title_business;
                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_title_business)) != null) {
                            // None of the three checked children is stored. The root card fills
                            // both constructor positions.
                            return new ItemStartBusinessBinding(cv, cv);
                        }
                    }
                }
                // For example, with the arrow present but tv_hint_business absent, the message
                // names tv_hint_business and tv_title_business is never checked.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the profile system row binding on a CardView root with four required
            // children.
            case 9: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_profile_system, (ViewGroup) p0, false);
                int i = R.id.arrow_right_settings;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_settings)) != null) {
                    i = R.id.iv_settings;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_settings)) != null) {
                        i = R.id.tv_settings;
                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_settings)) != null) {
                            i = R.id.v_settings;
                            // v_settings is cast to LinearLayout and is the only child kept. The
                            // arrow, icon and text view before it are presence checks.
                            LinearLayout vSettings = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.v_settings);
                            if (vSettings != null) {
                                // The root's CardView cast happens here, only after all four
                                // lookups pass.
                                return new ItemProfileSystemBinding((CardView) inflated, vSettings);
                            }
                        }
                    }
                }
                // Names the first of arrow_right_settings, iv_settings, tv_settings and v_settings
                // that was not found, checked in that order.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the ticket card binding. The container is looked up before the root is cast.
            case 10: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_ticket, (ViewGroup) p0, false);
                int i = R.id.container_ticket;
                // A missing container is reported before the root's type is ever checked.
                ConstraintLayout containerTicket = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.container_ticket);
                if (containerTicket != null) {
                    // The root is cast once the container is found, and it later fills two
                    // constructor positions.
                    CardView cv = (CardView) inflated;
                    i = R.id.iv_ticket;
                    AppCompatImageView ivTicket = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_ticket);
                    if (ivTicket != null) {
                        i = R.id.tv_title_ticket;
                        TextView tvTitleTicket = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_title_ticket);
                        if (tvTitleTicket != null) {
                            // All three looked-up children are kept: the container, the icon and
                            // the title. The root card is given as both the binding root and a
                            // named view.
                            return new ItemTicketBinding(cv, containerTicket, cv, ivTicket, tvTitleTicket);
                        }
                    }
                }
                // For example, a layout with the container and icon but no tv_title_ticket reports
                // tv_title_ticket.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Builds the top-user card binding. Twenty-six children are checked in a fixed order
            // before the root is cast to CardView.
            case 11: {
                View inflated = ViewInflater.inflate((ViewGroup) p0, R.layout.item_top_user, (ViewGroup) p0, false);
                int i = R.id.arrow_kits;
                AppCompatImageView arrowKits = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_kits);
                if (arrowKits != null) {
                    i = R.id.arrow_my_shopping;
                    AppCompatImageView arrowMyShopping = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_my_shopping);
                    if (arrowMyShopping != null) {
                        i = R.id.arrow_right_my_favorites;
                        AppCompatImageView arrowRightMyFavorites = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_my_favorites);
                        if (arrowRightMyFavorites != null) {
                            i = R.id.arrow_right_my_orders;
                            AppCompatImageView arrowRightMyOrders = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_my_orders);
                            if (arrowRightMyOrders != null) {
                                i = R.id.arrow_right_notifications;
                                AppCompatImageView arrowRightNotifications = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.arrow_right_notifications);
                                if (arrowRightNotifications != null) {
                                    i = R.id.iv_kits;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_kits)) != null) {
                                        i = R.id.iv_my_favorites;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_my_favorites)) != null) {
                                            i = R.id.iv_my_orders;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_my_orders)) != null) {
                                                i = R.id.iv_my_shopping;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_my_shopping)) != null) {
                                                    i = R.id.iv_notifications;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.iv_notifications)) != null) {
                                                        i = R.id.separator_kits;
                                                        View separatorKits = ViewBindings.findChildViewById(inflated, R.id.separator_kits);
                                                        if (separatorKits != null) {
                                                            i = R.id.separator_my_orders;
                                                            View separatorMyOrders = ViewBindings.findChildViewById(inflated, R.id.separator_my_orders);
                                                            if (separatorMyOrders != null) {
                                                                i = R.id.separator_my_shopping;
                                                                View separatorMyShopping = ViewBindings.findChildViewById(inflated, R.id.separator_my_shopping);
                                                                if (separatorMyShopping != null) {
                                                                    i = R.id.separator_notifications;
                                                                    View separatorNotifications = ViewBindings.findChildViewById(inflated, R.id.separator_notifications);
                                                                    if (separatorNotifications != null) {
                                                                        i = R.id.sp_my_favorites;
                                                                        if (((Space) ViewBindings.findChildViewById(inflated, R.id.sp_my_favorites)) != null) {
                                                                            i = R.id.tv_kits;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_kits)) != null) {
                                                                                i = R.id.tv_my_favorites;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_my_favorites)) != null) {
                                                                                    i = R.id.tv_my_orders;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_my_orders)) != null) {
                                                                                        i = R.id.tv_my_shopping;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_my_shopping)) != null) {
                                                                                            i = R.id.tv_notif_count;
                                                                                            // tv_notif_count is the only text view kept. The
                                                                                            // other five text views in this chain are presence
                                                                                            // checks.
                                                                                            TextView tvNotifCount = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_notif_count);
                                                                                            if (tvNotifCount != null) {
                                                                                                i = R.id.tv_notifications;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, R.id.tv_notifications)) != null) {
                                                                                                    i = R.id.v_kits;
                                                                                                    View vKits = ViewBindings.findChildViewById(inflated, R.id.v_kits);
                                                                                                    if (vKits != null) {
                                                                                                        i = R.id.v_my_favorites;
                                                                                                        View vMyFavorites = ViewBindings.findChildViewById(inflated, R.id.v_my_favorites);
                                                                                                        if (vMyFavorites != null) {
                                                                                                            i = R.id.v_my_orders;
                                                                                                            View vMyOrders = ViewBindings.findChildViewById(inflated, R.id.v_my_orders);
                                                                                                            if (vMyOrders != null) {
                                                                                                                i = R.id.v_my_shopping;
                                                                                                                View vMyShopping = ViewBindings.findChildViewById(inflated, R.id.v_my_shopping);
                                                                                                                if (vMyShopping != null) {
                                                                                                                    i = R.id.v_notifications;
                                                                                                                    View vNotifications = ViewBindings.findChildViewById(inflated, R.id.v_notifications);
                                                                                                                    if (vNotifications != null) {
                                                                                                                        // Passes the root with 14 views: four arrows, four
                                                                                                                        // separators, the notification count text and five
                                                                                                                        // v_ views. The remaining 12 lookups are presence
                                                                                                                        // checks.
                                                                                                                        return new ItemTopUserBinding((CardView) inflated, arrowMyShopping, arrowRightMyFavorites, arrowRightMyOrders, arrowRightNotifications, separatorKits, separatorMyOrders, separatorMyShopping, separatorNotifications, tvNotifCount, vKits, vMyFavorites, vMyOrders, vMyShopping, vNotifications);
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
                // For example, if every view but v_notifications exists, all 25 earlier checks
                // pass and the message names v_notifications.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            }
            // Unlike the other modes, this one performs an action instead of converting a value.
            // It takes a UrlConfig and hands a built address to IntentUtils.openCustomTab, whose
            // effect lies outside this class.
            case 12: {
                // p0 must be a UrlConfig; any other type throws ClassCastException here.
                UrlConfig urlConfig = (UrlConfig) p0;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // configuration fails here, before any helper is called.
                urlConfig.getClass();
                File infographicsDir = IntentUtils.INSTANCE.getInfographicsDir();
                // The fixed path and query are appended to the base URL with no separator added,
                // so the base must already end with a slash. A base of "B/" yields
                // "B/index.php?..." while "B" would yield "Bindex.php?...". Uri.parse does not
                // validate the resulting string.
                Uri from = Uri.parse(urlConfig.getBaseUrl() + "index.php?option=com_user&view=coupons&Itemid=5003");
                // The parsed Uri, plus the configuration's language and org unit, goes to
                // withLangAndRef. Whatever Uri that returns is what openCustomTab receives.
                IntentUtils.INSTANCE.openCustomTab(IntentUtils.INSTANCE.withLangAndRef(from, urlConfig.getLang(), urlConfig.getOrgunit()));
                // Returns Unit.INSTANCE so that this raw Function1 yields the Kotlin Unit value
                // callers expect from an action.
                return Unit.INSTANCE;
            }
            // Wraps a boxed Float as a one-component vector. A null argument throws
            // NullPointerException on unboxing, and any other boxed type throws
            // ClassCastException.
            case 13:
                return new AnimationVector1D((Float) p0);
            // Pairs with mode 15, so an animated int passes through float. Mode 14 turns 5 into
            // 5.0, and an intermediate 4.6 comes back from mode 15 as 4, not 5.
            case 14:
                // The int is widened to float, which is exact only up to 16777216 in magnitude.
                // Larger values round; for example, 16777217 becomes 16777216.0.
                return new AnimationVector1D(((Integer) p0).intValue());
            case 15:
                // Reads the vector's float and narrows it with Java's cast, which truncates toward
                // zero: 2.9 gives 2 and -2.9 gives -2. NaN gives 0, values beyond the int range
                // clamp to Integer.MIN_VALUE or MAX_VALUE, and the result is boxed.
                return Integer.valueOf((int) ((AnimationVector1D) p0).getValue());
            case 16:
                // Unwraps the Dp to its raw float, so 12 dp becomes a vector holding 12.0. The
                // cast requires a boxed Dp.
                return new AnimationVector1D(((Dp) p0).getValue());
            case 17:
                // Delegates the reverse step to the library's Dp converter, which returns a boxed
                // Dp built from the vector's single value. This is the inverse of mode 16.
                return VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke((AnimationVector1D) p0);
            // The arithmetic shift sign-extends, but the int cast keeps only the low 32 bits of
            // the shifted value. A negative first coordinate therefore still yields its exact bit
            // pattern.
            case 18: {
                DpOffset dpOffset = (DpOffset) p0;
                // The packed long holds the first coordinate's float bits in its high 32 bits and
                // the second's in its low 32. Shifting right by 32 and masking with the low-32-bit
                // mask each give an int whose bits intBitsToFloat reinterprets. For example,
                // 0x3FC0000040000000 gives 1.5 and 2.0.
                return new AnimationVector2D(Float.intBitsToFloat((int) (dpOffset.getPackedValue() >> 32)), Float.intBitsToFloat((int) (dpOffset.getPackedValue() & 4294967295L)));
            }
            case 19: {
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                // Rebuilds a DpOffset through the library converter, reading the vector's two
                // components in the order mode 18 wrote them.
                return VectorConvertersKt.getVectorConverter(DpOffset.Companion).getConvertFromVector().invoke(animationVector2D);
            }
            case 20: {
                Size size = (Size) p0;
                // Applies the same unpacking as the DpOffset branch to a Size, reading the two
                // packed floats directly. A Size of 100 by 40 becomes a vector holding 100.0 and
                // 40.0.
                return new AnimationVector2D(Float.intBitsToFloat((int) (size.getPackedValue() >> 32)), Float.intBitsToFloat((int) (size.getPackedValue() & 4294967295L)));
            }
            case 21: {
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                // Hands the two components to the library's Size converter, which rebuilds the
                // Size, reversing mode 20.
                return VectorConvertersKt.getVectorConverter(Size.Companion).getConvertFromVector().invoke(animationVector2D);
            }
            case 22: {
                Offset offset = (Offset) p0;
                // The high half gives x and the low half gives y, each reinterpreted as float, so
                // an Offset of (3.5, -1.0) becomes the vector (3.5, -1.0).
                return new AnimationVector2D(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)), Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L)));
            }
            case 23: {
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                // The library's Offset converter rebuilds the Offset from the two components,
                // reversing mode 22.
                return VectorConvertersKt.getVectorConverter(Offset.Companion).getConvertFromVector().invoke(animationVector2D);
            }
            case 24: {
                IntOffset intOffset = (IntOffset) p0;
                // IntOffset packs two ints rather than float bits, so each half is cast straight
                // to int and widened to float. For (-3, 5), the packed value 0xFFFFFFFD00000005
                // gives -3 from the high half and 5 from the masked low half. A low half of
                // 0xFFFFFFFF, masked to 4294967295, casts back to -1.
                return new AnimationVector2D((int) (intOffset.getPackedValue() >> 32), (int) (intOffset.getPackedValue() & 4294967295L));
            }
            case 25: {
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                // The library's IntOffset converter decides how fractional animated components
                // become whole coordinates when the offset is rebuilt.
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke(animationVector2D);
            }
            case 26: {
                IntSize intSize = (IntSize) p0;
                // Uses the same split as the IntOffset branch, with width in the high half and
                // height in the low half, so 1920 by 1080 becomes (1920.0, 1080.0). Dimensions
                // above 16777216 lose precision when widened to float.
                return new AnimationVector2D((int) (intSize.getPackedValue() >> 32), (int) (intSize.getPackedValue() & 4294967295L));
            }
            case 27: {
                // Reverses mode 26 through the library converter. Intermediate animated values
                // such as 10.4 are fractional and must become whole dimensions there.
                AnimationVector2D animationVector2D = (AnimationVector2D) p0;
                // Sizes are clamped to be non-negative.
                return VectorConvertersKt.getVectorConverter(IntSize.Companion).getConvertFromVector().invoke(animationVector2D);
            }
            case 28: {
                Rect rect = (Rect) p0;
                // Writes the four edges in left, top, right, bottom order, so Rect(0, 0, 100, 50)
                // becomes (0.0, 0.0, 100.0, 50.0). The default branch reads them back in the same
                // order.
                return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
            }
            // Catches every mode not listed above, which means 29 and any byte outside 0 to 28,
            // negative ones included. All of them expect an AnimationVector4D and throw
            // ClassCastException for anything else.
            default: {
                AnimationVector4D animationVector4D = (AnimationVector4D) p0;
                // Maps v1 to v4 to left, top, right and bottom, the inverse of mode 28. The Rect
                // is built as given, so an animated vector whose v3 falls below v1 yields a Rect
                // whose right edge lies left of its left edge.
                return new Rect(animationVector4D.getV1(), animationVector4D.getV2(), animationVector4D.getV3(), animationVector4D.getV4());
            }
        }
    }
}
