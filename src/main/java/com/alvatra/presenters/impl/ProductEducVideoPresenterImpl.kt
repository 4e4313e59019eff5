/*
 * Starts an education video once the screen becomes interactive, and hides the activity's toast
 * each time setInteractive runs, interactive or not.
 */
package com.alvatra.presenters.impl

import android.net.Uri
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.EducationItem
import com.alvatra.presenters.contract.ProductEducVideoPresenter
import com.alvatra.views.contract.ProductEducVideoView
import com.alvatra.views.impl.fragments.ProductEducVideoFragment

internal class ProductEducVideoPresenterImpl(val item: EducationItem) : BasePresenterImpl<ProductEducVideoView>(),
        ProductEducVideoPresenter {

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        if (interactive) {
            val fragment = view as ProductEducVideoFragment
            // The id is the last path segment of the item's file URL, read through the fragment's
            // presenter; for example, a file ending in /videos/abc yields abc, while a null file
            // or a URL with no path plays nothing.
            val playableId = (fragment.requirePresenter() as ProductEducVideoPresenterImpl)
                    .item.file
                    ?.let { Uri.parse(it) }
                    ?.lastPathSegment
            if (playableId != null) fragment.playVideo(playableId)
        }
    }

}
