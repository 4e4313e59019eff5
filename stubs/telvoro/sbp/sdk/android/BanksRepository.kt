// Stand-in for the SBP payment SDK (telvoro.sbp.sdk.android), which no registry serves: the banks to offer, those the
// user chose most often and most recently first. a counts the choices of each bank app and b keeps
// the time of the last one.
package telvoro.sbp.sdk.android

import android.content.Context
import android.content.SharedPreferences
import unnamed.BankInfoPreferenceReader

class BanksRepository(context: Context) {
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("sbp_bank_choices", Context.MODE_PRIVATE)

    @JvmField
    val b: SharedPreferences = context.getSharedPreferences("sbp_bank_last_choice", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun banks(): List<BankAppInfo> = PreloadedBanks.banks.sortedWith(
        compareByDescending(BankInfoPreferenceReader(this, 0) as (BankAppInfo) -> Comparable<Any>?)
            .thenByDescending(BankInfoPreferenceReader(this, 1) as (BankAppInfo) -> Comparable<Any>?),
    )

    fun recordChoice(bank: BankAppInfo) {
        val key = bank.d ?: return
        a.edit().putInt(key, a.getInt(key, 0) + 1).apply()
        b.edit().putLong(key, System.currentTimeMillis()).apply()
    }
}
