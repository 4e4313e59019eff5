package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.ConsTitle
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
import unnamed.setupConcatAdapter

class ConsultantFragment : BaseExpertFragment<ConsultantPresenter>(), ConsultantView {

    //region Mentors header and results

    lateinit var parentTitleAdapter: TitlePaddingAdapter

    private fun openMentorProfile(item: ParentItemUI) =
        onEvent(Event.OpenMentorProfile(item.id))

    private fun writeToMentor(item: ParentItemUI) =
        onEvent(Event.WriteToMentor(item))


    lateinit var parentAdapter: ParentAdapter


    private fun updateParents() {
        // The cast throws ClassCastException if the presenter is any other ConsultantPresenter
        // implementation.
        val presenter = requirePresenter() as ConsultantPresenterImpl
        val parentItems = presenter.results

        // With no mentors the header is hidden, but the empty list is still submitted so earlier
        // mentor rows are cleared.
        parentTitleAdapter.isVisible = parentItems.isNotEmpty()
        parentAdapter.submitListWithCallback(parentItems) { }
    }


    //endregion


    //region Not Checked Panel

    lateinit var notCheckedPhoneAdapter: SingleViewAdapter<TextView>

    lateinit var notCheckedPhoneBottomPaddingAdapter: PaddingAdapter


    private fun updateNotCheckedPhoneAdapter(consTitle: ConsTitle) {
        val phone = consTitle.phone
        // The warning only shows for a non-blank phone that is not checked yet; its bottom padding
        // is toggled with it so no gap is left when it is hidden.
        val isVisible = !phone.isNullOrBlank() && !consTitle.phoneChecked

        notCheckedPhoneAdapter.isVisible = isVisible
        notCheckedPhoneBottomPaddingAdapter.isVisible = isVisible
    }


    //endregion


    //region Contacts (Phone and Email)

    lateinit var contactsTitleAdapter: TitlePaddingAdapter

    lateinit var contactsAdapter: ConsContactsAdapter

    lateinit var contactsBottomPaddingAdapter: PaddingAdapter


    private fun onCopyToClipboard(text: String) =
        onEvent(Event.Copy(text))


    private fun writeEmail(email: String) =
        onEvent(Event.TapEmail(email))


    private fun updateContactsAdapters(consTitle: ConsTitle) {
        val hasPhoneOrEmail = consTitle.hasPhoneOrEmail

        contactsTitleAdapter.isVisible = hasPhoneOrEmail
        contactsAdapter.isVisible = hasPhoneOrEmail
        contactsBottomPaddingAdapter.isVisible = hasPhoneOrEmail

        // Data is only passed in and position 0 rebound while the section is visible; a hidden
        // section keeps its old data.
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

    private fun updateAboutAdapters(consTitle: ConsTitle) {
        val hasAbout = consTitle.hasAbout

        aboutTitleAdapter.isVisible = hasAbout
        aboutAdapter.isVisible = hasAbout
        aboutBottomPaddingAdapter.isVisible = hasAbout

        if (hasAbout) {
            aboutAdapter.consTitle = consTitle
            aboutAdapter.notifyItemChanged(0)
        }
    }


    //endregion


    //region Consultant Name

    lateinit var consTitleAdapter: ConsNameAdapter


    private fun tapNumber(number: String) =
        onEvent(Event.TapNumber(number))


    private fun updateConsTitleAdapter(consTitle: ConsTitle) {
        val hasNumberOrFullName = consTitle.hasNumberOrFullName

        consTitleAdapter.isVisible = hasNumberOrFullName
        if (hasNumberOrFullName) {
            consTitleAdapter.consTitle = consTitle
            consTitleAdapter.notifyItemChanged(0)
        }
    }


    //endregion


    //region Required Properties and Funcs


    override val container: ViewGroup get() = binding.root

    private var binding by AutoClearedValue<FragmentSimpleSingleListBinding>(this)


    /**
     * Nothing is updated while the presenter has no title, and that includes the mentors list, so
     * its rows stay as they were until a title arrives.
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


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set first because container reads binding.root.
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)

        // The first and third callbacks copy text as given, while the number callback strips
        // spaces first, so "12 345 67" is passed on as "1234567".
        consTitleAdapter = ConsNameAdapter(
            {
                onCopyToClipboard(it)
            },
            { number ->
                tapNumber(number.replace(" ", ""))
            },
            ::onCopyToClipboard
        )

        contactsTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_contacts)
        )

        notCheckedPhoneAdapter = SingleViewAdapter { parent ->
            TextView(parent.context).apply {
                // The clock icon goes at the start only; 0 means no drawable on the other sides.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_time_black_24dp, 0, 0, 0)
                text = context.getString(R.string.description_phone_not_checked)
                typeface = context.resources.getFont(R.font.pf_din_text_pro_regular)
            }
        }

        notCheckedPhoneBottomPaddingAdapter = PaddingAdapter(16, 16)

        contactsAdapter = ConsContactsAdapter(::onCopyToClipboard, ::writeEmail)

        contactsBottomPaddingAdapter = PaddingAdapter(8, 8)

        aboutTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_about_consultant)
        )

        // Callbacks from the about section are ignored.
        aboutAdapter = AboutConsAdapter { }

        aboutBottomPaddingAdapter = PaddingAdapter(8, 8)

        parentTitleAdapter = TitlePaddingAdapter(
            title = getString(R.string.title_mentors_to_director)
        )

        parentAdapter = ParentAdapter(
            {
                openMentorProfile(it)
            },
            { item, action ->
                when (action) {
                    // A tap on the row and ITEM_CLICK both open the mentor profile; only
                    // TAP_MESSAGE starts a message.
                    ParentAdapter.Action.ITEM_CLICK -> openMentorProfile(item)
                    ParentAdapter.Action.TAP_MESSAGE -> writeToMentor(item)
                }
            }
        )

        // List order is display order: the contacts header comes before the unchecked phone
        // warning, which sits above the contacts row.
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



        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
