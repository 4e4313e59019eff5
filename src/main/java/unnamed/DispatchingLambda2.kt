/*
 * Turns one object into a function that takes a single argument and runs a behaviour picked by a
 * numeric kind. The caller fixes the kind and a target object when constructing it, and later
 * calls it with a value. invoke casts both target and value to the types that kind expects, then
 * hands them to a private helper or reads a property directly. The helpers cover several areas:
 * screen and presenter callbacks, Compose drawing, scrolling, link and menu helpers,
 * kotlinx.serialization descriptor building, and xmlutil descriptor lookups. The class keeps no
 * state of its own; every effect lands on the target, its view or its presenter. The file-level
 * suppression lets the code reach members that Kotlin visibility checks would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import com.alvatra.utils.showKeyboard
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.getViewRect
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.models.contract.data.gate.Balance
import com.alvatra.models.contract.data.gate.DeeplinkResponse
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.models.contract.data.gate.TrackNumber
import com.alvatra.models.contract.data.gate.USConsultantResponse
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.models.contract.data.gate.education.Attachment
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.models.contract.data.screenhelper.StructureSort
import com.alvatra.presenters.impl.StructureSortPresenterImpl
import com.alvatra.presenters.impl.SubCategoriesPresenterImpl
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl
import com.alvatra.presenters.impl.UISystemPresenterImpl
import com.alvatra.presenters.impl.UsConsultantPresenterImpl
import com.alvatra.presenters.impl.UserBalancePresenterImpl
import com.alvatra.presenters.impl.VideoInListPresenterImpl
import com.alvatra.presenters.impl.WebViewGatePresenterImpl
import com.alvatra.presenters.impl.WebinarPresenterImpl
import com.alvatra.presenters.impl.WebinarSearchPresenterImpl
import com.alvatra.views.composeimpl.fragments.UISystemFragment
import com.alvatra.views.impl.adapters.singles.WarningMessagesListAdapter
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.BaseTreeFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.StructureSortFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.alvatra.views.impl.fragments.TrackSheetFragment
import com.alvatra.views.impl.fragments.UsConsultantFragment
import com.alvatra.views.impl.fragments.UserBalanceFragment
import com.alvatra.views.impl.fragments.VideoInListFragment
import androidx.core.view.doOnLayout
import com.alvatra.views.impl.fragments.WebinarFragment
import com.alvatra.views.impl.fragments.WebinarSearchFragment
import com.zaldelin.R
import java.util.Properties
import javax.xml.namespace.QName
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlAttributeMapDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlContextualDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlInlineDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor

/**
 * Single-argument callback that runs one of several actions on [target], chosen by [kind].
 */
class DispatchingLambda2(
    val kind: Byte,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * The unchecked-cast suppression covers the generic casts, such as the function type in kind 4
     * and the annotation range in kind 6, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each kind from 0 to 28 has its own branch, and every other byte falls through to the
        // list-descriptor branch. A target or value of the wrong type fails its cast and throws
        // here. Branches whose helper returns nothing give Unit back to the caller.
        return when (kind.toInt()) {
            0 -> selectSort(target as StructureSortFragment, value as StructureSort)
            1 -> onTreeValueLoaded(target as SubCategoriesPresenterImpl, value as FacetTreeValue)
            // Returns a key-to-variant pair, so a sequence of keys mapped through this callback
            // can be collected into a map.
            2 -> parseServerVariant(target as Properties, value as String)
            3 -> drawDrawable(target as Drawable, value as DrawScope)
            4 -> applyMenuBuilder(
                target as TextContextMenuBuilderScope,
                value as (TextContextMenuBuilderScope) -> Unit,
            )
            // Unlike most branches, this one returns a value: the part of the scroll delta that
            // was actually used.
            5 -> scrollBy(target as TextFieldScrollerPosition, value as Float)
            6 -> applyLinkStyles(
                target as TextLinkStyles,
                value as AnnotatedString.Range<AnnotatedString.Annotation>,
            )
            // The Unit argument carries no data; the branch only reacts to the load having
            // finished.
            7 -> onCategoriesLoaded(target as TopCategoriesPresenterImpl, value as Unit)
            8 -> copyTrackNumber(target as TrackSheetFragment, value as TrackNumber)
            // Kinds 9 and 10 build the same dispose result for the transition.
            9 -> disposeTransition(target as Transition<*>)
            10 -> disposeTransition(target as Transition<*>)
            // Fills the descriptor builder in place and returns Unit.
            11 -> buildTripleDescriptor(target as TripleSerializer<*, *, *>, value as ClassSerialDescriptorBuilder)
            12 -> onThemeSelected(target as UISystemFragment, value as Theme)
            13 -> showTheme(target as UISystemPresenterImpl, value as Theme)
            14 -> onAgreementChanged(target as UsConsultantFragment, value as Boolean)
            15 -> onConsultantResponse(target as UsConsultantPresenterImpl, value as USConsultantResponse)
            16 -> onBalanceLoaded(target as UserBalancePresenterImpl, value as Balance)
            17 -> onVideoEvent(target as VideoInListFragment, value as String)
            18 -> onVideoVisibilityChanged(target as VideoInListPresenterImpl, value as Boolean)
            19 -> onWarningMessageClick(target as WarningMessagesListAdapter, value as WarningMessage)
            20 -> onDeeplinkResponse(target as WebViewGatePresenterImpl, value as DeeplinkResponse)
            21 -> onAttachmentClick(target as WebinarFragment, value as Attachment)
            // Kinds 23 to 25 and 28 to the end ignore the value and return the target descriptor's
            // defaultPreserveSpace.
            22 -> onWebinarClick(target as WebinarSearchFragment, value as Webinar)
            23 -> (target as XmlAttributeMapDescriptor).defaultPreserveSpace
            24 -> (target as XmlCompositeDescriptor).defaultPreserveSpace
            25 -> (target as XmlContextualDescriptor).defaultPreserveSpace
            // Returns a Lazy rather than the descriptor itself, so the work is deferred until
            // first read.
            26 -> lazyDescriptor(target as XML.XmlCodecConfig, value as XmlDescriptor)
            // Wraps the QName target in an already-initialized Lazy and ignores the value.
            27 -> lazyOf(target as QName)
            28 -> (target as XmlInlineDescriptor).defaultPreserveSpace
            else -> (target as XmlListDescriptor).defaultPreserveSpace
        }
    }

    // The transition's dispose effect: leaving composition disposes the transition.
    private fun disposeTransition(transition: Transition<*>) = object : DisposableEffectResult {
        // Called when the effect leaves composition.
        override fun dispose() {
            // Hands disposal to the transition itself; nothing else is released here.
            transition.onDisposed()
        }
    }

    /**
     * Moves the single selection flag to the chosen sort and refreshes only the two rows that
     * changed. With options [A selected, B, C], choosing C clears A and notifies index 0, then
     * sets C and notifies index 2. Choosing A again changes nothing. If nothing was selected, only
     * the new row is notified. The true payload asks the adapter for a partial rebind of each row.
     */
    private fun selectSort(fragment: StructureSortFragment, sort: StructureSort) {
        val sorts = (fragment.presenter as StructureSortPresenterImpl).sortOptions
        val selected = sorts.firstOrNull { it.isSelected }
        if (selected != sort) {
            if (selected != null) {
                selected.isSelected = false
                fragment.sortAdapter.notifyItemChanged(sorts.indexOf(selected), true)
            }
            sort.isSelected = true
            fragment.sortAdapter.notifyItemChanged(sorts.indexOf(sort), true)
        }
    }

    /**
     * Stores the chosen value before anything reads it. The header title comes from selectedValue,
     * so this order matters.
     */
    private fun onTreeValueLoaded(impl: SubCategoriesPresenterImpl, value: FacetTreeValue) {
        impl.selectedValue = value
        // A blank category name means there is no fixed title, so the header shows the selected
        // value's name, or an empty title if it has none.
        if (impl.category.name.isBlank()) {
            // Throws if the fragment has no activity attached.
            val activity = (impl.view as BaseFragment<*>).baseActivity!!
            val headerView = activity.headerView
            (headerView as HeaderFragment).showTitle(impl.selectedValue?.name ?: "", true)
        }
        (impl.view as BaseTreeFragment<*>).showData()
    }

    /**
     * Reads two properties built from the key plus a suffix. For key "k", it looks up "k.gateUrl"
     * and "k.partnerUrl". A missing property is null, and casting that to String throws.
     */
    private fun parseServerVariant(properties: Properties, key: String): Pair<String, ServerConfigVariant> {
        val gateUrl = properties[key + ".gateUrl"] as String
        val partnerUrl = properties[key + ".partnerUrl"] as String
        val variant = ServerConfigVariant(gateUrl, partnerUrl)
        return Pair(key, variant)
    }

    /**
     * Draws the drawable so it fills the whole draw area.
     */
    private fun drawDrawable(drawable: Drawable, scope: DrawScope) {
        val canvas: Canvas = scope.drawContext.canvas
        // Sizes are truncated to whole pixels, so a 120.7 by 48.2 area gives bounds of 120 by 48
        // anchored at the top-left corner.
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        // Drawable draws through the platform canvas, so the Compose canvas is unwrapped to its
        // native one.
        drawable.draw(canvas.nativeCanvas)
    }

    private fun applyMenuBuilder(
        scope: TextContextMenuBuilderScope,
        block: (TextContextMenuBuilderScope) -> Unit,
    ) {
        // Runs the caller's menu-building block against the given scope.
        block(scope)
    }

    // Limits the scroll delta so the offset stays within [0, maximum]; returns the consumed delta.
    private fun scrollBy(position: TextFieldScrollerPosition, delta: Float): Float {
        // Worked example: offset 90, maximum 100, delta 25 gives a new offset of 115, so consumed
        // becomes 10 and the offset ends at 100. Delta -120 from offset 90 gives -30, so consumed
        // becomes -90 and the offset ends at 0.
        var consumed = delta
        val newOffset = position.offset + consumed
        if (newOffset > position.maximum) {
            consumed = position.maximum - position.offset
        } else if (newOffset < 0f) {
            consumed = -position.offset
        }
        position.offset = position.offset + consumed
        return consumed
    }

    // Gives links without their own styles the supplied default styles.
    private fun applyLinkStyles(
        styles: TextLinkStyles,
        range: AnnotatedString.Range<AnnotatedString.Annotation>,
    ): AnnotatedString.Range<AnnotatedString.Annotation> {
        val annotation = range.item
        // Only URL and clickable links without styles get the defaults. Styled links and all other
        // annotations return the same range unchanged. copy keeps the range's start, end and tag.
        if (annotation is LinkAnnotation.Url && annotation.styles == null) {
            return range.copy(
                item = LinkAnnotation.Url(annotation.url, styles, annotation.linkInteractionListener),
            )
        }
        var result = range
        if (annotation is LinkAnnotation.Clickable && annotation.styles == null) {
            result = range.copy(
                item = LinkAnnotation.Clickable(annotation.tag, styles, annotation.linkInteractionListener),
            )
        }
        return result
    }

    /**
     * The Unit result is ignored. The flag is true only when the loaded categories are non-null
     * and non-empty, and the fragment then redraws from it.
     */
    private fun onCategoriesLoaded(impl: TopCategoriesPresenterImpl, result: Unit) {
        val categories = impl.categories as Collection<*>?
        impl.hasCategories = !categories.isNullOrEmpty()
        (impl.view as TopCategoriesFragment).updateContent()
    }

    private fun copyTrackNumber(fragment: TrackSheetFragment, number: TrackNumber) {
        // requireActivity throws if the fragment is detached.
        val manager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val trackNumber = number.trackNumber
        // A missing track number copies an empty string. "track" is only the clip's label, not its
        // content.
        manager.setPrimaryClip(ClipData.newPlainText("track", trackNumber ?: ""))
        // Throws if the fragment has no base activity, even though the copy has already happened.
        val activity = fragment.baseActivity!!
        val message = fragment.getString(R.string.toast_track_number_is_copied)
        activity.showToast(message)
    }

    /**
     * Declares the triple's three elements, in this order, under the names first, second and
     * third. Each element uses its own component serializer's descriptor.
     */
    private fun buildTripleDescriptor(serializer: TripleSerializer<*, *, *>, builder: ClassSerialDescriptorBuilder) {
        builder.element("first", serializer.aSerializer.descriptor)
        builder.element("second", serializer.bSerializer.descriptor)
        builder.element("third", serializer.cSerializer.descriptor)
    }

    /**
     * Passes the picked theme to the presenter, which does the actual theme change.
     */
    private fun onThemeSelected(fragment: UISystemFragment, theme: Theme) {
        (fragment.presenter as UISystemPresenterImpl).changeTheme(theme)
    }

    /**
     * Swaps the whole Compose content of the fragment's view for UISystemLambda(theme, fragment,
     * 0). Each call replaces the content set by the call before it.
     */
    private fun showTheme(impl: UISystemPresenterImpl, theme: Theme) {
        val fragment = impl.view as UISystemFragment
        val composeView = fragment.binding.composeView
        val content = UISystemLambda(theme, fragment, 0)
        composeView.setContent { content.invoke(currentComposer, 0) }
    }

    /**
     * Saves the agreement state, then moves focus to the SSN field and opens the keyboard on it.
     * Focus is requested first, so the keyboard targets that field. Both steps throw if ssnAdapter
     * is null.
     */
    private fun onAgreementChanged(fragment: UsConsultantFragment, checked: Boolean) {
        (fragment.presenter as UsConsultantPresenterImpl).agreementAccepted = checked
        fragment.ssnAdapter!!.binding.ssnInput.requestFocus()
        val activity = fragment.baseActivity!!
        activity.window.showKeyboard(fragment.ssnAdapter!!.binding.ssnInput)
    }

    /**
     * On full success, publishes an empty result under "US_CONSULTANT" and goes back.
     */
    private fun onConsultantResponse(impl: UsConsultantPresenterImpl, response: USConsultantResponse) {
        if (response.isWholeSuccess) {
            (impl.view as BaseFragment<*>).publishResult(Bundle(), "US_CONSULTANT")
            impl.navigationPresenter.back()
        } else {
            val resError = response.resError
            // A resError of -1 means the server text is used, with label_error if that text is
            // null or blank. Any other resError is treated as a string resource id.
            val message = if (resError == -1) {
                val responseMessage = response.message
                if (responseMessage == null || responseMessage.isBlank()) {
                    impl.getString(R.string.label_error)
                } else {
                    responseMessage
                }
            } else {
                impl.getString(resError)
            }
            val presenter: NavigationPresenter = impl.navigationPresenter
            val icon = R.drawable.ic_warning_sign
            val okText = impl.getString(R.string.button_ok)
            val okAction = {}
            // Shows the message with a warning icon and one OK button whose own action does
            // nothing.
            presenter.showToast(
                message,
                imageResId = icon,
                buttons = listOf(ToastButton(okText, onClick = okAction)),
            )
        }
    }

    /**
     * Stores the balance before the fragment rebuilds its list from it.
     */
    private fun onBalanceLoaded(impl: UserBalancePresenterImpl, balance: Balance) {
        impl.balance = balance
        (impl.view as UserBalanceFragment).populateList()
    }

    // The first event is only remembered; later ones are sent to analytics.
    private fun onVideoEvent(fragment: VideoInListFragment, videoId: String) {
        // The started flag lives on the presenter, so it outlasts this callback and is shared by
        // later events.
        val impl = fragment.presenter as VideoInListPresenterImpl
        if (!impl.hasStarted) {
            impl.hasStarted = true
        } else {
            GAEvents.startWatchVideo(videoId)
        }
    }

    /**
     * Reacts only when the video is hidden. It then points a showcase at the download button,
     * placed above it.
     */
    private fun onVideoVisibilityChanged(impl: VideoInListPresenterImpl, shown: Boolean) {
        if (!shown) {
            val fragment = impl.view as VideoInListFragment
            val downloadButton: View = fragment.binding.downloadButton
            // The button's on-screen rect is only valid after layout. If layout is missing or
            // pending, the code waits for the next layout pass.
            if (downloadButton.isLaidOut && !downloadButton.isLayoutRequested) {
                val presenter = fragment.presenter as VideoInListPresenterImpl
                val rect: Rect = getViewRect(2, downloadButton)
                val navigationPresenter = presenter.navigationPresenter
                val title = presenter.getString(R.string.title_showcase_download_video)
                val position = ShowcaseAlertPosition.TOP
                val message = presenter.getString(R.string.message_showcase_download_video)
                navigationPresenter.showScreenShowcase(rect, position, title, message)
            } else {
                // Calls itself again with false once layout is done, which this time reaches the
                // showcase branch.
                downloadButton.doOnLayout { onVideoVisibilityChanged(impl, false) }
            }
        }
    }

    private fun onWarningMessageClick(adapter: WarningMessagesListAdapter, message: WarningMessage) {
        // Forwards the clicked message to the adapter's read handler.
        adapter.onMessageRead.invoke(message)
    }

    private fun onDeeplinkResponse(impl: WebViewGatePresenterImpl, response: DeeplinkResponse) {
        // Passes the deeplink from the response to navigation.
        impl.navigationPresenter.handleDeepLink(response.deeplink)
    }

    /**
     * Handles an attachment in one of three ways. The PDF check comes first, so a PDF that is also
     * an upload opens in the app. Other uploads are downloaded under the "DOWNLOADED_ATTACHMENT"
     * tag, with an empty MIME type if none is known. Everything else opens in a custom tab.
     */
    private fun onAttachmentClick(fragment: WebinarFragment, attachment: Attachment) {
        val impl = fragment.presenter as WebinarPresenterImpl
        if (attachment.isPdfMime) {
            (impl.navigationPresenter as MainActivity).openPdf(attachment.publicUrl)
        } else if (attachment.isUpload) {
            val uri = Uri.parse(attachment.publicUrl)
            val fileName = attachment.fileName
            val mimeType = attachment.mimeType ?: ""
            impl.navigationPresenter.load(uri, fileName, "DOWNLOADED_ATTACHMENT", mimeType)
        } else {
            IntentUtils.openCustomTab(attachment.publicUrl)
        }
    }

    private fun onWebinarClick(fragment: WebinarSearchFragment, webinar: Webinar) {
        val presenter = fragment.presenter as WebinarSearchPresenterImpl
        // Throws if the activity has no navigator.
        val navigator = (presenter.navigationPresenter as BaseActivity).navigator!!
        navigator.showWebinar(webinar.uuid)
    }

    private fun lazyDescriptor(config: XML.XmlCodecConfig, descriptor: XmlDescriptor): Lazy<Any?> {
        // PUBLICATION mode lets concurrent first reads each run the initializer, but all of them
        // see the one value that was stored first.
        return lazy(LazyThreadSafetyMode.PUBLICATION, MultiActionLambda(descriptor, config, 9))
    }
}
