/*
 * Shows a consultant profile as one vertical list that chains many section adapters in a
 * ConcatAdapter. The list order fixes the on-screen order of the sections. onCreateView creates
 * every adapter once. showConsultants later reads presenter.consTitle and presenter.parents, hides
 * or shows each section, and hands data to the visible ones. The contact callbacks read the
 * presenter's current consultant at click time. They dial the phone, or copy the phone or email to
 * the clipboard and show a confirmation message.
 */
package com.braretra.views.impl.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.FragmentSimpleSingleListBinding
import com.braretra.modules.profile.databinding.ItemNotCheckedPhoneBinding
import com.braretra.presenters.contract.ConsultantPresenter
import com.braretra.views.contract.ConsultantView
import com.braretra.views.impl.adapters.ParentAdapter
import com.braretra.views.impl.adapters.singles.AboutConsAdapter
import com.braretra.views.impl.adapters.singles.ConsContactsAdapter
import com.braretra.views.impl.adapters.singles.ConsNameAdapter
import com.braretra.views.impl.adapters.singles.TitlePaddingAdapter

class ConsultantFragment : BaseZaldelinFragment<ConsultantPresenter>(), ConsultantView {

    private var binding by autoCleared<FragmentSimpleSingleListBinding>()

    /**
     * These lateinit adapters are only assigned in onCreateView, so calling showConsultants before
     * it would throw UninitializedPropertyAccessException.
     */
    private lateinit var consTitleAdapter: ConsNameAdapter

    private lateinit var contactsTitleAdapter: TitlePaddingAdapter
    private lateinit var contactsAdapter: ConsContactsAdapter
    private lateinit var contactsBottomPaddingAdapter: PaddingAdapter

    private lateinit var aboutTitleAdapter: TitlePaddingAdapter
    private lateinit var aboutAdapter: AboutConsAdapter
    private lateinit var aboutBottomPaddingAdapter: PaddingAdapter

    private lateinit var parentTitleAdapter: TitlePaddingAdapter
    private lateinit var parentAdapter: ParentAdapter

    private lateinit var notCheckedPhoneAdapter: SingleViewAdapter<ItemNotCheckedPhoneBinding>
    private lateinit var notCheckedPhoneBottomPaddingAdapter: PaddingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleSingleListBinding.inflate(inflater, container, false)
        // The callback given to the name section reloads data through presenter.refresh.
        consTitleAdapter = ConsNameAdapter {
            presenter.refresh()
        }
        contactsTitleAdapter = TitlePaddingAdapter(getString(R.string.consultant_contacts_title))
        // The not-checked-phone note is a single fixed row, inflated with the RecyclerView
        // parent's context and not attached at once.
        notCheckedPhoneAdapter = SingleViewAdapter({
            ItemNotCheckedPhoneBinding.inflate(LayoutInflater.from(it.context), it, false)
        })
        notCheckedPhoneBottomPaddingAdapter = PaddingAdapter(16)
        // There are three callbacks, in this order: dial the phone, copy the phone, copy the
        // email. Each one does nothing when the current phone or email is null.
        contactsAdapter = ConsContactsAdapter({
            presenter.consTitle?.phone?.let {
                IntentUtils.dialPhone(it)
            }
        }, {
            presenter.consTitle?.phone?.let {
                // "phone" is the clip label, and the clip holds only the raw number.
                val clipData = ClipData.newPlainText("phone", it)
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(clipData)
                val message = getString(R.string.consultant_phone_copied)
                navigationPresenter.showMessage(message, iconRes = R.drawable.ic_copied)
            }
        }, {
            presenter.consTitle?.email?.let {
                val clipData = ClipData.newPlainText("email", it)
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(clipData)
                val message = getString(R.string.consultant_email_copied)
                navigationPresenter.showMessage(message, iconRes = R.drawable.ic_copied)
            }
        })
        contactsBottomPaddingAdapter = PaddingAdapter(8)
        aboutTitleAdapter = TitlePaddingAdapter(getString(R.string.consultant_about_title))
        aboutAdapter = AboutConsAdapter()
        aboutBottomPaddingAdapter = PaddingAdapter(8)
        parentTitleAdapter = TitlePaddingAdapter(getString(R.string.consultant_parent_title))
        parentAdapter = ParentAdapter()
        // The final PaddingAdapter(16) is not kept in a field, so showConsultants never hides it
        // and it always ends the list. The not-checked-phone note sits between the contacts title
        // and the contacts rows.
        val adapters = arrayListOf<RecyclerView.Adapter<*>>(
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
            PaddingAdapter(16)
        )
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(adapters)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContentRoot(): ViewGroup = binding.root

    override fun showConsultants() {
        // With a null consultant the method returns before touching any adapter, so earlier
        // visibility and data stay as they were.
        val consTitle = presenter.consTitle ?: return
        val hasNumberOrFullName = consTitle.hasNumberOrFullName
        consTitleAdapter.setVisible(hasNumberOrFullName)
        // Data is only assigned to a visible section, so a hidden section keeps whatever it last
        // showed.
        if (hasNumberOrFullName)
            consTitleAdapter.consTitle = consTitle
        val hasPhoneOrEmail = consTitle.hasPhoneOrEmail
        contactsTitleAdapter.setVisible(hasPhoneOrEmail)
        contactsAdapter.setVisible(hasPhoneOrEmail)
        contactsBottomPaddingAdapter.setVisible(hasPhoneOrEmail)
        if (hasPhoneOrEmail)
            contactsAdapter.consTitle = consTitle
        // The note shows only for a non-blank phone that is not yet checked. For example, a phone
        // of "  " hides it, and a phone "123" with phoneChecked false shows it.
        val notCheckedPhone = !consTitle.phone.isNullOrBlank() && !consTitle.phoneChecked
        notCheckedPhoneAdapter.setVisible(notCheckedPhone)
        notCheckedPhoneBottomPaddingAdapter.setVisible(notCheckedPhone)
        val hasAbout = consTitle.hasAbout
        aboutTitleAdapter.setVisible(hasAbout)
        aboutAdapter.setVisible(hasAbout)
        aboutBottomPaddingAdapter.setVisible(hasAbout)
        if (hasAbout)
            aboutAdapter.consTitle = consTitle
        // parentAdapter gets no visibility call. An empty list submitted here simply gives no rows
        // while its title is hidden.
        val hasParents = presenter.parents.isNotEmpty()
        parentTitleAdapter.setVisible(hasParents)
        parentAdapter.submitItems(presenter.parents)
    }
}
