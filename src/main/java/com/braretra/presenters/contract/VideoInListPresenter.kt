/*
 * Extends ProductPresenter for VideoInListView. It exposes videos with a count, column count,
 * current position and an optional GAEvents.Source. It takes click, selection, position-change and
 * load-more events, and plays a video given its URL string.
 */
package com.braretra.presenters.contract

import android.graphics.Rect

import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.views.contract.VideoInListView

interface VideoInListPresenter : ProductPresenter<VideoInListView> {

	val source: GAEvents.Source?

	val count: Int

	val videos: List<VideoData>

	val columnCount: Int

	val position: Int

	fun onStart()

	/**
	 * Takes an Int position, while onVideoSelected below takes the VideoData itself.
	 */
	fun onVideoClick(position: Int)

	fun onVisibleRectChanged(rect: Rect)

	fun onLoadMore()

	fun onVideoSelected(video: VideoData)

	fun onPositionChanged(position: Int)

	fun setSearchQuery(name: String)

	fun playVideo(url: String)

	fun isPlaying(): Boolean

}
