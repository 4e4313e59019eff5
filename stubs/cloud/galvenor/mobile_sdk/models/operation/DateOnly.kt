// Stand-in for the customer-data SDK's DateOnly (no registry serves the SDK): a calendar date, sent
// as yyyy-MM-dd.
package cloud.galvenor.mobile_sdk.models.operation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateOnly(private val time: Long) {
    override fun toString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
