// Stand-in for the SBP payment SDK (telvoro.sbp.sdk.android), which no registry serves: the bank list that the redirect
// sheet shows, narrowed by the user's search text.
package telvoro.sbp.sdk.android

import androidx.lifecycle.ViewModel

class BanksViewModel(private val repository: BanksRepository) : ViewModel() {
    fun banks(query: String): List<BankAppInfo> =
        repository.banks().filter { query.isBlank() || it.a.contains(query.trim(), ignoreCase = true) }

    fun onBankChosen(bank: BankAppInfo) = repository.recordChoice(bank)
}
