/*
 * Shows Webinar items as cards with a cover, a title, a countdown or date, restriction labels and
 * two action buttons. onCreateViewHolder gets a holder from createViewHolder, wires the card to
 * onItemClick and both buttons to onButtonClick, and loads four icons into fields that every
 * holder shares. A full bind sets the cover, lock state and labels, then calls bindStatus. A bind
 * with payloads runs only bindStatus, which recomputes the countdown against nowMillis and writes
 * isStarted back into the item.
 */
package com.alvatra.views.impl.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.modules.education.databinding.ItemDashboardWebinarBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseWebinarsAdapter(
	val onItemClick: Webinar.() -> Unit,
	val onButtonClick: Webinar.() -> Unit,
) : BaseAdapterDiff<Webinar, BaseWebinarsAdapter.ViewHolder>(CurrentCallback()) {

	/**
	 * Only uuid is compared, so changes to any other webinar field do not count as a content
	 * change under this callback.
	 */
	class CurrentCallback : BaseAdapterDiff.DiffCallback<Webinar>() {
		override fun isSameContent(oldItem: Webinar, newItem: Webinar): Boolean {
			return oldItem.uuid == newItem.uuid
		}
	}

	/**
	 * Lets subclasses supply their own layouts; category and subtitle are optional and are null
	 * unless a subclass overrides them.
	 */
	abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
		open val categoryView: TextView?
			get() = null
		abstract val titleView: TextView
		open val subtitleView: TextView?
			get() = null
		abstract val calendarButton: MaterialButton
		abstract val connectButton: MaterialButton
		abstract val timerView: TextView
		abstract val dateView: TextView
		abstract val coverView: ImageView
		abstract val cardView: MaterialCardView
		abstract val lockGroup: Group
		abstract val requiredView: TextView
		abstract val volumeView: TextView
	}

	/**
	 * Reference time for every countdown, captured when the adapter is built; bindStatus reads it
	 * each time it runs.
	 */
	var nowMillis = Date().time
	/**
	 * These icons are assigned in onCreateViewHolder and replaced on each new holder, so binding
	 * relies on at least one holder having been created first.
	 */
	private lateinit var timerDrawable: Drawable
	private lateinit var pointDrawable: Drawable
	private lateinit var checkDrawable: Drawable
	private lateinit var lockDrawable: Drawable

	/**
	 * By default the dashboard item layout is inflated and wrapped in
	 * DashboardWebinarsAdapter.ViewHolder; override this to use a different layout.
	 */
	open fun createViewHolder(parent: ViewGroup): ViewHolder {
		val binding = ItemDashboardWebinarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return DashboardWebinarsAdapter.ViewHolder(binding)
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val holder = createViewHolder(parent).apply {
			// The NO_POSITION guard drops clicks on a holder that is no longer tied to an item;
			// both buttons go to the same onButtonClick callback.
			connectButton.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onButtonClick(getItem(it)) } }
			cardView.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(getItem(it)) } }
			calendarButton.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onButtonClick(getItem(it)) } }
		}

		with(holder.binding) {
			// The !! throws if a drawable cannot be resolved.
			timerDrawable = root.context.getDrawable(R.drawable.ic_timer)!!
			pointDrawable = root.context.getDrawable(R.drawable.ic_pink_point)!!
			checkDrawable = root.context.getDrawable(R.drawable.ic_check_16)!!
			lockDrawable = root.context.getDrawable(R.drawable.ic_lock_16)!!
		}

		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val value = getItem(position)

		val isPassed = value.restrictions.passed

		val matrix = ColorMatrix().apply {
			// A saturation of 1 keeps the cover's colours, while 0 turns it grayscale for webinars
			// whose restrictions are not passed.
			setSaturation(if (isPassed) 1f else 0f)
		}

		holder.coverView.colorFilter = ColorMatrixColorFilter(ColorMatrix(matrix))

		ImageLoader.loadImage(value.coverUrl, holder.coverView)
		holder.lockGroup.isVisible = !isPassed
		holder.cardView.isEnabled = isPassed

		holder.categoryView?.text = value.category.name
		// The resize is queued with post, so it runs after the text has been set, and its result
		// replaces that text.
		holder.categoryView?.post {
			runOnThread {
				UtilsHelper.resizeCategoryWithEllipsize(holder.categoryView!!) {
					holder.categoryView!!.text = it
				}
			}
		}

		holder.titleView.text = value.title

		bindStatus(value, holder)
		bindExtra(value, holder.subtitleView)

		// For a locked webinar, each restriction label appears only if that restriction exists. A
		// met restriction shows a gray check and an unmet one shows a pink lock. A null minValue
		// is shown as an empty string.
		if (!isPassed) {
			val qualificationsRestriction = value.restrictions.qualificationsRestriction
			holder.requiredView.isVisible = qualificationsRestriction != null

			qualificationsRestriction?.let {
				val color: Int
				val icon: Drawable?

				if (it.passed == true) {
					color = R.color.components_mid_gray
					icon = checkDrawable
				} else {
					color = R.color.components_pink_vivid
					icon = lockDrawable
				}

				holder.requiredView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
				holder.requiredView.setTextColor(holder.requiredView.context.getColor(color))
				holder.requiredView.showRequiredLabel(it.minValue ?: "")
			}

			val personalVolumeRestriction = value.restrictions.personalVolumeRestriction
			holder.volumeView.isVisible = personalVolumeRestriction != null

			personalVolumeRestriction?.let {
				val color: Int
				val icon: Drawable?

				if (it.passed == true) {
					color = R.color.components_mid_gray
					icon = checkDrawable
				} else {
					color = R.color.components_pink_vivid
					icon = lockDrawable
				}
				holder.volumeView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
				holder.volumeView.setTextColor(holder.requiredView.context.getColor(color))
				holder.volumeView.showAvailableLabel(it.minValue ?: "")
			}
		} else {
			// Both labels are hidden explicitly so that a recycled holder does not keep labels
			// from a locked item.
			holder.requiredView.isVisible = false
			holder.volumeView.isVisible = false
		}
	}

	/**
	 * A non-empty payload refreshes only the status and buttons; the cover, labels and category
	 * are left as they are.
	 */
	final override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)
		} else {
			bindStatus(getItem(position), holder)
		}
	}

	/**
	 * The localized template is given a single argument, the minimum value.
	 */
	open fun TextView.showRequiredLabel(value: String) {
		val text = context.getString(R.string.label_required_title)
		this.text = String.format(text, value)
	}

	open fun TextView.showAvailableLabel(minValue: String) {
		val text = context.getString(R.string.label_available_at_volume)
		this.text = String.format(text, minValue)
	}

	open fun hideButton(button: Button) {
		// INVISIBLE keeps the button's space in the layout, unlike the connect button, which is
		// set to gone.
		button.visibility = View.INVISIBLE
	}

	/**
	 * No-op hook; subclasses fill the optional subtitle from the webinar.
	 */
	open fun bindExtra(value: Webinar, subtitle: TextView?) {}

	fun bindStatus(value: Webinar, holder: ViewHolder) {
		val context = holder.binding.root.context

		val isPassed = value.restrictions.passed
		val isArchive = value.isArchive

		with(holder) {
			timerView.isVisible = !isArchive

			val isStarting: Boolean

			if (!isArchive) {
				// Seconds until start. A null startsAt counts as time 0, which makes the value
				// negative; truncating division then gives no round-up and no positive unit, so
				// the item falls through to the started branch.
				val seconds = ((value.startsAt?.time ?: 0L) - nowMillis) / 1000

				// Получаем дни, часы и минуты
				val minutes = (seconds / 60).toInt()
				val roundedMinutes = minutes + if (((seconds - (minutes * 60)) > 0)) 1 else 0
				val hours = roundedMinutes / 60
				val days = hours / 24

				val remainingHours = hours % 24
				// A partial minute rounds up. For 3725 s: minutes 62, rounded 63, hours 1, days 0,
				// remainingHours 1, remainingMinutes 63 % 60 = 3.
				val remainingMinutes = roundedMinutes % 60

				// This is true only when more than 5 rounded minutes remain: 301 s gives 5 minutes
				// plus a partial one, so 6 and true, while 300 s gives 5 and false. Only then is
				// the start date shown with the timer icon; otherwise the point icon is used.
				isStarting = minutes + (if (((seconds - (minutes * 60)) > 0)) 1 else 0) > 5
				dateView.isVisible = isStarting
				if (isStarting) {
					dateView.text = value.startsAt?.let { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(it) }
				}
				val drawable = if (isStarting) timerDrawable else pointDrawable

				// The largest non-zero unit picks the label. For 90000 s there are 1500 minutes
				// and 25 hours, so days is 1 and the label shows 1 day, 1 hour, 0 minutes. Exactly
				// 86400 s still goes to the day branch with zero hours and minutes. Only the last
				// branch marks the webinar as started.
				value.isStarted = when {
					days > 0   -> {
						timerView.text = String.format(context.getString(R.string.label_in_days_hours_minutes), days, remainingHours, remainingMinutes)
						false
					}

					remainingHours > 0  -> {
						timerView.text = String.format(context.getString(R.string.label_in_hours_minutes), remainingHours, remainingMinutes)
						false
					}

					remainingMinutes > 0 -> {
						timerView.text = String.format(context.getString(R.string.label_in_minutes), remainingMinutes)
						false
					}

					else       -> {
						timerView.text = context.getString(R.string.label_broadcast_started)
						true
					}
				}

				timerView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

			} else {
				// Archived items hide the timer and always show the date in the local dot format.
				dateView.isVisible = true
				dateView.text = value.startsAt?.let { FormatUtils.createLocalDotDateFormat().format(it) }
				isStarting = false
			}

			// Locked or archived items get no action buttons. Otherwise the calendar button shows
			// while more than 5 minutes remain, and the connect button takes its place once the
			// start is within 5 minutes or has passed.
			if (!isPassed || isArchive) {
				hideButton(calendarButton)
				connectButton.isVisible = false
			} else {
				calendarButton.isVisible = isStarting
				connectButton.isVisible = !isStarting
			}
		}
	}
}
