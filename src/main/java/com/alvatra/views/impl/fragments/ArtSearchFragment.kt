/*
 * Runs an article search screen: a query field enables the search button only while it holds
 * non-blank text, and hasQueryText mirrors that state. Result listeners registered in
 * onBeforePrepare clear the field after a search error, or close the screen when leaving is
 * confirmed or goods were not added. While a query is typed, a back press is intercepted to show
 * an AlertArtSearchFragment overlay about leaving. With that overlay already shown, or an empty
 * field, back follows the base behaviour.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentArtSearchBinding
import com.alvatra.presenters.contract.ArtSearchPresenter
import com.alvatra.presenters.impl.AlertArtSearchPresenterImpl
import com.alvatra.presenters.impl.ArtSearchPresenterImpl
import com.alvatra.views.contract.ArtSearchView
import com.alvatra.views.impl.activities.MainActivity
import com.google.android.material.button.MaterialButton
import com.zaldelin.R
import unnamed.DispatchClickListener
import unnamed.Errors

class ArtSearchFragment : BaseExpertFragment<ArtSearchPresenter>(),
    ArtSearchView {

    override val container: ViewGroup
        get() = binding.root

    var binding: FragmentArtSearchBinding by AutoClearedValue<FragmentArtSearchBinding>(this)
    /**
     * True while the query holds non-blank text; onBackPressed reads it to decide whether to ask
     * before leaving.
     */
    var hasQueryText = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_art_search, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var id = R.id.b_article_search
        val bArticleSearch = ViewBindings.findChildViewById(view, R.id.b_article_search) as MaterialButton?
        if (bArticleSearch != null) {
            id = R.id.et_query
            val etQuery = ViewBindings.findChildViewById(view, R.id.et_query) as AppCompatEditText?
            if (etQuery != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                binding = FragmentArtSearchBinding(view as ConstraintLayout, bArticleSearch, etQuery)
                val searchButton: View = binding.bArticleSearch
                // The button splits the typed articles and starts the search
                // (DispatchClickListener kind 15). It starts disabled until text is typed.
                searchButton.setOnClickListener(DispatchClickListener(15, this))
                searchButton.isEnabled = false
                binding.etQuery.addTextChangedListener(
                    object : TextWatcher {
                        // TextWatcher requires all three callbacks; only onTextChanged acts.
                        override fun beforeTextChanged(
                            text: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                            // Whitespace counts as empty: typing "   " keeps the button disabled
                            // and hasQueryText false.
                            val hasText = !text.isNullOrBlank()
                            binding.bArticleSearch.isEnabled = hasText
                            hasQueryText = hasText
                        }

                        override fun afterTextChanged(editable: Editable?) {}
                    }
                )

                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.ARTICLE_SEARCH_RESULT_ERROR) {
            // Clearing the field fires onTextChanged with empty text, which disables the button
            // and resets hasQueryText, so a later back press is no longer intercepted.
            binding.etQuery.setText("")
        }
        registerResultListener(ScreenAction.Action.ALERT_LEAVE_ARTICLE_SEARCH) {
            // Reached once leaving is confirmed in the alert, or when goods were not added; both
            // close this screen.
            // Its entry is popped with the alert above it, without asking again.
            parentFragmentManager.popBackStack(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        registerResultListener(ScreenAction.Action.SHEET_NOT_ADDED_GOODS) {
            // If baseActivity is null, nothing happens.
            baseActivity?.back()
        }
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The back that ends the alert's closing pops the alert, which is still the overlay's fragment
        if (hasQueryText && baseActivity?.overlayFragment !is AlertArtSearchFragment) {
            // With query "abc" and no alert showing, this branch shows the alert and returns true,
            // consuming the back press; once the alert is the overlay, the same press falls
            // through to super. navigationPresenter must be a MainActivity, or the cast throws.
            val activity = (requirePresenter() as ArtSearchPresenterImpl)
                .navigationPresenter as MainActivity
            // A new presenter and alert fragment are created for each intercepted press.
            val alertModalPresenter = AlertArtSearchPresenterImpl()
            val alertModalFragment = AlertArtSearchFragment().apply {
                setPresenter(alertModalPresenter)
            }
            activity.showOverlay(alertModalFragment)
            return true
        }

        return super.onBackPressed(type)
    }
}
