/*
 * Supplies the item_webinar layout and its view-specific behavior to BaseWebinarsAdapter. It
 * builds holders from the layout, maps the binding's views onto the base holder's abstract views,
 * and fills the hooks the base adapter calls for labels, hidden buttons and an extra line. The
 * extra line appears only for archived webinars that have a duration, and shows a check icon when
 * progress is completed, otherwise a clock. The two icons are loaded into shared fields during
 * holder creation, so bindExtra depends on at least one holder having been created. After the base
 * bind, a top spacer separates every item except the first.
 */
package com.alvatra.views.impl.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.alvatra.models.contract.data.getCorrectedMinutes
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.modules.education.databinding.ItemWebinarBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Both listeners are passed to the base adapter unchanged.
 */
class WebinarsAdapter(
    onConnectClickListener: (webinar: Webinar) -> Unit,
    onCalendarClickListener: (webinar: Webinar) -> Unit
) : BaseWebinarsAdapter(onConnectClickListener, onCalendarClickListener) {

    /**
     * Reloaded from the same resource on every holder creation; reading them before any holder
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var greenCheckDrawable: Drawable
    private lateinit var clockDrawable: Drawable

    /**
     * Each required view is looked up so that a layout lacking it fails here with the resource
     * name; the iv_lock and sp_top results are not kept.
     */
    override fun createViewHolder(parent: ViewGroup): BaseWebinarsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_webinar, parent, false)
        val bCalendar = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_calendar)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.b_calendar))
        val bConnect = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_connect)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.b_connect))
        val cvWebinar = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_webinar)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.cv_webinar))
        val gLock = ViewBindings.findChildViewById<Group>(view, R.id.g_lock)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.g_lock))
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_lock)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.iv_lock))
        val ivWebinar = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_webinar)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.iv_webinar))
        ViewBindings.findChildViewById<Space>(view, R.id.sp_top)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.sp_top))
        val spTopRoot = ViewBindings.findChildViewById<Space>(view, R.id.sp_top_root)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.sp_top_root))
        val tvDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tv_duration)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_duration))
        val tvReqTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_req_title)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_req_title))
        val tvReqVolume = ViewBindings.findChildViewById<TextView>(view, R.id.tv_req_volume)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_req_volume))
        val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_time))
        val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_timer))
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_title))
        val vBackLock = ViewBindings.findChildViewById<View>(view, R.id.v_back_lock)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.v_back_lock))
        // The layout root must be a LinearLayout, or this cast throws.
        val binding = ItemWebinarBinding(view as LinearLayout, bCalendar, bConnect, cvWebinar, gLock, ivWebinar,
                spTopRoot, tvDuration, tvReqTitle, tvReqVolume, tvTime, tvTimer, tvTitle, vBackLock)

        return ViewHolder(binding).also {
            it.binding.root.context.apply {
                // The !! turns a null drawable into a NullPointerException at holder creation.
                greenCheckDrawable = getDrawable(R.drawable.ic_check_green_16)!!
                clockDrawable = getDrawable(R.drawable.ic_clock_16)!!
            }
        }
    }

    override fun onBindViewHolder(holder: BaseWebinarsAdapter.ViewHolder, position: Int) {
        // The base bind runs first, and then the spacer is hidden for position 0 and shown for 1
        // and up, so only the gaps between cards take space. The cast holds because
        // createViewHolder only returns this adapter's ViewHolder.
        super.onBindViewHolder(holder, position)

        (holder as ViewHolder).topSpacer.visibility = if (position > 0) View.VISIBLE
        else View.GONE
    }

    override fun TextView.showRequiredLabel(value: String) {
        // The required value is shown as given, with no formatting.
        text = value
    }

    override fun TextView.showAvailableLabel(minValue: String) {
        val requirement = context.getString(R.string.label_personal_volume_points)
        // String.format puts minValue into the resource's format placeholders, using the default
        // locale.
        text = String.format(requirement, minValue)
    }

    override fun hideButton(button: Button) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the card.
        button.visibility = View.GONE
    }

    override fun bindExtra(item: Webinar, view: TextView?) {
        // A null view is skipped entirely.
        view?.apply {
            // For example, an archived webinar with a null duration keeps the line hidden, and so
            // does any webinar that is not archived.
            val visible = item.isArchive && item.duration != null

            visibility = if (visible) View.VISIBLE
            else View.GONE

            if (visible) {
                // duration is non-null whenever visible is true, so the 0L fallback only satisfies
                // the type.
                val minutes = getCorrectedMinutes(item.duration ?: 0L)
                text = String.format(context.getString(R.string.label_conc_minutes), minutes)

                // The icon goes on the left; a null progress counts as not completed and gets the
                // clock.
                setCompoundDrawablesWithIntrinsicBounds(
                        if (item.progress?.isCompleted == true) greenCheckDrawable else clockDrawable,
                        null,
                        null,
                        null
                )
            }
        }
    }

    /**
     * Maps item_webinar views onto the abstract views the base holder works with; subtitleView and
     * tvDuration are the same view.
     */
    class ViewHolder(binding: ItemWebinarBinding) : BaseWebinarsAdapter.ViewHolder(binding) {

        override val connectButton: MaterialButton = binding.bConnect
        override val calendarButton: MaterialButton = binding.bCalendar
        override val cardView: MaterialCardView = binding.cvWebinar

        override val volumeView: TextView = binding.tvReqVolume

        override val dateView: TextView = binding.tvTime

        override val timerView: TextView = binding.tvTimer

        override val titleView: TextView = binding.tvTitle

        override val coverView: ImageView = binding.ivWebinar

        override val subtitleView: TextView = binding.tvDuration

        override val requiredView: TextView = binding.tvReqTitle

        override val lockGroup: Group = binding.gLock

        /**
         * Not part of the base holder; it is used only by onBindViewHolder here.
         */
        val topSpacer: Space = binding.spTopRoot
    }
}
