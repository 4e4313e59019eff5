package unnamed

import com.alvatra.views.impl.fragments.ConfirmPhoneFragment

// One tick of the resend countdown: the label shows the seconds left, and the next tick is posted.
class CountdownRunnable(
    @JvmField val fragment: ConfirmPhoneFragment,
    @JvmField val resId: Int,
    @JvmField val count: Int,
) : Runnable {
    override fun run() {
        fragment.binding.tvGetAgain.text = String.format(fragment.getString(resId), count)
        fragment.startCountdown(count, resId)
    }
}
