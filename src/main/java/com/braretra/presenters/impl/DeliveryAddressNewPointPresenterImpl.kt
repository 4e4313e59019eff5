/*
 * Presenter for a form that adds a new delivery point address. It builds a country-specific list
 * of input fields into one shared mutable list, and a set of validation getters each find one
 * field by type and check its trimmed text against a UTF-8 byte limit. Selecting a different
 * region replaces the town, clears the carrier and flags the fields for a rebuild, which happens
 * on the next refresh. onPostalCodeChange asks the gate service for carriers for the current town
 * and shows a chooser. savePoint posts the address and navigates back to one of the two
 * constructor targets. A town must be set before onPostalCodeChange runs, because it dereferences
 * the town with !!.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.addAddressDeliveryPointExt
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.CarrierResponse
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.AddPointWrapper
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.InputData
import com.braretra.models.contract.data.screenhelper.InputDataType
import com.braretra.models.contract.data.screenhelper.InputDataValidation
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.DeliveryAddressNewPointPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryAddressNewPointView
import com.braretra.views.impl.fragments.DeliveryAddressNewPointFragment

/**
 * isChangeCartPoint is forwarded to addAddressDeliveryPointExt, and the two targets are the
 * destinations savePoint passes to back() after success or after a cart error.
 */
class DeliveryAddressNewPointPresenterImpl(
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?
) : BasePresenterImpl<DeliveryAddressNewPointView>(), DeliveryAddressNewPointPresenter {

    /**
     * Changed only through setTown, which onRegionSelected also calls with the town of the new
     * region.
     */
    private var town: Town? = null
    /**
     * Set by onRegionSelected and cleared at the end of refresh, so a region change rebuilds the
     * form fields exactly once, on the next refresh.
     */
    private var needsRefresh = false
    /**
     * Starts from the country stored in Prefs when the presenter is constructed, with no region or
     * town yet.
     */
    private var countryRegion = CountryRegionTown(Prefs.instance.country)
    /**
     * Holds only the single delivery-mode field that refresh writes and getTowns returns. It is
     * kept apart from inputDataList.
     */
    private var carriers: List<InputData> = emptyList()
    /**
     * Written only by setMexicoMode and read only by isPostalCodeRequired.
     */
    private var loading: Boolean = false
    /**
     * getCarriers returns this same instance rather than a copy, so the view and the validators
     * read and edit these fields in place.
     */
    private val inputDataList = mutableListOf<InputData>()
    private var carrier: Carrier? = null

    /**
     * Appends to the list without clearing it, so refresh clears the list first. Turkey is checked
     * before US, and US before Mexico; the first flag that is true picks the layout. In every
     * branch the first field is disabled and highlighted, and it is prefilled from the town, so
     * the user fills it by choosing a town rather than by typing.
     */
    private fun addInputFields() {
        when {
            isTurkey() -> {
                getCarriers().add(
                    InputData(
                        id = 1,
                        name = getString(R.string.label_city_require),
                        type = InputDataType.TOWN,
                        enabled = false,
                        required = true,
                        text = getTown()?.name ?: "",
                        highlight = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 2,
                        name = getString(R.string.hint_address_street) + " *",
                        type = InputDataType.STREET_NAME,
                        enabled = true,
                        required = true
                    )
                )
            }
            // The US layout has three fields and no TOWN field. The disabled ZIP field shows the
            // town's zipCodeRegionName.
            isUs() -> {
                getCarriers().add(
                    InputData(
                        id = 1,
                        name = getString(R.string.hint_address_zip_code) + " *",
                        type = InputDataType.ZIP,
                        enabled = false,
                        required = true,
                        text = getTown()?.zipCodeRegionName ?: "",
                        highlight = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 2,
                        name = getString(R.string.title_address) + " *",
                        type = InputDataType.STREET_NAME,
                        enabled = true,
                        required = true
                    )
                )
                getCarriers().add(
                    InputData(
                        id = 3,
                        name = getString(R.string.hint_address_apartment),
                        type = InputDataType.APARTMENT,
                        enabled = true,
                        required = false
                    )
                )
            }
            // The Mexico layout has five fields. The first field is typed TOWN but shows
            // zipCodeRegionName rather than the town name.
            isMexico() -> {
                getCarriers().add(
                    InputData(
                        id = 1,
                        name = getString(R.string.hint_city_or_zip_require),
                        type = InputDataType.TOWN,
                        enabled = false,
                        required = true,
                        text = getTown()?.zipCodeRegionName ?: "",
                        highlight = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 2,
                        name = getString(R.string.title_address) + " *",
                        type = InputDataType.STREET_NAME,
                        enabled = true,
                        required = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 3,
                        name = getString(R.string.hint_street_one),
                        type = InputDataType.STREET_NUMBER,
                        enabled = true,
                        required = false
                    )
                )
                getCarriers().add(
                    InputData(
                        id = 4,
                        name = getString(R.string.hint_street_two),
                        type = InputDataType.SECTION,
                        enabled = true,
                        required = false
                    )
                )
                // The required comment field is typed APARTMENT, so in Mexico getHouseValidation
                // checks this field.
                getCarriers().add(
                    InputData(
                        id = 5,
                        name = getString(R.string.label_comment) + " *",
                        type = InputDataType.APARTMENT,
                        enabled = true,
                        required = true
                    )
                )
            }
            else -> {
                // The default layout has six fields. Its ZIP field is disabled like the town field
                // but starts empty.
                getCarriers().add(
                    InputData(
                        id = 1,
                        name = getString(R.string.label_city_require),
                        type = InputDataType.TOWN,
                        enabled = false,
                        required = true,
                        text = getTown()?.name ?: "",
                        highlight = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 2,
                        name = getString(R.string.hint_address_zip_code) + " *",
                        type = InputDataType.ZIP,
                        enabled = false,
                        required = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 3,
                        name = getString(R.string.hint_address_street) + " *",
                        type = InputDataType.STREET_NAME,
                        enabled = true,
                        required = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 4,
                        name = getString(R.string.hint_address_building) + " *",
                        type = InputDataType.STREET_NUMBER,
                        enabled = true,
                        required = true
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 5,
                        name = getString(R.string.hint_address_section),
                        type = InputDataType.SECTION,
                        enabled = true,
                        required = false
                    )
                )

                getCarriers().add(
                    InputData(
                        id = 6,
                        name = getString(R.string.hint_address_apartment),
                        type = InputDataType.APARTMENT,
                        enabled = true,
                        required = false
                    )
                )
            }
        }
    }

    /**
     * Counts UTF-8 bytes, not characters. With a limit of 20, ten two-byte characters such as "é"
     * give 20 bytes and pass, while eleven give 22 and fail. Null or blank input, or any input in
     * Mexico, passes without being measured.
     */
    private fun isWithinByteLimit(input: String?, limit: Int): Boolean {
        if (input.isNullOrBlank() || isMexico()) return true
        val bytes = input.toByteArray(Charsets.UTF_8)
        return bytes.size <= limit
    }

    /**
     * Runs on every refresh, but the form fields are rebuilt only on the first call or after a
     * region change. Fields that are not rebuilt keep the text the user typed.
     */
    override fun refresh(initializing: Boolean) {
        getView().getNavigationPresenter().getHeader()
            .showToolbarBackWithTitle(getString(R.string.title_new_delivery_point))
        getView().getNavigationPresenter().setFooterVisible(false)
        if (initializing || needsRefresh) {
            getCarriers().clear()
            addInputFields()
        }

        // Replaced on every call, so a carrier chosen since the last refresh shows up. Id 100
        // keeps this field apart from the form ids 1 to 6.
        setCarriers(
            listOf(
                InputData(
                    id = 100,
                    name = getString(R.string.hint_delivery_mode) + " *",
                    enabled = false,
                    required = true,
                    text = getCarrier()?.name ?: "",
                    highlight = true
                )
            )
        )
        getView().showAddressForm()

        // Cleared last, after the fields have been rebuilt, so the next refresh leaves the user's
        // input in place.
        needsRefresh = false
    }

    /**
     * In the US and Turkey the field is forced to null, so the text is null and the check passes.
     * Elsewhere it reads the STREET_NUMBER field with a 20-byte limit. A blank value is passed
     * through unchanged but still counts as valid.
     */
    override fun getNameValidation(): InputDataValidation {
        val name = if (isUs() || isTurkey()) {
            null
        } else {
            getCarriers().firstOrNull { it.type == InputDataType.STREET_NUMBER }
        }
        val text = name?.text?.trim()
        return InputDataValidation(
            name,
            isWithinByteLimit(text, 20),
            text
        )
    }

    /**
     * Outside the US it requires a non-blank TOWN field. A missing field also fails, because null
     * text counts as blank. The US layout has no TOWN field, so it always passes.
     */
    override fun getDetailsValidation(): InputDataValidation {
        return if (!isUs()) {
            val townData = getCarriers()
                .firstOrNull { it.type == InputDataType.TOWN }
            InputDataValidation(
                townData,
                !townData?.text.isNullOrBlank(),
                null
            )
        } else {
            InputDataValidation(null, true, null)
        }
    }

    /**
     * Every layout builds a STREET_NAME field, which is checked against 254 bytes. Blank text
     * becomes null, and null passes the byte check, so emptiness is not rejected here.
     */
    override fun getCityValidation(): InputDataValidation {
        val street = getCarriers()
            .firstOrNull { it.type == InputDataType.STREET_NAME }
        val text = street?.text?.trim()?.takeIf { it.isNotBlank() }
        return InputDataValidation(
            street,
            isWithinByteLimit(text, 254),
            text
        )
    }

    /**
     * Only Mexico and the default layout have a SECTION field. It is skipped outright for the US
     * and Turkey.
     */
    override fun getStreetValidation(): InputDataValidation {
        var savedData = if (isUs() || isTurkey()) {
            null
        } else {
            getCarriers().firstOrNull { it.type == InputDataType.SECTION }
        }
        val text = savedData?.text?.trim()?.takeIf { it.isNotBlank() }
        return InputDataValidation(
            savedData,
            isWithinByteLimit(text, 20),
            text
        )
    }

    /**
     * Turkey builds no APARTMENT field, so there the field and the text are null and the check
     * passes.
     */
    override fun getHouseValidation(): InputDataValidation {
        val apartment = getCarriers()
            .firstOrNull { it.type == InputDataType.APARTMENT }
        val text = apartment?.text?.trim()?.takeIf { it.isNotBlank() }
        return InputDataValidation(
            apartment,
            isWithinByteLimit(text, 20),
            text
        )
    }

    /**
     * The returned text can differ from the field's text. For example, in the US a ZIP field
     * showing "Austin" yields the town's postCode as the text. With checkLength set, the text is
     * checked against 20 bytes. Without it, the result only asks whether a postal code is present,
     * and that is always true for Turkey and Mexico.
     */
    override fun getValidationFor(checkLength: Boolean): InputDataValidation {
        val postal = getCarriers()
            .firstOrNull { it.type == InputDataType.ZIP }
        val zipText = postal?.text?.trim()?.takeIf { it.isNotBlank() }
        var text = zipText
        // US and Mexico take the postal code from the selected town, Turkey sends none
        if (isUs() || isMexico()) text = getTown()?.postCode
        else if (isTurkey()) text = ""

        val valid = if (checkLength) {
            isWithinByteLimit(text, 20)
        } else {
            isTurkey() || isMexico() || zipText != null
        }

        return InputDataValidation(
            postal,
            valid,
            text
        )
    }

    override fun getCarriers(): MutableList<InputData> = inputDataList

    override fun getCountryRegion(): CountryRegionTown = countryRegion

    fun setCountryRegion(countryRegion: CountryRegionTown) {
        this.countryRegion = countryRegion
    }

    override fun getTown(): Town? = town

    /**
     * On success it shows a toast and goes back to the success target. On failure it shows the
     * server message, or a generic error when that message is blank. It navigates to the error
     * target only when the response is flagged as cart; otherwise the screen stays open.
     */
    override fun savePoint(pointAddressBody: PointAddressBody) {
        ApiBuilder.gateService
            .addAddressDeliveryPointExt(pointAddressBody, isChangeCartPoint)
            .subscribe(
                DefaultLambdaObserver<AddPointWrapper>(
                    cancelRequest = true
                ) {
                    if (it.isSuccess) {
                        getView().getNavigationPresenter().showToast(
                            getString(R.string.toast_delivery_point_added),
                            R.drawable.ic_delivery_points_map
                        )

                        getView().getNavigationPresenter().back(
                            target = targetSuccessChangeCartPoint
                        )
                    } else {
                        val msg = it.message?.takeIf { it.isNotBlank() }
                            ?: getString(R.string.toast_error)

                        getView().getNavigationPresenter().showToast(msg)
                        if (it.isCart) {
                            getView().getNavigationPresenter().back(target = targetErrorChangeCartPoint)
                        }
                    }
                }
            )
    }

    /**
     * Picking the same region again does nothing, which keeps the typed fields. A different region
     * takes its town, clears the chosen carrier and marks the form for a rebuild on the next
     * refresh.
     */
    override fun onRegionSelected(countryRegionTown: CountryRegionTown) {
        if (getCountryRegion() == countryRegionTown) return
        setCountryRegion(countryRegionTown)
        needsRefresh = true
        setTown(getCountryRegion().town)
        setCarrier(null)
    }

    fun setTown(town: Town?) {
        this.town = town
    }

    private fun isUs(): Boolean {
        return getCountryRegion().country.isUs
    }

    private fun isTurkey(): Boolean {
        return getCountryRegion().country.isTurkey
    }

    /**
     * Does nothing when the view is detached. If no town is set, !! throws before the request is
     * sent. An empty carrier list hides the toolbar again and shows a toast. Otherwise the chooser
     * opens with the current carrier preselected.
     */
    override fun onPostalCodeChange(postalCode: String?) {
        if (!getView().isAttached()) return
        getView().getNavigationPresenter().setToolbarVisible(true)

        ApiBuilder.gateService.listAddressDeliveryCarriers(
            addressTownId = getTown()!!.id,
            addressZip = postalCode
        ).subscribe(DefaultLambdaObserver(showProgress = true) { body: CarrierResponse ->
            val carriers = body.items

            if (carriers.isEmpty()) {
                getView().getNavigationPresenter().setToolbarVisible(false)
                getView().getNavigationPresenter().showToast(getString(R.string.toast_delivery_modes_not_found))
            } else {
                getNavigator().showCarrierModes(
                    carrierList = carriers,
                    selectedCarrier = getCarrier()
                )
            }
        })
    }

    /**
     * Returns the delivery-mode field list that refresh sets, not the form fields.
     */
    override fun getTowns(): List<InputData> = carriers

    /**
     * Opens the region selection step with ADDRESS as the town source, starting from the current
     * region.
     */
    override fun onSaveClick() {
        getNavigator().showScreenRegionStep(
            townSource = TownSource.ADDRESS,
            countryRegion = getCountryRegion()
        )
    }

    fun setCarriers(carriers: List<InputData>) {
        this.carriers = carriers
    }

    override fun getCarrier(): Carrier? {
        return this.carrier
    }

    override fun setCarrier(carrier: Carrier?) {
        this.carrier = carrier
    }

    /**
     * The stored flag is what isPostalCodeRequired returns. Nothing in this presenter reads it
     * otherwise.
     */
    override fun setMexicoMode(value: Boolean) {
        this.loading = value
    }

    override fun isMexico(): Boolean {
        return this.getCountryRegion().country.isMexico
    }

    override fun isPostalCodeRequired(): Boolean {
        return this.loading
    }

    /**
     * Creates a fresh fragment bound to this presenter instance and shows it through the given
     * navigation.
     */
    fun openScreen(navigation: NavigationPresenter) {
        navigation.showFragment(
            DeliveryAddressNewPointFragment().withPresenter(this)
        )
    }

    /**
     * Returns the constructor target that savePoint navigates to on success.
     */
    fun getTargetSuccessChangeCartPoint(): String? {
        return this.targetSuccessChangeCartPoint
    }

    fun getTargetErrorChangeCartPoint(): String? {
        return this.targetErrorChangeCartPoint
    }
}
