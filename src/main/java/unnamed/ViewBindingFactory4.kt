/*
 * Turns a small integer selector into one of many unrelated one-argument actions behind a single
 * Function1. invoke switches on classId to pick the action. Most branches inflate a layout into
 * the ViewGroup argument, check that each required child id is present, and build the matching
 * view binding. The other branches open a link in a custom tab, step or read a SQLite statement,
 * render a type projection as text, adjust a SeekableTransitionState through reflection, or accept
 * an argument and do nothing. Each branch casts the argument to the one type it expects, so a
 * different type throws ClassCastException. An instance holds no state besides classId, which is
 * fixed when it is built.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.compose.animation.core.SeekableTransitionState
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteStatement
import androidx.viewbinding.ViewBindings

import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.gate.TrackNumber
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.modules.base.databinding.ItemYourNameBinding
import com.alvatra.modules.delivery.databinding.ItemTownBinding
import com.alvatra.modules.education.databinding.ItemTopCourseBinding
import com.alvatra.modules.expert.databinding.ViewHomepageTopBannersBinding
import com.alvatra.modules.orders.databinding.ItemTrackErrorBinding
import com.alvatra.modules.payment.databinding.ItemTransactionBottomBinding
import com.alvatra.modules.payment.databinding.ItemTransactionFiscalBinding
import com.alvatra.modules.payment.databinding.ItemTransactionTopBinding
import com.alvatra.modules.products.databinding.ViewCategoriesGridBinding
import com.alvatra.modules.products.databinding.ViewProductRecommendBinding
import com.alvatra.modules.products.databinding.ViewSeriesTopCarouselBinding
import com.alvatra.modules.profile.databinding.ItemAboutUserAnonymousBinding
import com.alvatra.modules.profile.databinding.ItemBalanceTitleBinding
import com.alvatra.modules.profile.databinding.ItemBottomUserDataBinding
import com.alvatra.modules.profile.databinding.ItemCodewordBinding
import com.alvatra.modules.profile.databinding.ItemEmailBinding
import com.alvatra.modules.profile.databinding.ItemLogoutBinding
import com.alvatra.modules.profile.databinding.ItemTopUserAnonymousBinding
import com.alvatra.modules.profile.databinding.ViewNumberUserDataBinding
import com.alvatra.modules.registration.databinding.ItemTurkishResidentBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToLong
import kotlin.reflect.KTypeProjection

import recycler.coverflow.RecyclerCoverFlow

/** Shared function object: [classId] selects which view binding or callback [invoke] runs. */
class ViewBindingFactory4(val classId: Byte) : Function1<Any?, Any?> {

    /** Selects the formatter for the argument projections of a type reference. */
    constructor(reference: TypeReference) : this(16)

    /**
     * Dispatches on the Int value of classId. Ids 0 to 28 each have their own branch. Every other
     * Byte value, negative ones included, falls into the else branch, which builds
     * ItemAboutUserAnonymousBinding. View branches share one pattern: inflate through
     * ViewInflater.inflate with the argument ViewGroup and a false flag, check every id the layout
     * must contain, then cast the root to the binding's root type. For a missing id, the name
     * comes from view.resources.getResourceName and is handed to
     * SwitchableHandler.throwNullPointer. If that call returns, invoke returns null instead of a
     * binding.
     */
    override fun invoke(argument: Any?): Any? {
        return when (classId.toInt()) {
            // Branch 0 requires a LinearLayout root. That root is passed twice, once as the
            // binding root and once as the container field, beside the cover-flow list.
            0 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.view_homepage_top_banners, group, false)
                // findChildViewById returns null when the id is absent instead of throwing, which
                // is why each lookup is followed by its own null check.
                val recyclerCoverFlow = ViewBindings.findChildViewById<RecyclerCoverFlow>(view, R.id.recycle_cover_flow)
                if (recyclerCoverFlow == null) {
                    // The message carries the full resource name of the missing id, so the log
                    // points straight at the layout entry that is absent.
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recycle_cover_flow))
                    return null
                }
                // The cast comes only after the lookup, so a missing child is reported before a
                // wrong root type would raise ClassCastException.
                val linearLayout = view as LinearLayout
                ViewHomepageTopBannersBinding(linearLayout, recyclerCoverFlow, linearLayout)
            }
            // Branch 1's binding consists of the root alone. Only a null root is rejected,
            // reported under the name rootView, and the root must be a RecyclerView.
            1 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.view_categories_grid, group, false)
                if (view == null) {
                    SwitchableHandler.throwNullPointer("rootView")
                    return null
                }
                ViewCategoriesGridBinding(view as RecyclerView)
            }
            2 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.view_product_recommend, group, false)
                val moreProducts = ViewBindings.findChildViewById<TextView>(view, R.id.more_products)
                if (moreProducts == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.more_products))
                    return null
                }
                val productsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recommend_products_list_view)
                if (productsList == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recommend_products_list_view))
                    return null
                }
                // title_recommend is checked but not kept. The layout must still contain it, even
                // though the binding receives only the root, the more-products text and the list.
                if ((ViewBindings.findChildViewById<LinearLayout>(view, R.id.title_recommend)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.title_recommend))
                    return null
                }
                // The LinearLayout cast is the last step, after all three presence checks have
                // passed.
                ViewProductRecommendBinding(view as LinearLayout, moreProducts, productsList)
            }
            // Unlike branch 2, branch 3 keeps its title LinearLayout and passes it to the binding,
            // so the constructor takes four arguments.
            3 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.view_series_top_carousel, group, false)
                val moreSeries = ViewBindings.findChildViewById<TextView>(view, R.id.more_series)
                if (moreSeries == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.more_series))
                    return null
                }
                val seriesList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.series_list_view)
                if (seriesList == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.series_list_view))
                    return null
                }
                val titleSeries = ViewBindings.findChildViewById<LinearLayout>(view, R.id.title_series)
                if (titleSeries == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.title_series))
                    return null
                }
                ViewSeriesTopCarouselBinding(view as LinearLayout, moreSeries, seriesList, titleSeries)
            }
            4 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_top_course, group, false)
                // The root is cast before any lookup. A root that is not a ConstraintLayout
                // therefore fails with ClassCastException before any missing child is reported.
                // The same root is later passed twice to the binding.
                val constraintLayout = view as ConstraintLayout
                val progressCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_progress)
                if (progressCard == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.cv_progress))
                    return null
                }
                val certIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cert)
                if (certIcon == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_cert))
                    return null
                }
                val chevronIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_chevron)
                if (chevronIcon == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_chevron))
                    return null
                }
                val courseIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_course)
                if (courseIcon == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_course))
                    return null
                }
                val courseProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.pi_course)
                if (courseProgress == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.pi_course))
                    return null
                }
                // tv_cert must be present in the layout but is not handed to the binding.
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_cert)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_cert))
                    return null
                }
                val progressText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_progress)
                if (progressText == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_progress))
                    return null
                }
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                if (titleText == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
                    return null
                }
                // The argument order follows the constructor: root, root again, progress card,
                // certificate, chevron and course icons, progress bar, progress text, then title.
                ItemTopCourseBinding(constraintLayout, constraintLayout, progressCard, certIcon, chevronIcon, courseIcon, courseProgress, progressText, titleText)
            }
            // Branch 5 requires three views, but only te_field reaches ItemTownBinding. The arrow
            // icon and the ti_field layout are presence checks only.
            5 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_town, group, false)
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_field_arrow)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_field_arrow))
                    return null
                }
                val fieldEdit = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_field)
                if (fieldEdit == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.te_field))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_field)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.ti_field))
                    return null
                }
                // The FrameLayout cast runs after the checks, so a wrong root type surfaces only
                // when every id is present.
                ItemTownBinding(view as FrameLayout, fieldEdit)
            }
            // Branch 6 accepts only a String, ignores its content and always answers false.
            6 -> {
                argument as String
                false
            }
            7 -> {
                // Branch 7 returns Unit whether or not a tab is opened.
                val trackNumber = argument as TrackNumber
                val trackNumberLink = trackNumber.trackNumberLink
                // Prefer the track number link and fall back to the generic track link
                val link = if (trackNumberLink != null && !trackNumberLink.isBlank()) {
                    trackNumber.trackNumberLink
                } else {
                    trackNumber.trackLink
                }
                // A blank link is never opened. With trackNumberLink of three spaces and trackLink
                // "x", the first test fails, link becomes "x" and the tab opens. If trackLink is
                // also null or blank, nothing opens.
                if (link != null && !link.isBlank()) {
                    IntentUtils.openCustomTab(link)
                }
                Unit
            }
            // Branch 8 requires both the error icon and the message text, yet
            // ItemTrackErrorBinding keeps only the ConstraintLayout root.
            8 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_track_error, group, false)
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_error))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_message)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_error_message))
                    return null
                }
                ItemTrackErrorBinding(view as ConstraintLayout)
            }
            // Branches 9 to 11 build the transaction item bindings. Branches 9 and 10 each need a
            // single button under a FrameLayout root. Branch 11 needs an icon and an amount text
            // under a ConstraintLayout root.
            9 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_transaction_fiscal, group, false)
                val showCheckButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_show_check)
                if (showCheckButton == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.b_show_check))
                    return null
                }
                ItemTransactionFiscalBinding(view as FrameLayout, showCheckButton)
            }
            // Branch 10 has the same shape as branch 9, using item_transaction_bottom and the
            // b_show_order button.
            10 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_transaction_bottom, group, false)
                val showOrderButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_show_order)
                if (showOrderButton == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.b_show_order))
                    return null
                }
                ItemTransactionBottomBinding(view as FrameLayout, showOrderButton)
            }
            11 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_transaction_top, group, false)
                // Both children are kept, and they reach the binding in the order icon, then
                // amount text.
                val transactionIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_transaction)
                if (transactionIcon == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_transaction))
                    return null
                }
                val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_transaction)
                if (amountText == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_amount_transaction))
                    return null
                }
                ItemTransactionTopBinding(view as ConstraintLayout, transactionIcon, amountText)
            }
            // Branch 12 advances the statement by exactly one step and returns the Boolean that
            // step() yields, which tells the caller whether a row is now available. No column is
            // read here.
            12 -> {
                val statement = argument as SQLiteStatement
                statement.step()
            }
            13 -> {
                // Re-reads the total duration and adjusts the running seek animation when it changed
                val seekableTransitionState = argument as SeekableTransitionState<*>
                // The first read of field f is kept untyped. It is later compared with equals
                // against the re-read Long, so only a change in f across the observer call below
                // leads to any adjustment.
                val duration = readHidden(seekableTransitionState, "f")
                // When field h is null, no call is made between the two reads of f.
                val observer = readHidden(seekableTransitionState, "h")
                if (observer != null) {
                    // The call receives three arguments in this order: the state itself; the
                    // static field a of TransitionKt, read with access forced; and the state's
                    // field g.
                    callHiddenOn(observer, "e", seekableTransitionState, Class.forName("androidx.compose.animation.core.TransitionKt").getDeclaredField("a").apply { isAccessible = true }.get(null), readHidden(seekableTransitionState, "g"))
                }
                // animationScope holds the freshly read field f cast to Long, so a value of any
                // other type there throws ClassCastException.
                val animationScope = readHidden(seekableTransitionState, "f") as Long
                if (duration != animationScope) {
                    // When field o is present, its field a decides the path. If a exceeds the new
                    // f, method h is called on the state. Otherwise o's field g is set to the new
                    // f.
                    val seekingState = readHidden(seekableTransitionState, "o")
                    if (seekingState != null) {
                        if ((readHidden(seekingState, "a") as Long) > animationScope) {
                            callHiddenOn(seekableTransitionState, "h")
                        } else {
                            seekingState.javaClass.getDeclaredField("g").apply { isAccessible = true }.set(seekingState, animationScope)
                            // o's field h is recomputed only when o's field b is null. The new
                            // value is round((1 - r) * f), where r is what method a of o's field e
                            // returns for 0. For r = 0.25 and f = 400, this stores round(0.75 *
                            // 400) = 300. A null field e throws NullPointerException at the !!
                            // operator.
                            if (readHidden(seekingState, "b") == null) {
                                seekingState.javaClass.getDeclaredField("h").apply { isAccessible = true }.set(seekingState, ((1.0 - (callHiddenOn(readHidden(seekingState, "e")!!, "a", 0) as Number).toDouble()) * (readHidden(seekableTransitionState, "f") as Long)).roundToLong())
                            }
                        }
                    } else if (animationScope != 0L) {
                        // When field o is null, method n is called only if the new f is nonzero. A
                        // zero value leaves the state untouched.
                        callHiddenOn(seekableTransitionState, "n")
                    }
                }
                Unit
            }
            // Branch 14 steps through every remaining row and collects column 0 into a set, so
            // duplicates collapse: rows 5, 5 and 7 give {5, 7}. A statement with no rows yields an
            // empty set.
            14 -> {
                val statement = argument as SQLiteStatement
                buildSet {
                    while (statement.step()) {
                        // toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1
                        // and can merge with a genuine 1 in the set.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            // Branch 15 requires nine ids. Seven of them are passed on with the root, while the
            // b_resident Barrier and the iv_error_resident icon only have to exist.
            15 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_turkish_resident, group, false)
                if ((ViewBindings.findChildViewById<Barrier>(view, R.id.b_resident)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.b_resident))
                    return null
                }
                val errorGroup = ViewBindings.findChildViewById<Group>(view, R.id.group_error_resident)
                if (errorGroup == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.group_error_resident))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error_resident)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_error_resident))
                    return null
                }
                val residentSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.sc_resident)
                if (residentSwitch == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.sc_resident))
                    return null
                }
                // separator_top is looked up as a plain View, so any view type under that id
                // satisfies the check.
                val separatorTop: View? = ViewBindings.findChildViewById(view, R.id.separator_top)
                if (separatorTop == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_top))
                    return null
                }
                val residentEdit = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_resident)
                if (residentEdit == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.te_resident))
                    return null
                }
                val residentInput = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_resident)
                if (residentInput == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.ti_resident))
                    return null
                }
                val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_resident)
                if (errorText == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_error_resident))
                    return null
                }
                val residentText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_resident)
                if (residentText == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_resident))
                    return null
                }
                // The argument order is root, error group, switch, separator, edit text, input
                // layout, error text, then resident text.
                ItemTurkishResidentBinding(view as ConstraintLayout, errorGroup, residentSwitch, separatorTop, residentEdit, residentInput, errorText, residentText)
            }
            // Branch 16 renders one KTypeProjection as text, and the secondary constructor selects
            // this branch. A null variance marks the star projection and yields "*".
            16 -> {
                val projection = argument as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val reference = if (type is TypeReference) type else null
                    // For a TypeReference, its non-public asString method is invoked reflectively
                    // with true. Any other type falls back to toString.
                    val typeName = if (reference != null) TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(reference, true) else type.toString()
                    // The ordinal follows KVariance declaration order INVARIANT, IN, OUT. A type
                    // rendered as T therefore becomes T, in T, or out T.
                    when (variance.ordinal) {
                        0 -> typeName
                        1 -> "in " + typeName
                        2 -> "out " + typeName
                        else -> {
                            // Ordinals beyond those three are reported through
                            // Errors.throwNoWhenBranch. If that call returns, the branch yields
                            // null.
                            Errors.throwNoWhenBranch()
                            null
                        }
                    }
                }
            }
            // Branches 17 and 18 differ only in the article id of their fixed address. Both take
            // lang and orgunit from the UrlConfig, pass them to IntentUtils.withLangAndRef on the
            // parsed Uri, and open the result in a custom tab.
            17 -> {
                val config = argument as UrlConfig
                val uri = Uri.parse("https://shop.example/index2.php?option=com_content&view=article&id=228486")
                IntentUtils.openCustomTab(with(IntentUtils) { uri.withLangAndRef(config.lang, config.orgunit) })
                Unit
            }
            // Keep this branch in step with branch 17 when changing how the address is built or
            // decorated.
            18 -> {
                val config = argument as UrlConfig
                val uri = Uri.parse("https://shop.example/index2.php?option=com_content&view=article&id=228488")
                IntentUtils.openCustomTab(with(IntentUtils) { uri.withLangAndRef(config.lang, config.orgunit) })
                Unit
            }
            // The inflated root is itself the TextView. It is passed to ItemBalanceTitleBinding
            // both as the root and as the text field.
            19 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_balance_title, group, false)
                if (view == null) {
                    SwitchableHandler.throwNullPointer("rootView")
                    return null
                }
                val textView = view as TextView
                ItemBalanceTitleBinding(textView, textView)
            }
            // Branch 20 only checks that the argument is a GenderState and returns Unit, so it
            // acts as a no-op callback of that type.
            20 -> {
                argument as GenderState
                Unit
            }
            // Only a null root is rejected, and the binding wraps the FrameLayout alone.
            21 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_bottom_user_data, group, false)
                if (view == null) {
                    SwitchableHandler.throwNullPointer("rootView")
                    return null
                }
                ItemBottomUserDataBinding(view as FrameLayout)
            }
            // te_codeword is the only child kept. ti_codeword and the title text must be present
            // but are not passed on.
            22 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_codeword, group, false)
                val codewordEdit = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_codeword)
                if (codewordEdit == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.te_codeword))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_codeword)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.ti_codeword))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_codeword_title)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_codeword_title))
                    return null
                }
                ItemCodewordBinding(view as LinearLayout, codewordEdit)
            }
            // The status text comes before the user text, matching the ItemEmailBinding
            // constructor, under a CardView root.
            23 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_email, group, false)
                val emailStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_status)
                if (emailStatus == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_email_status))
                    return null
                }
                val emailUser = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_user)
                if (emailUser == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_email_user))
                    return null
                }
                ItemEmailBinding(view as CardView, emailStatus, emailUser)
            }
            // The binding holds a single MaterialButton under a FrameLayout root.
            24 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_logout, group, false)
                val logoutButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_logout)
                if (logoutButton == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.b_logout))
                    return null
                }
                ItemLogoutBinding(view as FrameLayout, logoutButton)
            }
            // Branch 25 delegates inflation and id checks to ItemYourNameBinding.inflate, using a
            // LayoutInflater from the group's context. Its failure behaviour is that method's own,
            // not the SwitchableHandler path used by the other branches.
            25 -> {
                val group = argument as ViewGroup
                ItemYourNameBinding.inflate(LayoutInflater.from(group.context), group)
            }
            // Only the number text is kept. Its title text is a presence check.
            26 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.view_number_user_data, group, false)
                val consultantNumber = ViewBindings.findChildViewById<TextView>(view, R.id.tv_consultant_number)
                if (consultantNumber == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_consultant_number))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_consultant_number)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title_consultant_number))
                    return null
                }
                ViewNumberUserDataBinding(view as CardView, consultantNumber)
            }
            // Branch 27 accepts only Unit and returns Unit.
            27 -> {
                argument as Unit
                Unit
            }
            // Branch 28 checks twenty-five ids. The binding keeps only the four separators and the
            // five row views, each looked up as a plain View. The arrows, icons, Space and texts
            // only have to exist.
            28 -> {
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_top_user_anonymous, group, false)
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_my_favorites_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_right_my_favorites_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_my_orders_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_right_my_orders_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_my_shopping_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_right_my_shopping_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_notifications_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_right_notifications_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_sets_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.arrow_right_sets_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_my_favorites_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_my_favorites_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_my_orders_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_my_orders_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_my_shopping_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_my_shopping_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_notifications_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_notifications_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sets_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_sets_anonymous))
                    return null
                }
                val separatorMyOrders: View? = ViewBindings.findChildViewById(view, R.id.separator_my_orders_anonymous)
                if (separatorMyOrders == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_my_orders_anonymous))
                    return null
                }
                val separatorMyShopping: View? = ViewBindings.findChildViewById(view, R.id.separator_my_shopping_anonymous)
                if (separatorMyShopping == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_my_shopping_anonymous))
                    return null
                }
                val separatorNotifications: View? = ViewBindings.findChildViewById(view, R.id.separator_notifications_anonymous)
                if (separatorNotifications == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_notifications_anonymous))
                    return null
                }
                val separatorSets: View? = ViewBindings.findChildViewById(view, R.id.separator_sets_anonymous)
                if (separatorSets == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_sets_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<Space>(view, R.id.sp_my_favorites_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.sp_my_favorites_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_my_favorites_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_my_favorites_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_my_orders_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_my_orders_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_my_shopping_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_my_shopping_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_notifications_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_notifications_anonymous))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_sets_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_sets_anonymous))
                    return null
                }
                val myFavoritesView: View? = ViewBindings.findChildViewById(view, R.id.v_my_favorites_anonymous)
                if (myFavoritesView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_my_favorites_anonymous))
                    return null
                }
                val myOrdersView: View? = ViewBindings.findChildViewById(view, R.id.v_my_orders)
                if (myOrdersView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_my_orders))
                    return null
                }
                val myShoppingView: View? = ViewBindings.findChildViewById(view, R.id.v_my_shopping)
                if (myShoppingView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_my_shopping))
                    return null
                }
                val notificationsView: View? = ViewBindings.findChildViewById(view, R.id.v_notifications_anonymous)
                if (notificationsView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_notifications_anonymous))
                    return null
                }
                val setsView: View? = ViewBindings.findChildViewById(view, R.id.v_sets_anonymous)
                if (setsView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_sets_anonymous))
                    return null
                }
                // The argument order is root, the four separators, then the five row views in
                // favorites, orders, shopping, notifications, sets order. There is no favorites
                // separator among them.
                ItemTopUserAnonymousBinding(view as CardView, separatorMyOrders, separatorMyShopping, separatorNotifications, separatorSets, myFavoritesView, myOrdersView, myShoppingView, notificationsView, setsView)
            }
            else -> {
                // The else branch catches every classId not listed above, so an unexpected id
                // inflates this layout instead of failing. Eleven ids are checked, and two
                // separators plus two row views are kept.
                val group = argument as ViewGroup
                val view = ViewInflater.inflate(group, R.layout.item_about_user_anonymous, group, false)
                // The root is cast to CardView before the lookups, so a different root type fails
                // first with ClassCastException.
                val cardView = view as CardView
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_log_in)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_log_in))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_register)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_register))
                    return null
                }
                if ((ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_user_anonymous)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_user_anonymous))
                    return null
                }
                val separatorLogin: View? = ViewBindings.findChildViewById(view, R.id.separator_login)
                if (separatorLogin == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_login))
                    return null
                }
                val separatorRegister: View? = ViewBindings.findChildViewById(view, R.id.separator_register)
                if (separatorRegister == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.separator_register))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_log_in)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_log_in))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_not_login)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_not_login))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_not_login_message)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_not_login_message))
                    return null
                }
                if ((ViewBindings.findChildViewById<TextView>(view, R.id.tv_register)) == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_register))
                    return null
                }
                val logInView: View? = ViewBindings.findChildViewById(view, R.id.v_log_in)
                if (logInView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_log_in))
                    return null
                }
                val registerView: View? = ViewBindings.findChildViewById(view, R.id.v_register)
                if (registerView == null) {
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.v_register))
                    return null
                }
                // The argument order is card root, login separator, register separator, login
                // view, then register view.
                ItemAboutUserAnonymousBinding(cardView, separatorLogin, separatorRegister, logInView, registerView)
            }
        }
    }
}
