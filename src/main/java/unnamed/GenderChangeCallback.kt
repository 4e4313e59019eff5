package unnamed

import com.alvatra.presenters.impl.RegisterToPresenterImpl
import com.alvatra.views.impl.fragments.RegisterToFragment

// Kind 9: the business registration's data has loaded, so the profile block shows, as it does at
// once on the other path.
class GenderChangeCallback(@JvmField val kind: Int, @JvmField val presenter: RegisterToPresenterImpl) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.isLoaded = true
        (presenter.view as RegisterToFragment).callShowBlockProfile()
    }
}
