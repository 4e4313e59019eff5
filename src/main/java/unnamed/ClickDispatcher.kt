/*
 * Routes a view click to one of many actions, picked by the kind byte given at construction, with
 * target cast to the type that kind expects. Most kinds forward to a callback held by an adapter
 * or call a presenter method; a few build a new fragment and push it through MainActivity, and
 * kind 0 builds a date picker dialog. Each branch casts target without a check, so kind and target
 * must match or the click throws ClassCastException. Any kind above 28, or any negative byte,
 * lands in the final branch and dismisses a MediaRouteChooserDialog.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.mediarouter.app.MediaRouteChooserDialog
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.AddressField
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.models.contract.data.gate.PointType
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.presenters.contract.DeliveryAddressNewPointPresenter
import com.alvatra.presenters.contract.DeliveryPointsPresenter
import com.alvatra.presenters.contract.DocumentFormPresenter
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl
import com.alvatra.presenters.impl.DocumentFormPresenterImpl
import com.alvatra.presenters.impl.DocumentsListPresenterImpl
import com.alvatra.presenters.impl.KitNameSheetPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.DateAdapterN
import com.alvatra.views.impl.adapters.singles.DeeplinkAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryCartAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryPointsEmptyHeader
import com.alvatra.views.impl.adapters.singles.DeliveryV4Adapter
import com.alvatra.views.impl.adapters.singles.DescriptionAdapter
import com.alvatra.views.impl.adapters.singles.DiscardProductsAdapter
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapter
import com.alvatra.views.impl.adapters.singles.DisclaimerAdapterN
import com.alvatra.views.impl.adapters.singles.EmptyCoursesAdapter
import com.alvatra.views.impl.adapters.singles.EmptyListAdapter
import com.alvatra.views.impl.adapters.singles.EmptyListFavoritesAdapter
import com.alvatra.views.impl.adapters.singles.EmptyWebinarsAdapter
import com.alvatra.views.impl.adapters.singles.FooterCartAdapter
import com.alvatra.views.impl.adapters.singles.LabelCoursesAdapter
import com.alvatra.views.impl.adapters.singles.LabelProductGuidesAdapter
import com.alvatra.views.impl.adapters.singles.LabelWebinarsAdapter
import com.alvatra.views.impl.adapters.singles.LanguageAdapter
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.DeliveryPointsListFragment
import com.alvatra.views.impl.fragments.DeliveryTypesFragment
import com.alvatra.views.impl.fragments.DocumentFormFragment
import com.alvatra.views.impl.fragments.DocumentsListFragment
import com.alvatra.views.impl.fragments.KitFragment
import com.alvatra.views.impl.fragments.KitNameSheetFragment
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.evrimex.sdk.settings.EvrimexSettingsView
import io.evrimex.sdk.view.EvrimexPlayerView
import java.util.Calendar
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects the action performed on target.
class ClickDispatcher(val kind: Byte, val target: Any) : View.OnClickListener {
	/**
	 * These holders are declared up front but only assigned in kind 0; every other branch ignores
	 * them.
	 */
	override fun onClick(view: View) {
		val dateAdapter: DateAdapterN
		val allowEmpty: Boolean
		val dateText: String
		val binding: ViewDatePickerBinding
		val dayRef: Ref.IntRef
		val monthRef: Ref.IntRef
		val yearRef: Ref.IntRef
		val instance: Calendar
		val alertBuilder: AlertDialog.Builder
		
		when (kind.toInt()) {
			// Opens a dialog to pick a date for the field bound through ItemBirthDateBinding,
			// seeded from that field's current text.
			0 -> {
				dateAdapter = target as DateAdapterN
				val onValid = dateAdapter.onValid
				allowEmpty = dateAdapter.allowEmpty
				// onValid runs before the dialog is built, so it fires on every click, even when
				// the user then cancels.
				onValid.invoke()
				dateText = (dateAdapter.binding as ItemBirthDateBinding).birthDateInput.text.toString()
				
				binding = ViewDatePickerBinding.inflate(LayoutInflater.from(view.context))
				
				// The defaults are day 1, month 0 and year 1980, and Calendar months start at 0,
				// so this is 1 January 1980. They sit in IntRef boxes so the listeners created
				// below share the same mutable values.
				dayRef = Ref.IntRef()
				dayRef.element = 1
				monthRef = Ref.IntRef()
				yearRef = Ref.IntRef()
				yearRef.element = 1980
				
				instance = Calendar.getInstance()
				if (!dateText.isBlank()) {
					// The same format, built from allowEmpty, parses the text here and formats the
					// header below, so the field text must be in that format to be read.
					val date = FormatUtils.createMonthNameFormat(allowEmpty).parse(dateText)
					
					if (date != null) {
						instance.setTime(date)
						// Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, copied into
						// the shared holders that seed the picker.
						dayRef.element = instance.get(5)
						monthRef.element = instance.get(2)
						yearRef.element = instance.get(1)
					}
				} else {
					// With blank text the calendar is moved to the defaults, so both the header
					// and the picker start at 1 January 1980.
					instance.set(yearRef.element, monthRef.element, dayRef.element)
				}
				
				val alertText: TextView = binding.dateAlertText
				alertText.setText(FormatUtils.createMonthNameFormat(allowEmpty).format(instance.getTime()))
				// The change listener receives the same calendar, binding and three holders that
				// the OK listener gets, so both work on one shared state.
				binding.datePicker.init(
					yearRef.element,
					monthRef.element,
					dayRef.element,
					DatePickerChangeListener(instance, binding, dateAdapter, yearRef, monthRef, dayRef, 1),
				)
				
				// Only the positive button listener receives the holders, so only OK can carry the
				// picked day, month and year back to the adapter; cancel and dismiss receive the
				// adapter alone.
				alertBuilder = MaterialAlertDialogBuilder(view.context, 0).setView(binding.root)
					.setPositiveButton(android.R.string.ok, DatePickerClickListener(dateAdapter, binding, yearRef, monthRef, dayRef, 1))
					.setNegativeButton(android.R.string.cancel, DialogActionListener(6, dateAdapter))
				val dismissListener = DatePickerDismissListener(dateAdapter, 1)
				alertBuilder.setOnDismissListener(dismissListener)
				alertBuilder.show()
			}
			
			1 -> (target as DeeplinkAdapter).deeplink.invoke()
			// Checks that every required address field has text before asking the presenter to add
			// the point.
			2 -> {
				val fragment: DeliveryAddressNewPointFragment = target as DeliveryAddressNewPointFragment
				val fields = (fragment.requirePresenter() as DeliveryAddressNewPointPresenterImpl).addressFields
				// filled starts at 1 and drops to 0 on the first blank required field. It never
				// goes back to 1, so one blank field blocks the save.
				var filled = 1
				val required = ArrayList<Any>()
				for (item in fields) {
					if ((item as AddressField).isRequired) {
						required.add(item)
					}
				}
				for (field in required as ArrayList<AddressField>) {
					// Blank means empty or whitespace only. Each required field's error flag is
					// reset on every click, so a field that was fixed since the last try is
					// cleared.
					field.isError = field.text.isBlank()
					if (field.isError) {
						filled = 0
					}
					val fieldAdapter = fragment.fieldAdapter
					// Each required row is refreshed with payload true, using its index in the
					// full addressFields list rather than its position among required fields.
					// Example: with two required fields and one blank, both rows redraw, the blank
					// one is flagged, and the toast below shows instead of addPoint.
					fieldAdapter.notifyItemChanged(
						(fragment.requirePresenter() as DeliveryAddressNewPointPresenterImpl).addressFields.indexOf(
							field,
						),
						true,
					)
				}
				if (filled == 0) {
					val baseActivity = fragment.baseActivity
					val message = fragment.getString(R.string.message_fill_required_fields)
					// baseActivity is forced non-null, so this branch needs the fragment to be
					// attached to an activity.
					baseActivity!!.showToast(message, null, null, null, true, true)
				} else {
					(fragment.requirePresenter() as DeliveryAddressNewPointPresenterImpl).addPoint()
				}
			}
			
			3 -> {
				val fragment: DeliveryAddressPointFragment = target as DeliveryAddressPointFragment
				(fragment.requirePresenter() as DeliveryAddressPointPresenterImpl).selectPoint()
			}
			
			4 -> (target as DeliveryCartAdapter).clickHandler.invoke()
			5 -> (target as DeliveryPointsEmptyHeader).clickListener.onClick(Unit)
			6 -> {
				val fragment: DeliveryPointsListFragment = target as DeliveryPointsListFragment
				(fragment.requirePresenter() as DeliveryPointsListPresenterImpl).openDeliveryTypes()
			}
			
			// Opens the next delivery screen chosen by the ordinal of the presenter's delivery
			// type. Ordinals 0, 1 and 2 each push a new fragment on MainActivity; any other
			// ordinal goes to ErrorReporter.throwNoWhenBranch.
			7 -> {
				val fragment = target as DeliveryTypesFragment
				val impl = fragment.requirePresenter() as DeliveryTypesPresenterImpl
				val pointName = impl.pointName
				val pointCode = impl.pointCode
				val deliveryType = impl.deliveryType
				val ordinal = deliveryType.ordinal
				when (ordinal) {
					0 -> {
						val navigation = impl.navigationPresenter
						// country and town are forced non-null here and in both branches below, so
						// the presenter must have them set before this click.
						val country = impl.country!!
						val town = impl.town!!
						val isNewPoint = impl.isNewPoint
						val activity = navigation as MainActivity
						val mapPresenter = DeliveryPickPointsMapPresenterImpl(country, town, isNewPoint, pointCode, pointName)
						var mapFragment: BaseFragment<DeliveryPointsPresenter>? = null
						// Both map fragments get the same presenter and are shown with the same
						// flags; only the fragment class depends on isGoogleServicesAvailable.
						if (isGoogleServicesAvailable()) {
							mapFragment = DeliveryPickPointsGoogleMapFragment()
							mapFragment.setPresenter(mapPresenter)
							activity.showFragment(mapFragment, true, false)
						} else {
							mapFragment = DeliveryPickPointsHuawaiMapFragment()
							mapFragment.setPresenter(mapPresenter)
							activity.showFragment(mapFragment, true, false)
						}
					}
					
					else -> {
						when (ordinal) {
							1 -> {
								// A null availablePointTypes or a null typePOS leaves this list
								// empty, so the list screen gets no point types instead of
								// failing.
								var pointTypes: List<PointType> = emptyList()
								val available = impl.availablePointTypes
								if (available != null) {
									val typePOS = available.typePOS
									if (typePOS != null) {
										pointTypes = typePOS
									}
								}
								val iterable = pointTypes
								val pickPointTypes = ArrayList<DeliveryPickPointType>()
								for (type in iterable) {
									// Each PointType is copied into a DeliveryPickPointType that
									// keeps its code and name, in the same order.
									pickPointTypes.add(DeliveryPickPointType(type.code, type.name))
								}
								val navigation = impl.navigationPresenter
								val isNewPoint = impl.isNewPoint
								val country = impl.country!!
								val isocode = country.isocode
								val town = impl.town!!
								val activity = navigation as MainActivity
								val listPresenter = DeliveryPickPointsListPresenterImpl(
									isNewPoint,
									town,
									isocode,
									pickPointTypes,
									pointCode,
									pointName,
								)
								val listFragment = DeliveryPickPointsListFragment()
								listFragment.setPresenter(listPresenter)
								activity.showFragment(listFragment, true, false)
							}
							
							2 -> {
								val available = impl.availablePointTypes
								val carriers = available?.carriers ?: emptyList()
								// Marks only the first carrier as checked. For three carriers the
								// flags become true, false, false; an empty or missing list checks
								// none.
								carriers.forEachIndexed { index, carrier ->
									(carrier as Carrier).isChecked = index == 0
								}
								val navigation = impl.navigationPresenter
								val town = impl.town!!
								val currentTypes = impl.availablePointTypes
								// The carriers are read again from availablePointTypes, so the
								// presenter gets the same list that was just marked, with its
								// first entry checked.
								val checkedCarriers = currentTypes?.carriers ?: emptyList()
								val isNewPoint = impl.isNewPoint
								val activity = navigation as MainActivity
								var newPointFragment: BaseFragment<DeliveryAddressNewPointPresenter>? =
									null
								val newPointPresenter = DeliveryAddressNewPointPresenterImpl(
									checkedCarriers,
									town,
									isNewPoint,
									pointCode,
									pointName,
								)
								newPointFragment = DeliveryAddressNewPointFragment()
								newPointFragment.setPresenter(newPointPresenter)
								activity.showFragment(newPointFragment, true, false)
							}
							
							else -> ErrorReporter.throwNoWhenBranch()
						}
					}
				}
			}
			
			// Kinds 8 to 12 forward to a no-argument callback held by the matching adapter.
			8 -> (target as DeliveryV4Adapter).payActionHandler.invoke()
			9 -> (target as DescriptionAdapter).descriptionCallback.invoke()
			10 -> (target as DiscardProductsAdapter).clickHandler.invoke()
			11 -> (target as DisclaimerAdapter).linkHandler.invoke()
			12 -> (target as DisclaimerAdapterN).linkProvider.invoke()
			13 -> {
				var dialog: AppCompatDialog
				// The target must be a BottomSheetDialog even though it is held as an
				// AppCompatDialog; the click only closes it.
				dialog = target as BottomSheetDialog
				dialog.dismiss()
			}
			
			14 -> {
				// Pushes a new document form, built with a null argument, through the activity
				// that the list presenter's navigation presenter refers to.
				val fragment: DocumentsListFragment = target as DocumentsListFragment
				val listPresenter = fragment.requirePresenter() as DocumentsListPresenterImpl
				val activity = listPresenter.navigationPresenter as MainActivity
				val formPresenter = DocumentFormPresenterImpl(null)
				var formFragment: BaseFragment<DocumentFormPresenter>? = null
				formFragment = DocumentFormFragment()
				formFragment.setPresenter(formPresenter)
				activity.showFragment(formFragment, true, false)
			}
			
			// Kinds 15 to 19 likewise call a no-argument callback on the matching adapter.
			15 -> (target as EmptyCoursesAdapter).onClick.invoke()
			16 -> (target as EmptyListAdapter).onClick.invoke()
			17 -> (target as EmptyListFavoritesAdapter).onClick.invoke()
			18 -> (target as EmptyWebinarsAdapter).onClick.invoke()
			19 -> (target as FooterCartAdapter).onCheckoutClick.invoke()
			// Kinds 20 and 21 hand the click to methods on the player and settings views
			// themselves.
			20 -> EvrimexPlayerView.r(target as EvrimexPlayerView)
			21 -> (target as EvrimexSettingsView).c(true)
			22 -> {
				val fragment: KitFragment = target as KitFragment
				(fragment.requirePresenter() as KitPresenterImpl).shareKit()
			}
			
			// Saves the kit name and goes back. If the input's text is null, nothing is saved and
			// back is not called.
			23 -> {
				val fragment: KitNameSheetFragment = target as KitNameSheetFragment
				val text = fragment.binding.teTitle.text
				if (text != null) {
					val presenter = fragment.requirePresenter() as KitNameSheetPresenterImpl
					// The text is trimmed before it is stored, so "  Kit A " is saved as "Kit A".
					presenter.kitName = text.toString().trim().toString()
					(presenter.navigationPresenter as BaseActivity).initialized = true
					presenter.navigationPresenter.back()
				}
			}
			
			24 -> (target as LabelCoursesAdapter).listener.invoke()
			25 -> (target as LabelProductGuidesAdapter).listener.invoke()
			26 -> (target as LabelWebinarsAdapter).listener.invoke()
			// Unlike the other adapter callbacks, this one passes the adapter's language to its
			// listener.
			27 -> (target as LanguageAdapter).let { it.listener.invoke(it.language) }
			// The click and its view are handed to the date picker's own positive-button handler.
			28 -> {
				(target as MaterialDatePicker<*>).onPositiveButtonClick(view)
			}
			else -> (target as MediaRouteChooserDialog).dismiss()
		}
	}
}
