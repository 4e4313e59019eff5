/*
 * Routes clicks on header buttons, by a numeric action code, to the content fragment the host
 * BaseActivity is showing. Each listener instance holds one HeaderFragment and one code. onClick
 * casts the host activity to BaseActivity and then either navigates back or checks that the
 * content fragment implements the matching HeaderView listener interface, doing nothing when it
 * does not. Several codes reach past that interface into a concrete fragment and its presenter and
 * change its state directly. The fallback branch fills a registration form with generated values.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.generateRandomName
import com.alvatra.arch.views.impl.utils.randomLetters
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding
import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding
import com.alvatra.modules.registration.databinding.ItemContactsRegisterBinding
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.presenters.impl.PromoCategoriesSheetPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.presenters.impl.PromotionsListPresenterImpl
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.presenters.impl.SeriesProductsPresenterImplV4
import com.alvatra.utils.PhoneMaskWatcher
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionProductsListView
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN
import com.alvatra.views.impl.fragments.DeliveryPointsListFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.KitFragment
import com.alvatra.views.impl.fragments.PromoCategoriesSheetFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.PromotionsListFragment
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.views.impl.fragments.SeriesProductsFragmentV4
import com.zaldelin.R
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

/**
 * The same class serves every header button, and the action byte passed in at construction picks
 * the behaviour. The host activity must be a BaseActivity, or the cast in each branch throws.
 */
class HeaderActionClickListener(val headerFragment: HeaderFragment, val action: Byte) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A Byte spans -128..127, and only 0 through 13 have their own branches. Every other
        // value, negatives included, falls through to the registration autofill in else.
        when (action.toInt()) {
            0 -> (headerFragment.hostActivity as BaseActivity).back(backButtonType = NavigationPresenter.BackButtonType.Header)
            // The safe cast makes this a no-op when the content fragment does not implement the
            // remove listener. The filters, clear, sort and search branches follow the same
            // pattern.
            1 -> ((headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionRemoveListener)?.onRemove()
            2 -> ((headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionFiltersListener)?.onFilters()
            // only reads the current fragment
            3 -> (headerFragment.hostActivity as BaseActivity).contentFragment
            4 -> ((headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionClearListener)?.onClear()
            // only reads the current fragment
            5 -> (headerFragment.hostActivity as BaseActivity).contentFragment
            // only reads the current fragment
            6 -> (headerFragment.hostActivity as BaseActivity).contentFragment
            7 -> {
                val f =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionCategoriesListener
                        ?: return
                // The listener check alone does not guarantee the concrete type. Any implementer
                // other than PromotionsListFragment with a PromotionsListPresenterImpl makes these
                // casts throw.
                val p = (f as PromotionsListFragment).presenter as PromotionsListPresenterImpl
                val presenter = p.navigationPresenter
                // Only the items flagged as headers become categories, copied into a new
                // ArrayList. For example, items [header A, product, header B] yield [A, B].
                val list = p.promotionItems.filterTo(ArrayList()) { it.isHeader }
                val sheetPresenter = PromoCategoriesSheetPresenterImpl()
                sheetPresenter.categories = list
                val sheet = PromoCategoriesSheetFragment()
                sheet.setPresenter(sheetPresenter)
                // The sheet is shown through the promotions presenter's navigation presenter, not
                // through the header fragment.
                presenter.showFragment(sheet)
            }
            8 -> ((headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionSortListener)?.onSort()
            9 -> {
                // The selection toggle and icon swap run before the listener lookup. The icon
                // therefore flips even when the early return below is taken.
                view.isSelected = !view.isSelected
                val d = if (view.isSelected) R.drawable.ic_check_red else R.drawable.ic_check_gray
                headerFragment.binding.ivCheck.setImageResource(d)
                val f =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionCheckListener
                        ?: return
                val selected = view.isSelected
                val p = (f as PromotionProductsListFragment).presenter as PromotionProductsListPresenterImpl
                p.onlyChecked = selected
                // While a search is in progress, the list is refreshed by searching again with the
                // stored query, or with an empty string when the query is null. Otherwise the
                // products are reset, reloaded and the views updated.
                if (p.searchState.isRefreshSearch) {
                    p.search(p.searchState.query ?: "")
                } else {
                    p.resetProducts()
                    p.loadProducts()
                    (p.view as PromotionProductsListFragment).updateViews(false, false)
                }
            }
            10 -> {
                val f =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionMoreListener
                        ?: return
                val anchor = headerFragment.binding.ivMore
                val fragment = f as KitFragment
                val popup = PopupMenu(fragment.requireContext(), anchor)
                popup.inflate(R.menu.popup_kit)
                popup.setForceShowIcon(true)
                val menu = popup.menu
                MenuCompat.setGroupDividerEnabled(menu, true)
                // Add, text and edit are hidden when the kit has no products, and their titles are
                // only set when they are shown. Delete stays visible and always gets its title.
                val empty = (fragment.presenter as KitPresenterImpl).products.isEmpty()
                val visible = !empty
                val add = menu.findItem(R.id.add)
                val text = menu.findItem(R.id.text)
                val edit = menu.findItem(R.id.edit)
                add.isVisible = visible
                text.isVisible = visible
                edit.isVisible = visible
                if (!empty) {
                    add.title = fragment.getString(R.string.label_add_to_cart)
                    text.title = fragment.getString(R.string.label_show_as_text)
                    edit.title = fragment.getString(R.string.button_change)
                }
                menu.findItem(R.id.delete).title = fragment.getString(R.string.button_remove)
                // Menu selections go to MenuItemClickHandler, which receives the kit fragment and
                // the code 3.
                popup.setOnMenuItemClickListener(MenuItemClickHandler(fragment, 3))
                popup.show()
            }
            11 -> {
                val f =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionShareListener
                        ?: return
                val p = (f as SeriesProductsFragmentV4).presenter as SeriesProductsPresenterImplV4
                val series = p.series
                // Nothing is shared when there is no series or it has no url. The sponsor number
                // is passed even when the user is null.
                val url = series?.url ?: return
                IntentUtils.shareText(url, p.user?.sponsorNumber)
            }
            12 -> ((headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionSearchListener)?.onSearch()
            13 -> {
                val f =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionAddListener
                        ?: return
                ((f as DeliveryPointsListFragment).presenter as DeliveryPointsListPresenterImpl).openDeliveryTypes()
            }
            else -> {
                val listener =
                    (headerFragment.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionEditListener
                        ?: return
                val fragment = listener as RegistrationFragment
                val p = fragment.presenter as RegistrationPresenterImpl

                // select country
                p.countryPhone = p.countryPhones.firstOrNull { x ->
                    x.country.equals(
                        "ru",
                        true
                    )
                }

                // set names
                val name = fragment.nameAdapter.teName
                name.setText(generateRandomName())

                val surname = fragment.nameAdapter.teSurname
                surname.setText(generateRandomName())

                // The patronymic field is filled only when the config flag is exactly true. A
                // missing key counts as off.
                if (p.config.enabledRegMap["patronymic"] == true) {
                    val patronymic = fragment.nameAdapter.tePatronymic
                    patronymic.setText(generateRandomName())
                }

                // email
                fragment.emailAdapter?.run {
                    // The pool has 26 + 26 + 10 = 62 characters, and ten of them form the local
                    // part before the fixed domain.
                    val pool = ('A'..'Z') +
                            ('a'..'z') + ('0'..'9')
                    val text = "${randomLetters(10, pool)}@mail.example"
                    (binding as ItemContactsRegisterBinding).emailInput.setText(text)
                }

                // phone
                fragment.phoneAdapter?.run {
                    val phonePool = ('0'..'9')

                    // Builds a number of the shape "+7 (999) ddd-dd-dd" from three, two and two
                    // draws on the digit pool.
                    val text = "+7 (999) " + randomLetters(3, phonePool.toList()) +
                            "-" + randomLetters(2, phonePool.toList()) + "-" + randomLetters(2, phonePool.toList())
                    p.countryPhone?.let {
                        country = it
                        ImageLoader.loadImage(it.flag, (binding as ItemPhoneWithCodeBinding).flagIcon)
                    }

                    val phoneInput = (binding as ItemPhoneWithCodeBinding).phoneInput
                    // The old watcher is detached first so it receives no callbacks while the
                    // generated text is inserted. A new watcher is then built for the possibly
                    // changed country and attached afterwards.
                    phoneInput.removeTextChangedListener(maskWatcher)
                    phoneInput.setText(text)
                    // Every '0' and '9' in the country mask becomes 'ˍ'. For example, "999 99-99"
                    // turns into "ˍˍˍ ˍˍ-ˍˍ". A null country or mask gives an empty mask.
                    val mask = country?.mask?.replace('0', 'ˍ')?.replace('9', 'ˍ') ?: ""
                    maskWatcher =
                        PhoneMaskWatcher(
                            PhoneAdapterN.buildMask(country?.code.toString(), mask),
                            country?.code.toString(),
                            this::onMaskChange
                        )
                    phoneInput.addTextChangedListener(maskWatcher)
                }

                // check docs
                fragment.agreementAdapter?.run {
                    (binding as ItemBottomRegistrationBinding).dataAgreementSwitch.isChecked = true
                    (binding as ItemBottomRegistrationBinding).distributionSwitch.isChecked = true
                }

                fragment.birthDateAdapter?.run {
                    // gen dr
                    val sdf = FormatUtils.createMonthNameFormat(p.country?.isUs() ?: false)
                    val c = Calendar.getInstance()
                    // Two-index set calls Calendar.set(year, month, day), with months counted from
                    // zero. This line sets 1 January 1980, and the later one sets 31 December
                    // 2000, keeping the current time of day.
                    c[1980, 0] = 1
                    val start = c.timeInMillis

                    c[2000, 11] = 31
                    val end = c.timeInMillis

                    // Random.nextLong draws from start inclusive to end exclusive, so the date
                    // lies between those two bounds. It is formatted with month names in US style
                    // when the presenter's country reports US.
                    val text = sdf.format(Date(Random.nextLong(start, end)))
                    (binding as ItemBirthDateBinding).birthDateInput.setText(text)
                }

                // Moving focus to the container and hiding the keyboard leaves no field in edit
                // mode. The non-null assertion throws if the fragment has no base activity.
                fragment.binding.container.requestFocus()
                fragment.baseActivity!!.hideKeyboard()
            }
        }

    }
}
