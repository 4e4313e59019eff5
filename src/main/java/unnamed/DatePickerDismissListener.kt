package unnamed

import android.content.DialogInterface
import com.alvatra.views.impl.adapters.singles.DateAdapter
import com.alvatra.views.impl.adapters.singles.DateAdapterN

/**
 * Dismiss listener of the date dialogs (DispatchClickListener, ClickDispatcher). Like their Cancel
 * buttons (DialogActionListener 5 and 6), it runs the adapter's closing callback: kind 0 a
 * DateAdapter's onClear, any other kind a DateAdapterN's onCalendarClick. The buttons dismiss the
 * dialog too, so the callback runs again after them.
 */
class DatePickerDismissListener(
    val adapter: Any,
    val kind: Byte,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (kind.toInt() == 0) (adapter as DateAdapter).onClear.invoke()
        else (adapter as DateAdapterN).onCalendarClick.invoke()
    }
}
