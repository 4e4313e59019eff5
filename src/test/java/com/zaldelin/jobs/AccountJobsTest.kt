/*
 * Checks signing in, registration, profile screens, stored country and language, system settings
 * and the encrypted password. It does this either by calling ApiBuilder.gateService and DataStore
 * inside job blocks, or by driving a Host with text commands such as tap, type, scroll down, back
 * and wait, then reading view texts by id. DataStore state outlives each step, so most screen
 * tests end by clearing the user data. profileScreen sets the first-run flag before launch, so
 * screen tests built on it start from the start page. Codes and passwords sent by SMS are read
 * from whatever is printed to standard output while one step runs.
 */
package com.zaldelin.jobs

import com.alvatra.ApiBuilder
import com.alvatra.arch.views.impl.adapters.SeparatedAdapter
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
import com.alvatra.models.contract.data.gate.User
import com.alvatra.presenters.impl.RegisterToPresenterImpl
import com.alvatra.presenters.impl.UserLoginPresenterImpl
import com.alvatra.registerSelf
import com.alvatra.selectLanguage
import com.alvatra.updateCountry
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.alvatra.views.impl.fragments.UserProfileFragment
import com.zaldelin.R
import com.zaldelin.start.Host
import com.zaldelin.start.StartRunner
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Properties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Signing in, registering, the profile, the stored settings, the system settings and the stored password. */
@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountJobsTest {
    @Test
    fun signsInWithTheSeededUserAndReadsTheProfile() = job {
        // The rest of the test reads what this sign-in left in DataStore.
        val response = signIn()
        assertTrue(response.success)
        assertTrue(DataStore.isAuthorized())
        assertEquals("1000001", DataStore.getUser()?.number)
        assertNotNull("the login cart is kept", DataStore.getLocalCart())
        // The profile comes from the gate service, not from DataStore, so this checks the server's
        // data for the seeded number.
        val profile = ApiBuilder.gateService.getProfile()
        assertEquals("Петрова Анна Игоревна", profile.fullName)
        assertEquals("anna@example.com", profile.email)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() = job {
        // login must throw LoginFailedException; reaching fail means it returned instead. The
        // empty catch lets the test go on to check that nothing was stored.
        try {
            ApiBuilder.gateService.login("1000001", "wrong", true, false)
            fail("a wrong password signed in")
        } catch (expected: LoginFailedException) {
        }
        assertFalse(DataStore.isAuthorized())
        // After the refused login, the stored token is expected to hold "NONE" as its access token
        // rather than being missing.
        assertEquals("NONE", DataStore.getAuthToken()?.accessToken)
    }

    @Test
    fun aRejectedTokenIsRenewedWithTheStoredCredentials() = job {
        signIn()
        // The saved token is replaced with one the gate will not accept. The profile must still
        // load for 1000001, and the stored access token must differ from "stale", which shows that
        // a new token was written.
        DataStore.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, AuthToken("stale", "Bearer"))
        assertEquals("1000001", ApiBuilder.gateService.getProfile().number)
        assertNotEquals("stale", DataStore.getAuthToken()?.accessToken)
    }

    @Test
    fun registersANewConsultantButNotWithATakenPhone() = job {
        // Every field except the phone is fixed, so the two calls below differ only in whether the
        // phone already belongs to someone.
        fun form(phone: String) = RegistrationRequestV4("Ирина", "Соколова", "", "1995-05-20", "", "FEMALE", "1000001", phone,
            true, true, true, false, false, "1001", "RU", "ru", emptyList())
        val service = ApiBuilder.gateService
        // This phone is expected to belong to an existing user, so registration fails and nobody
        // is signed in.
        assertFalse("a taken phone registered", service.registerSelf(form("+79990000001"), false).success)
        assertFalse(DataStore.isAuthorized())
        val response = service.registerSelf(form("+79990000123"), false)
        assertTrue(response.message, response.success)
        assertTrue(DataStore.isAuthorized())
        // The username returned by registration must be the number that the new profile reports.
        assertEquals(response.username, service.getProfile().number)
    }

    @Test
    fun theConsultantRegistrationFormTakesThePhoneCodeOfTheCountry() {
        // lateinit because the user is only assigned inside the job block, which runs before the
        // screen is opened.
        lateinit var user: User
        job { signIn(); user = DataStore.getUser()!! }
        val host = profileScreen()
        (host.activity as MainActivity).showScreenUserInfo(user)
        host.act("wait")
        // The cast to the registration presenter fails if the activity shows any other screen.
        val form = (host.activity as MainActivity).contentFragment?.presenter as RegisterToPresenterImpl
        assertNotNull("no phone code for ${form.country?.isocode}", form.countryPhone)
        // The phone code must belong to the form's own country, compared by ISO code.
        assertEquals(form.country?.isocode, form.countryPhone?.country)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aNewConsultantsNewbieCardOpensThePageForNewbies() {
        // This birth date uses the dd.MM.yyyy form, while the API test above sends yyyy-MM-dd.
        val host = newConsultantsProfile(RegistrationRequestV4("Вера", "Новикова", "", "11.04.1994", "", "FEMALE",
            "1000001", "+79990000432", true, true, true, false, false, "1001", "RU", "ru", emptyList()))
        val profile = (host.activity as MainActivity).contentFragment as UserProfileFragment
        // The newbie view inside the current user panel is clicked directly. The title must then
        // be the newbie label alone.
        profile.binding.currentUserPanel.findViewById<View>(R.id.v_newbie)!!.performClick()
        host.act("wait")
        assertEquals(listOf(host.activity.getString(R.string.label_for_newbies)), host.texts("header_title"))
        // Clears the signed-in user so the tests that follow start signed out.
        job { DataStore.clearUserData() }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun changesThePhoneFromTheUserDataWithTheCodeOfItsSms() {
        // The trailing strings are host actions that run after the profile opens and lead to the
        // phone card of the user data screen.
        val host = newConsultantsProfile(RegistrationRequestV4("Олег", "Лебедев", "", "02.03.1990", "", "MALE",
            "1000001", "+79990000321", true, true, true, false, false, "1001", "RU", "ru", emptyList()),
            "tap #tv_full_name", "tap #b_continue_showcase", "scroll down", "tap #cv_phone_user")
        // The field is emptied first so the typed digits replace its number instead of being
        // appended to it.
        host.activity.findViewById<EditText>(R.id.te_phone)!!.setText("")
        // Another user's phone (the seed's 1000101 has it) is refused, and the form goes on with another number
        for (action in listOf("type #te_phone 9990000101", "tap #b_confirm_phone", "tap #b_first_type")) host.act(action)
        assertTrue("another user's phone is taken", "Номер уже используется" in host.items().map { it.text })
        // Goes back to the phone field to enter a second number, one that is free.
        host.act("tap #b_edit_phone_confirm")
        host.activity.findViewById<EditText>(R.id.te_phone)!!.setText("")
        for (action in listOf("type #te_phone 9990000322", "tap #b_confirm_phone")) host.act(action)
        // Only the SMS printed during this tap is captured, so the regex below finds this send's
        // code.
        val sms = runBlocking { smsDuring { host.act("tap #b_first_type") } }
        for (action in listOf("type #et_code 0000", "tap #b_send_code")) host.act(action)
        // 0000 is expected to be wrong. The send button still showing once means the code screen
        // stayed open.
        assertEquals("a wrong code confirmed the phone", 1, host.texts("b_send_code").size)
        // The regex takes the digits after "code " in the captured SMS; !! fails the test if no
        // code was printed.
        for (action in listOf("type #et_code ${Regex("code (\\d+)").find(sms)!!.groupValues[1]}", "tap #b_send_code")) host.act(action)
        // The phone is shown as 7 followed by the ten typed digits, with no plus sign: 9990000322
        // becomes 79990000322.
        assertEquals(listOf("79990000322"), host.texts("tv_phone_user"))
        job { DataStore.clearUserData() }
    }

    @Test
    fun switchesToTheUsersSecondAccountFromTheProfile() {
        val host = loginScreen()
        // Signs in as 1000101, opens the account chooser by its title text and taps the account
        // entry.
        for (action in listOf("type #input_username 1000101", "type #input_password olga101", "tap #btn_login", "tap #menu_profile",
            "tap ${host.activity.getString(R.string.title_selecting_account)}", "tap #b_account")) host.act(action)
        assertEquals("1000102", runBlocking { DataStore.getUser()?.number })
        job { DataStore.clearUserData() }
    }

    @Test
    fun aRefusedSignInToTheOtherAccountLeavesTheLoginFormShown() {
        val host = profileScreen()
        // As the account switch opens it, with a password that the gate no longer takes
        val login = UserLoginPresenterImpl(null, false, false).apply { autoLogin = true; loginName = "1000102"; loginPassword = "wrong" }
        (host.activity as MainActivity).showFragment(UserLoginFragment().also { it.setPresenter(login) }, true, false)
        // Lets the automatic sign-in with the wrong password finish.
        host.act("wait")
        // Exactly one login button must be on screen after the refusal.
        assertEquals("the login form stays hidden behind the progress", 1, host.texts("btn_login").size)
    }

    @Test
    fun signsOutFromTheProfileThenInAsAnotherUser() {
        val host = loginScreen()
        // Two scrolls bring the logout entry into view before it is tapped.
        for (action in listOf("type #input_username 1000001", "type #input_password demo123", "tap #btn_login", "tap #menu_profile",
            "scroll down", "scroll down", "tap #v_logout")) host.act(action)
        assertFalse(runBlocking { DataStore.isAuthorized() })
        // Once the user is signed out, the profile's login entry shows the login title.
        assertEquals(listOf(host.activity.getString(R.string.title_login)), host.texts("v_log_in"))
        for (action in listOf("tap #v_log_in", "type #input_username 1000101", "type #input_password olga101", "tap #btn_login",
            "tap #menu_profile")) host.act(action)
        // The second user's full name shows that the profile reloaded for the new account.
        assertEquals(listOf("Кузнецова Ольга Сергеевна"), host.texts("tv_full_name"))
        job { DataStore.clearUserData() }
    }

    @Test
    fun opensTheUsersTicketFromTheProfile() {
        val host = loginScreen()
        for (action in listOf("type #input_username 1000102", "type #input_password olga102", "tap #btn_login", "tap #menu_profile")) host.act(action)
        // The card opens the ticket's page at once (the host's print would take the intent, so the test clicks the card itself)
        (host.activity.findViewById<View>(R.id.container_ticket)!!.parent as View).performClick()
        // Robolectric records the ticket page as the application's next started activity, and the
        // test checks that activity's data string.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://brand.example/ticket", opened?.dataString)
        job { DataStore.clearUserData() }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun registersANewConsultantWithAMentorAndATownFromTheProfile() {
        val host = profileScreen()
        // Tapping add with the form empty must put the required-fields error under the name field.
        for (action in listOf("tap #v_register", "tap #add_btn")) host.act(action)
        assertEquals(listOf(host.activity.getString(R.string.toast_register_required_fields)), host.texts("tv_error_name"))
        // The town is picked by typing a prefix into the search and tapping the full name. button1
        // is the date dialog's positive button.
        for (action in listOf("type #te_name Ирина", "type #te_surname Смирнова", "tap #v_city_register", "type #search_widget_query Екат",
            "tap Екатеринбург", "type #te_phone 9990000777", "tap #v_birth_date", "tap #button1", "scroll down", "tap #v_female",
            "type #te_consultant_number 1000001", "tap #sc_data_agreement")) host.act(action)
        // The SMS printed while add is tapped carries the new login and password.
        val sms = runBlocking { smsDuring { host.act("tap #add_btn") } }
        // destructured yields the two captured digit groups in order: login, then password.
        val (number, password) = Regex("login (\\d+), password (\\d+)").find(sms)!!.destructured
        // The stored user must have 1000001 as parent number and the chosen female gender.
        assertEquals("1000001" to "FEMALE", runBlocking { DataStore.getUser() }.let { it?.parentNumber to it?.gender })
        job {
            // A gate login with the SMS credentials shows that they work, before the user data is
            // cleared.
            ApiBuilder.gateService.login(number, password, true, false)
            assertEquals(number, DataStore.getUser()?.number)
            DataStore.clearUserData()
        }
    }

    @Test
    fun opensADocumentWithItsKindAndCountryAndRemovesIt() {
        val host = loginScreen()
        // Reaches the documents tab through the user data screen and opens the passport entry by
        // its title.
        for (action in listOf("type #input_username 1000001", "type #input_password demo123", "tap #btn_login", "tap #menu_profile",
            "tap #tv_full_name", "tap #b_continue_showcase", "tap #tab_documents", "tap Паспорт РФ")) host.act(action)
        // Kind and country are joined into one list so that one assertion checks both, in order.
        assertEquals(listOf("Паспорт РФ", "Россия"), host.texts("te_document_kind") + host.texts("te_document_country"))
        for (action in listOf("tap #action_remove", "tap #b_confirm_delete_document")) host.act(action)
        // After the deletion, the add button must show once, which means the documents tab is
        // back.
        assertEquals("User data does not come back to its documents tab", 1, host.texts("b_add_document").size)
        assertFalse("the document is not removed", "Паспорт РФ" in host.texts("tv_document_kind"))
        for (action in listOf("back", "tap #tv_full_name")) host.act(action)
        // Reopening the user data must not show the showcase again, so its continue button stays
        // absent.
        assertTrue("the showcase that was closed shows again", host.texts("b_continue_showcase").isEmpty())
        job { DataStore.clearUserData() }
    }

    @Test
    fun restoresThePasswordBySmsFromTheLoginScreen() {
        var number = ""
        // Registers through the gate before the screen starts and keeps the returned username for
        // the login step.
        job {
            number = ApiBuilder.gateService.registerSelf(RegistrationRequestV4("Нина", "Зайцева", "", "14.07.1992", "", "FEMALE",
                "1000001", "+79990000654", true, true, true, false, false, "1001", "RU", "ru", emptyList()), false).username!!
        }
        val host = loginScreen()
        // 9123456789 is expected to match no user, so the restore screen shows the not-found
        // error.
        for (action in listOf("tap #change_password", "type #te_phone 9123456789", "tap #b_restore_password")) host.act(action)
        assertEquals(listOf(host.activity.getString(R.string.toast_restore_by_sms_phone_not_applyed_or_doesnt_exist_err_35)), host.texts("tv_error_restore"))
        // back leaves the restore screen so it can be opened fresh for the registered phone.
        host.act("back")
        host.act("tap #change_password")
        host.act("type #te_phone 9990000654")
        // The SMS printed during the restore request holds the new password.
        val sms = runBlocking { smsDuring { host.act("tap #b_restore_password") } }
        assertEquals(listOf(host.activity.getString(R.string.message_restore_by_sms_sms_sended_to_phone)), host.texts("tv_message_alert_restore"))
        for (action in listOf("tap #b_continue_alert_restore", "type #input_username $number",
            "type #input_password ${Regex("new password (\\d+)").find(sms)!!.groupValues[1]}", "tap #btn_login")) host.act(action)
        assertEquals(number, runBlocking { DataStore.getUser()?.number })
    }

    @Test
    fun aUserAcceptsThePersonalDataAgreementAfterLogin() {
        val host = loginScreen()
        for (action in listOf("type #input_username 1000002", "type #input_password agree123", "tap #btn_login")) host.act(action)
        // The first ClickableSpan of the consent text is invoked directly to open the policy page.
        val consent = host.activity.findViewById<TextView>(R.id.tv_personal_data)!!
        (consent.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(consent) }
        host.act("wait")
        assertEquals(listOf(host.activity.getString(R.string.label_policy_no_quotes)), host.texts("header_title"))
        host.act("back")
        // After returning from the policy, confirming the agreement leads to the profile with the
        // user's name.
        host.act("tap #b_confirm")
        assertEquals(listOf("Морозова Светлана Андреевна"), host.texts("tv_full_name"))
        // A later gate login for the same user must succeed. If it fails, the message blames an
        // unrecorded agreement.
        job { assertTrue("the agreement is not recorded", ApiBuilder.gateService.login("1000002", "agree123", true, false).success) }
    }

    /** A first run, no one signed in, gone past its start and the rate alert (that the home page may open) to Profile (> Login). */
    private fun loginScreen() = profileScreen().apply { act("tap #v_log_in") }

    /**
     * Sets the first-run flag before launch so the start page appears. It then taps past that
     * page, closes the rate prompt only if it is shown, and opens the profile.
     */
    private fun profileScreen(): Host {
        job { DataStore.setBoolean(DataStore.PreferencesKeys.FIRST_RUN, true) }
        val host = Host()
        host.launch()
        host.act("tap #start_app")
        if (host.texts("rate_app").isNotEmpty()) host.act("back")
        host.act("tap #menu_profile")
        return host
    }

    /** Registers a consultant, signs in with the login and password of the stand-in's SMS and opens the profile, then takes [then]. */
    private fun newConsultantsProfile(request: RegistrationRequestV4, vararg then: String): Host {
        var registered = ""
        // smsDuring wraps the registration, so the SMS with the login and password ends up in
        // registered.
        job { registered = smsDuring { ApiBuilder.gateService.registerSelf(request, false) } }
        // Fails with a NullPointerException if the SMS does not contain the login and password
        // pattern.
        val (number, password) = Regex("login (\\d+), password (\\d+)").find(registered)!!.destructured
        val host = loginScreen()
        for (action in listOf("type #input_username $number", "type #input_password $password", "tap #btn_login", "tap #menu_profile") + then) host.act(action)
        return host
    }

    /** The texts of the views with the id on the screen. */
    private fun Host.texts(id: String) = items().filter { it.id == id }.map { it.text }

    /** The stand-in prints the SMS that it sends, as a phone would show them: what it printed while [block] ran. */
    private suspend fun smsDuring(block: suspend () -> Unit): String {
        // Keeps the real stream so it can be restored.
        val out = System.out
        val seen = ByteArrayOutputStream()
        // Autoflush is on so each print reaches the buffer at once.
        System.setOut(PrintStream(seen, true))
        try {
            block()
        } finally {
            // Runs even if block throws; without it, later output would go into the buffer.
            System.setOut(out)
        }
        // The captured text is also printed to the restored stream, so it still shows in the test
        // log.
        return seen.toString().also { print(it) }
    }

    @Test
    fun chosenCountryAndLanguageSurviveARestart() = job {
        // initStore runs before and after the changes. The second call reloads what was persisted
        // and acts as the restart.
        DataStore.initStore()
        val kazakhstan = ApiBuilder.gateService.getCountries().data.first { it.isocode == "KZ" }
        updateCountry(kazakhstan)
        // Choosing Kazakhstan keeps Russian because the test expects that country to offer it.
        assertEquals("the language is kept where the country has it", "ru", DataStore.getLanguage().code)
        selectLanguage(ApiBuilder.gateService.getLanguagesByCountry("KZ").data.first { it.code == "kk" }, true)
        DataStore.initStore()
        assertEquals("KZ", DataStore.getCountry().isocode)
        // The base store is lowercase kz, while the country and the language keep the ISO code KZ.
        assertEquals("kz", DataStore.getBaseStore())
        assertEquals("kk", DataStore.getLanguage().code)
        assertEquals("KZ", DataStore.getLanguage().countryIso)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun theLanguageListShowsTheLanguagesThatItsAdapterChanges() {
        val host = Host()
        host.launch()
        (host.activity as MainActivity).showScreenRegionSettingsLanguages(true)
        host.act("wait")
        val list = (host.activity as MainActivity).contentFragment!!.requireView().findViewById<RecyclerView>(R.id.recycle_view)!!
        // A function, not a value, so it reads the rows again each time: before and after the
        // reorder.
        val names = { list.children.mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }.toList() }
        val shown = names()
        // itemAdapter is the inner list of languages. It is reversed and announced as a range
        // change, not a full reset.
        val languages = (list.adapter as SeparatedAdapter<*, *>).itemAdapter
        languages.items = languages.items.reversed()
        languages.notifyItemRangeChanged(0, languages.itemCount)
        host.act("wait")
        // There must be two different names, otherwise the reversal would not be visible and the
        // order check would pass anyway.
        assertEquals(2, shown.distinct().size)
        assertEquals(shown.reversed(), names())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun theSystemSettingsPointTheGateAtAChosenServer() {
        val host = Host()
        host.launch()
        // The profile lists the screen only for a build with the right signature; the activity opens it itself.
        (host.activity as MainActivity).openSystemSettings()
        host.act("wait")
        // Opens the server spinner, then picks the entry shown as content_server_prod by its text.
        host.act("tap #sp_server_config")
        host.act("tap content_server_prod")
        host.act("tap #update_servers")
        // The expected gate URL is read from the app's servers.properties asset, under the entry's
        // key.
        val variant = Properties().apply { host.activity.assets.open("servers.properties").use { load(it) } }
        assertEquals(variant.getProperty("content_server_prod.gateUrl"), runBlocking { DataStore.getGateBaseUrl() })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun theSystemSettingsIgnoreARadiusTooLargeForAnInt() {
        val host = profileScreen()
        (host.activity as MainActivity).openSystemSettings()
        host.act("wait")
        // The radius stored before the edit is the baseline.
        val radius = runBlocking { DataStore.getRadius() }
        val field = host.activity.findViewById<EditText>(R.id.value_input)!!
        // 99999999999 is larger than Int.MAX_VALUE (2147483647), so the stored radius must stay
        // unchanged.
        field.setText("99999999999")
        // Sends Done as the keyboard's action key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.act("wait")
        assertEquals(radius, runBlocking { DataStore.getRadius() })
    }

    @Test
    fun theUserPasswordIsStoredEncryptedAndReadBack() = job {
        EncryptionServices.init()
        DataStore.setUserPassword("demo123")
        // Reads the raw stored string, so the check sees the stored form rather than a decrypted
        // value.
        val stored = DataStore.getStringFlow(DataStore.PreferencesKeys.USER_PASSWORD, null).first()!!
        // The plain password must not appear in the stored form, and decrypt must give it back
        // exactly.
        assertFalse(stored.contains("demo123"))
        assertEquals("demo123", EncryptionServices.decrypt(stored))
    }

    @Test
    fun addsADocumentButNotAPassportWithoutItsScan() = job {
        signIn()
        val service = ApiBuilder.gateService
        // Both requests share the parts built from null.
        val noScans = DocumentFileUtils.toMultipartParts(null)
        // Type 1 with a six-digit number is refused without a scan, while type 2 with twelve
        // digits is accepted.
        assertFalse(service.createDocument(DocumentModelBody("1", "123456", true).toJsonRequestBody(), noScans).isSuccess())
        assertTrue(service.createDocument(DocumentModelBody("2", "770123456789", true).toJsonRequestBody(), noScans).isSuccess())
        // single fails unless the number is listed exactly once.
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
        // After m2 is marked read, m1 must be the only NEW message. The status update then marks
        // m1 READED, so the unread count must fall to 0.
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
        // Rating 5 plus the signed-in user's name, email and number.
        assertTrue(service.sendFeedback(UserFeedbackBody(5, "Всё удобно", null, null, user?.userName, user?.email, user?.number)).isSuccess())
        // Only the scheme of the help desk URL is checked.
        assertTrue(service.getHelpdeskUrl(DataStore.getCountry().id).url.startsWith("https://"))
    }

    @Test
    fun feedbackCarriesTheAppsOwnId() = job {
        // No user fields are given, yet appId must still equal the running application's package
        // name.
        val body = UserFeedbackBody(5, "Всё удобно", null, null, null, null, null)
        assertEquals(RuntimeEnvironment.getApplication().packageName, body.appId)
    }
}
