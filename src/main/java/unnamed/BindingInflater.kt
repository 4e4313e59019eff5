/*
 * Maps one argument to a result chosen by the byte type fixed at construction, so a single
 * Function1 class serves as many unrelated callbacks. Most branches take a ViewGroup parent,
 * inflate a layout, check each required child id in turn and return a generated view binding,
 * stopping at the first id that is absent. The other branches cast the argument and return one of
 * these: a fixed value, a filtered coroutine element, a file coordinator, a fallback settings
 * value, the result of notifying snapshot write observers, or a test on a single character. The
 * branch is picked anew on every invoke and nothing is stored between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import androidx.datastore.core.SingleProcessCoordinator
import androidx.tracing.EmptyTraceContext
import androidx.viewbinding.ViewBindings

import com.alvatra.modules.base.databinding.ItemGenderBinding
import com.alvatra.modules.base.databinding.ViewSearchWidgetButtonHeaderBinding
import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding
import com.alvatra.modules.cart.databinding.ItemTotalCartBinding
import com.alvatra.modules.cart.databinding.ViewEmptyArticlesErrorBinding
import com.alvatra.modules.education.databinding.ItemEmptyWebinarsBinding
import com.alvatra.modules.expert.databinding.ItemHelpBinding
import com.alvatra.modules.orders.databinding.ItemRecipientInputV4Binding
import com.alvatra.modules.products.databinding.ItemEmptyListBinding
import com.alvatra.modules.products.databinding.ItemEmptyListFavoritesBinding
import com.alvatra.modules.profile.databinding.ItemEmptyDocumentsBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.google.maps.android.data.parser.gpx.GpxParser

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ExecutorCoroutineDispatcher

import nl.adaptivity.xmlutil.serialization.XmlConfig

/**
 * type is read on every call and never changed here; the values 0 through 28 pick a listed branch,
 * and every other byte, negative ones included, falls through to the digit test at the end, so
 * type 29 or -1 both behave as a '0'..'9' predicate.
 */
class BindingInflater(@JvmField val type: Byte) : Function1<Any?, Any?> {

  // The argument is ignored; this variant always runs branch 12.
  constructor(unused: Int) : this(12.toByte())

  // This variant always runs branch 21.
  constructor(ref: Ref.ObjectRef<*>) : this(21.toByte())

  /**
   * Each branch starts by casting item to the type it needs, so an argument of the wrong type, or
   * null where the cast is to a non-null type, throws before any work is done; since the return
   * type is Any?, callers must cast the result back themselves.
   */
  override fun invoke(item: Any?): Any? {
    when (type.toInt()) {
      // Empty documents layout: the image, message and title are checked in that order, and only
      // the root goes into the binding, so these checks serve purely to confirm the inflated tree
      // has the expected children.
      0 -> {
        val parent = item as ViewGroup
        // ViewInflater.inflate receives the parent twice plus false; the branch treats what comes
        // back as the layout root and searches below it.
        val view = ViewInflater.inflate(parent, R.layout.item_empty_documents, parent, false)
        // findChildViewById walks only the descendants of the given root, never the root itself,
        // and returns null when none carries the id, which is the case each following check
        // handles.
        val ivEmptyDocuments = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_empty_documents)
        if (ivEmptyDocuments == null) {
          val missingId = R.id.iv_empty_documents
          // getResourceName turns the numeric id into its full name of the form package:id/entry
          // for the message, and throws Resources.NotFoundException if the id cannot be resolved.
          val e = view.resources.getResourceName(missingId)
          // The failure goes to SwitchableHandler.throwNullPointer along with that name; should
          // the call return, the branch yields null in place of a binding and the remaining
          // lookups are skipped.
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val tvEmptyDocumentsMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_documents_message)
          if (tvEmptyDocumentsMessage == null) {
            val missingId = R.id.tv_empty_documents_message
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val tvEmptyDocumentsTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_documents_title)
            if (tvEmptyDocumentsTitle == null) {
              val missingId = R.id.tv_empty_documents_title
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              // The cast assumes the inflated root is a LinearLayout, so any other root type
              // throws ClassCastException even after every id was found.
              return ItemEmptyDocumentsBinding(view as LinearLayout)
            }
          }
        }
      }

      // Empty list layout: the clear-filter button is the only child checked, and it is passed to
      // the binding together with the root.
      1 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.item_empty_list, parent, false)
        val bClearFilter = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_clear_filter)
        if (bClearFilter == null) {
          val missingId = R.id.b_clear_filter
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          return ItemEmptyListBinding(view as LinearLayout, bClearFilter)
        }
      }

      // Same flow as the branch above with a different layout; both layouts use the id
      // b_clear_filter, which only has to be unique within one inflated tree.
      2 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.item_empty_list_favorites, parent, false)
        val bClearFilter = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_clear_filter)
        if (bClearFilter == null) {
          val missingId = R.id.b_clear_filter
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          return ItemEmptyListFavoritesBinding(view as LinearLayout, bClearFilter)
        }
      }

      // Checks image, label and message in that order; the first one absent ends the branch, so a
      // layout lacking both iv_image and tv_label reports only iv_image.
      3 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.view_empty_articles_error, parent, false)
        val ivImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_image)
        if (ivImage == null) {
          val missingId = R.id.iv_image
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val tvLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label)
          if (tvLabel == null) {
            val missingId = R.id.tv_label
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
            if (tvMessage == null) {
              val missingId = R.id.tv_message
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              // Only the ConstraintLayout root reaches the binding; the three children found above
              // are not passed to it.
              return ViewEmptyArticlesErrorBinding(view as ConstraintLayout)
            }
          }
        }
      }

      4 -> {
        // Requires a String argument and reads EmptyTraceContext.process, then answers false for
        // every string it receives.
        val it = item as String
        val traceContext = EmptyTraceContext.process
        return false
      }

      5 -> {
        val parent = item as ViewGroup
        // Unlike the other layout branches, this one calls LayoutInflater directly with
        // attachToRoot false, so the view takes its layout params from the parent but is not added
        // to it, and any id checks are left to ItemEmptyWebinarsBinding.bind.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_webinars, parent, false)
        return ItemEmptyWebinarsBinding.bind(view)
      }

      // Filters a coroutine context element by its runtime type: an ExecutorCoroutineDispatcher is
      // returned unchanged, and any other element, a Job for example, yields null.
      6 -> {
        val it = item as CoroutineContext.Element
        if (it !is ExecutorCoroutineDispatcher) {
          return null
        } else {
          return it
        }
      }

      // Takes a placement scope and returns Unit without placing anything; branch 22 does exactly
      // the same.
      7 -> {
        val placementScope = item as Placeable.PlacementScope

        return Unit
      }

      // Builds a coordinator keyed by the file's canonical absolute path.
      8 -> {
        val it = item as File
        // FileStorage.activeFilesLock is read first, but this branch takes no lock around building
        // the coordinator.
        val lock = FileStorage.activeFilesLock
        // canonicalFile resolves '.', '..' and symbolic links, so two File objects that name one
        // file, such as dir/../dir/a and dir/a, give the same path string; it throws IOException
        // when the path cannot be resolved.
        val path = it.canonicalFile.absolutePath

        // A new SingleProcessCoordinator is created on every call, so callers that want one shared
        // coordinator per file must keep it themselves.
        return SingleProcessCoordinator(path)
      }

      // Fallback for unreadable session settings: the exception is logged at warning level under
      // the FirebaseSessions tag together with its stack trace.
      9 -> {
        val throwable = item as CorruptionException
        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", throwable)

        // The serializer's default value is returned, so the reader gets a usable configuration in
        // place of the failure.
        return SessionConfigsSerializer.defaultValue
      }

      // The focus enter and exit callbacks in branches 10 and 11 take the scope and return Unit
      // without calling anything on it.
      10 -> {
        val focusEnterExitScope = item as FocusEnterExitScope

        return Unit
      }

      11 -> {
        val focusEnterExitScope = item as FocusEnterExitScope

        return Unit
      }

      // Selected by the Int constructor; asks the focus target to recompute its focus state and
      // returns whatever invalidateFocus yields.
      12 -> {
        val focusTargetNode = item as FocusTargetNode

        return focusTargetNode.invalidateFocus()
      }

      // Cart total layout: every child id below must resolve, in the order shown, before the
      // binding is built; the first missing id ends the branch, so a layout without g_threshold
      // reports that id even if later ones are missing as well.
      13 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.item_total_cart, parent, false)
        val bContinueCartTotal = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_continue_cart_total)
        if (bContinueCartTotal == null) {
          val missingId = R.id.b_continue_cart_total
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val gThreshold = ViewBindings.findChildViewById<Group>(view, R.id.g_threshold)
          if (gThreshold == null) {
            val missingId = R.id.g_threshold
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val gWellness = ViewBindings.findChildViewById<Group>(view, R.id.g_wellness)
            if (gWellness == null) {
              val missingId = R.id.g_wellness
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              // rootPointsWellness, spTopTotal and several of the label views are checked for
              // presence here but are not among the constructor arguments.
              val rootPointsWellness = ViewBindings.findChildViewById<FrameLayout>(view, R.id.root_points_wellness)
              if (rootPointsWellness == null) {
                val missingId = R.id.root_points_wellness
                val e = view.resources.getResourceName(missingId)
                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                return null
              } else {
                val spBottomTotal = ViewBindings.findChildViewById<Space>(view, R.id.sp_bottom_total)
                if (spBottomTotal == null) {
                  val missingId = R.id.sp_bottom_total
                  val e = view.resources.getResourceName(missingId)
                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                  return null
                } else {
                  val spTopTotal = ViewBindings.findChildViewById<Space>(view, R.id.sp_top_total)
                  if (spTopTotal == null) {
                    val missingId = R.id.sp_top_total
                    val e = view.resources.getResourceName(missingId)
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                    return null
                  } else {
                    val tvLabelPointsTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_points_total)
                    if (tvLabelPointsTotal == null) {
                      val missingId = R.id.tv_label_points_total
                      val e = view.resources.getResourceName(missingId)
                      SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                      return null
                    } else {
                      val tvLabelPriceTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_price_total)
                      if (tvLabelPriceTotal == null) {
                        val missingId = R.id.tv_label_price_total
                        val e = view.resources.getResourceName(missingId)
                        SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                        return null
                      } else {
                        val tvLabelThreshold = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_threshold)
                        if (tvLabelThreshold == null) {
                          val missingId = R.id.tv_label_threshold
                          val e = view.resources.getResourceName(missingId)
                          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                          return null
                        } else {
                          val tvLabelWeight = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_weight)
                          if (tvLabelWeight == null) {
                            val missingId = R.id.tv_label_weight
                            val e = view.resources.getResourceName(missingId)
                            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                            return null
                          } else {
                            val tvLabelWellnesPoints = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_wellnes_points)
                            if (tvLabelWellnesPoints == null) {
                              val missingId = R.id.tv_label_wellnes_points
                              val e = view.resources.getResourceName(missingId)
                              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                              return null
                            } else {
                              val tvLabelYourBenefit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_your_benefit)
                              if (tvLabelYourBenefit == null) {
                                val missingId = R.id.tv_label_your_benefit
                                val e = view.resources.getResourceName(missingId)
                                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                return null
                              } else {
                                val tvLabelYourPriceTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label_your_price_total)
                                if (tvLabelYourPriceTotal == null) {
                                  val missingId = R.id.tv_label_your_price_total
                                  val e = view.resources.getResourceName(missingId)
                                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                  return null
                                } else {
                                  val tvPointsTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_points_total)
                                  if (tvPointsTotal == null) {
                                    val missingId = R.id.tv_points_total
                                    val e = view.resources.getResourceName(missingId)
                                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                    return null
                                  } else {
                                    val tvPriceTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price_total)
                                    if (tvPriceTotal == null) {
                                      val missingId = R.id.tv_price_total
                                      val e = view.resources.getResourceName(missingId)
                                      SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                      return null
                                    } else {
                                      val tvThreshold = ViewBindings.findChildViewById<TextView>(view, R.id.tv_threshold)
                                      if (tvThreshold == null) {
                                        val missingId = R.id.tv_threshold
                                        val e = view.resources.getResourceName(missingId)
                                        SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                        return null
                                      } else {
                                        val tvTotalFooterCartTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_footer_cart_total)
                                        if (tvTotalFooterCartTotal == null) {
                                          val missingId = R.id.tv_total_footer_cart_total
                                          val e = view.resources.getResourceName(missingId)
                                          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                          return null
                                        } else {
                                          val tvWeight = ViewBindings.findChildViewById<TextView>(view, R.id.tv_weight)
                                          if (tvWeight == null) {
                                            val missingId = R.id.tv_weight
                                            val e = view.resources.getResourceName(missingId)
                                            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                            return null
                                          } else {
                                            val tvWellnesPoints = ViewBindings.findChildViewById<TextView>(view, R.id.tv_wellnes_points)
                                            if (tvWellnesPoints == null) {
                                              val missingId = R.id.tv_wellnes_points
                                              val e = view.resources.getResourceName(missingId)
                                              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                              return null
                                            } else {
                                              val tvYourBenefit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_your_benefit)
                                              if (tvYourBenefit == null) {
                                                val missingId = R.id.tv_your_benefit
                                                val e = view.resources.getResourceName(missingId)
                                                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                                return null
                                              } else {
                                                val tvYourPriceTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_your_price_total)
                                                if (tvYourPriceTotal == null) {
                                                  val missingId = R.id.tv_your_price_total
                                                  val e = view.resources.getResourceName(missingId)
                                                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                                  return null
                                                } else {
                                                  // v_threshold is fetched as a plain View, so a view
                                                  // of any class with that id passes the check.
                                                  val vThreshold: View? = ViewBindings.findChildViewById(view, R.id.v_threshold)
                                                  if (vThreshold == null) {
                                                    val missingId = R.id.v_threshold
                                                    val e = view.resources.getResourceName(missingId)
                                                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                                                    return null
                                                  } else {
                                                    // Arguments are matched by position against the
                                                    // generated constructor, and many are TextViews, so
                                                    // swapping two of them would compile while wiring
                                                    // the wrong views.
                                                    return ItemTotalCartBinding(view as ConstraintLayout, bContinueCartTotal, gThreshold, gWellness, spBottomTotal, tvLabelWeight, tvLabelYourBenefit, tvPointsTotal, tvPriceTotal, tvThreshold, tvWeight, tvWellnesPoints, tvYourBenefit, tvYourPriceTotal, vThreshold)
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

      // Branches 14 and 15 are identical: both inflate ItemGenderBinding through its two-argument
      // inflate, using the parent's context and the parent itself, and return the binding with no
      // id checks here.
      14 -> {
        val parent = item as ViewGroup
        val binding = ItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent)

        return binding
      }

      15 -> {
        val parent = item as ViewGroup
        val binding = ItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent)

        return binding
      }

      16 -> {
        // Holds the snapshot lock while notifying the global write observers, so each observer
        // runs with that lock held.
        synchronized(lock) {
          // Reaches the private static globalWriteObservers list of SnapshotKt by reflection;
          // get(null) works because the field is static, while a missing class or field throws
          // ClassNotFoundException or NoSuchFieldException here.
          val observers: List<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
            .getDeclaredField("globalWriteObservers").apply { isAccessible = true }.get(null) as List<*>
          // The size is read once, and each observer present at that point is invoked in list
          // order with item as its argument; an exception from one of them stops the rest.
          val size = observers.size
          for (index in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            (observers[index] as Function1<Any?, Any?>).invoke(item)
          }
        }
        return Unit
      }

      17 -> {
        // Only the cast happens here; the result comes entirely from GpxParser.a.
        val compatBuilder = item as XmlConfig.CompatBuilder

        return GpxParser.a(compatBuilder)
      }

      // Search header: the root is cast to LinearLayout only after the container and arrow lookups
      // succeed, so a missing child is reported before a wrong root type would be.
      18 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.view_search_widget_header, parent, false)
        val containerSearch = ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_search)
        if (containerSearch == null) {
          val missingId = R.id.container_search
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val ivArrowSearchWidget = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow_search_widget)
          if (ivArrowSearchWidget == null) {
            val missingId = R.id.iv_arrow_search_widget
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            // The root is taken by cast rather than by lookup because findChildViewById never
            // matches the root itself.
            val rootSearchWidget = view as LinearLayout
            val searchWidgetClear = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.search_widget_clear)
            if (searchWidgetClear == null) {
              val missingId = R.id.search_widget_clear
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              val searchWidgetQuery = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.search_widget_query)
              if (searchWidgetQuery == null) {
                val missingId = R.id.search_widget_query
                val e = view.resources.getResourceName(missingId)
                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                return null
              } else {
                val spSearch = ViewBindings.findChildViewById<Space>(view, R.id.sp_search)
                if (spSearch == null) {
                  val missingId = R.id.sp_search
                  val e = view.resources.getResourceName(missingId)
                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                  return null
                } else {
                  // The same LinearLayout fills two constructor parameters, the binding's root and
                  // its root search widget.
                  return ViewSearchWidgetHeaderBinding(rootSearchWidget, containerSearch, ivArrowSearchWidget, rootSearchWidget, searchWidgetClear, searchWidgetQuery, spSearch)
                }
              }
            }
          }
        }
      }

      19 -> {
        val parent = item as ViewGroup
        val view = ViewInflater.inflate(parent, R.layout.view_search_widget_button_header, parent, false)
        // Here the root cast comes before any lookup, so a root of another type throws
        // ClassCastException even when every child exists.
        val rootSearchWidget = view as LinearLayout
        val headerSearchWidgetButtonArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.header_search_widget_button_arrow)
        if (headerSearchWidgetButtonArrow == null) {
          val missingId = R.id.header_search_widget_button_arrow
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val searchWidgetButton = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.search_widget_button)
          if (searchWidgetButton == null) {
            val missingId = R.id.search_widget_button
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val spSearchButton = ViewBindings.findChildViewById<Space>(view, R.id.sp_search_button)
            if (spSearchButton == null) {
              val missingId = R.id.sp_search_button
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              return ViewSearchWidgetButtonHeaderBinding(rootSearchWidget, headerSearchWidgetButtonArrow, searchWidgetButton, spSearchButton)
            }
          }
        }
      }

      20 -> {
        val parent = item as ViewGroup
        // Help item: all five lookups must succeed, and separator_item and v_item are fetched as
        // plain Views of any class.
        val view = ViewInflater.inflate(parent, R.layout.item_help, parent, false)
        val arrowRightItem = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow_right_item)
        if (arrowRightItem == null) {
          val missingId = R.id.arrow_right_item
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val ivItem = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_item)
          if (ivItem == null) {
            val missingId = R.id.iv_item
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val separatorItem: View? = ViewBindings.findChildViewById(view, R.id.separator_item)
            if (separatorItem == null) {
              val missingId = R.id.separator_item
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              val tvTitleItem = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_item)
              if (tvTitleItem == null) {
                val missingId = R.id.tv_title_item
                val e = view.resources.getResourceName(missingId)
                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                return null
              } else {
                val vItem: View? = ViewBindings.findChildViewById(view, R.id.v_item)
                if (vItem == null) {
                  val missingId = R.id.v_item
                  val e = view.resources.getResourceName(missingId)
                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                  return null
                } else {
                  // Unlike most branches, the root is the last constructor argument, after the
                  // separator, the v_item view, the title and the icon; arrowRightItem is checked
                  // but not passed.
                  return ItemHelpBinding(separatorItem, vItem, tvTitleItem, ivItem, view as ConstraintLayout)
                }
              }
            }
          }
        }
      }

      // Selected by the Ref.ObjectRef constructor; accepts any hover icon node and answers true
      // without inspecting it.
      21 -> {
        val hoverIconModifierNode = item as HoverIconModifierNode

        return true
      }

      22 -> {
        val placementScope = item as Placeable.PlacementScope

        return Unit
      }

      23 -> {
        val parent = item as ViewGroup
        // Recipient name form: both edit texts, both error icons and both input layouts must
        // exist, with first name checked before last name at each level.
        val view = ViewInflater.inflate(parent, R.layout.item_recipient_input_v4, parent, false)
        val etFirstName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_first_name)
        if (etFirstName == null) {
          val missingId = R.id.et_first_name
          val e = view.resources.getResourceName(missingId)
          SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
          return null
        } else {
          val etLastName = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_last_name)
          if (etLastName == null) {
            val missingId = R.id.et_last_name
            val e = view.resources.getResourceName(missingId)
            SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
            return null
          } else {
            val ivErrorFirstName = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error_first_name)
            if (ivErrorFirstName == null) {
              val missingId = R.id.iv_error_first_name
              val e = view.resources.getResourceName(missingId)
              SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
              return null
            } else {
              val ivErrorLastName = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error_last_name)
              if (ivErrorLastName == null) {
                val missingId = R.id.iv_error_last_name
                val e = view.resources.getResourceName(missingId)
                SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                return null
              } else {
                val tiFirstName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_first_name)
                if (tiFirstName == null) {
                  val missingId = R.id.ti_first_name
                  val e = view.resources.getResourceName(missingId)
                  SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                  return null
                } else {
                  val tiLastName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_last_name)
                  if (tiLastName == null) {
                    val missingId = R.id.ti_last_name
                    val e = view.resources.getResourceName(missingId)
                    SwitchableHandler.throwNullPointer("Missing required view with ID: " + e)
                    return null
                  } else {
                    // Constructor order is the root, the two edit texts, the two error icons and
                    // then the two input layouts, which matches the lookup order above.
                    return ItemRecipientInputV4Binding(view as ConstraintLayout, etFirstName, etLastName, ivErrorFirstName, ivErrorLastName, tiFirstName, tiLastName)
                  }
                }
              }
            }
          }
        }
      }

      // Branches 24 to 28 and the else case are single-character tests; 24 and 25 both accept only
      // the hyphen.
      24 -> {
        val it = item as Char

        return it == '-'
      }

      25 -> {
        val it = item as Char

        return it == '-'
      }

      26 -> {
        val it = item as Char

        // Both 'T' and 't' pass, so a lowercase separator is accepted as readily as an uppercase
        // one.
        return it == 'T' || it == 't'
      }

      27 -> {
        val it = item as Char

        // Branches 27 and 28 are identical and accept only the colon.
        return it == ':'
      }

      28 -> {
        val it = item as Char

        return it == ':'
      }

      else -> {
        // Reached for every type value not listed above, negatives included; only the ASCII range
        // '0'..'9' passes, so a full-width digit returns false where Char.isDigit would return
        // true.
        val it = item as Char

        return it in '0'..'9'
      }
    }
  }
}
