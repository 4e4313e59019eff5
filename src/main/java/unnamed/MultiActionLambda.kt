/*
 * Bundles eleven unrelated callbacks into one function object: the type byte picks a branch of
 * invoke (0 to 9 plus a default), which casts arg0 and arg1 to that branch's types and runs it.
 * The branches handle link clicks in annotated text, refreshing one product row, menu and text
 * callbacks, phone confirmation navigation, warning messages, updating a uniquely named periodic
 * WorkManager job, and three XML decoding helpers. Branches 2, 8, 9 and the default return a
 * value, branch 7 returns Unit or null, and the rest return Unit. The file-level opt-in and
 * suppressions let the branches reach internal xmlutil and WorkManager members.
 */
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.UserProfilePresenterImpl
import com.alvatra.views.composeimpl.screens.MenuItem
import com.alvatra.views.impl.adapters.ProductsShortAdapter
import com.alvatra.views.impl.adapters.WarningMessagesAdapter
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.xmlCollapseWhitespace
import nl.adaptivity.xmlutil.XmlEvent
import androidx.work.impl.updateWorkImpl
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlContextualDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import nl.adaptivity.xmlutil.serialization.PolyInfo
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.XmlDecoderBase
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.core.internal.QNameMap
import kotlinx.serialization.descriptors.PolymorphicKind

/**
 * The type byte is the only dispatch key, so arg0 and arg1 must be the pair its branch expects; a
 * mismatched pair fails with a ClassCastException when the branch casts. Every type outside 0 to
 * 9, negative bytes included, falls to the XML type lookup branch.
 */
public class MultiActionLambda public constructor(
  public val arg0: Any?,
  public val arg1: Any?,
  public val type: Byte,
) : () -> Any? {

  /**
   * Builds a type 0 instance that holds the range as arg0 and the URI handler as arg1.
   */
  internal constructor(
    scope: TextLinkScope,
    range: AnnotatedString.Range<*>,
    uriHandler: UriHandler,
  ) : this(range, uriHandler, 0)

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): Any? {
    when (type.toInt()) {
      0 -> {
        val range: AnnotatedString.Range<*> = arg0 as AnnotatedString.Range<*>
        val uriHandler: UriHandler = arg1 as UriHandler
        // range.item must be a LinkAnnotation or this cast throws. A Url link prefers its own
        // listener and falls back to the URI handler, a Clickable runs only its listener, and a
        // Clickable without one does nothing.
        val link: LinkAnnotation = range.item as LinkAnnotation
        if (link is LinkAnnotation.Url) {
          val onClick = link.linkInteractionListener
          if (onClick != null) {
            onClick.onClick(link)
          } else {
            try {
              uriHandler.openUri(link.url)
            } catch (e: IllegalArgumentException) {
              // a URI that cannot be opened is ignored
            }
          }
        } else if (link is LinkAnnotation.Clickable) {
          link.linkInteractionListener?.onClick(link)
        }
        return Unit
      }
      1 -> {
        val fragment: TopCategoriesFragment = arg0 as TopCategoriesFragment
        val product: Product = arg1 as Product
        if (fragment.isViewAttached()) {
          val productsAdapter: ProductsShortAdapter? = fragment.productsAdapter
          // indexOf matches by equals and gives -1 for a missing product, and the elvis turns a
          // null adapter or list into -1 as well, so the row update is skipped in all those cases.
          val position: Int = productsAdapter?.currentList?.indexOf(product) ?: -1
          if (position != -1) {
            val productsAdapter2: ProductsShortAdapter? = fragment.productsAdapter
            if (productsAdapter2 != null) {
              // The adapter takes the presenter's current cart before the row is redrawn, so the
              // rebind reads the new cart; requirePresenter must return a ProductPresenterImpl or
              // this cast throws.
              productsAdapter2.localCart = (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
            }
            val productsAdapter3: ProductsShortAdapter? = fragment.productsAdapter
            // Passing the CART_NO_ANIMATION payload requests a partial rebind of just that row
            // rather than a full one.
            productsAdapter3?.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION)
          }
        }
        return Unit
      }
      2 -> {
        // Returns a fresh Boolean state that is true when arg0 equals the list's first element,
        // e.g. "a" against ["a", "b"] gives true; first() throws NoSuchElementException on an
        // empty list.
        return mutableStateOf((arg0 as String) == (arg1 as List<*>).first())
      }
      3 -> {
        // The selected title is written to the state before the item's own click action runs, so
        // the state already holds it during that action.
        val item: MenuItem = arg1 as MenuItem
        (arg0 as MutableState<Any?>).value = item.title
        item.onClick.invoke()
        return Unit
      }
      4 -> {
        (arg0 as (String) -> Any?).invoke(arg1 as String)
        return Unit
      }
      5 -> {
        val presenter: UserProfilePresenterImpl = arg0 as UserProfilePresenterImpl
        // The phone number comes from the User in arg1, while the confirmation mode comes from the
        // presenter's current user; with no current user nothing is navigated.
        val phone = (arg1 as User).number
        val user: User? = presenter.user
        if (user != null) {
          // A user verified by password starts at CONFIRM_BY_PASSWORD, any other at CONFIRM_TYPE,
          // and the same flag is passed on to the screen.
          val step: ConfirmPhoneStep = (if (user.isVerifyByPassword) {
            ConfirmPhoneStep.CONFIRM_BY_PASSWORD
          } else {
            ConfirmPhoneStep.CONFIRM_TYPE
          })
          val navigationPresenter: NavigationPresenter = presenter.navigationPresenter
          val isVerification: Boolean = user.isVerifyByPassword
          navigationPresenter.showScreenConfirmPhone(step, phone, isVerifyByPassword = isVerification)
        }
        return Unit
      }
      6 -> {
        // The adapter's listener receives the message with true as its second argument.
        val message: WarningMessage = arg1 as WarningMessage
        (arg0 as WarningMessagesAdapter).warningListener.invoke(message, true)
        return Unit
      }
      7 -> {
        val update: WorkManagerImpl = arg0 as WorkManagerImpl
        val chain: PeriodicWorkRequest = arg1 as PeriodicWorkRequest
        val dao = update.workDatabase.workSpecDao()
        val rawWorkInfos = dao.getWorkSpecIdAndStatesForName("CampaignWidgetUpdateDataWorker")
        // Exactly one spec under the name is a single job that can be updated; more than one means
        // a chain, which reaches the unsupported error at the end of the branch.
        if (rawWorkInfos.size <= 1) {
          val newWorkSpecSafe = rawWorkInfos.lastOrNull()
          // With no existing work the request is enqueued fresh under the name, and KEEP has
          // nothing to keep here.
          if (newWorkSpecSafe == null) {
            EnqueueRunnable.enqueue(
              WorkContinuationImpl(update, "CampaignWidgetUpdateDataWorker", ExistingWorkPolicy.KEEP, listOf(chain)),
            )
          } else {
            val id: String = newWorkSpecSafe.id
            val oldWorkSpec = dao.getWorkSpec(id)
            if (oldWorkSpec == null) {
              Errors.throwIllegalState("WorkSpec with " + id + ", that matches a name \"CampaignWidgetUpdateDataWorker\", wasn't found")
              return null
            }
            if (!oldWorkSpec.isPeriodic) {
              Errors.throwUnsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
              return null
            }
            // A cancelled job is not revived: its spec is deleted and the new request is enqueued
            // as fresh unique work.
            if (newWorkSpecSafe.state == WorkInfo.State.CANCELLED) {
              dao.delete(id)
              EnqueueRunnable.enqueue(
                WorkContinuationImpl(update, "CampaignWidgetUpdateDataWorker", ExistingWorkPolicy.KEEP, listOf(chain)),
              )
            } else {
              val newWorkSpec = chain.workSpec.copy(id = newWorkSpecSafe.id)
              val processor = update.processor
              val operation = update.workDatabase
              val configuration = update.configuration
              val schedulers = update.schedulers
              val tags = chain.tags
              // The update keeps the spec's id; finished work is left untouched.
              updateWorkImpl(processor, operation, configuration, schedulers, newWorkSpec, tags)
            }
          }
          return Unit
        }
        Errors.throwUnsupported("Can't apply UPDATE policy to the chains of work.")
        return null
      }
      8 -> {
        val decoder: XmlDecoderBase.TextualListDecoder = arg0 as XmlDecoderBase.TextualListDecoder
        val listDescriptor: XmlListDescriptor = arg1 as XmlListDescriptor
        // The text has its whitespace collapsed (trimmed, each run joined into one space) before
        // splitting on the descriptor's delimiters; with a single space delimiter, "  1   2 "
        // becomes "1 2" and then ["1", "2"].
        return xmlCollapseWhitespace(decoder.getTextValue()).split(*listDescriptor.delimiters)
      }
      9 -> {
        val descriptor: XmlDescriptor = arg0 as XmlDescriptor
        // The decoding tables (polymorphic members by name, element and attribute names mapped to
        // child index, transparent children) that the descriptor builds for itself.
        return descriptor.decoderProperties
      }
      else -> {
        val config: XmlConfig = arg0 as XmlConfig
        val typeDescriptor: XmlTypeDescriptor = arg1 as XmlTypeDescriptor
        // The namespace is built from the type QName's prefix and namespace URI; typeQname must be
        // non-null or the !! throws a NullPointerException.
        return config.lookupTypeDesc(XmlEvent.NamespaceImpl(typeDescriptor.typeQname!!.prefix, typeDescriptor.typeQname!!.namespaceURI), typeDescriptor.serialDescriptor)
      }
    }
  }
}
