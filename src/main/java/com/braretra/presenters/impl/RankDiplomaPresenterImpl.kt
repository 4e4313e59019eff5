/*
 * Shows a rank diploma image fetched from the server URL stored in Prefs joined with the given
 * path, and lets it be shared as a file. loadData downloads the bitmap unless one is cached and
 * the call is not initializing. A downloaded bitmap is kept in cachedBitmap, a copy is saved as a
 * PNG in the images cache directory, and the diploma is shown after that save succeeds. onClose
 * shares the saved file through a FileProvider URI, so it relies on loadData having written that
 * file first.
 */
package com.braretra.presenters.impl

import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.imagesCacheDir
import com.braretra.BaseApp
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.modules.base.R
import com.braretra.presenters.contract.RankDiplomaPresenter
import com.braretra.views.contract.RankDiplomaView
import com.braretra.views.impl.fragments.RankDiplomaFragment
import java.io.File

class RankDiplomaPresenterImpl(private val url: String) : BasePresenterImpl<RankDiplomaView>(), RankDiplomaPresenter {

    /**
     * A fixed name means each download overwrites the same file, and this is the file onClose
     * shares.
     */
    private val diplomaFile = File(imagesCacheDir, "diploma.png")

    /**
     * Kept out of Java serialization, so the bitmap never travels with the presenter's serialized
     * state.
     */
    @Transient
    var cachedBitmap: Bitmap? = null

    override fun navigateToDiploma(navigation: NavigationPresenter) {
        navigation.showFragment(RankDiplomaFragment().withPresenter(this))
    }

    override fun onDownload() {
        // Frees the bitmap's memory and clears the reference, so the next loadData downloads
        // again.
        cachedBitmap?.recycle()
        cachedBitmap = null
    }

    override fun onClose() {
        GAEvents.rankDiplomaShared()
        val context = BaseApp.appId
        // The authority is the package name plus ".provider" and must match the FileProvider the
        // app declares.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", diplomaFile)
        IntentUtils.shareFile(uri)
    }

    /**
     * The path is appended as it is, with no separator added.
     */
    override val fullUrl get() = Prefs.serverUrl() + url

    override fun loadData(initializing: Boolean) {
        navigation().setSearchVisible(false)
        navigation().headerView.setTitle(getString(R.string.rank_diploma_title))
        val cache = cachedBitmap
        if (initializing || cache == null) {
            launchRequest(cartStale = false, onSuccess = {
                if (it != null) {
                    cachedBitmap = it
                    // An immutable copy is handed to the save, and the diploma is shown only in
                    // the save's success callback, using the value that callback receives.
                    navigation().saveBitmap(cachedBitmap!!.copy(cachedBitmap!!.config, false), diplomaFile, imagesCacheDir,
                            Bitmap.CompressFormat.PNG, share = false, onSuccess = {
                        GAEvents.rankDiplomaSaved()
                        view().showDiploma(it)
                    })
                } else view().showDiploma(cachedBitmap)
            }) { ImageLoader.loadBitmap(fullUrl) }
        } else view().showDiploma(cache)
    }
}
