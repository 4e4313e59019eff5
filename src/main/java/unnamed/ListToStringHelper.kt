package unnamed

import android.widget.TextView

object ListToStringHelper {
    // Only the first argCount arguments reach the format.
    @JvmStatic
    fun setFormattedText(args: Array<Any?>, argCount: Int, format: String, target: TextView) {
        target.text = format.format(*args.copyOf(argCount))
    }
}

typealias TextFormatter = ListToStringHelper
