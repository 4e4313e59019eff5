/*
 * Manages the recipient list for an order being put up for sale. loadData fills the shared
 * recipients list from the local database on first load and asks the view to draw it. remove and
 * removeAll edit that list at once and delete rows on the io scheduler. setOrderForSale sends the
 * chosen recipient to the API and, after a successful call, saves the recipient to the database as
 * history, then returns to the previous screen or shows an error. The same list backs both the
 * view and the database writes, so changes made in memory come before the database work.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.Prefs
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.models.contract.data.gate.OrderForSaleBody
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrderRecipientPresenter
import com.braretra.views.contract.OrderRecipientView
import com.braretra.views.impl.fragments.OrderRecipientFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderRecipientPresenterImpl(override val recipient: OrderRecipient?) : BasePresenterImpl<OrderRecipientView>(), OrderRecipientPresenter {

    override val recipients = mutableListOf<OrderRecipient>()
    /**
     * True only when the presenter was built with a recipient, so a null constructor argument
     * makes the screen non-editable from the start.
     */
    override var isEditable = recipient != null
    /**
     * Needs both the editable state and a non-empty history; an editable screen with no saved
     * recipients still reports false.
     */
    override val isRecipientSelected: Boolean
        get() = isEditable && recipients.isNotEmpty()

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_recipient))
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.setSoftInputMode(false)
        // Only the first load reads the database and replaces the list's contents; later calls
        // redraw from the list already held in memory.
        if (initializing) {
            DatabaseBuilder.build()
                .getRecipients()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasePresenterImpl.DefaultLambdaObserver<List<OrderRecipient>> {
                    recipients.clear()
                    recipients.addAll(it)
                    view.showRecipients()
                })
        } else {
            view.showRecipients()
        }
    }

    fun showRecipientFragment(navigation: NavigationPresenter) {
        // The fragment gets this same instance, so it works on the same recipients list.
        navigation.showFragment(OrderRecipientFragment().withPresenter(this))
    }

    override fun remove(recipient: OrderRecipient) {
        // The in-memory list changes before the database delete finishes;
        // andThen(Single.just(true)) turns the Completable into a Single so the shared observer
        // type can receive it.
        recipients.remove(recipient)
        DatabaseBuilder.build()
            .deleteRecipient(recipient)
            .andThen(Single.just(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasePresenterImpl.DefaultLambdaObserver<Boolean>(true) { })
    }

    override fun removeAll() {
        recipients.clear()
        DatabaseBuilder.build()
            .deleteRecipients()
            .andThen(Single.just(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasePresenterImpl.DefaultLambdaObserver<Boolean>(true) { })
    }

    override fun setOrderForSale(recipient: OrderRecipient?) {
        view.setProgress(true)
        ApiBuilder.build()
            .setOrderForSale(OrderForSaleBody(updated = isEditable && recipient != null, phone = recipient?.phone, lastName = recipient?.lastName, firstName = recipient?.firstName))
            .flatMap { result ->
                if (recipient == null) Single.just(result)
                else {
                    // the user's own data is not stored as a recipient
                    val saved = if (recipient.firstName == Prefs.user?.firstName && recipient.lastName == Prefs.user?.lastName && recipient.phone == Prefs.user?.phoneCell?.filterNot { it.isWhitespace() })
                        Single.just(result)
                    else if (result.isSuccess) {
                        // A recipient that isEqual to an existing entry only takes the new
                        // creationTime and is updated in place, keeping its position in the list;
                        // a new one is inserted at index 0.
                        recipients.find { it.isEqual(recipient) }?.let {
                            it.creationTime = recipient.creationTime
                            DatabaseBuilder.build()
                                .updateRecipient(it)
                                .andThen(Single.just(result))
                                .subscribeOn(Schedulers.io())
                        } ?: run {
                            recipients.add(0, recipient)
                            DatabaseBuilder.build()
                                .insertRecipient(recipient)
                                .andThen(Single.just(result))
                                .subscribeOn(Schedulers.io())
                        }
                    } else Single.just(result)
                    // The trimming step runs whether or not anything was saved, and the result
                    // then switches to the main thread for the subscriber.
                    saved
                        .flatMap {
                            // only the first entries of the history are kept in the database
                            if (recipients.size > 10) {
                                // With 15 entries, subList(11, 15) covers the last 4, and those
                                // rows are deleted from the database.
                                val recipientsToDelete = recipients.subList(11, recipients.size)
                                DatabaseBuilder.build()
                                    .deleteRecipients(recipientsToDelete)
                                    .andThen(Single.just(it))
                                    .subscribeOn(Schedulers.io())
                            } else {
                                Single.just(it)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }
            .subscribe(BasePresenterImpl.DefaultLambdaObserver<GateResponse>(true) {
                if (it.isSuccess) navigator.back()
                else {
                    view.setProgress(false)
                    // When the response has no message, the toast is the generic error text
                    // followed by the errorType.
                    navigator.showToast(it.message ?: "${getString(R.string.toast_error)} ${it.errorType}")
                }
            })
    }
}
