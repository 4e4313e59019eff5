package com.zaldelin.jobs

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.encryption.EncryptionServices
import com.alvatra.login
import com.alvatra.models.contract.data.gate.body.DocumentModelBody
import com.alvatra.models.contract.data.gate.body.UpdateMessageBody
import com.alvatra.models.contract.data.gate.body.UpdateMessageStatus
import com.alvatra.models.contract.data.gate.body.UserFeedbackBody
import com.alvatra.toJsonRequestBody
import com.alvatra.utils.DocumentFileUtils
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl.StatusType
import com.alvatra.models.contract.data.exceptoin.oauth.LoginFailedException
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.registerSelf
import com.alvatra.selectLanguage
import com.alvatra.updateCountry
import com.zaldelin.start.StartRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode

/** Signing in, registering, the profile, the stored settings and the stored password. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountJobsTest {
    @Test
    fun signsInWithTheSeededUserAndReadsTheProfile() = job {
        val response = signIn()
        assertTrue(response.success)
        assertTrue(DataStore.isAuthorized())
        assertEquals("1000001", DataStore.getUser()?.number)
        assertNotNull("the login cart is kept", DataStore.getLocalCart())
        val profile = ApiBuilder.gateService.getProfile()
        assertEquals("Петрова Анна Игоревна", profile.fullName)
        assertEquals("anna@example.com", profile.email)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() = job {
        try {
            ApiBuilder.gateService.login("1000001", "wrong", true, false)
            fail("a wrong password signed in")
        } catch (expected: LoginFailedException) {
        }
        assertFalse(DataStore.isAuthorized())
        assertEquals("NONE", DataStore.getAuthToken()?.accessToken)
    }

    @Test
    fun aRejectedTokenIsRenewedWithTheStoredCredentials() = job {
        signIn()
        DataStore.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, AuthToken("stale", "Bearer"))
        assertEquals("1000001", ApiBuilder.gateService.getProfile().number)
        assertNotEquals("stale", DataStore.getAuthToken()?.accessToken)
    }

    @Test
    fun registersANewConsultantButNotWithATakenPhone() = job {
        fun form(phone: String) = RegistrationRequestV4("Ирина", "Соколова", "", "20.05.1995", "", "FEMALE", "1000001", phone,
            true, true, true, false, false, "1001", "RU", "ru", emptyList())
        val service = ApiBuilder.gateService
        assertFalse("a taken phone registered", service.registerSelf(form("+79990000001"), false).success)
        assertFalse(DataStore.isAuthorized())
        val response = service.registerSelf(form("+79990000123"), false)
        assertTrue(response.message, response.success)
        assertTrue(DataStore.isAuthorized())
        assertEquals(response.username, service.getProfile().number)
    }

    @Test
    fun confirmsANewPhoneWithTheCodeOfItsSms() = job {
        val service = ApiBuilder.gateService
        service.registerSelf(RegistrationRequestV4("Олег", "Лебедев", "", "02.03.1990", "", "MALE", "1000001", "+79990000321",
            true, true, true, false, false, "1001", "RU", "ru", emptyList()), false)
        val sms = smsDuring { assertTrue(service.changePhone("+79990000322", "sms").success) }
        assertFalse("a wrong code confirmed the phone", service.confirmPhone("0000").success)
        assertTrue(service.confirmPhone(Regex("code (\\d+)").find(sms)!!.groupValues[1]).success)
        val profile = service.getProfile()
        assertEquals("+79990000322", profile.phoneCell)
        assertTrue(profile.isPhoneVerified)
    }

    /** The stand-in prints the SMS that it sends, as a phone would show them: what it printed while [block] ran. */
    private suspend fun smsDuring(block: suspend () -> Unit): String {
        val out = System.out
        val seen = ByteArrayOutputStream()
        System.setOut(PrintStream(seen, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return seen.toString().also { print(it) }
    }

    @Test
    fun chosenCountryAndLanguageSurviveARestart() = job {
        DataStore.initStore()
        val kazakhstan = ApiBuilder.gateService.getCountries().data.first { it.isocode == "KZ" }
        updateCountry(kazakhstan)
        assertEquals("the language is kept where the country has it", "ru", DataStore.getLanguage().code)
        selectLanguage(ApiBuilder.gateService.getLanguagesByCountry("KZ").data.first { it.code == "kk" }, true)
        DataStore.initStore()
        assertEquals("KZ", DataStore.getCountry().isocode)
        assertEquals("kz", DataStore.getBaseStore())
        assertEquals("kk", DataStore.getLanguage().code)
        assertEquals("KZ", DataStore.getLanguage().countryIso)
    }

    @Test
    fun theUserPasswordIsStoredEncryptedAndReadBack() = job {
        EncryptionServices.init()
        DataStore.setUserPassword("demo123")
        val stored = DataStore.getStringFlow(DataStore.PreferencesKeys.USER_PASSWORD, null).first()!!
        assertFalse(stored.contains("demo123"))
        assertEquals("demo123", EncryptionServices.decrypt(stored))
    }

    @Test
    fun addsADocumentButNotAPassportWithoutItsScan() = job {
        signIn()
        val service = ApiBuilder.gateService
        val noScans = DocumentFileUtils.toMultipartParts(null)
        assertFalse(service.createDocument(DocumentModelBody("1", "123456", true).toJsonRequestBody(), noScans).isSuccess())
        assertTrue(service.createDocument(DocumentModelBody("2", "770123456789", true).toJsonRequestBody(), noScans).isSuccess())
        val listed = service.listDocuments(0).content.single { it.number == "770123456789" }
        val details = service.getDocumentDetails(listed.id)
        assertEquals("ИНН", details.type?.name)
        assertTrue(details.checked)
    }

    @Test
    fun marksNotificationsRead() = job {
        signIn()
        val service = ApiBuilder.gateService
        val user = DataStore.getUser()!!
        service.markMessageRead("m2")
        assertEquals(listOf("m1"), service.getMessages(user.number, 0).data.filter { it.status == "NEW" }.map { it.messageId })
        service.updateMessageStatuses(UpdateMessageBody(user.id, listOf(UpdateMessageStatus("m1", StatusType.READED.toString()))))
        assertEquals(0, service.getUnreadMessagesCount(user.number).count)
    }

    @Test
    fun sendsFeedbackAndOpensTheHelpDesk() = job {
        signIn()
        val service = ApiBuilder.gateService
        val user = DataStore.getUser()
        assertTrue(service.sendFeedback(UserFeedbackBody(5, "Всё удобно", null, null, user?.userName, user?.email, user?.number)).isSuccess())
        assertTrue(service.getHelpdeskUrl(DataStore.getCountry().id).url.startsWith("https://"))
    }
}
