/*
 * Forwards a pay click to the adapter's onPayClick with the order's status and the flag's value
 * read at click time; every kind does the same.
 */
package unnamed

import android.view.View
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.views.impl.adapters.OrdersSuccessAdapter
import kotlin.jvm.internal.Ref

class OrderClickListener(
    val adapter: OrdersSuccessAdapter,
    val order: Order,
    val flag: Ref.BooleanRef,
    val kind: Byte
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0.toByte() -> adapter.onPayClick.invoke(order.status, flag.element)
            else -> adapter.onPayClick.invoke(order.status, flag.element)
        }
    }
}
