// Stand-in for the SBP payment SDK (telvoro.sbp.sdk.android), which no registry serves: a bank that takes SBP
// payment links: its name, logo address, link scheme and app package (null when it has no app).
package telvoro.sbp.sdk.android

class BankAppInfo(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String?,
)
