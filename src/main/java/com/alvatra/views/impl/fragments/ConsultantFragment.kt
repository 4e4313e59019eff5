/*
 * Shows a consultant's profile as one vertical list. The list is built from small adapters joined
 * into a single concat adapter: a name header, contacts, a panel for an unchecked phone, an about
 * block and a list of mentors. onCreateView inflates the binding, creates every adapter and wires
 * them into the list in a fixed order. updateAdapters then reads the presenter's title and results
 * and switches each block's visibility and data. The lateinit adapters are shared between these
 * two methods, so updateAdapters must run only after onCreateView has assigned them.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.ConsParent
import com.alvatra.models.contract.data.gate.ConsTitle
import com.alvatra.modules.profile.databinding.ItemAboutConsBinding
import com.alvatra.modules.profile.databinding.ItemNotCheckedPhoneBinding
import com.alvatra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.alvatra.presenters.contract.ConsultantPresenter
import com.alvatra.presenters.impl.ConsultantPresenterImpl
import com.alvatra.views.contract.ConsultantView
import com.alvatra.views.impl.adapters.ParentAdapter
import com.alvatra.views.impl.adapters.singles.AboutConsAdapter
import com.alvatra.views.impl.adapters.singles.ConsContactsAdapter
import com.alvatra.views.impl.adapters.singles.ConsNameAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.zaldelin.R
import unnamed.ConsultantContactAction
import unnamed.DispatchFunction
import unnamed.DispatchLambda
import unnamed.ViewBindingFactory
import unnamed.setupConcatAdapter

class ConsultantFragment : BaseExpertFragment<ConsultantPresenter>(), ConsultantView {

    //region Mentors header and results

    lateinit var parentTitleAdapter: TitlePaddingAdapter


    lateinit var parentAdapter: ParentAdapter


    /**
     * The mentors title is shown only when the presenter's results have entries. An empty list
     * hides the title and submits an empty list, so the whole section collapses.
     */
    private fun updateParents() {
        val presenter = requirePresenter() as ConsultantPresenterImpl
        val parentItems = presenter.results

        parentTitleAdapter.setVisible(parentItems.isNotEmpty())
        // The unchecked cast relies on every element of results being a ConsParent, because the
        // cast itself checks no elements.
        @Suppress("UNCHECKED_CAST")
        parentAdapter.submitList(parentItems as List<ConsParent>)
    }


    //endregion


    //region Not Checked Panel

    lateinit var notCheckedPhoneAdapter: SingleViewAdapter<ItemNotCheckedPhoneBinding>

    lateinit var notCheckedPhoneBottomPaddingAdapter: PaddingAdapter


    /**
     * The panel and its padding toggle together. They show only for a non-blank phone with
     * phoneChecked false, so a null or blank phone hides them whatever phoneChecked says.
     */
    private fun updateNotCheckedPhoneAdapter(consTitle: ConsTitle) {
        val phone = consTitle.phone
        val isVisible = !phone.isNullOrBlank() && !consTitle.phoneChecked

        notCheckedPhoneAdapter.setVisible(isVisible)
        notCheckedPhoneBottomPaddingAdapter.setVisible(isVisible)
    }


    //endregion


    //region Contacts (Phone and Email)

    lateinit var contactsTitleAdapter: TitlePaddingAdapter

    lateinit var contactsAdapter: ConsContactsAdapter

    lateinit var contactsBottomPaddingAdapter: PaddingAdapter



    /**
     * Title, card and padding share one flag, so a header never shows without its card. Data is
     * pushed and row 0 refreshed only when visible, so a hidden card keeps its previous contacts.
     */
    private fun updateContactsAdapters(consTitle: ConsTitle) {
        val hasPhoneOrEmail = consTitle.hasPhoneOrEmail

        contactsTitleAdapter.setVisible(hasPhoneOrEmail)
        contactsAdapter.setVisible(hasPhoneOrEmail)
        contactsBottomPaddingAdapter.setVisible(hasPhoneOrEmail)

        if (hasPhoneOrEmail) {
            contactsAdapter.contacts = consTitle
            contactsAdapter.notifyItemChanged(0)
        }
    }


    //endregion


    //region About

    lateinit var aboutTitleAdapter: TitlePaddingAdapter

    lateinit var aboutAdapter: AboutConsAdapter

    lateinit var aboutBottomPaddingAdapter: PaddingAdapter

    /**
     * The same pattern as the contacts: one flag drives title, card and padding, and row 0 is
     * rebound only when hasAbout is true.
     */
    private fun updateAboutAdapters(consTitle: ConsTitle) {
        val hasAbout = consTitle.hasAbout

        aboutTitleAdapter.setVisible(hasAbout)
        aboutAdapter.setVisible(hasAbout)
        aboutBottomPaddingAdapter.setVisible(hasAbout)

        if (hasAbout) {
            aboutAdapter.consTitle = consTitle
            aboutAdapter.notifyItemChanged(0)
        }
    }


    //endregion


    //region Consultant Name

    lateinit var consTitleAdapter: ConsNameAdapter



    /**
     * Unlike the other sections, this header has no title or padding adapter, so only the name row
     * is toggled.
     */
    private fun updateConsTitleAdapter(consTitle: ConsTitle) {
        val hasNumberOrFullName = consTitle.hasNumberOrFullName

        consTitleAdapter.setVisible(hasNumberOrFullName)
        if (hasNumberOrFullName) {
            consTitleAdapter.consTitle = consTitle
            consTitleAdapter.notifyItemChanged(0)
        }
    }


    //endregion


    //region Required Properties and Funcs


    override val container: ViewGroup get() = binding.root

    /**
     * container reads this binding, so it must be assigned before anything reads container.
     */
    private var binding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)


    /**
     * Nothing is updated until the presenter has a title, so results alone never reveal the
     * mentors section. Each step touches only its own adapters.
     */
    override fun updateAdapters() {
        val presenter = requirePresenter() as ConsultantPresenterImpl
        val consTitle = presenter.title
        consTitle ?: return

        updateConsTitleAdapter(consTitle)

        updateContactsAdapters(consTitle)

        updateNotCheckedPhoneAdapter(consTitle)

        updateAboutAdapters(consTitle)

        updateParents()
    }


    /**
     * A fresh set of adapters is created on each view creation, replacing any earlier instances
     * held in the lateinit fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set first because container reads binding.root.
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        // The consultant's structure, the messengers to write to and a call, in the header's order
        consTitleAdapter = ConsNameAdapter(
            ConsultantContactAction(this, 0),
            { (requirePresenter() as ConsultantPresenterImpl).run { title?.let { t -> t.phone?.let { navigationPresenter.showScreenConsultantContact(t.fullName, it) } } } },
            { (requirePresenter() as ConsultantPresenterImpl).title?.phone?.let { DispatchFunction(15).invoke(it) } },
        )

        contactsTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_contacts)
        )

        // The cast fails at runtime if the factory returns anything other than an
        // ItemNotCheckedPhoneBinding.
        notCheckedPhoneAdapter = SingleViewAdapter { DispatchFunction(16).invoke(it) as ItemNotCheckedPhoneBinding }

        notCheckedPhoneBottomPaddingAdapter = PaddingAdapter(16, 16)

        // The copy icons copy the phone and the e-mail
        contactsAdapter = ConsContactsAdapter(
            ConsultantContactAction(this, 1),
            ConsultantContactAction(this, 2),
        )

        contactsBottomPaddingAdapter = PaddingAdapter(8, 8)

        aboutTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_about_consultant)
        )

        aboutAdapter = AboutConsAdapter { ViewBindingFactory(0).invoke(it) as ItemAboutConsBinding }

        aboutBottomPaddingAdapter = PaddingAdapter(8, 8)

        parentTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_mentors_to_director)
        )

        // A mentor's row offers the messengers to write to; the call button dials the mentor
        parentAdapter = ParentAdapter(
            { DispatchLambda(2, this).invoke(it) },
            { mentor -> mentor.phone?.let { DispatchFunction(15).invoke(it) } },
        )

        // This list order is the on-screen order. The unchecked-phone panel and its padding sit
        // between the contacts title and the contacts card. The last PaddingAdapter is created
        // inline and never toggled, so it always adds space at the end.
        binding.recyclerView.setupConcatAdapter(
            LinearLayoutManager(requireContext()),
            listOf(
                consTitleAdapter,
                contactsTitleAdapter,
                notCheckedPhoneAdapter,
                notCheckedPhoneBottomPaddingAdapter,
                contactsAdapter,
                contactsBottomPaddingAdapter,
                aboutTitleAdapter,
                aboutAdapter,
                aboutBottomPaddingAdapter,

                parentTitleAdapter,
                parentAdapter,
                PaddingAdapter(16, 16)
            ),
            0
        )



        // super.onCreateView runs last, after the binding and the list are ready.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
