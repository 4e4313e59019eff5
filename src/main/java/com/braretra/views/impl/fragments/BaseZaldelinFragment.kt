/*
 * A base fragment that clears the initialized flag whenever the stored language or the country id
 * changes, with the subscriptions kept in the inherited disposables.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.braretra.Prefs
import timber.log.Timber

abstract class BaseZaldelinFragment<Presenter : BasePresenter<*>> : BaseFragment<Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both subscriptions start in onCreate and log their errors through Timber.
        disposables.add(
            Prefs
                .getLanguagePrevChanges()
                .subscribe({ initialized = false }, Timber::e)
        )
        disposables.add(
            Prefs
                .getCountryIdChanges()
                .subscribe({ initialized = false }, Timber::e)
        )
    }
}
