/*
 * Gson-mapped button entry inside a push message, holding a key, label text and target URL, with
 * value equality over all three nullable fields.
 */
package cloud.galvenor.galvenor_huawei

import com.google.gson.annotations.SerializedName

/**
 * The no-arg constructor lets Gson instantiate it, and fields are filled only from JSON because
 * there are no setters.
 */
class PushAction() {

    @SerializedName("uniqueKey")
    private var uniqueKey: String? = null
    @SerializedName("text")
    private var text: String? = null
    @SerializedName("url")
    private var url: String? = null

    fun getText() =  this.text
    fun getUniqueKey() =  this.uniqueKey
    fun getUrl() = this.url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushAction) return false

        if (uniqueKey != other.uniqueKey) return false
        if (text != other.text) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Built from the same fields as equals, with 0 for each null field, so two empty actions hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = uniqueKey?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushAction(uniqueKey=$uniqueKey, text=$text, url=$url)"
    }
}
