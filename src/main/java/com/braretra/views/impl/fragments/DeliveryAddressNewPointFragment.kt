/*
 * Runs a form screen for a new delivery point: a RecyclerView built from a ConcatAdapter that
 * stacks padding, a message, titles, the address inputs (presenter.carriers) and the
 * delivery-service inputs (presenter.towns). Input rows and error flags live in presenter-owned
 * InputData objects; the fragment flips their isError flags and refreshes the matching rows by
 * each object's position in those lists. Pressing the select button checks blank fields, then asks
 * the presenter to validate each address field in a fixed order, and stops at the first failure.
 * Only if all pass is a PointAddressBody built and sent to presenter.savePoint. Fragment results
 * from other screens update the presenter's carrier and region.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentDeliveryPointAddressNewBinding
import com.braretra.databinding.ViewDeliveryMessageBinding
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.InputData
import com.braretra.presenters.contract.DeliveryAddressNewPointPresenter
import com.braretra.views.contract.DeliveryAddressNewPointView
import com.braretra.views.impl.adapters.InputFieldAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.MakeDefaultPointAdapter

class DeliveryAddressNewPointFragment :
    BaseZaldelinFragment<DeliveryAddressNewPointPresenter>(),
    DeliveryAddressNewPointView {

    /**
     * Reads binding.root, so it only works after onCreateView has assigned binding.
     */
    override val container: ViewGroup
        get() = binding.root

    /**
     * Assigned in onCreateView before any adapter or listener reads it.
     */
    var binding by autoCleared<FragmentDeliveryPointAddressNewBinding>()

    private lateinit var inputsAdapter: InputFieldAdapter
    private lateinit var serviceAdapter: InputFieldAdapter

    /**
     * Order matters: the blank check runs first, then postal code, settlement and the three
     * remaining fields; the first invalid one is flagged, scrolled to and toasted, and the method
     * returns without saving.
     */
    private fun submit() {
        if (!validateInputs()) return

        val index = presenter.getValidationFor(true)
        val nameValidation = presenter.nameValidation
        val streetValidation = presenter.streetValidation
        val houseValidation = presenter.houseValidation
        val cityValidation = presenter.cityValidation

        index.data?.let {
            markFieldError(it, !index.isValid, R.string.hint_address_zip_code)
            if (it.isError) return
        }

        cityValidation.data?.let {
            markFieldError(it, !cityValidation.isValid, R.string.hint_address_street)
            if (it.isError) return
        }

        nameValidation.data?.let {
            markFieldError(it, !nameValidation.isValid, R.string.hint_address_building)
            if (it.isError) return
        }

        streetValidation.data?.let {
            markFieldError(it, !streetValidation.isValid, R.string.hint_address_section)
            if (it.isError) return
        }

        houseValidation.data?.let {
            markFieldError(it, !houseValidation.isValid, R.string.hint_address_apartment)
            if (it.isError) return
        }

        // Both branches send the same five inputs; the Mexico form maps them to development,
        // section and exteriorNumber, the other to street, house and apartment. town and carrier
        // must be non-null here, or the !! throws a NullPointerException.
        val data: PointAddressBody = if (presenter.isMexico)
            PointAddressBody(
                postalCode = index.requestParam,
                townId = presenter.town!!.id,
                carrierId = presenter.carrier!!.id,
                settlement = cityValidation.requestParam,
                development = nameValidation.requestParam,
                section = streetValidation.requestParam,
                exteriorNumber = houseValidation.requestParam,
                isPostalCodeRequired = presenter.isPostalCodeRequired,
                countryCode = presenter.countryRegion.country.isocode
            )
        else
            PointAddressBody(
                postalCode = index.requestParam,
                townId = presenter.town!!.id,
                carrierId = presenter.carrier!!.id,
                settlement = cityValidation.requestParam,
                street = nameValidation.requestParam,
                house = streetValidation.requestParam,
                apartment = houseValidation.requestParam,
                isPostalCodeRequired = presenter.isPostalCodeRequired,
                countryCode = presenter.countryRegion.country.isocode
            )
        presenter.savePoint(data)
    }


    /**
     * Leaves at most one field flagged: every other carrier row with an error is reset and
     * refreshed with a payload.
     */
    private fun clearErrorsExcept(excludeId: Int) {
        presenter.carriers
            .filter { it.isError && excludeId != it.id }
            .forEach {
                it.isError = false
                inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it), true)
            }
    }

    /**
     * If any required field is blank, only the blank ones are flagged and any earlier error on
     * filled ones is cleared. For example, with required A blank and B filled but flagged, A
     * becomes an error and B is cleared. If none is blank, existing flags stay as they are. Rows
     * are refreshed only when their flag changes.
     */
    private fun validateInputs(): Boolean {
        val required = presenter.carriers.filter { it.isRequired }
        val withError = required.firstOrNull { it.text.isBlank() } != null

        var allFilled = true
        required.forEach {
            val error = when {
                it.text.isBlank() -> {
                    allFilled = false
                    true
                }
                withError -> false
                else -> it.isError
            }

            if (error != it.isError) {
                it.isError = error
                inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it), true)
            }
        }

        // last() throws NoSuchElementException if towns is empty, so the service list must hold at
        // least one row before submit. A blank town fails the check even when every address field
        // is filled.
        val town = presenter.towns.last()

        if (town.text.isBlank()) {
            if (!town.isError) {
                town.isError = true
                serviceAdapter.notifyItemChanged(0, true)
            }
            return false
        }

        if (town.isError) {
            town.isError = false
            serviceAdapter.notifyItemChanged(0, true)
        }

        return allFilled
    }

    private fun onSubmitClicked(view: View) {
        submit()
    }

    /**
     * API 33 and later use the typed getSerializable. Older versions use an untyped get with a
     * safe cast, so a missing or foreign value gives null, and that null is still stored as the
     * carrier.
     */
    private fun onDeliveryModeResult(resultKey: String, extra: Bundle) {
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            extra.getSerializable("result", Carrier::class.java)
        } else {
            extra.get("result") as? Carrier
        }
        presenter.carrier = mode
    }

    /**
     * A null or mistyped result is ignored, so the previously selected region stays.
     */
    private fun onSelectTownResult(resultKey: String, extra: Bundle) {
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            extra.getSerializable("result", CountryRegionTown::class.java)
        } else {
            extra.get("result") as? CountryRegionTown
        }

        if (null != mode) {
            presenter.onRegionSelected(mode)
        }
    }

    /**
     * position is the field's index in presenter.carriers, which is also its row within
     * inputsAdapter.
     */
    private fun markFieldError(data: InputData, isError: Boolean, fieldNameRes: Int) {
        var error = data.isError
        var position = presenter.carriers.indexOf(data)

        if (error != isError) {
            data.isError = isError
            inputsAdapter.notifyItemChanged(position, true)
        }

        // Example: the field at index 2 of carriers is scrolled to overall row 7, on the
        // assumption that each of the five leading adapters shows one row.
        if (data.isError) {
            clearErrorsExcept(data.id)
            // The input fields follow five adapters in the concatenated list
            (binding.addressPoints.layoutManager as LinearLayoutManager)
                .smoothScrollToPosition(binding.addressPoints, null, position + 5)

            showFieldLimitToast(fieldNameRes)
        }
    }

    private fun showFieldLimitToast(fieldNameRes: Int) {
        val msg = getString(R.string.toast_exceeded_max_text_field_limit)
            .format(getString(fieldNameRes))
        navigationPresenter.showToast(msg)
    }

    /**
     * Registers both result listeners before loading, so a result delivered on return from the
     * carrier or town picker reaches the presenter.
     */
    override fun beforeLoad() {
        setFragmentResultListener(ScreenAction.Action.DELIVERY_MODE, this::onDeliveryModeResult)
        setFragmentResultListener(ScreenAction.Action.SELECT_TOWN, this::onSelectTownResult)
    }

    /**
     * Both adapters get the presenter's own lists, so error flags set later on those objects show
     * up when their rows are refreshed.
     */
    override fun showAddressForm() {
        inputsAdapter.setData(presenter.carriers)
        serviceAdapter.setData(presenter.towns)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryPointAddressNewBinding.inflate(inflater, container, false)

        val adapters = mutableListOf<RecyclerView.Adapter<*>>()
        adapters += PaddingAdapter(16)
        adapters += SingleViewAdapter<ViewDeliveryMessageBinding>({
            ViewDeliveryMessageBinding.inflate(LayoutInflater.from(it.context), it, false)
        })

        adapters += PaddingAdapter(16)

        adapters += TitleAdapter(
            getString(R.string.title_address)
        )

        adapters += PaddingAdapter(8)
        // The callback hands the save action straight to the presenter.
        inputsAdapter = InputFieldAdapter {
            presenter.onSaveClick()
        }
        // This callback checks the details first, then the postal code. On a failure it flags the
        // field, shows a toast and stops. Otherwise it clears any stale flag and passes the postal
        // code to the presenter. Refreshes here pass no payload, unlike those in submit.
        serviceAdapter = InputFieldAdapter {

            presenter.detailsValidation.also { validation ->
                if (!validation.isValid) {
                    validation.data?.also {
                        if (!it.isError) {
                            it.isError = true
                            inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it))
                        }
                    }
                    navigationPresenter.showToast(getString(R.string.toast_select_city))
                    return@InputFieldAdapter
                } else {
                    validation.data?.also {
                        if (it.isError) {
                            it.isError = false
                            inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it))
                        }
                    }
                }
            }


            presenter.getValidationFor(false).also { validation ->
                if (!validation.isValid) {
                    validation.data?.also {
                        if (!it.isError) {
                            it.isError = true
                            inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it))
                        }
                    }

                    navigationPresenter.showToast(getString(R.string.toast_postal_code_is_empty))
                    return@InputFieldAdapter
                } else {
                    validation.data?.also {
                        if (it.isError) {
                            it.isError = false
                            inputsAdapter.notifyItemChanged(presenter.carriers.indexOf(it))
                        }
                    }
                }

                // Reached only when the postal code validated, so the presenter never receives an
                // invalid value from this path.
                presenter.onPostalCodeChange(validation.requestParam)
            }
        }
        adapters += inputsAdapter
        adapters += PaddingAdapter(16)

        adapters += TitleAdapter(getString(R.string.title_delivery_service))
        adapters += PaddingAdapter(8)

        adapters += serviceAdapter
        // The checkbox state switches the presenter between the two address shapes that submit
        // chooses from.
        adapters += MakeDefaultPointAdapter(presenter.isPostalCodeRequired) {
            presenter.setMexicoMode(it)
        }
        adapters += PaddingAdapter(16)
        with(binding.addressPoints) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)

            // A zero change duration makes the many notifyItemChanged calls for error flags redraw
            // at once instead of animating.
            itemAnimator?.changeDuration = 0
        }
        binding.select.setOnClickListener(::onSubmitClicked)

        // The inflated binding is returned through the base class, whose container getter reads
        // binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
