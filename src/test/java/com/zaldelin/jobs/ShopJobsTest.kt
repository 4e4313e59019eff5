/*
 * Runs the shop's gate calls against the server and checks their results: catalogue listing,
 * filtering and search, cart edits and promotions, kits, favourites, pick-up points, and placing,
 * paying, editing, repeating and deleting orders. Each test body runs inside `job`, and the tests
 * that touch a cart or orders call `signIn` first. Cart tests call `deleteCart(true)` before
 * adding anything, so a test's counts and totals don't depend on what an earlier test left in the
 * cart. The two private helpers share one path: `product` looks a product up by its code, and
 * `order` feeds that product through add-to-cart and approval to return the order's general code.
 */
package com.zaldelin.jobs

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.addDeliveryPoint
import com.alvatra.addToCart
import com.alvatra.deleteCart
import com.alvatra.editCart
import com.alvatra.getCart
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.PointsByTownBody
import com.alvatra.models.contract.data.gate.PointsFilterBody
import com.alvatra.models.contract.data.gate.body.AddBatchBody
import com.alvatra.models.contract.data.gate.body.AddBatchBodyItem
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddPromoProductItem
import com.alvatra.models.contract.data.gate.body.ArtSearchBody
import com.alvatra.models.contract.data.gate.body.CreateKitBody
import com.alvatra.models.contract.data.gate.body.ProductKitParam
import com.zaldelin.start.StartRunner
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode

/** The catalogue, the cart and orders. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShopJobsTest {
    /**
     * `single()` throws when the listing for one code returns no product or several, so a
     * catalogue without exactly one match fails the test here and not at a later call.
     */
    private suspend fun product(code: String) = ApiBuilder.gateService.listProducts(productRequest(codes = listOf(code)), 0).products.single()

    /** Empties the cart, puts the product in it and orders it; returns the order's general code. */
    private suspend fun order(code: String): String {
        val service = ApiBuilder.gateService
        // Emptying the cart first means the order holds only the product named here.
        service.deleteCart(true)
        val product = product(code)
        service.addToCart(product, product.code, "BASIC", false, true)
        // `approveOrder` returns only a track id, and `getOrderApproval` resolves it to the order.
        // The `!!` fails the test with an exception when no general code comes back.
        return service.getOrderApproval(service.approveOrder("ONE").trackId).generalCode!!
    }

    @Test
    fun listsACategorysProductsThenFiltersAndPagesThem() = job {
        val service = ApiBuilder.gateService
        val request = productRequest(categories = listOf("face"))
        val all = service.listProducts(request, 0)
        // The total counts the whole category, not only the first page of results.
        assertEquals(6, all.total)
        assertTrue(service.listProductFilters(request).filters.any { it.code == "skin" })
        // Adding the property "form-gel" to the same request narrows the six products to two. The
        // codes are compared as sets, so the order of results does not matter.
        val gels = service.listProducts(request.copy(properties = listOf("form-gel")), 0)
        assertEquals(setOf("10002", "10003"), gels.products.map { it.code }.toSet())
        // The second argument is an item offset: the listing from offset 3 must equal the offset-0
        // listing without its first three products.
        assertEquals(all.products.drop(3).map { it.code }, service.listProducts(request, 3).products.map { it.code })
    }

    @Test
    fun addsToTheCartChangesTheQuantityAndAppliesAPromoCode() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val serum = product("10002")
        val added = service.addToCart(serum, serum.code, "BASIC", false, true)
        assertTrue(added.message, added.success)
        // Setting the quantity to 3 replaces the line's quantity rather than adding to it. The
        // next check shows that `editCart` also updates the cart kept in `DataStore`.
        val cart = service.editCart(added.entries.single().pk, 3, true)
        assertEquals(3, cart.entries.single().quantity)
        assertEquals(3, DataStore.getLocalCart()?.totalUnitCount)
        assertTrue(service.applyPromocode("WELCOME10").success)
        // `compareTo` is used because `BigDecimal.equals` also compares scale, so "3213" would not
        // equal "3213.00".
        assertEquals(0, BigDecimal("3213").compareTo(service.getCart(true).totalPrice!!.value))
    }

    @Test
    fun aCartUnderTheMinimumSumTellsWhatIsLeftToAdd() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val gel = product("10003")
        // `threshold` is the sum still missing to reach the cart minimum, as a formatted text with
        // its currency sign.
        assertEquals("10.00 ₽", service.addToCart(gel, gel.code, "BASIC", false, true).threshold)
    }

    @Test
    fun theCartRefusesWhatItCannotTake() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val cream = product("10001")
        val line = service.addToCart(cream, cream.code, "BASIC", false, true).entries.single()
        val soldOut = product("10005")
        val refused = service.addToCart(soldOut, soldOut.code, "BASIC", false, true)
        assertFalse("a sold-out product went in", refused.success)
        // The refused product leaves the local cart at the cream's single unit.
        assertEquals(1, DataStore.getLocalCart()?.totalUnitCount)
        val unknown = service.applyPromocode("NOSUCHCODE")
        assertFalse(unknown.success)
        assertEquals("NOT_FOUND", unknown.errorCode)
        // The message is shown only on failure. A quantity of 0 must remove the line, leaving the
        // cart with no entries and a unit count of 0.
        assertTrue("a quantity of 0 keeps the line", service.editCart(line.pk, 0, true).entries.isEmpty())
        assertEquals(0, DataStore.getLocalCart()?.totalUnitCount)
    }

    @Test
    fun choosesAGiftOfAPromotionThatTheCartReaches() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val serum = product("10002")
        val line = service.addToCart(serum, serum.code, "BASIC", false, true).entries.single()
        // The gift body pairs the local cart's id with promotion "501" and one unit of each code
        // from the list "G1". It is built anew on each call, so it always carries the current cart
        // id.
        suspend fun gifts(vararg codes: String) = AddPromoBody(DataStore.getLanguage().code, DataStore.getLocalCart()!!.id, "501",
            codes.map { AddPromoProductItem("G1", it, 1, null) })
        // With one serum the cart is below the promotion's sum, so the server refuses the gift.
        // Raising the quantity to 2 then reaches it.
        assertEquals("under the promotion's sum", false, service.addPromoProduct(gifts("10012"), DataStore.getBaseStore()).success)
        service.editCart(line.pk, 2, true)
        val promotion = service.getPromoDetails("501", DataStore.getLocalCart()!!.id, DataStore.getBaseStore(), "ARTICLE_ASC")
        // The promotion's main list must be "G1", the list code that `gifts` sends.
        assertEquals("G1", promotion.mainListCode)
        // Two gifts from one list are refused, while a single gift from the same list is accepted.
        assertEquals("one gift of the list at most", false, service.addPromoProduct(gifts("10012", "10013"), DataStore.getBaseStore()).success)
        assertEquals(true, service.addPromoProduct(gifts("10012"), DataStore.getBaseStore()).success)
        // The gift shows up as a cart line carrying the promotion's id.
        assertTrue(service.getCart(true).entries.any { it.promoId == "501" && it.product.code == "10012" })
    }

    @Test
    fun keepsTheCartAsAKitFindsItAndDeletesIt() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val serum = product("10002")
        service.addToCart(serum, serum.code, "BASIC", false, true)
        // As the cart screen makes a kit of its lines
        val lines = service.getCart(true).entries.map { ProductKitParam(it.product.code, it.quantity, it.product.art ?: "") }
        // The kit is created from the cart's lines. A product with no article is sent with an
        // empty article.
        val kit = service.createKit(DataStore.getBaseStore(), CreateKitBody("Утренний набор", lines))
        assertTrue(kit.message, kit.success)
        assertEquals(listOf("10002"), service.getKit(kit.id!!, 0, DataStore.getBaseStore()).products.map { it.product.code })
        // The lower-case fragment "утрен" must find the kit named "Утренний набор", so the search
        // matches part of the name regardless of case.
        assertEquals(listOf(kit.id), service.findConsultantKitByName("утрен", 0, DataStore.getBaseStore()).kits.map { it.id })
        assertTrue(service.deleteKit(kit.id!!).isSuccess())
        // An empty name lists all of the consultant's kits, so the count is 0 only if no other kit
        // was left behind.
        assertEquals(0, service.findConsultantKitByName("", 0, DataStore.getBaseStore()).kitsAmount)
        assertFalse("a kit with no lines", service.createKit(DataStore.getBaseStore(), CreateKitBody("Пустой", emptyList())).success)
    }

    @Test
    fun placesAnOrderAndListsIt() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val certificate = product("10015")
        service.addToCart(certificate, certificate.code, "BASIC", false, true)
        val split = service.getSplit(null)
        assertTrue(split.message, split.success)
        // The order is approved with the split type of the option that the server marks as
        // selected; `first` throws if no option is selected.
        val placed = service.approveOrder(split.options.first { it.selected }.splitType)
        assertTrue(placed.message, placed.success)
        // The approval is looked up by the track id that `approveOrder` returned.
        val approval = service.getOrderApproveStatus(placed.trackId)
        assertEquals("SUCCESS", approval.status)
        val order = service.getOrder(approval.generalCode!!)
        assertEquals("10015", order.splits.single().entries.single().product.code)
        val listed = service.listOrders(0, 10, null, null, null, DataStore.getOrgUnitOrEmpty())
        assertTrue(listed.results.any { it.generalCode == approval.generalCode })
        // Placing the order empties the cart.
        assertTrue(service.getCart(true).entries.isEmpty())
    }

    @Test
    fun anEmptyCartCannotBeOrdered() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val split = service.getSplit(null)
        assertFalse(split.success)
        // `codes` may be null, and `orEmpty` turns a null into an empty list, so that case fails
        // the `any` check instead of throwing.
        assertTrue(split.codes.orEmpty().any { it.code == "ERROR_CART_EMPTY" })
        assertFalse(service.approveOrder("ONE").success)
    }

    @Test
    fun addsAFavouriteListsItAndRemovesIt() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.addProductToFavorites("10004")
        assertTrue(service.getFavoritesCodes(DataStore.getBaseStore()).data.any { it.code == "10004" })
        // The list must be exactly this one product, so any favourite left over from before would
        // fail the check.
        assertEquals(listOf("10004"), service.listFavorites(productRequest(), 0).products.map { it.code })
        service.deleteProductFromFavorites("10004")
        assertTrue(service.listFavorites(productRequest(), 0).products.isEmpty())
    }

    @Test
    fun showsAProductWithItsReviewsAndWhatGoesWithIt() = job {
        val details = ApiBuilder.gateService.getProductDetails("10001", DataStore.getOrgUnitOrEmpty(), DataStore.getBaseStore(),
            DataStore.isNextPriceMode(), DataStore.getPriceGroup(), DataStore.getCatalogVipFilter())
        assertEquals("Крем для лица дневной", details.product?.name)
        // `commentsTotal` may exceed the number of comments returned, since the list need not hold
        // every comment.
        assertTrue(details.comments.isNotEmpty() && details.commentsTotal >= details.comments.size)
        assertTrue(details.similar.any { it.code == "10002" })
        assertTrue(details.combined.any { it.code == "10003" })
        assertEquals(1, details.catalogs.single().pageNumber)
    }

    @Test
    fun searchFindsProductsByName() = job {
        val found = ApiBuilder.gateService.listProducts(productRequest().copy(text = "для тела"), 0)
        assertEquals(setOf("10006", "10007"), found.products.map { it.code }.toSet())
    }

    @Test
    fun findsProductsByArticle() = job {
        val result = ApiBuilder.gateService.findByArticles(ArtSearchBody(listOf("10008", "99999"), DataStore.getBaseStore(),
            DataStore.getLanguage().code, DataStore.getUser()?.priceGroup ?: "ZERO", DataStore.isNextPriceMode())).data
        assertEquals("10008", result.orderEntries.single().product.code)
        // An article the server doesn't know is reported back in `articlesNotFound` rather than
        // failing the whole search.
        assertEquals(listOf("99999"), result.articlesNotFound)
    }

    @Test
    fun opensACategoryAndItsSubcategories() = job {
        val service = ApiBuilder.gateService
        val face = service.getMainCategories(DataStore.getBaseStore(), DataStore.isNextPriceMode()).data.first { it.name == "Лицо" }
        val tree = service.getCategoriesTree(DataStore.getBaseStore(), face.id, DataStore.isNextPriceMode())
        // The subcategories are compared as a list, so their order counts.
        assertEquals(listOf("Уход за лицом", "Макияж"), tree.values.map { it.name })
        assertEquals(6, tree.count)
    }

    @Test
    fun listsASeriesProducts() = job {
        val service = ApiBuilder.gateService
        val aqua = service.listSeries(DataStore.getOrgUnitOrEmpty(), DataStore.getStoreId()).series.first { it.name == "Aqua Balance" }
        // `listSeries` takes the store id as it is, while this call takes it with null turned into
        // an empty string.
        val inSeries = service.getProductsBySeries(DataStore.getOrgUnitOrEmpty(), DataStore.getStoreId().orEmpty(), aqua.id, 0, null, false)
        assertEquals(setOf("10001", "10002", "10003"), inSeries.products.map { it.code }.toSet())
        assertEquals(listOf("face-care"), inSeries.subCategories.map { it.id })
    }

    @Test
    fun choosesAPickUpPointForTheCart() = job {
        signIn()
        val service = ApiBuilder.gateService
        // The request asks for the pick-up points of town 1001, and the test uses the first one
        // returned.
        val point = service.getPointsByTown(PointsByTownBody(1001, PointsFilterBody(emptyList(), true), "", "", 0)).items.first()
        assertTrue(service.addDeliveryPoint(point.id, true, true).isSuccess)
        val saved = service.loadDeliveryPoints().currentDeliveryPoint!!
        assertEquals(point.id, saved.pointOfService?.id)
        assertEquals(point.id, service.getCart(true).pointOfService?.id)
        // Removal takes the id of the saved delivery record, not the id of the point itself.
        assertTrue(service.removeDeliveryPoint(saved.id).isSuccess())
        assertNull(service.loadDeliveryPoints().currentDeliveryPoint)
    }

    @Test
    fun aMixedCartIsSplitIntoDigitalGoodsAndTheRest() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        // One physical product and one digital product go into the cart. The pick-up point is set
        // next, before the split is requested.
        listOf("10010", "10015").forEach { val product = product(it); service.addToCart(product, product.code, "BASIC", false, true) }
        val point = service.getPointsByTown(PointsByTownBody(1001, PointsFilterBody(emptyList(), true), "", "", 0)).items.first()
        service.addDeliveryPoint(point.id, true, true)
        // The split type "BY_TYPE" must yield two parts.
        assertEquals(2, service.getSplit("BY_TYPE").items.size)
        val code = service.getOrderApproval(service.approveOrder("BY_TYPE").trackId).generalCode!!
        // The order's splits come back with the physical part first and the virtual part second.
        assertEquals(listOf(false, true), service.getOrder(code).splits.map { it.isVirtual })
    }

    @Test
    fun anOrderGoesToTheRecipientSetAtCheckout() = job {
        signIn()
        val service = ApiBuilder.gateService
        // The recipient must be set before the order is placed, so that the order carries the
        // recipient's name and phone.
        assertTrue(service.setRecipient(OrderRecipient("Ольга", "Ким", "+79990000555")).isSuccess())
        val code = order("10015")
        assertEquals("Ольга", service.getOrder(code).order.receiverFirstName)
        assertEquals("+79990000555", service.getOrder(code).order.phone)
        service.deleteRecipient()
        // After the recipient is deleted, the split for the next checkout no longer has a
        // recipient enabled.
        assertFalse(service.getSplit(null).recipientEnabled)
    }

    @Test
    fun paysAnOrderFromTheAccount() = job {
        signIn()
        val service = ApiBuilder.gateService
        val code = order("10015")
        // `balance` reads the account's only money entry each time it is called, so it can be read
        // before and after payment.
        val balance = suspend { service.getBalance(DataStore.getOrgUnitOrEmpty()).money.single().sum.toBigDecimal() }
        val before = balance()
        val info = service.getOrderPaymentInfo(DataStore.getOrgUnitOrEmpty(), code, false)
        // The amount to pay by card is 1020, while the account payment below lowers the balance by
        // 1000. The test checks both figures as given.
        assertEquals(0, BigDecimal("1020").compareTo(info.paymentSystems.first { it.code == "card" }.totalToPay!!.value))
        assertTrue(service.payOrder(code).isSuccess())
        assertEquals("PAID", service.getOrder(code).splits.single().paymentStatus)
        assertEquals(0, (before - BigDecimal(1000)).compareTo(balance()))
        // The newest account history entry must be this order's payment.
        assertEquals(code, service.getAccountHistory(null, null).data!!.first().orderNumber)
    }

    @Test
    fun editsAnOrderBackIntoTheCart() = job {
        signIn()
        val service = ApiBuilder.gateService
        val code = order("10015")
        // Editing the order puts its lines back into the cart. It also takes the order off the
        // order list.
        assertTrue(service.editOrder(code).isSuccess())
        assertEquals(listOf("10015"), service.getCart(true).entries.map { it.product.code })
        assertTrue(service.listOrders(0, 10, null, null, null, DataStore.getOrgUnitOrEmpty()).results.none { it.generalCode == code })
    }

    @Test
    fun repeatsAnOrderIntoTheCart() = job {
        signIn()
        val service = ApiBuilder.gateService
        val entries = service.getOrder(order("10015")).splits.flatMap { it.entries }
        // Each line's article is required (`!!`), because articles are the key for the lookup. The
        // search uses the same store, language, price group and price mode as a catalogue search.
        val found = service.findByArticles(ArtSearchBody(entries.map { it.product.art!! }, DataStore.getBaseStore(),
            DataStore.getLanguage().code, DataStore.getUser()?.priceGroup ?: "ZERO", DataStore.isNextPriceMode())).data
        // The found entries go into the current cart in one batch, keeping their quantities.
        val added = service.addBatchToCart(service.getCart(true).id, DataStore.getBaseStore(),
            AddBatchBody(found.orderEntries.map { AddBatchBodyItem(it.product.code, it.quantity) }))
        assertEquals(listOf("10015"), added.cartWsDTO.entries.map { it.product.code })
    }

    @Test
    fun deletesANewOrder() = job {
        signIn()
        val service = ApiBuilder.gateService
        val code = order("10015")
        assertTrue(service.deleteOrder(code).isSuccess())
        assertTrue(service.listOrders(0, 10, null, null, null, DataStore.getOrgUnitOrEmpty()).results.none { it.generalCode == code })
    }

    @Test
    fun leafsThroughADigitalCatalog() = job {
        val service = ApiBuilder.gateService
        val store = DataStore.getBaseStore()
        val catalog = service.listCatalogs(store).catalogs.single()
        // `getCatalogPages` returns a nullable result, and the `!!` fails the test if there is
        // none.
        val pages = service.getCatalogPages(store, catalog.id)!!
        assertEquals(4, pages.pageCount)
        // The page number in this call starts at 1, so page 2 matches `pages[1]` in the zero-based
        // page list.
        val second = service.getCatalogProducts(store, catalog.id, 2, false, DataStore.getPriceGroup())!!
        // The products on a page come back in the same order as that page's pins.
        assertEquals(pages.pages[1].pins.map { it.ref }, second.products.map { it.axaptaCode })
        assertEquals("10004", service.getPinDetails(store, "10004", false, DataStore.getPriceGroup()).product?.code)
    }
}
