package com.alvatra.views.impl.widgets

import android.content.Context
import android.util.AttributeSet
import com.alexvasilkov.gestures.views.GestureImageView
import unnamed.TaskDispatcher

/**
 * A review photo page that zooms and pans. The image is fitted between topOffset and bottomOffset,
 * the parts of the page that the status bar and the thumbnail strip cover.
 */
class ReviewZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GestureImageView(context, attrs, defStyle) {

    var topOffset = 0
    var bottomOffset = 0

    /** Only a loaded photo zooms; the placeholder and the error picture stay as they are. */
    var contentLoaded = false
        set(value) {
            field = value
            controller.settings.setZoomEnabled(value).setPanEnabled(value).setDoubleTapEnabled(value)
        }

    init {
        contentLoaded = false
    }

    /** Fits the image, zoom reset, into the page less the offsets; before layout it waits for it. */
    fun fitImage() {
        setPadding(paddingLeft, topOffset, paddingRight, bottomOffset)
        if (width == 0 || height == 0) {
            post(TaskDispatcher(27, this))
            return
        }
        controller.settings.setViewport(width - paddingLeft - paddingRight, height - topOffset - bottomOffset)
        controller.resetState()
    }

    companion object {
        /** Posted by fitImage before the first layout (TaskDispatcher 27). */
        @JvmStatic
        fun fitImageDeferred(view: ReviewZoomImageView) {
            if (view.width > 0 && view.height > 0) view.fitImage()
        }
    }
}
