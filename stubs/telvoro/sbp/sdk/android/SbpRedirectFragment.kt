// Stand-in for the SBP payment SDK (telvoro.sbp.sdk.android), which no registry serves: the sheet
// that hands an SBP payment link (argument "link") to the bank app the user picks, or to the
// device's default handler, and reports which under the "resultKey" argument's fragment result.
package telvoro.sbp.sdk.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ActionDispatcher
import unnamed.EditorActionDispatcher

class SbpRedirectFragment : BottomSheetDialogFragment() {

    private val viewModel by lazy(ActionDispatcher(23, this))

    /** What the sheet did with the link. */
    sealed class Result {
        class RedirectedToBank(val bankName: String) : Result()

        object RedirectedToDefaultBank : Result()
    }

    companion object {
        private const val RESULT = "sbp_redirect_result"
        private const val BANK = "sbp_redirect_bank"

        /** The result stored in [bundle], or null if it holds none. */
        @JvmStatic
        fun a(bundle: Bundle): Result? = when (bundle.getString(RESULT)) {
            "bank" -> Result.RedirectedToBank(bundle.getString(BANK).orEmpty())
            "default" -> Result.RedirectedToDefaultBank
            else -> null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val banksModel = viewModel as BanksViewModel
        val search = EditText(context).apply {
            hint = "Поиск банка"
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            isSingleLine = true
            setOnEditorActionListener(EditorActionDispatcher(6, this@SbpRedirectFragment))
        }
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        var shown = emptyList<BankAppInfo>()
        fun showBanks(query: String) {
            shown = banksModel.banks(query)
            adapter.clear()
            adapter.add("Банк по умолчанию")
            adapter.addAll(shown.map { it.a })
        }
        showBanks("")
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showBanks(s?.toString().orEmpty())
        })
        val list = ListView(context).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                if (position == 0) openDefault() else openBank(shown[position - 1], banksModel)
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private val link: String get() = requireArguments().getString("link").orEmpty()

    /** Opens the link in [bank]'s app: the link's https scheme becomes the bank's scheme. */
    private fun openBank(bank: BankAppInfo, banksModel: BanksViewModel) {
        val bankLink = Uri.parse(link).buildUpon().scheme(bank.c).build()
        val intent = Intent(Intent.ACTION_VIEW, bankLink).apply { bank.d?.let(::setPackage) }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openDefault()
            return
        }
        banksModel.onBankChosen(bank)
        finish(Bundle().apply {
            putString(RESULT, "bank")
            putString(BANK, bank.a)
        })
    }

    private fun openDefault() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            dismiss()
            return
        }
        finish(Bundle().apply { putString(RESULT, "default") })
    }

    private fun finish(result: Bundle) {
        requireArguments().getString("resultKey")?.let { setFragmentResult(it, result) }
        dismiss()
    }
}
