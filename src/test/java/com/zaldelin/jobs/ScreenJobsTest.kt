/*
 * Drives the launched program with Host's text actions (tap by id or by text, type, scroll, back,
 * wait) and checks that gate answers reach the right screen: links, promotions, business boxes,
 * alerts, search and filters, the cart and delivery points, orders, education, reviews, refills,
 * downloads, notifications, the video player and list rows. start() gives a guest after an empty
 * job() has reset the stored state, signedIn() logs the seeded user in from the profile, and
 * myBusiness(), placedOrder() and orderSuccess() build on these. Tests that change the gate's
 * shared data prepare it in their own job() or runBlocking calls, and those that fill the cart,
 * points or favorites clear them again afterwards for later tests.
 */
package com.zaldelin.jobs

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.addToCart
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.changeCartCountry
import com.alvatra.deleteCart
import com.alvatra.getCart
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.models.contract.data.gate.OrderApproval
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.PointOfServiceAddress
import com.alvatra.views.contract.ProductDetailsView
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.models.contract.data.screenhelper.SortV4
import com.alvatra.models.contract.data.gate.education.EducationProgress
import com.alvatra.models.contract.data.gate.education.QuizStatus
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.PromoPrice
import com.alvatra.presenters.impl.AdvertSheetPresenterImpl
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.presenters.impl.DeliveryFilterSheetPresenterImpl
import com.alvatra.presenters.impl.DocumentPickMode
import com.alvatra.presenters.impl.DocumentPickPresenterImpl
import com.alvatra.presenters.impl.DocumentsListPresenterImpl
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.presenters.impl.OrdersListPresenterImpl
import com.alvatra.presenters.impl.ProcessOrderSuccessPresenterImpl
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl
import com.alvatra.presenters.impl.ProductScreenshotPresenterImpl
import com.alvatra.presenters.impl.RankDiplomaPresenterImpl
import com.alvatra.presenters.impl.SortsPresenterV4Impl
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment
import com.alvatra.modules.profile.databinding.ItemDocumentPickBinding
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.DeliveryPickPointsFiltersAdapterDiff
import com.alvatra.views.impl.adapters.SortsAdapterV4
import com.alvatra.views.impl.fragments.AdvertSheetFragment
import com.alvatra.views.impl.fragments.AlertKitFragment
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import com.alvatra.views.impl.fragments.CourseFragment
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment
import com.alvatra.views.impl.fragments.DocumentPickFragment
import com.alvatra.views.impl.fragments.DocumentsListFragment
import com.alvatra.views.impl.fragments.MyBusinessFragment
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.alvatra.views.impl.fragments.PDFGuideFragment
import com.alvatra.views.impl.fragments.ProductFilterPricesFragment
import com.alvatra.views.impl.fragments.ProductScreenshotFragment
import com.alvatra.views.impl.fragments.WebViewGateFragment
import com.alvatra.views.impl.screens.NotificationCard
import com.alvatra.views.impl.services.FirebaseMessageService
import com.google.firebase.messaging.RemoteMessage
import com.zaldelin.R
import com.zaldelin.start.GATE_URL
import com.zaldelin.start.Host
import com.zaldelin.start.StartRunner
import io.evrimex.sdk.view.EvrimexPlayerView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Jobs whose answer the program hands on to a screen, in the program started from its launcher as a user does. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenJobsTest {
    /** Past the first run's region choice and the rate dialog, where they show (earlier tests may have passed them). */
    /** The program started by a guest, as job() leaves it: no user signed in from an earlier test. */
    private fun start() = job { }.let { Host() }.apply {
        // The empty job() runs only for its reset, clearing the stored user and pointing
        // ApiBuilder at GATE_URL before Host is made; launch then starts the program, and each
        // check below reads the screen as it is at that moment.
        launch()
        if (items().any { it.id == "start_app" }) act("tap #start_app")
        if (items().any { it.id == "rate_app_later" }) act("back")
    }

    @Test
    fun aLinkInTheGateWebViewOpensItsScreenThroughTheGate() {
        val host = start()
        val activity = host.activity as MainActivity
        val gate = System.getProperty(GATE_URL)
        // The two nulls are passed as given; the page is on the gate's own host, as is the link
        // handed to the client below.
        activity.showScreenGatePayment(null, null, "$gate/page/coupons")
        host.act("wait")
        val web = (activity.contentFragment as WebViewGateFragment).binding.webView
        // A link tapped in the page, as the web view hands it to its client
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("$gate/product/10001")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        host.act("wait")
        // ProductDetailsView is an interface, so any fragment implementing it passes, and the
        // failure message names the fragment that opened instead.
        assertTrue("The link opened ${activity.contentFragment}", activity.contentFragment is ProductDetailsView)
    }

    @Test
    fun aPromotionsLinkListsItsProducts() {
        val host = start()
        (host.activity as MainActivity).handleDeepLink("app://promorulesproducts?promoId=2", false)
        // The deep link's screen loads its products after the link is handled, so wait lets the
        // list fill before the product names are read.
        host.act("wait")
        val products = host.items().filter { it.id == "product_name" }.map { it.text }
        // The seeded promotion 2 must list the product named in the check; the names read are
        // shown on failure.
        assertTrue("The promotion lists no products: $products", "Помада матовая" in products)
    }

    @Test
    fun aPromotionProductChosenOnItsScreenShowsItsCount() {
        val host = start()
        // As the promotion's list opens one of its products (PromotionProductsListPresenterImplV4.removeProduct)
        (host.activity as MainActivity).showScreenProductDetails("10001", "10001", isPromo = true, source = GAEvents.Source.PromoProductDetails,
            promoHelper = PromoHelper(price = PromoPrice(null, null, null, null), isShowAdd = true, availableQuantity = 10, maxQuantityList = 5))
        host.act("wait")
        // One tap on the promo add button selects one unit, so the count reads label_selected_col
        // with 1; availableQuantity 10 and maxQuantityList 5 leave room for it.
        host.act("tap #b_add_to_cart_promo")
        assertEquals(listOf(host.activity.getString(R.string.label_selected_col, "1")), host.texts("tv_quantity_promo"))
    }

    @Test
    fun theAdvertSheetCopiesItsEridAndCloses() {
        val host = start()
        val activity = host.activity as MainActivity
        // The presenter gets the erid it should copy and opens the sheet over the activity.
        AdvertSheetPresenterImpl("2VtzwkPJ9yD").openSheet(activity)
        // The sheet appears only after wait, so only then can its copy button be tapped.
        listOf("wait", "tap #b_copy_erid").forEach { host.act(it) }
        // The first clip item must be exactly the string the presenter was given.
        assertEquals("2VtzwkPJ9yD", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())
        host.act("tap #b_close")
        // The sheet lives in overlay_container, so after Close that container must hold something
        // else or nothing.
        val overlay = activity.supportFragmentManager.findFragmentById(R.id.overlay_container)
        assertFalse("The sheet is still shown", overlay is AdvertSheetFragment)
    }

    @Test
    fun aCatalogLinkWhosePageIsNoNumberOpensTheCatalogAtItsFirstPage() {
        val host = signedIn()
        (host.activity as MainActivity).handleDeepLink("app://editioncatalogs?catalogId=C2025-06&pagenumber=cover", false)
        // The link names a catalog and a page that is not a number; wait lets the catalog pages
        // screen open.
        host.act("wait")
        val pages = (host.activity as MainActivity).contentFragment?.presenter as CatalogPagesPresenterImpl
        // Both values are compared in one list, so a failure shows both: the catalog id kept and
        // page 0 as the start.
        assertEquals(listOf("C2025-06", 0), listOf(pages.catalogId, pages.startPage))
    }

    /** My business of the seed's user, signed in where no one is. */
    /** The seed's user signed in from the profile, which the program shows again after the sign-in. */
    private fun signedIn() = start().apply {
        act("tap #menu_profile")
        // The login steps run only when the profile offers v_log_in; after btn_login the profile
        // is tapped again, so the Host returned is on it.
        if (items().any { it.id == "v_log_in" }) listOf(
            "tap #v_log_in", "type #input_username 1000001", "type #input_password demo123", "tap #btn_login", "tap #menu_profile",
        ).forEach { act(it) }
    }

    /**
     * My business opens from the profile that signedIn() left the Host on.
     */
    private fun myBusiness() = signedIn().apply { act("tap #v_my_business") }

    @Test
    fun theBusinessMarketingBoxOpensTheMarketingPageInTheUsersLanguage() {
        val host = myBusiness()
        // Activity starts recorded earlier are dropped, so the next one read belongs to the
        // marketing box.
        val app = shadowOf(RuntimeEnvironment.getApplication()).apply { clearNextStartedActivities() }
        host.activity.findViewById<View>(R.id.container_marketing)!!.performClick()
        // The page opens once the URL settings are read (the host's print would take the intent, so the test turns the looper)
        val page = (1..400).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(5)
            app.nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, page?.action)
        // The expected lang and r come from the program's own URL config, so the check follows
        // whatever it stores.
        val config = runBlocking { DataStore.getUrlConfig() }
        val url = page!!.data!!
        // The page's id, lang and r query parameters must be 271, the config's language code in
        // lower case and its orgunit.
        assertEquals(listOf("271", config.lang.code.lowercase(), config.orgunit), listOf("id", "lang", "r").map { url.getQueryParameter(it) })
    }

    @Test
    fun eachRankOfTheLadderOpensItsOwnDiploma() {
        val host = myBusiness()
        // The ladder lists the ranks by name; tapping one opens its diploma, whose presenter is
        // read next.
        listOf("tap #container_ladder", "tap Золотой директор").forEach { host.act(it) }
        // The presenter is taken from the shown fragment; fetchImageUrl is a suspend call, so
        // runBlocking runs it on the test thread.
        val diploma = (host.activity as MainActivity).contentFragment?.presenter as RankDiplomaPresenterImpl
        // The seed's Золотой директор has the yellow diploma
        assertTrue(runBlocking { diploma.fetchImageUrl() }.endsWith("/img/ffd54f.png"))
    }

    @Test
    fun anAlertThatComesWhileTheScreenIsPausedShowsOnReturn() {
        val host = start()
        val activity = host.activity as MainActivity
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // A window of the system is over the screen for a moment when the alert comes
        instrumentation.callActivityOnPause(activity)
        activity.navigator.showKitError(KitErrorType.EXCEED_KITS_LIMIT)
        instrumentation.callActivityOnResume(activity)
        // wait lets an alert held back over the pause appear; a dropped alert leaves the overlay
        // without it and fails.
        host.act("wait")
        val overlay = activity.supportFragmentManager.findFragmentById(R.id.overlay_container)
        assertTrue("The overlay shows $overlay", overlay is AlertKitFragment)
    }

    @Test
    fun theBusinessMailingBoxOpensItsPageAndBackLeavesIt() {
        val host = myBusiness()
        // The box is clicked directly rather than through Host, and wait then lets the page load.
        host.activity.findViewById<View>(R.id.container_mailing)!!.performClick()
        host.act("wait")
        // Host lists a web view as an item of kind "web page", so any such item counts as the
        // opened page.
        assertTrue("The mailing page did not open: ${host.items().map { it.text }}", host.items().any { it.kind == "web page" })
        host.act("back")
        // A single back must lead to MyBusinessFragment again.
        assertTrue("back did not leave the page", (host.activity as MainActivity).contentFragment is MyBusinessFragment)
    }

    /** The texts of the views with the id on the screen. */
    private fun Host.texts(id: String) = items().filter { it.id == id }.map { it.text }

    @Test
    fun laterClosesTheRateDialogSoTheNextTapReachesTheScreen() {
        val host = start()
        (host.activity as MainActivity).showScreenFinish()
        // After showScreenFinish, wait lets the rate dialog with rate_app_later come up.
        host.act("wait")
        host.act("tap #rate_app_later")
        // A tap on the bottom menu reaches the screen only if the dialog no longer covers it;
        // b_see_catalog then shows that the catalogs opened.
        host.act("tap #menu_catalog")
        assertTrue("The tap did not open the catalogs: ${host.items().map { it.text }}", host.texts("b_see_catalog").isNotEmpty())
    }

    @Test
    fun theLeaveSearchAlertClosesOnBackAndLeavesOnLeave() {
        val host = start()
        // In search by list the typed article 10001 is still pending when back is pressed, which
        // is what brings the leave alert up.
        for (action in listOf("tap #mainpage_header_toolbar_search", "tap Search by list", "type #et_query 10001", "back")) host.act(action)
        assertEquals("back with articles typed asks first", 1, host.texts("b_leave").size)
        // Back on the alert closes only the alert: the typed 10001 must still be in et_query.
        host.act("back")
        assertTrue("back did not close the alert", host.texts("b_leave").isEmpty())
        assertEquals(listOf("10001"), host.texts("et_query"))
        // Back again brings the alert up once more, and Leave then returns to the search with its
        // query widget.
        host.act("back")
        host.act("tap #b_leave")
        assertTrue("Leave did not go back to the search: ${host.items().map { it.text }}", host.texts("search_widget_query").isNotEmpty())
    }

    @Test
    fun aCategoryListsItsAllProductsRowWhichLeadsToItsProducts() {
        val host = start()
        // The category's All products row opens its list, and both named products must be in it.
        for (action in listOf("tap #menu_products", "tap Лицо", "tap All products")) host.act(action)
        assertTrue("${host.items().map { it.text }}", host.texts("product_name").containsAll(listOf("Крем для лица дневной", "Тушь для ресниц")))
        // Filters that no product matches (Новинка and Хит) empty the list; its Clear drops them and lists all again
        for (action in listOf("tap Filters", "tap #check@1", "tap #check@2", "tap #tv_apply")) host.act(action)
        // The filtered list is empty and offers b_clear_filter, the button tapped next by its
        // text.
        assertTrue("${host.items().map { it.text }}", host.texts("product_name").isEmpty() && host.texts("b_clear_filter").isNotEmpty())
        host.act("tap Clear")
        // After Clear a product not checked before shows too, so the filters were dropped.
        assertTrue("${host.items().map { it.text }}", host.texts("product_name").containsAll(listOf("Сыворотка увлажняющая", "Крем для лица дневной")))
    }

    @Test
    fun aTopPricePastTheIntRangeIsTakenAsTheHighestPrice() {
        val host = start()
        // The price range runs from 100 to 500; the null and false are the presenter's other
        // arguments as given.
        val prices = ProductFilterPricesPresenterImpl(FilterPricesWrapper(ProductFilterPrices(100, 500), null), false)
        (host.activity as MainActivity).showFragment(ProductFilterPricesFragment().apply { setPresenter(prices) }, true, false)
        // 99999999999 is above Int.MAX_VALUE (2147483647), so it cannot be held as an Int; the
        // field is expected to show the range's top, 500, instead.
        for (action in listOf("wait", "type #et_till_price_filter 99999999999")) host.act(action)
        // The keyboard's Done
        host.activity.findViewById<EditText>(R.id.et_till_price_filter)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.act("wait")
        assertEquals(listOf("500"), host.texts("et_till_price_filter"))
    }

    @Test
    fun aSignedInUsersCartMovesToAnotherCountryAtTheirPrices() {
        job {
            signIn()
            // The gate's cart is emptied first, so the serum 10002 is its one line and single()
            // below holds.
            ApiBuilder.gateService.deleteCart(true)
            val serum = ApiBuilder.gateService.listProducts(productRequest(codes = listOf("10002")), 0).products.single()
            ApiBuilder.gateService.addToCart(serum, serum.code, "BASIC", false, true)
            // Clearing the stored user ends this job's session, so the screens below log in
            // themselves and load this cart.
            DataStore.clearUserData()
        }
        val host = start()
        for (action in listOf("tap #menu_profile", "tap #v_log_in", "type #input_username 1000001", "type #input_password demo123", "tap #btn_login")) host.act(action)
        (host.activity as MainActivity).showScreenRegionSettingsCountriesStep(true)
        host.act("wait")
        // With the cart loaded, picking another country and continuing moves the cart there; its
        // one line is then read from the local cart.
        host.act("tap Казахстан")
        host.act("tap #b_continue")
        // The member's price of the serum (1190) in tenge, not the catalogue's (1490)
        assertEquals("6 545,00", runBlocking { DataStore.getLocalCart() }!!.products.single().price)
        // The cart is moved back with changeCartCountry(200, true) and emptied, so later tests
        // meet an empty cart at the gate.
        job { signIn(); ApiBuilder.gateService.changeCartCountry(200, true); ApiBuilder.gateService.deleteCart(true); DataStore.clearUserData() }
    }

    @Test
    fun theCartsPlusShowsTheLinesPointsForItsNewQuantity() {
        // The cart is emptied so the one product added below is its only line.
        job { signIn(); ApiBuilder.gateService.deleteCart(true); DataStore.clearUserData() }
        val host = signedIn()
        for (action in listOf("tap #menu_home", "tap #v_add_to_cart_short", "tap #menu_cart", "tap #b_continue_showcase")) host.act(action)
        // Only the digits of each points text are compared, so the signs and spacing around the
        // number do not matter.
        val one = host.texts("tv_points").single()
        host.act("tap #iv_increase")
        // The gate counts a line's points for its quantity: two of the product, twice the points
        assertEquals(listOf(2 * one.filter(Char::isDigit).toInt()), host.texts("tv_points").map { it.filter(Char::isDigit).toInt() })
        // The cart is emptied again after the check.
        job { signIn(); ApiBuilder.gateService.deleteCart(true); DataStore.clearUserData() }
    }

    /**
     * After the shared steps these taps choose address delivery, pass the location alert, tap the
     * marker Host finds by 55.7598 and Select; the lambda runs each time the map's view is
     * destroyed.
     */
    @Test
    fun theCartsAddressDeliveryOpensTheMapWhoseMarkerPutsItsPointInTheCart() = putsACartPoint("ул. Тверская, 7,",
        "tap Address delivery", "tap #b_continue_alert_location", "tap marker 55.7598", "tap Select") { map ->
        // As when the points' answer comes while the location alert stands in the map's place, which drops it: the
        // map's presenter holds no points and still waits for them when the map comes back
        (map.requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl).run { pendingPoints.clear(); pointsLoadPending = true }
    }

    /**
     * Here the taps pick a town, switch to the list, go on, choose a pick-up point by name and
     * Select; no map hook is given.
     */
    @Test
    fun theCartsDeliveryMethodChoosesATownThenAPickUpPointFromItsList() = putsACartPoint("Невский пр., 20,",
        "tap Delivery method", "tap #v_city", "tap Санкт-Петербург", "tap #rb_list", "tap #b_next", "tap ПВЗ на Невском", "tap Select")

    // From the cart's "Choose delivery point" the taps choose a point, which the cart then shows
    private fun putsACartPoint(address: String, vararg taps: String, mapLeft: (BaseDeliveryPickPointsMapFragment) -> Unit = {}) {
        // With saved points the cart's "Choose delivery point" lists them instead of the delivery choice
        job {
            // Every saved point, the current one included, is removed, so the cart offers the
            // delivery choice these taps expect.
            signIn()
            ApiBuilder.gateService.loadDeliveryPoints().run { listOfNotNull(currentDeliveryPoint) + deliveryPoints?.points.orEmpty() }
                .forEach { ApiBuilder.gateService.removeDeliveryPoint(it.id) }
            DataStore.clearUserData()
        }
        val host = signedIn()
        (host.activity as MainActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered without recursion (false), so only fragments of the activity's own
            // manager reach mapLeft.
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) { if (f is BaseDeliveryPickPointsMapFragment) mapLeft(f) }
        }, false)
        (listOf("tap #menu_home", "tap #v_add_to_cart_short", "tap #menu_cart", "tap #b_continue_showcase", "tap Choose delivery point") + taps)
            .forEach { host.act(it) }
        // The cart must show exactly one point address, the one the taps chose, trailing comma
        // included.
        assertEquals(listOf(address), host.texts("tv_point_address_cart"))
        // The chosen point and the cart are removed after the check; currentDeliveryPoint!! fails
        // if no point was saved.
        job {
            signIn()
            ApiBuilder.gateService.removeDeliveryPoint(ApiBuilder.gateService.loadDeliveryPoints().currentDeliveryPoint!!.id)
            ApiBuilder.gateService.deleteCart(true)
            DataStore.clearUserData()
        }
    }

    @Test
    fun anAddressPointWithoutItsUserPointShowsItsAddressWithNoDeliveryMode() {
        // The screen counts such a point as inactive, and the posted step that fills the delivery mode leaves it empty
        val host = start()
        (host.activity as MainActivity).showScreenDeliveryAddressPoint(PointOfServiceAddress(townName = "Москва", streetName = "ул. Тверская", streetNumber = "7"))
        // wait runs the step posted when the screen shows, and the street name is read after it.
        host.act("wait")
        assertEquals(listOf("ул. Тверская"), host.texts("delivery_address_point_street_name_value"))
    }

    @Test
    fun anOrderThatTheGateRefusesLeavesTheCartAsItWas() {
        job {
            signIn()
            // Saved points and the cart are cleared, so the flow below meets the delivery choice
            // and a cart of one product.
            ApiBuilder.gateService.loadDeliveryPoints().run { listOfNotNull(currentDeliveryPoint) + deliveryPoints?.points.orEmpty() }
                .forEach { ApiBuilder.gateService.removeDeliveryPoint(it.id) }
            ApiBuilder.gateService.deleteCart(true)
            DataStore.clearUserData()
        }
        val host = signedIn()
        // The taps choose a pick-up point from the list, then pass the cart and its promo step to
        // the split screen, which shows b_checkout.
        listOf("tap #menu_home", "tap #v_add_to_cart_short", "tap #menu_cart", "tap #b_continue_showcase", "tap Choose delivery point",
            "tap Delivery method", "tap #v_city", "tap Санкт-Петербург", "tap #rb_list", "tap #b_next", "tap ПВЗ на Невском", "tap Select",
            "tap #b_continue_cart", "tap #b_continue_promo").forEach { host.act(it) }
        assertTrue("The split did not open: ${host.items().map { it.text }}", host.texts("b_checkout").isNotEmpty())
        // The point leaves the cart before the order is placed, so the gate refuses the order
        runBlocking { ApiBuilder.gateService.run { removeDeliveryPoint(loadDeliveryPoints().currentDeliveryPoint!!.id) } }
        // The point was removed at the gate outside the screen, so this checkout is refused there.
        host.act("tap #b_checkout")
        // The local cart still holds its one product after the refusal.
        assertEquals(1, runBlocking { DataStore.getLocalCart() }!!.products.size)
        // The cart is emptied for later tests.
        job { signIn(); ApiBuilder.gateService.deleteCart(true); DataStore.clearUserData() }
    }

    @Test
    fun anOrderPaidFromTheAccountShowsAsPaidWhenTheOrdersListRefreshes() {
        // placedOrder leaves the order unpaid, and its general code is what the list's row shows
        // as its number.
        val code = placedOrder().first.generalCode!!
        val host = signedIn()
        (host.activity as MainActivity).openOrdersList(false)
        host.act("wait")
        val list = (host.activity as MainActivity).contentFragment as OrdersListFragment
        // single() fails unless exactly one row shows the code; the row is looked up on each call,
        // so the second call sees the list after the refresh.
        fun payShown() = list.requireView().findViewById<RecyclerView>(R.id.rv_orders_list)!!.children
            .single { it.findViewById<TextView>(R.id.tv_order_number_success)?.text?.toString() == code }.findViewById<View>(R.id.b_pay_order)!!.isShown
        assertTrue("The new order is not offered for payment", payShown())
        // The order is paid through the gate alone, so the screen can learn of it only by
        // reloading the list.
        runBlocking { assertTrue(ApiBuilder.gateService.payOrder(code).isSuccess()) }
        // The user pulls the list down to refresh it (OrdersListRefreshListener.onRefresh)
        (list.requirePresenter() as OrdersListPresenterImpl).refreshOrders()
        // wait lets the reloaded list bind before the row is looked up again.
        host.act("wait")
        assertFalse("The paid order is still offered for payment", payShown())
    }

    /** A new order of the seed's user, of the certificate 10015: its approval and track id. */
    private fun placedOrder(): Pair<OrderApproval, String> {
        // lateinit, as both are set inside the job's coroutine; job() waits for its block, so both
        // are set before the return below.
        lateinit var approval: OrderApproval
        lateinit var trackId: String
        job {
            signIn()
            val service = ApiBuilder.gateService
            service.deleteCart(true)
            val certificate = service.listProducts(productRequest(codes = listOf("10015")), 0).products.single()
            service.addToCart(certificate, certificate.code, "BASIC", false, true)
            // approveOrder("ONE") answers with a track id, by which the order's approval is then
            // fetched.
            trackId = service.approveOrder("ONE").trackId
            approval = service.getOrderApproval(trackId)
            // The stored session is cleared again, so the screens sign in themselves.
            DataStore.clearUserData()
        }
        return approval to trackId
    }

    /** The seed's user signed in on the success screen of a new order (its presenter opens it); returns the order's code. */
    private fun orderSuccess(): Pair<Host, String> {
        val (approval, trackId) = placedOrder()
        val host = signedIn()
        // The presenter gets the placed order's general code, approval and track id and opens its
        // success screen over the signed-in activity.
        ProcessOrderSuccessPresenterImpl(approval.generalCode, false, approval, trackId).openSuccessScreen(host.activity as MainActivity)
        host.act("wait")
        return host to approval.generalCode!!
    }

    @Test
    fun theOrderSuccessScreensDeleteConfirmedDeletesTheOrder() {
        val (host, code) = orderSuccess()
        // The top row's bin (an icon without a drawable in the tree's layout, so it takes no touch), then the dialog's confirming button (Remove)
        host.activity.findViewById<View>(R.id.U0)!!.performClick()
        // wait lets the confirm dialog show; button1 is the platform AlertDialog's positive button
        // id.
        listOf("wait", "tap #button1").forEach { host.act(it) }
        val orders = runBlocking { ApiBuilder.gateService.listOrders(0, 10, null, null, null, DataStore.getOrgUnitOrEmpty()).results }
        // The first ten orders of the user's org unit are listed, and the deleted code must be
        // missing from them.
        assertTrue("The order was not deleted", orders.none { it.generalCode == code })
    }

    @Test
    fun theOrderSuccessScreensEditConfirmedPutsTheOrderBackIntoTheCart() {
        val (host, code) = orderSuccess()
        // The top row's pencil (likewise), then the dialog's confirming button (Edit)
        host.activity.findViewById<View>(R.id.a1)!!.performClick()
        listOf("wait", "tap #button1").forEach { host.act(it) }
        // The cart must hold only the certificate 10015, the single product the order had.
        assertEquals(listOf("10015"), runBlocking { ApiBuilder.gateService.getCart(true) }.entries.map { it.product.code })
        val orders = runBlocking { ApiBuilder.gateService.listOrders(0, 10, null, null, null, DataStore.getOrgUnitOrEmpty()).results }
        // The edited order leaves the orders list as well.
        assertTrue("The order is still listed", orders.none { it.generalCode == code })
        // The cart the edit filled is emptied for later tests.
        job { signIn(); ApiBuilder.gateService.deleteCart(true); DataStore.clearUserData() }
    }

    @Test
    fun aCoursesQuizIsAnsweredFromTheCourseAndItsResultShowsTheErrorsOnly() {
        val host = signedIn()
        // A single choice keeps the last option tapped: "Четыре" is right, and the second question is answered wrong
        listOf("tap #menu_home", "tap Обучение", "tap Основы ухода за кожей", "scroll down", "tap Итоговый тест",
            "tap Два", "tap Четыре", "tap #b_next", "tap Очищение", "tap Скраб", "tap #b_next").forEach { host.act(it) }
        // One wrong answer fails the quiz, shown as label_not_passed_test in the result's title.
        assertEquals(host.activity.getString(R.string.label_not_passed_test), host.items().firstOrNull { it.id == "tv_result_title" }?.text)
        host.act("tap #container_show_badges")
        val questions = host.items().filter { it.id == "tv_question" }.map { it.text }
        // The list of errors must hold only the second question, formatted through
        // label_question_concat.
        assertEquals(listOf(host.activity.getString(R.string.label_question_concat, "2")), questions)
        host.act("back")
        val course = (host.activity as MainActivity).contentFragment as CourseFragment
        // After back, the course's presenter must hold its single quiz as failed.
        assertEquals(QuizStatus.FAILED.value, (course.presenter as CoursePresenterImpl).course!!.quizzes!!.single().status)
    }

    @Test
    fun theCourseShowsTheProgressThatALessonHandsBack() {
        val host = signedIn()
        listOf("tap #menu_home", "tap Обучение", "tap Основы ухода за кожей").forEach { host.act(it) }
        val course = (host.activity as MainActivity).contentFragment as CourseFragment
        // As the lesson's screen does: two of the seven minutes of the second lesson are sent, and the course is told
        val sent = GlobalScope.async(Dispatchers.IO) { ApiBuilder.gateService.updateEduLessonProgress("l2", 120, EducationProgress.IN_PROGRESS.value) }
        // The update runs on the IO dispatcher; wait turns the looper meanwhile, and the await
        // below makes sure the gate has it before the course is told.
        host.act("wait")
        runBlocking { sent.await() }
        // The course is told through a fragment result under LESSON_PROGRESS on its own fragment
        // manager; the bundle carries nothing.
        course.parentFragmentManager.setFragmentResult(ScreenAction.Action.LESSON_PROGRESS.name, Bundle())
        listOf("wait", "scroll down").forEach { host.act(it) }
        // Seven minutes less the two sent (120 s) leaves 5, formatted by label_left_minutes among
        // the lessons' durations.
        assertTrue("${host.texts("tv_duration")}", host.activity.getString(R.string.label_left_minutes, 5) in host.texts("tv_duration"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: the Compose screens draw their vectors into bitmaps
    fun aReviewWrittenOnceTheHintIsClosedLeadsTheProductsReviews() {
        val host = signedIn()
        // Continue closes the product page's hint: from then on its reviews open in Compose
        listOf("tap #menu_products", "tap Лицо", "tap All products", "tap Крем для лица дневной", "tap #b_continue_showcase",
            "tap #b_add_review_product", "tap Leave review").forEach { host.act(it) }
        // Leave review with no text typed must bring up message_need_fill_comment.
        val refused = host.activity.getString(R.string.message_need_fill_comment)
        assertTrue("An empty review was not refused", host.items().any { it.text == refused })
        // The text is typed into the field with the focus, sent, and then all of the product's
        // reviews are opened.
        listOf("type Мягко ложится", "tap Leave review", "tap #products_reviews_show_all").forEach { host.act(it) }
        val texts = host.items().map { it.text }
        // The new review's text and the names of the seeded reviewers must all be on the reviews
        // screen.
        assertTrue("The reviews do not show the one written: $texts", listOf("Мягко ложится", "Анна Петрова", "Ирина").all { it in texts })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReviewsButtonShowsItsTwoActionsAndStaysOnTheReviews() {
        // lateinit, as the product is set inside the job's coroutine and read after it.
        lateinit var cream: Product
        // listProducts is a suspend gate call, so it runs inside job(), which also points it at
        // the gate.
        job { cream = ApiBuilder.gateService.listProducts(productRequest(codes = listOf("10001")), 0).products.single() }
        val host = start()
        val activity = host.activity as MainActivity
        activity.showScreenReviewForm(cream, null, true)
        host.act("wait")
        val reviews = activity.contentFragment as ReviewsComposeFragment
        // Collects every Compose root under a view, the view itself first, so the semantics of
        // each ComposeView in the fragment can be searched.
        fun View.roots(): List<RootForTest> = listOfNotNull(this as? RootForTest) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.roots() }
        // The merged semantics nodes (true) that carry a click action, read afresh on each call.
        fun buttons() = reviews.requireView().roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { SemanticsActions.OnClick in it.config }
        // single() needs exactly one clickable node before the tap, and its OnClick action is
        // invoked as a tap would.
        buttons().single().config[SemanticsActions.OnClick].action!!.invoke()
        host.act("wait")
        // === checks that the same fragment instance is still shown.
        assertTrue("The button left the reviews for ${activity.contentFragment}", activity.contentFragment === reviews)
        // After the tap there are three clickable nodes: the button and its two actions.
        assertEquals(3, buttons().size)
    }

    @Test
    fun aProductWithoutGalleryImagesShowsItsScreenshot() {
        lateinit var cream: Product
        job { cream = ApiBuilder.gateService.listProducts(productRequest(codes = listOf("10001")), 0).products.single() }
        val host = start()
        // A product that comes with no gallery image (the stand-in gives each one an image)
        val presenter = ProductScreenshotPresenterImpl(cream.copy(attach = null))
        (host.activity as MainActivity).showFragment(ProductScreenshotFragment().also { it.setPresenter(presenter) })
        host.act("wait")
        // The copy drops only attach, so the name shown comes from the gate's answer for 10001.
        assertEquals(listOf("Крем для лица дневной"), host.texts("tv_product_name"))
    }

    @Test
    fun aRefillByCardComesBackToTheBalanceWithItsResult() {
        val host = signedIn()
        listOf("scroll down", "tap #v_personal_account").forEach { host.act(it) }
        // The balance text is read as a BigDecimal, so it must be a plain number.
        val before = host.texts("money").single().toBigDecimal()
        // The provider's page refills the account and its link leads back to the program with the result
        listOf("tap #b_add_money", "tap Банковская карта", "tap #b_pay", "type #et_sum_refill 50.00").forEach { host.act(it) }
        // A sum with its cents typed takes another digit before its point
        host.activity.findViewById<EditText>(R.id.et_sum_refill)!!.setSelection(2)
        // With the cursor after the 5 of 50.00 (index 2), typing 0 gives 500.00; then refill, and
        // follow the provider page's link back into the program.
        listOf("type 0", "tap #btn_refill", "tap Вернуться в приложение").forEach { host.act(it) }
        assertEquals(listOf(host.activity.getString(R.string.label_refill_success)), host.texts("tv_title_alert_result_payment"))
        host.act("tap #b_continue_alert_result_payment")
        // The balance must rise by exactly 500, printed in plain notation as toPlainString gives
        // it.
        assertEquals(listOf((before + 500.toBigDecimal()).toPlainString()), host.texts("money"))
    }

    @Test
    fun theRecipientSwitchTurnedOnAndOffAgainShowsTheSavedRecipient() {
        val host = signedIn()
        // A saved recipient is handed to the screen; false and null are the presenter's other
        // arguments as given.
        val presenter = OrderRecipientPresenterImpl(false, null, OrderRecipient("Анна", "Петрова", "+79990000001"))
        (host.activity as MainActivity).showFragment(OrderRecipientFragment().also { it.setPresenter(presenter) }, true, false)
        // The switch is turned on and off again, so the screen must end where it started, on the
        // saved recipient.
        listOf("wait", "tap #sw_item", "tap #sw_item").forEach { host.act(it) }
        assertFalse("the switch is off but the screen asks for a new recipient", presenter.isNew)
        assertTrue("${host.items().map { it.text }}", host.items().any { it.text == "Анна" })
    }

    @Test
    fun aGuideOnTheEducationDashboardOpensItsPdf() {
        val host = signedIn()
        listOf("tap #menu_home", "tap Обучение", "scroll down", "tap Уход за сухой кожей").forEach { host.act(it) }
        val guide = (host.activity as MainActivity).contentFragment
        assertTrue("The guide opened $guide ${host.items().map { it.text }}", guide is PDFGuideFragment)
        // The guide is saved under the app's external documents dir as guide-1.pdf, and a
        // non-empty file shows it was fetched.
        assertTrue("The guide's PDF was not fetched", File(host.activity.getExternalFilesDir("documents/"), "guide-1.pdf").length() > 0)
    }

    @Test
    fun aDownloadTheUserRemovedLetsTheNextOneStart() {
        val activity = start().activity as MainActivity
        val manager = activity.getSystemService(DownloadManager::class.java)!!
        // Any file on the gate will do; the download's content is not checked.
        val uri = Uri.parse("${System.getProperty(GATE_URL)}/img/ffd54f.png")
        // Turns the looper up to 200 times, 25 ms of looper clock and 5 ms of sleep each, stopping
        // once done() holds; returns whether it ever did.
        fun turnUntil(done: () -> Boolean) = (1..200).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(5)
            done()
        }
        // One request in the shadow's records, and it is the one under the activity's current
        // downloadId.
        fun enqueued() = shadowOf(manager).requestCount == 1 && shadowOf(manager).getRequest(activity.downloadId) != null
        activity.load(uri, "a.png", "DOWNLOADED", "", true)
        turnUntil(::enqueued)
        // The user removes it from the system's downloads while the program waits for it
        manager.remove(activity.downloadId)
        // The activity must see the removal and clear downloadInProgress before the next load.
        turnUntil { !activity.downloadInProgress }
        activity.load(uri, "b.png", "DOWNLOADED", "", true)
        // Removing the first request leaves the shadow with none, so the count of one holds again
        // only if the second started.
        assertTrue("The next download did not start", turnUntil(::enqueued))
        // The second download is removed too, so none is left waiting for later tests.
        manager.remove(activity.downloadId)
        turnUntil { !activity.downloadInProgress }
    }

    @Test
    fun aNotificationWhoseDateHasNoTimeShowsWithoutTheDate() {
        val host = start()
        // A date without its time, which the card's date-time format does not read
        val message = Message("2025-06-01", "Скидка дня", "Подарок к заказу от 1500.", "m9", "PROMO", "READED")
        // The card is added straight into the activity's content in a ComposeView, with the
        // dd.MM.yyyy format and a click that does nothing.
        host.activity.addContentView(ComposeView(host.activity).apply { setContent { NotificationCard(message, {}, "dd.MM.yyyy") } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        host.act("wait")
        // The title must show even though the date could not be read.
        assertTrue("${host.items().map { it.text }}", host.items().any { it.text == "Скидка дня" })
    }

    @Test
    fun aPartnerPushWhoseActionIsAPlainWordShowsItsNotification() {
        // The empty job sets up the process and the device id before the service is made.
        job { }
        val app = RuntimeEnvironment.getApplication()
        // The service is created as the system would create it, and the message goes straight to
        // onMessageReceived with the action "catalogs".
        Robolectric.setupService(FirebaseMessageService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("title" to "Новый каталог", "text" to "Вышел каталог 6/2025.", "action" to "catalogs")))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The text extra picks out this notification among any others posted.
        assertTrue(shown.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Вышел каталог 6/2025." })
    }

    @Test
    fun theHeartOfAProductInAnOrderAddsItToFavorites() {
        // orderSuccess placed an order of 10015, so that product is among the order's goods.
        val host = orderSuccess().first
        host.openOrderFromTheList()
        host.act("tap #ib_in_favorites_cart")
        // Favorites are read before 10015 is removed from them, so the assertion sees what the
        // heart did while the cleanup still runs first.
        val favorites = runBlocking { ApiBuilder.gateService.getFavoritesCodes(DataStore.getBaseStore()) }.data.map { it.code }
        runBlocking { ApiBuilder.gateService.deleteProductFromFavorites("10015") }
        assertTrue("The heart left the favorites at $favorites", "10015" in favorites)
    }

    @Test
    fun aFavoriteProductInAnOrderShowsItsHeartFilled() {
        val host = orderSuccess().first
        runBlocking {
            ApiBuilder.gateService.addProductToFavorites("10015")
            // The local favorites are refreshed from the gate so they hold 10015 before the order
            // opens.
            DataStore.setLocalFavorites(ApiBuilder.gateService.getFavoritesCodes(DataStore.getBaseStore()))
        }
        host.openOrderFromTheList()
        val heart = host.activity.findViewById<ImageView>(R.id.ib_in_favorites_cart)!!
        runBlocking { ApiBuilder.gateService.deleteProductFromFavorites("10015") }
        // The heart's drawable must come from a resource other than ic_heart_black.
        assertTrue("The heart of a favorite shows empty", shadowOf(heart.drawable).createdFromResId != R.drawable.ic_heart_black)
    }

    /** Opens the newest order from the orders list (past the list's hint where it shows) and scrolls to its goods. */
    private fun Host.openOrderFromTheList() {
        (activity as MainActivity).openOrdersList(false)
        act("wait")
        // The list's hint button is tapped only when it shows.
        if (items().any { it.id == "b_continue_showcase" }) act("tap #b_continue_showcase")
        // The newest order's details open, then scrolling brings its goods and their hearts onto
        // the screen.
        listOf("tap #b_more_details_order_success", "scroll down").forEach { act(it) }
    }

    @Test
    fun theVideoScreenReleasesItsPlayerWhenItIsLeft() {
        val host = start()
        (host.activity as MainActivity).openSystemSettings()
        host.act("wait")
        // l1 is typed into the settings screen's id field, and b_open_evrimex opens the video
        // screen for it.
        host.activity.findViewById<EditText>(R.id.evrimex_id_input)!!.setText("l1")
        host.activity.findViewById<View>(R.id.b_open_evrimex)!!.performClick()
        host.act("wait")
        val video = (host.activity as MainActivity).contentFragment!!
        // The player is taken while the screen shows, so it can still be checked after the view is
        // gone.
        val player = video.requireView().findViewById<EvrimexPlayerView>(R.id.player_view)!!.playerView.player as ExoPlayer
        host.act("back")
        // Back must have released the player by the time it returns.
        assertTrue("The left video screen's player still holds its decoders", player.isReleased)
    }

    @Test
    fun aPickPointFilterUncheckedInANewListShowsItsRowUnchecked() {
        val host = start()
        val types = listOf(DeliveryPickPointType(DeliveryPickPointType.POSTOMAT), DeliveryPickPointType(DeliveryPickPointType.RIP))
        // The sheet's presenter gets both types in a FiltersWrapper; the false and the empty
        // string are its other arguments as given.
        val sheet = DeliveryFilterSheetFragment().also { it.setPresenter(DeliveryFilterSheetPresenterImpl(FiltersWrapper(types, false), "")) }
        (host.activity as MainActivity).showOverlay(sheet, true, true)
        host.act("wait")
        // The same filters again, the second one unchecked
        sheet.filtersAdapter.submitListWithCallback(types.map { type -> type.copy().also { it.isChecked = type === types[0] } })
        // Copies, not the same objects, so the adapter's diff must compare contents: the first
        // stays checked and the second is unchecked.
        host.act("wait")
        // rows() sorts by layout position, so the first row's mark must show and the second's must
        // be hidden.
        assertEquals(listOf(true, false), sheet.rows<DeliveryPickPointsFiltersAdapterDiff.ViewHolder>().map { it.binding.mark.isVisible })
    }

    @Test
    fun aSortSelectedInANewListShowsItsCheck() {
        val host = start()
        // Price starts selected and name does not; the new list below swaps them.
        val sorts = SortsPresenterV4Impl(listOf(SortV4("price", "По цене", true), SortV4("name", "По названию", false)))
        sorts.openSortsScreen(host.activity as MainActivity)
        host.act("wait")
        // The presenter's view is the sheet it opened.
        val sheet = sorts.view as Fragment
        (sheet.rows<SortsAdapterV4.ViewHolder>().first().bindingAdapter as SortsAdapterV4)
            .submitList(listOf(SortV4("price", "По цене", false), SortV4("name", "По названию", true)))
        // The adapter is reached through a shown row's bindingAdapter, and wait lets the new list
        // bind.
        host.act("wait")
        assertEquals(listOf(false, true), sheet.rows<SortsAdapterV4.ViewHolder>().map { it.binding.ivCheck.isVisible })
    }

    @Test
    fun aDocumentCountrySelectedInANewListShowsItsCheck() {
        val host = start()
        val presenter = DocumentPickPresenterImpl(DocumentPickMode.COUNTRY, false, null, "RU")
        val pick = DocumentPickFragment().also { it.setPresenter(presenter) }
        (host.activity as MainActivity).showFragment(pick, true, false)
        host.act("wait")
        // Russia, then Kazakhstan, with the check moved to Kazakhstan
        pick.pickAdapter.submitListWithCallback(presenter.initialList.map { it.copy(isSelected = !it.isSelected) })
        // Each row's selection is flipped in copies, so the check moves from the first of the two
        // rows to the second.
        host.act("wait")
        // The rows' bindings are ItemDocumentPickBinding, cast to read each check's visibility.
        assertEquals(listOf(false, true), pick.rows<BaseViewHolder<*>>().map { (it.binding as ItemDocumentPickBinding).ivPickCheck.isVisible })
    }

    @Test
    fun aDocumentCheckedInANewListShowsItsCheckedStatus() {
        val host = signedIn()
        val presenter = DocumentsListPresenterImpl()
        val documents = DocumentsListFragment().also { it.setPresenter(presenter) }
        (host.activity as MainActivity).showFragment(documents, true, false)
        host.act("wait")
        // The seed's passport, on check, now checked
        documents.documentsAdapter.submitListWithCallback(presenter.loadedItems.map { it.copy(checked = true) })
        // Every loaded document is copied as checked, and the single status row must then read
        // label_document_checked.
        host.act("wait")
        assertEquals(listOf(host.activity.getString(R.string.label_document_checked)), host.texts("tv_document_status"))
    }

    /** The shown rows of the screen's lists that are holders of type H, top first. */
    private inline fun <reified H : RecyclerView.ViewHolder> Fragment.rows(): List<H> = requireView().allViews.filterIsInstance<RecyclerView>()
        .flatMap { list -> list.children.map { list.getChildViewHolder(it) } }.filterIsInstance<H>().sortedBy { it.layoutPosition }.toList()
}
