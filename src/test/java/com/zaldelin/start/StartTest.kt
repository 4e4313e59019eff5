package com.zaldelin.start

import android.widget.ImageView
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.addDeliveryPoint
import com.alvatra.addToCart
import com.alvatra.deleteCart
import com.alvatra.models.contract.data.gate.PointsByTownBody
import com.alvatra.models.contract.data.gate.PointsFilterBody
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelin.R
import com.zaldelin.jobs.job
import com.zaldelin.jobs.productRequest
import com.zaldelin.jobs.signIn
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartTest {
    /** The names, titles and home page block labels that the stand-in serves, less the program's own defaults. */
    private fun served(element: JsonElement): List<String> = when (element) {
        is JsonObject -> element.flatMap { (key, value) ->
            if (key in setOf("name", "title", "blockLabel") && value is JsonPrimitive && value.isString) listOf(value.content) else served(value)
        }
        is JsonArray -> element.flatMap { served(it) }
        else -> emptyList()
    }

    @Test
    fun startsFromTheLauncherIntentWithTheStandInsData() {
        val host = Host()
        host.launch()
        // A first run opens the region and language choice; its start button goes on to the home page.
        host.act("tap #start_app")
        val seed = Json.parseToJsonElement(File("stubs/gate-seed.json").readText())
        val names = served(seed) - setOf(DataStore.country.name, DataStore.language.name, "")
        val shown = host.items().map { it.text }
        assertTrue("The first screen shows no data of the stand-in: $shown", shown.any { text -> names.any { it in text } })
        // Past the rate dialog that a first run opens, the home page's product blocks show the stand-in's
        // products further down, and the footer its tabs.
        host.act("back")
        host.act("scroll down")
        val products = served((seed as JsonObject).getValue("products"))
        val home = host.items()
        assertTrue("The home page shows no product: ${home.map { it.text }}", home.any { item -> products.any { it in item.text } })
        assertTrue("The footer is not shown", home.any { it.id == "menu_home" })
    }

    /** Starts the program and signs the seeded user in through the login screen. */
    private fun signedIn() = Host().apply {
        launch()
        act("tap #start_app")
        // The rate dialog, which a first run opens; back on the home page would open it
        if (items().any { it.id == "rate_app" }) act("back")
        act("tap #menu_profile")
        act("tap #v_log_in")
        act("type #input_username 1000001")
        act("type #input_password demo123")
        act("tap #btn_login")
    }

    /** Signed in with the cart empty: the stand-in keeps the user's cart across tests. */
    private fun signedInWithAnEmptyCart(): Host {
        job {
            signIn()
            ApiBuilder.gateService.deleteCart(true)
            DataStore.clearUserData()
        }
        return signedIn()
    }

    @Test
    fun aSignedInUserAddsAProductToTheCartFromItsDetails() {
        val host = signedInWithAnEmptyCart()
        host.act("tap #menu_products")
        host.act("tap Здоровье")
        host.act("tap Витамины")
        host.act("tap Витамины для кожи и волос")
        // A first visit shows a hint over the details.
        host.act("tap #b_continue_showcase")
        host.act("tap #v_add_to_cart")
        host.act("tap #menu_cart")
        val cart = host.items().filter { it.id == "tv_title_product_cart" }.map { it.text }
        assertTrue("The cart does not hold the product: $cart", cart.any { "Витамины для кожи и волос" in it })
        // The totals in the list show each figure beside its title: the points beside Points, the weight beside Weight
        val totals = host.items().associate { it.id to it.text }
        assertEquals(totals["tv_points_footer_cart"], totals["tv_points_total"])
        assertTrue("The weight is not beside its title: $totals", totals["tv_weight"].orEmpty().endsWith(" kg"))
    }

    @Test
    fun aSignedInUserAsksToBeToldWhenASoldOutProductIsBack() {
        job {
            signIn()
            ApiBuilder.gateService.deleteProductNotification("10005", DataStore.getBaseStore())
            DataStore.clearUserData()
        }
        val host = signedIn()
        host.act("tap #menu_products")
        host.act("tap Лицо")
        host.act("tap Макияж")
        host.act("tap Помада матовая")
        host.act("tap #b_continue_showcase")
        host.act("tap #v_subscribe")
        val mark = host.activity.findViewById<ImageView>(R.id.iv_check)?.drawable
        assertEquals("The notify-me button does not show the subscription", R.drawable.ic_check_red_square, mark?.let { shadowOf(it).createdFromResId })
        var subscribed = emptyList<String>()
        job {
            signIn()
            subscribed = ApiBuilder.gateService.listProductNotifications(DataStore.getBaseStore()).data.map { it.code }
        }
        assertTrue("No arrival notice for the sold-out product: $subscribed", "10005" in subscribed)
    }

    /** Signs in with a product and a pick-up point in the cart, and opens the cart. */
    private fun cartWithAPoint(): Host {
        job {
            signIn()
            val service = ApiBuilder.gateService
            service.deleteCart(true)
            val product = service.listProducts(productRequest(codes = listOf("10010")), 0).products.single()
            service.addToCart(product, product.code, "BASIC", false, true)
            val point = service.getPointsByTown(PointsByTownBody(1001, PointsFilterBody(emptyList(), true), "", "", 0)).items.first()
            service.addDeliveryPoint(point.id, true, true)
            DataStore.clearUserData()
        }
        return signedIn().apply {
            act("tap #menu_cart")
            // A first visit shows a hint over the cart.
            act("tap #b_continue_showcase")
        }
    }

    @Test
    fun theCartsContinueGoesOnToThePromotionsOfTheCheckout() {
        val host = cartWithAPoint()
        host.act("tap #b_continue_cart")
        assertTrue("Continue does not open the promotions", host.items().any { it.id == "b_continue_promo" })
    }

    @Test
    fun homeOnThePlacedOrderShowsTheHomePageUnderItsTab() {
        val host = cartWithAPoint()
        host.act("tap #b_continue_cart")
        host.act("tap #b_continue_promo")
        host.act("tap #b_checkout")
        host.act("tap #b_home")
        val tabs = host.activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        assertTrue("The footer does not mark Home", tabs.findItem(R.id.menu_home).isChecked)
    }

    @Test
    fun theDetailsHintOnAddingMoreIsNotShownAgainOnceClosed() {
        val host = signedIn()
        host.act("tap #menu_products")
        host.act("tap Здоровье")
        host.act("tap Витамины")
        host.act("tap Витамины для кожи и волос")
        host.act("tap #b_continue_showcase")
        host.act("back")
        host.act("tap Витамины для кожи и волос")
        assertTrue("The closed hint is shown again", host.items().none { it.id == "b_continue_showcase" })
    }

    @Test
    fun aSignedInUserAddsAStorysProductToTheCart() {
        val host = signedInWithAnEmptyCart()
        // The home page's story opens the video stories, with a hint first; the story's products lie under its video.
        host.act("tap #menu_home")
        host.act("tap #b_preview")
        host.act("tap #b_continue_showcase")
        host.act("scroll down #pv_main")
        host.act("scroll down #product_name")
        val product = host.items().last { it.id == "product_name" }.text
        host.act("tap #b_add_to_cart")
        // The stories take the whole screen, with no bottom bar: back leads to the home page's
        host.act("back")
        host.act("tap #menu_cart")
        val cart = host.items().filter { it.id == "tv_title_product_cart" }.map { it.text }
        assertTrue("The cart does not hold $product: $cart", cart.any { product in it })
    }
}
