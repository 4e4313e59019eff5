package com.zaldelin.jobs

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.addToCart
import com.alvatra.deleteCart
import com.alvatra.editCart
import com.alvatra.getCart
import com.alvatra.getOrder
import com.zaldelin.start.StartRunner
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode

/** The catalogue, the cart and orders. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShopJobsTest {
    private suspend fun product(code: String) = ApiBuilder.gateService.listProducts(productRequest(codes = listOf(code)), 0).products.single()

    @Test
    fun listsACategorysProductsThenFiltersAndPagesThem() = job {
        val service = ApiBuilder.gateService
        val request = productRequest(categories = listOf("face"))
        val all = service.listProducts(request, 0)
        assertEquals(6, all.total)
        assertTrue(service.listProductFilters(request).filters.any { it.code == "skin" })
        val gels = service.listProducts(request.copy(properties = listOf("form-gel")), 0)
        assertEquals(setOf("10002", "10003"), gels.products.map { it.code }.toSet())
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
        val cart = service.editCart(added.entries.single().pk, 3, true)
        assertEquals(3, cart.entries.single().quantity)
        assertEquals(3, DataStore.getLocalCart()?.totalUnitCount)
        assertTrue(service.applyPromocode("WELCOME10").success)
        assertEquals(0, BigDecimal("3213").compareTo(service.getCart(true).totalPrice!!.value))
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
        assertEquals(1, DataStore.getLocalCart()?.totalUnitCount)
        val unknown = service.applyPromocode("NOSUCHCODE")
        assertFalse(unknown.success)
        assertEquals("NOT_FOUND", unknown.errorCode)
        assertTrue("a quantity of 0 keeps the line", service.editCart(line.pk, 0, true).entries.isEmpty())
        assertEquals(0, DataStore.getLocalCart()?.totalUnitCount)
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
        val placed = service.approveOrder(split.options.first { it.selected }.splitType)
        assertTrue(placed.message, placed.success)
        val approval = service.getOrderApproveStatus(placed.trackId)
        assertEquals("SUCCESS", approval.status)
        val order = service.getOrder(approval.generalCode!!)
        assertEquals("10015", order.splits.single().entries.single().product.code)
        val listed = service.listOrders(0, 10, null, null, null, DataStore.getOrgUnit2())
        assertTrue(listed.results.any { it.generalCode == approval.generalCode })
        assertTrue(service.getCart(true).entries.isEmpty())
    }

    @Test
    fun anEmptyCartCannotBeOrdered() = job {
        signIn()
        val service = ApiBuilder.gateService
        service.deleteCart(true)
        val split = service.getSplit(null)
        assertFalse(split.success)
        assertTrue(split.codes.orEmpty().any { it.code == "ERROR_CART_EMPTY" })
        assertFalse(service.approveOrder("ONE").success)
    }
}
