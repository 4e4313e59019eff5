/*
 * Gson-mapped model of an incoming push message, where each field is bound to a JSON key by the
 * companion constants. The buttons list is parsed by HuaweiPushActionsDeserializer, so it accepts
 * either a JSON array or a string holding one. Fields are exposed only through getters, and
 * equals, hashCode and toString all cover the same seven fields.
 */
package cloud.galvenor.galvenor_huawei

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class HuaweiMessage {

    companion object {

        const val UNIQUE_KEY = "uniqueKey"
        const val MESSAGE_TITLE = "title"
        const val MESSAGE_BUTTONS = "buttons"
        const val MESSAGE_TEXT = "message"
        const val MESSAGE_CLICK_URL = "clickUrl"
        const val MESSAGE_IMAGE_URL = "imageUrl"
        const val MESSAGE_PAYLOAD = "payload"
    }

    /**
     * Gson sets fields reflectively, so if the key is absent this lateinit stays unset and any
     * getter, equals, hashCode or toString touching it throws
     * UninitializedPropertyAccessException; the same holds for message and payload.
     */
    @SerializedName(UNIQUE_KEY)
    private lateinit var uniqueKey: String

    @SerializedName(MESSAGE_TITLE)
    private var title: String? = null

    /**
     * The adapter replaces Gson's default list handling, so a malformed buttons value becomes an
     * empty list rather than failing the whole message.
     */
    @JsonAdapter(HuaweiPushActionsDeserializer::class)
    @SerializedName(MESSAGE_BUTTONS)
    private var buttons: List<PushAction>? = null

    @SerializedName(MESSAGE_TEXT)
    private lateinit var message: String

    @SerializedName(MESSAGE_CLICK_URL)
    private var clickUrl: String? = null

    @SerializedName(MESSAGE_IMAGE_URL)
    private var imageUrl: String? = null

    @SerializedName(MESSAGE_PAYLOAD)
    private lateinit var payload: String

    fun getButtons() = buttons

    fun getClickUrl() = clickUrl

    fun getImageUrl() = imageUrl

    fun getMessage() = message

    fun getPayload() = payload

    fun getTitle() = title

    fun getUniqueKey() = uniqueKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HuaweiMessage) return false

        if (uniqueKey != other.uniqueKey) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (buttons != other.buttons) return false
        if (clickUrl != other.clickUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Built from the same fields as equals so equal messages hash alike, and null optional fields
     * contribute 0.
     */
    override fun hashCode(): Int {
        var result = uniqueKey.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (clickUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "HuaweiMessage(" +
                "uniqueKey=$uniqueKey, " +
                "title=$title, " +
                "message=$message, " +
                "buttons=$buttons, " +
                "clickUrl=$clickUrl, " +
                "imageUrl=$imageUrl, " +
                "payload=$payload" +
                ")"
    }
}
