package unnamed

import com.alvatra.models.contract.data.Recruit
import com.alvatra.models.contract.data.gate.RegistrationResponseV4
import com.alvatra.models.contract.data.gate.body.RegistrationBody
import com.alvatra.presenters.impl.RegisterToPresenterImpl

// The answer to a consultant registration: a success opens the recruit's screen with the sent data
// and the new login, a refusal shows the server's message.
class RegisterCallback(
    @JvmField val presenter: RegisterToPresenterImpl,
    @JvmField val data: RegistrationBody,
    @JvmField val countryCurrency: String,
) : (RegistrationResponseV4) -> Unit {
    override fun invoke(response: RegistrationResponseV4) {
        if (response.success) {
            presenter.navigationPresenter.showScreenRecruit(
                Recruit(data.firstName, data.lastName, data.middleName ?: "", data.email, data.gender ?: "", data.phone, response.username ?: "")
            )
        } else {
            presenter.navigationPresenter.showToast(response.message ?: "")
        }
    }
}
