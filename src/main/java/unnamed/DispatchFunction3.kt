/*
 * Implements a one-argument function object whose behaviour is fixed by a byte selector set at
 * construction, so a single class can stand in for many unrelated callbacks. Most branches take a
 * parent ViewGroup, inflate a layout, confirm that each required child view exists in a fixed
 * order, and build a view-binding object from the root and the kept children. The other branches
 * configure a Compose float keyframe animation, set a semantics property, preallocate a pooled
 * array of trace events, declare the elements of an XML name descriptor, read a Throwable's cause
 * or message, or rebuild Compose text objects from saved lists. Calls share no state besides the
 * selector, and every branch casts its argument to the type that branch expects, so callers must
 * pair each selector value with the matching argument type.
 */
@file:OptIn(androidx.tracing.DelicateTracingApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.CircularEasing
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.tracing.AttributeEntry
import androidx.tracing.Frame
import androidx.tracing.MetadataEntry
import androidx.tracing.Pool
import androidx.tracing.PooledTracePacketArray
import androidx.tracing.TraceEvent
import androidx.viewbinding.ViewBindings

import com.alvatra.modules.cart.databinding.ItemRecipientSplitBinding
import com.alvatra.modules.products.databinding.ViewNoGoodsBinding
import com.alvatra.modules.products.databinding.ViewRecommendedTitleBinding
import com.alvatra.modules.profile.databinding.ItemRestoreErrorBinding
import com.alvatra.modules.profile.databinding.ItemSsnBinding
import com.alvatra.modules.profile.databinding.ItemUserPhoneBinding
import com.alvatra.modules.region.databinding.ItemCityNotInListBinding
import com.alvatra.modules.region.databinding.ItemPopularCityBinding
import com.alvatra.modules.region.databinding.SeparatorLeftPaddingBinding
import com.alvatra.modules.registration.databinding.ItemBannerCardBinding
import com.alvatra.modules.registration.databinding.ItemFamiliarRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemMentorBinding
import com.alvatra.modules.registration.databinding.ItemPresentRegistrationBinding
import com.alvatra.modules.registration.databinding.ItemRegionRegisterBinding
import com.alvatra.modules.registration.databinding.ItemRequireFillFieldsBinding
import com.alvatra.modules.report.databinding.ViewReportWarningBinding
import com.alvatra.views.impl.widgets.InputEditTextBackPressed
import com.zaldelin.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.StringSerializer

import nl.adaptivity.xmlutil.XmlDynamicNameMarker

/**
 * The arity value only picks the branch that invoke runs. It is a val exposed as a plain JVM
 * field, so a given instance runs the same branch on every call.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class DispatchFunction3(@JvmField public val arity: Byte) :
    (Any?) -> Any? {

  // Each value of the selector picks one of several unrelated lambdas.
  override fun invoke(p1: Any?): Any? {
    // The Byte is widened to Int for the match. Values 0 through 28 have their own branches, and
    // any other value, including every negative byte, falls to the final else branch that rebuilds
    // an AnnotatedString. A mismatched argument type fails at that branch's cast before any work
    // is done.
    when (this.arity.toInt()) {
      0 -> {
        val group = p1 as ViewGroup
        // Binding classes that provide their own inflate function do their child lookups
        // themselves, so this branch and the next only supply an inflater built from the parent's
        // context plus the parent.
        return ViewNoGoodsBinding.inflate(LayoutInflater.from(group.context), group)
      }
      1 -> {
        val group = p1 as ViewGroup
        return ViewRecommendedTitleBinding.inflate(LayoutInflater.from(group.context), group)
      }
      2 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_user_phone, group, false)
        // The id variable is reassigned just before each lookup. When a lookup returns null, id
        // still holds that child's id, so the message below names the first missing view. Lookups
        // run in the order shown and stop at the first miss.
        var id = R.id.container_phone_user
        val containerPhoneUser = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_phone_user)
        if (containerPhoneUser != null) {
          id = R.id.container_phone_user_requested
          val containerPhoneUserRequested =
              ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_phone_user_requested)
          if (containerPhoneUserRequested != null) {
            id = R.id.cv_phone_user
            val cvPhoneUser = ViewBindings.findChildViewById<CardView>(view, R.id.cv_phone_user)
            if (cvPhoneUser != null) {
              id = R.id.cv_phone_user_requested
              val cvPhoneUserRequested = ViewBindings.findChildViewById<CardView>(view, R.id.cv_phone_user_requested)
              if (cvPhoneUserRequested != null) {
                id = R.id.iv_pencil_phone_user
                // Both pencil images and the requested status text must exist, but they are not
                // kept. Only the containers, cards and the other text views are passed to the
                // binding.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pencil_phone_user) != null) {
                  id = R.id.iv_pencil_phone_user_requested
                  if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pencil_phone_user_requested) != null) {
                    id = R.id.tv_phone_status
                    val tvPhoneStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone_status)
                    if (tvPhoneStatus != null) {
                      id = R.id.tv_phone_status_requested
                      if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone_status_requested) != null) {
                        id = R.id.tv_phone_user
                        val tvPhoneUser = ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone_user)
                        if (tvPhoneUser != null) {
                          id = R.id.tv_phone_user_requested
                          val tvPhoneUserRequested = ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone_user_requested)
                          if (tvPhoneUserRequested != null) {
                            id = R.id.tv_title_phone
                            val tvTitlePhone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_phone)
                            if (tvTitlePhone != null) {
                              // The root is cast to LinearLayout, so the item_user_phone layout
                              // must have a LinearLayout at its top.
                              return ItemUserPhoneBinding(view as LinearLayout, containerPhoneUser,
                                  containerPhoneUserRequested, cvPhoneUser, cvPhoneUserRequested, tvPhoneStatus,
                                  tvPhoneUser, tvPhoneUserRequested, tvTitlePhone)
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
        // Reached only after some lookup above returned null. getResourceName turns the saved id
        // into its package:type/name form for the message.
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      3 -> {
        val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
        // The animation spans 1332 ms. The keyframe of 0 at 0 ms carries CircularEasing, so the
        // move from 0 to the keyframe of 290 at 666 ms uses that easing and falls in the first
        // half of the span.
        config.durationMillis = 1332
        with(config) { (0.0f at 0).easing = CircularEasing }
        with(config) { 290.0f at 666 }
        return Unit
      }
      4 -> {
        val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
        config.durationMillis = 1332
        // Mirrors branch 3 shifted by 666 ms. The eased keyframe of 0 sits at 666 ms, and the
        // keyframe of 290 sits at durationMillis, which reads back the 1332 assigned just above.
        // That assignment must come first, or the last keyframe would take the config's previous
        // duration.
        with(config) { (0.0f at 666).easing = CircularEasing }
        with(config) { 290.0f at config.durationMillis }
        return Unit
      }
      5 -> {
        p1 as SemanticsPropertyReceiver
        return Unit
      }
      6 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // Marks the node's progress as indeterminate, which reports no current value and no range.
        receiver.set(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
        return Unit
      }
      7 -> {
        val pool = p1 as Pool<PooledTracePacketArray>
        // Builds 32 trace events up front. Each event gets four preallocated metadata entries,
        // names, frames and attributes, so filling the array later needs no new objects for those
        // slots.
        val events = Array(32) {
          val metadata = ArrayList<MetadataEntry>(4)
          for (j in 0 until 4) {
            metadata.add(MetadataEntry())
          }
          val names = ArrayList<String>(4)
          for (j in 0 until 4) {
            names.add("")
          }
          val frames = ArrayList<Frame>(4)
          for (j in 0 until 4) {
            frames.add(Frame())
          }
          val attributes = ArrayList<AttributeEntry>(4)
          for (j in 0 until 4) {
            attributes.add(AttributeEntry())
          }
          val event = TraceEvent()
          event.metadataEntries = metadata
          // Each last-index field starts at -1, one below the first valid index 0 of its four-slot
          // list.
          event.lastMetadataEntryIndex = -1
          event.frames = frames
          event.lastFrameIndex = -1
          event.attributes = attributes
          event.lastAttributeIndex = -1
          event
        }
        // Every call builds a fresh set of 32 events and hands them over together with the pool
        // that requested the array.
        return PooledTracePacketArray(pool, events, 0)
      }
      8 -> {
        val builder = p1 as ClassSerialDescriptorBuilder
        val descriptor = StringSerializer.descriptor
        // Element order fixes the indices: namespace is 0, localPart is 1 and prefix is 2, all
        // described as strings. Only localPart is required; namespace and prefix may be absent
        // from the encoded form.
        builder.element("namespace", descriptor, isOptional = true)
        builder.element("localPart", descriptor)
        builder.element("prefix", descriptor, isOptional = true)
        return Unit
      }
      9 -> {
        val builder = p1 as ClassSerialDescriptorBuilder
        // Replaces the builder's class-level annotation list with a list holding one
        // XmlDynamicNameMarker.
        builder.annotations = listOf(XmlDynamicNameMarker())
        return Unit
      }
      10 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_recipient_split, group, false)
        // Uses the same first-missing-id scheme as branch 2. The pencil image must exist but is
        // not kept, and the root must be a CardView.
        var id = R.id.container_recipient
        val containerRecipient = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_recipient)
        if (containerRecipient != null) {
          id = R.id.iv_pencil
          if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pencil) != null) {
            id = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (tvName != null) {
              id = R.id.tv_phone
              val tvPhone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_phone)
              if (tvPhone != null) {
                return ItemRecipientSplitBinding(view as CardView, containerRecipient, tvName, tvPhone)
              }
            }
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      11 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_region_register, group, false)
        // Checks twelve children. The two cards and the two error texts only have to exist. The
        // images, edit texts, input layouts and the two plain views go into the binding with the
        // ConstraintLayout root.
        var id = R.id.cv_city_register
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cv_city_register) != null) {
          id = R.id.cv_country_register
          if (ViewBindings.findChildViewById<CardView>(view, R.id.cv_country_register) != null) {
            id = R.id.iv_city_register
            val ivCityRegister = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_city_register)
            if (ivCityRegister != null) {
              id = R.id.iv_country_register
              val ivCountryRegister = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_country_register)
              if (ivCountryRegister != null) {
                id = R.id.te_city
                val teCity = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_city)
                if (teCity != null) {
                  id = R.id.te_country
                  val teCountry = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_country)
                  if (teCountry != null) {
                    id = R.id.ti_city_register
                    val tiCityRegister = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_city_register)
                    if (tiCityRegister != null) {
                      id = R.id.ti_country_register
                      val tiCountryRegister = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_country_register)
                      if (tiCountryRegister != null) {
                        id = R.id.tv_error_city
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_city) != null) {
                          id = R.id.tv_error_country
                          if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_country) != null) {
                            id = R.id.v_city_register
                            val vCityRegister = ViewBindings.findChildViewById<android.view.View>(view, R.id.v_city_register)
                            if (vCityRegister != null) {
                              id = R.id.v_country_register
                              val vCountryRegister = ViewBindings.findChildViewById<android.view.View>(view, R.id.v_country_register)
                              if (vCountryRegister != null) {
                                return ItemRegionRegisterBinding(view as ConstraintLayout, ivCityRegister,
                                    ivCountryRegister, teCity, teCountry, tiCityRegister, tiCountryRegister,
                                    vCityRegister, vCountryRegister)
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
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      12 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_popular_city, group, false)
        // This layout needs no child lookups. Only the inflated root is checked for null and cast
        // to FrameLayout, and a null root is reported under the name rootView.
        if (view != null) {
          return ItemPopularCityBinding(view as FrameLayout)
        }
        Errors.throwNullPointer("rootView")
        return null
      }
      13 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_city_not_in_list, group, false)
        // Same as branch 12, except the root must be a LinearLayout.
        if (view != null) {
          return ItemCityNotInListBinding(view as LinearLayout)
        }
        Errors.throwNullPointer("rootView")
        return null
      }
      14 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.separator_left_padding, group, false)
        // Same root-only check as branch 12, with a FrameLayout root.
        if (view != null) {
          return SeparatorLeftPaddingBinding(view as FrameLayout)
        }
        Errors.throwNullPointer("rootView")
        return null
      }
      15 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_require_fill_fields, group, false)
        // Same root-only check as branch 12, with a FrameLayout root.
        if (view != null) {
          return ItemRequireFillFieldsBinding(view as FrameLayout)
        }
        Errors.throwNullPointer("rootView")
        return null
      }
      16 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_present_registration, group, false)
        var id = R.id.tv_explanation_present
        // Both text views must exist, yet the binding receives only the ConstraintLayout root.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_explanation_present) != null) {
          id = R.id.tv_title_present
          if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_present) != null) {
            return ItemPresentRegistrationBinding(view as ConstraintLayout)
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      17 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_banner_card, group, false)
        var id = R.id.cl_banner_background
        // Of the six checked children, the info image, the logo image and the space only have to
        // exist. The background layout, text and plain view are kept with the CardView root.
        val clBannerBackground = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_banner_background)
        if (clBannerBackground != null) {
          id = R.id.iv_info_card
          if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_info_card) != null) {
            id = R.id.iv_logo_card
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo_card) != null) {
              id = R.id.space_card
              if (ViewBindings.findChildViewById<Space>(view, R.id.space_card) != null) {
                id = R.id.tv_card
                val tvCard = ViewBindings.findChildViewById<TextView>(view, R.id.tv_card)
                if (tvCard != null) {
                  id = R.id.v_card
                  val vCard = ViewBindings.findChildViewById<android.view.View>(view, R.id.v_card)
                  if (vCard != null) {
                    return ItemBannerCardBinding(view as CardView, clBannerBackground, tvCard, vCard)
                  }
                }
              }
            }
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      18 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_familiar_registration, group, false)
        var id = R.id.container_cons
        // The two images and the error text only have to exist. The container, the error Group,
        // the number field typed as InputEditTextBackPressed, its input layout and the consultant
        // text are kept.
        val containerCons = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_cons)
        if (containerCons != null) {
          id = R.id.group_error_consultant
          val groupErrorConsultant = ViewBindings.findChildViewById<Group>(view, R.id.group_error_consultant)
          if (groupErrorConsultant != null) {
            id = R.id.iv_business_top
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_business_top) != null) {
              id = R.id.iv_error_consultant
              if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error_consultant) != null) {
                id = R.id.te_consultant_number
                val teConsultantNumber = ViewBindings.findChildViewById<InputEditTextBackPressed>(view, R.id.te_consultant_number)
                if (teConsultantNumber != null) {
                  id = R.id.ti_consultant_number
                  val tiConsultantNumber = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_consultant_number)
                  if (tiConsultantNumber != null) {
                    id = R.id.tv_consultant
                    val tvConsultant = ViewBindings.findChildViewById<TextView>(view, R.id.tv_consultant)
                    if (tvConsultant != null) {
                      id = R.id.tv_error_consultant
                      if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_consultant) != null) {
                        return ItemFamiliarRegistrationBinding(view as ConstraintLayout, containerCons,
                            groupErrorConsultant, teConsultantNumber, tiConsultantNumber, tvConsultant)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      19 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_mentor, group, false)
        var id = R.id.container_mentor
        // Every checked child except the pen image is passed to the binding, whose root must be a
        // LinearLayout.
        val containerMentor = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_mentor)
        if (containerMentor != null) {
          id = R.id.iv_pen_mentor
          if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pen_mentor) != null) {
            id = R.id.tv_mentor_name
            val tvMentorName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_mentor_name)
            if (tvMentorName != null) {
              id = R.id.tv_mentor_number
              val tvMentorNumber = ViewBindings.findChildViewById<TextView>(view, R.id.tv_mentor_number)
              if (tvMentorNumber != null) {
                id = R.id.tv_mentor_phone
                val tvMentorPhone = ViewBindings.findChildViewById<TextView>(view, R.id.tv_mentor_phone)
                if (tvMentorPhone != null) {
                  id = R.id.tv_slash
                  val tvSlash = ViewBindings.findChildViewById<TextView>(view, R.id.tv_slash)
                  if (tvSlash != null) {
                    return ItemMentorBinding(view as LinearLayout, containerMentor, tvMentorName,
                        tvMentorNumber, tvMentorPhone, tvSlash)
                  }
                }
              }
            }
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      20 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.view_report_warning, group, false)
        // Same root-only check as branch 12, with a FrameLayout root.
        if (view != null) {
          return ViewReportWarningBinding(view as FrameLayout)
        }
        Errors.throwNullPointer("rootView")
        return null
      }
      21 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_restore_error, group, false)
        // With only one required child, its id is used directly in the message instead of being
        // tracked in a variable.
        val tvErrorRestore = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_restore)
        if (tvErrorRestore != null) {
          return ItemRestoreErrorBinding(view as FrameLayout, tvErrorRestore)
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(R.id.tv_error_restore))
        return null
      }
      22 -> {
        val error = p1 as Throwable
        // Returns the direct cause, or null when the throwable has none. Branch 24 gives the same
        // result.
        return error.cause
      }
      23 -> {
        val error = p1 as Throwable
        val localizedMessage = error.localizedMessage
        // Blank messages count as absent. A message of three spaces gives null, while a message
        // with any non-whitespace character is returned unchanged.
        return if (localizedMessage != null && !localizedMessage.isBlank()) localizedMessage else null
      }
      24 -> {
        val error = p1 as Throwable
        return error.cause
      }
      25 -> {
        p1 as Placeable.PlacementScope
        return Unit
      }
      26 -> {
        val group = p1 as ViewGroup
        val view = ViewInflater.inflate(group, R.layout.item_ssn, group, false)
        var id = R.id.iv_error_ssn
        // Checks the error image, the edit text and the input layout in that order, keeps all
        // three, and needs a ConstraintLayout root.
        val ivErrorSsn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error_ssn)
        if (ivErrorSsn != null) {
          id = R.id.te_ssn
          val teSsn = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.te_ssn)
          if (teSsn != null) {
            id = R.id.ti_ssn
            val tiSsn = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ti_ssn)
            if (tiSsn != null) {
              return ItemSsnBinding(view as ConstraintLayout, ivErrorSsn, teSsn, tiSsn)
            }
          }
        }
        Errors.throwNullPointer("Missing required view with ID: "
            + view.resources.getResourceName(id))
        return null
      }
      27 -> {
        // Returns the argument unchanged, including null.
        return p1
      }
      28 -> {
        val list = p1 as List<*>
        // Rebuilds TextLinkStyles from a list of at least four saved entries. Positions 0 to 3 are
        // restored in turn and passed to the constructor in that same order.
        val saver = SpanStyleSaver
        val restore: (Any) -> SpanStyle? = saver::restore
        // A saved `false` stands for a null value unless the saver handles non-null value classes.
        val savedStyle0 = list[0]
        // Traced example: an entry of null becomes a null style, and so does false while the saver
        // is not a NonNullValueClassSaver. Any other entry goes to restore, and the result must be
        // a non-null SpanStyle because it is cast to a non-null type.
        val style0 = if (savedStyle0 == false && (saver as Any) !is NonNullValueClassSaver<*, *>
            || savedStyle0 == null) null else restore.invoke(savedStyle0) as SpanStyle
        val savedStyle1 = list[1]
        val style1 = if (savedStyle1 == false && (saver as Any) !is NonNullValueClassSaver<*, *>
            || savedStyle1 == null) null else restore.invoke(savedStyle1) as SpanStyle
        val savedStyle2 = list[2]
        val style2 = if (savedStyle2 == false && (saver as Any) !is NonNullValueClassSaver<*, *>
            || savedStyle2 == null) null else restore.invoke(savedStyle2) as SpanStyle
        val savedStyle3 = list[3]
        val style3 = if (savedStyle3 == false && (saver as Any) !is NonNullValueClassSaver<*, *>
            || savedStyle3 == null) null else restore.invoke(savedStyle3) as SpanStyle
        return TextLinkStyles(style0, style1, style2, style3)
      }
      else -> {
        // Rebuilds an AnnotatedString from a saved pair. Index 1 holds the annotation ranges and
        // index 0 holds the text.
        val list = p1 as List<*>
        val savedAnnotations = list[1]
        val saver = AnnotationRangeListSaver
        // Null or false at index 1 yields no annotation list. Otherwise AnnotationRangeListSaver
        // restores the ranges, and the result is cast to a list of annotation ranges.
        val annotations = if (savedAnnotations == false && (saver as Any) !is NonNullValueClassSaver<*, *>
            || savedAnnotations == null) null else saver.restore(savedAnnotations) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>
        val savedText = list[0]
        // Index 0 must hold a non-null String. A null there passes this line but throws
        // NullPointerException at the !! below.
        val text = if (savedText != null) savedText as String else null
        // Passes the annotation list first and the text second. Reaching this constructor and the
        // internal savers relies on the visibility suppression declared at the top of the file.
        return AnnotatedString(annotations, text!!)
      }
    }
  }
}
