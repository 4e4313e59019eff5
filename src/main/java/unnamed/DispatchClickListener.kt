/*
 * Handles taps from many screens through one View.OnClickListener that switches on the numeric
 * kind. Each branch casts target to the type it expects, so kind and target have to be paired when
 * the listener is built; a mismatch throws ClassCastException at click time. Most branches invoke
 * an adapter callback or step back through the hosting activity. The last branch is different: it
 * builds a date-picker dialog whose listeners share mutable day, month and year holders. The
 * catalog-pin branch reads and writes adapter fields by name through reflection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import com.alvatra.BaseApp
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.presenters.impl.AlertRestorePasswordPresenterImpl
import com.alvatra.presenters.impl.AlertResultPaymentPresenterImpl
import com.alvatra.presenters.impl.AlertResultRefillPresenterImpl
import com.alvatra.presenters.impl.ArtSearchPresenterImpl
import com.alvatra.presenters.impl.BaseArtSearchResultPresenterImpl
import com.alvatra.presenters.impl.BaseCertificatePresenterImpl
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.views.impl.adapters.base.BaseCartAdapter
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter
import com.alvatra.views.impl.adapters.singles.AddressButtonAdapter
import com.alvatra.views.impl.adapters.singles.ArtSearchButtonAdapter
import com.alvatra.views.impl.adapters.singles.BannerDeeplinkAdapter
import com.alvatra.views.impl.adapters.singles.CategoryBannerAdapter
import com.alvatra.views.impl.adapters.singles.CheckBottomSplitAdapter
import com.alvatra.views.impl.adapters.singles.CourseInfoAdapter
import com.alvatra.views.impl.adapters.singles.CustomToast
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.fragments.AlertAddReviewFragment
import com.alvatra.views.impl.fragments.AlertCashOnDeliveryFragment
import com.alvatra.views.impl.fragments.AlertLocationFragment
import com.alvatra.views.impl.fragments.AlertNoDiscountFragment
import com.alvatra.views.impl.fragments.AlertPayInfoFragment
import com.alvatra.views.impl.fragments.AlertPromoArticleFragment
import com.alvatra.views.impl.fragments.AlertRestorePasswordFragment
import com.alvatra.views.impl.fragments.AlertResultPaymentFragment
import com.alvatra.views.impl.fragments.AlertResultRefillFragment
import com.alvatra.views.impl.fragments.AlertTimerFragment
import com.alvatra.views.impl.fragments.AlertUpdateFragment
import com.alvatra.views.impl.fragments.AlertWarningFragment
import com.alvatra.views.impl.fragments.ArtSearchFragment
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.views.impl.fragments.BottomSheetFragment
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.CertificateFragment
import com.alvatra.views.impl.fragments.CourseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import java.util.Calendar

/** Click listener shared by several screens; [kind] selects the action run for [target]. */
class DispatchClickListener(
    val kind: Byte,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0..28 falls into the else branch, which expects a DateAdapter.
        when (kind.toInt()) {
            0 -> {
                val adapter = target as AccessibilityAdapter
                adapter.filterCallback.invoke() }
            1 -> {
                val adapter = target as AddressButtonAdapter
                // The callback fires only when the radio button changes from unchecked to checked,
                // so tapping an address that is already selected does nothing.
                if (!adapter.binding.radioButton.isChecked) {
                    adapter.binding.radioButton.isChecked = true
                    adapter.addressCallback.invoke()
                }
            }

            2 -> {
                val fragment = target as AlertAddReviewFragment
                // These alert fragments close through onBackPressed with BackButtonType.Other; the
                // bottom-sheet branch passes Header instead.
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            3 -> {
                val fragment = target as AlertCashOnDeliveryFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            4 -> {
                val fragment = target as AlertLocationFragment
                val activity = fragment.baseActivity
                // The !! throws NullPointerException if the fragment has no baseActivity, for
                // example after it has been detached.
                activity!!.back() }
            5 -> {
                val fragment = target as AlertNoDiscountFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            6 -> {
                val fragment = target as AlertPayInfoFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            7 -> {
                val fragment = target as AlertPromoArticleFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            8 -> {
                val fragment = target as AlertRestorePasswordFragment
                // The activity is reached through the presenter's view rather than the fragment
                // itself, so that view must be a BaseFragment or the cast fails.
                val activity = ((fragment.requirePresenter() as AlertRestorePasswordPresenterImpl).view as BaseFragment<*>).baseActivity
                activity!!.back() }
            9 -> {
                val fragment = target as AlertResultPaymentFragment
                val activity = ((fragment.requirePresenter() as AlertResultPaymentPresenterImpl).view as BaseFragment<*>).baseActivity
                activity!!.back() }
            10 -> {
                val fragment = target as AlertResultRefillFragment
                val activity = ((fragment.requirePresenter() as AlertResultRefillPresenterImpl).view as BaseFragment<*>).baseActivity
                activity!!.back() }
            11 -> {
                val fragment = target as AlertTimerFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            12 -> {
                val fragment = target as AlertUpdateFragment
                val activity = fragment.baseActivity
                activity!!.back() }
            13 -> {
                val fragment = target as AlertWarningFragment
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Other)
            }
            14 -> {
                val adapter = target as ArtSearchButtonAdapter
                adapter.onSearch.invoke() }
            15 -> {
                val fragment = target as ArtSearchFragment
                // Articles may be separated by spaces, line breaks or commas
                val articles = fragment.binding.searchInput.text?.trim()?.splitToSequence(" ", "\n", ",")?.filter { it.isNotBlank() }?.toList()
                // This is null only when the input text is null. Blank input still yields an empty
                // list, and that list is passed to findByArticles.
                if (articles != null) {
                    (fragment.requirePresenter() as ArtSearchPresenterImpl).findByArticles(articles)
                }
            }

            16 -> {
                val fragment = target as ArtSearchResultFragment
                (fragment.requirePresenter() as BaseArtSearchResultPresenterImpl).addBatchToCart()
            }
            17 -> {
                // The cast is unchecked; any zero-argument function can be the target.
                val action = target as Function0<*>
                action.invoke() }
            18 -> {
                val adapter = target as BannerDeeplinkAdapter
                adapter.bannerCallback.invoke() }
            19 -> {
                val adapter = target as BaseCartAdapter
                adapter.onDetail.invoke() }
            20 -> {
                val action = target as ProductDetailsAction
                action.invoke() }
            21 -> {
                val fragment = target as BottomSheetFragment<*>
                fragment.onBackPressed(NavigationPresenter.BackButtonType.Header)
            }
            22 -> {
                val adapter = target as CatalogPagesFragment.ViewPagerImagesAdapter
                // Toggles the adapter's pinsVisible flag. The current value is read and negated,
                // then written back through a reflected field that has been made accessible.
                val visible = !(readHidden(adapter, "pinsVisible") as Boolean)
                adapter.javaClass.getDeclaredField("pinsVisible").apply { isAccessible = true }.setBoolean(adapter, visible)
                // Only pages listed in loadedPages are updated. A page whose holderAt lookup
                // returns null is skipped by the safe calls.
                val pages = readHidden(adapter, "loadedPages") as Iterable<*>
                val iterator = pages.iterator()
                while (iterator.hasNext()) {
                    val page = (iterator.next() as Number).toInt()
                    val holder = callHiddenOn(adapter, "holderAt", page) as CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder?
                    val pins = holder?.binding?.pins
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    pins?.visibility = if (visible) {
                        0
                    }
                    else {
                        8
                    }
                }
                (readHidden(adapter, "pageCallback") as Function0<*>).invoke()
            }
            23 -> {
                val adapter = target as CategoryBannerAdapter
                // Nothing happens while the adapter has no banner.
                adapter.banner?.let {
                    adapter.onBannerClick.invoke(it.deeplink)
                }
            }

            24 -> {
                val fragment = target as CertificateFragment
                val presenter = fragment.requirePresenter() as BaseCertificatePresenterImpl
                // onHide runs before the share intent is built.
                presenter.onHide()
                // The authority is the package name plus ".provider". FileProvider.getUriForFile
                // throws IllegalArgumentException if no provider with that authority covers
                // imageFile.
                IntentUtils.shareImage(FileProvider.getUriForFile(BaseApp.getInstance(), BaseApp.getInstance().packageName + ".provider", presenter.imageFile))
            }
            25 -> {
                val adapter = target as CheckBottomSplitAdapter
                adapter.splitProviderAlt.invoke() }
            26 -> {
                val fragment = target as CourseFragment
                val presenter = fragment.requirePresenter() as CoursePresenterImpl
                val items = presenter.items
                // Nothing happens until the presenter has a course.
                presenter.course?.let { course ->
                    // Opens the first lesson that has not been completed yet
                    val lesson = items.firstOrNull { it.isLesson && (it.lesson?.progress == null || it.lesson?.progress?.isCompleted != true) }
                    // If every lesson is completed, no lesson is found and nothing opens. A lesson
                    // with null progress counts as not completed. The presenter's
                    // navigationPresenter must be a BaseActivity.
                    lesson?.let { (presenter.navigationPresenter as BaseActivity).navigator.showLesson(course, it.uuid, items) }
                }
            }
            27 -> {
                val adapter = target as CourseInfoAdapter
                adapter.onDetailsClick.invoke() }
            28 -> {
                val toast = target as CustomToast
                // The toast callback receives a new ActionDispatcher built with code 18 and an
                // empty Runnable.
                toast.onButtonClick.invoke(ActionDispatcher(18, Runnable {})) }
            else -> {
                val adapter = target as DateAdapter
                val onCalendarClick = adapter.onCalendarClick
                val required = adapter.required
                // onCalendarClick is invoked before the dialog is built.
                onCalendarClick.invoke()
                val text = adapter.binding.birthDateInput.text.toString()
                val binding = ViewDatePickerBinding.inflate(LayoutInflater.from(v.context))
                // The day, month and year holders are shared with both the change listener and the
                // OK listener, so changes in the picker reach the OK handler. The defaults are day
                // 1, month 0 (January, since Calendar months start at zero) and year 1980.
                val day = Ref.IntRef()
                day.element = 1
                val month = Ref.IntRef()
                val year = Ref.IntRef()
                year.element = 1980
                val instance: Calendar = Calendar.getInstance()
                // Existing input is parsed with the same month-name format that later formats the
                // header. Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR.
                if (!text.isBlank()) {
                    FormatUtils.createMonthNameFormat(required).parse(text)?.let { date ->
                        instance.time = date
                        day.element = instance.get(5)
                        month.element = instance.get(2)
                        year.element = instance.get(1)
                    }
                }
                else {
                    // With blank input the calendar is moved to 1 January 1980, so the header and
                    // the picker show the same default date.
                    instance.set(year.element, month.element, day.element)
                }
                binding.dateAlertText.text = FormatUtils.createMonthNameFormat(required).format(instance.time)
                // DatePicker.init takes the zero-based month held in the shared holder.
                binding.datePicker.init(year.element, month.element, day.element, DatePickerChangeListener(instance, binding, adapter, year, month, day, 0))
                // OK is handled by DatePickerClickListener, cancel by DialogActionListener with
                // code 5, and dismissal by DatePickerDismissListener.
                MaterialAlertDialogBuilder(v.context).setView(binding.root).setPositiveButton(android.R.string.ok, DatePickerClickListener(adapter, binding, year, month, day, 0)).setNegativeButton(android.R.string.cancel, DialogActionListener(5, adapter)).setOnDismissListener(DatePickerDismissListener(adapter, 0)).show()
            }
        }
    }
}
