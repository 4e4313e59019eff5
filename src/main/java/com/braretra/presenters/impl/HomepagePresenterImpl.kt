package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.GAEvents
import com.braretra.logCurrentPeriod
import com.braretra.models.contract.data.MaintenanceException
import com.braretra.models.contract.data.QueueException
import com.braretra.models.contract.data.database.ShownStory
import com.braretra.models.contract.data.gate.Homepage
import com.braretra.models.contract.data.gate.HomepageComponent
import com.braretra.models.contract.data.gate.Period
import com.braretra.models.contract.data.gate.ProductCarouselComponent
import com.braretra.models.contract.data.gate.Stories
import com.braretra.models.contract.data.gate.VideoData
import com.braretra.presenters.contract.HomepagePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.HomepageView
import com.braretra.views.impl.fragments.HomepageFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Presenter for the home screen. showImmediately is passed as the force flag when the fragment is
 * shown.
 */
class HomepagePresenterImpl(
	private val showImmediately: Boolean
) : ProductPresenterImpl<HomepageView>(), HomepagePresenter {

	private var homepage: Homepage? = null
	private var currentPeriod: Period? = null
	private var storyPosition = 0
	private var sectionIndex = 0

	private var loading = false

	/**
	 * Not serialized. getDisposables2 recreates the container whenever this field is null.
	 */
	@Transient
	private var disposables2: CompositeDisposable? = null

	override val source: GAEvents.Source = GAEvents.Source.HomePage

	private val banners = ArrayList<Any>()
	override val stories: MutableList<VideoData> = ArrayList()
	override val sections: MutableList<HomepageComponent> = ArrayList()

	private fun getDisposables2() =
		disposables2 ?: CompositeDisposable().also { disposables2 = it }

	/**
	 * Deletes the record on the io scheduler and ignores the result. The subscription is kept so
	 * onStop can reach it.
	 */
	private fun removeShownStory(id: Long) {
		getDisposables2()?.add(
			DatabaseBuilder.dao().deleteShownStory(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
				}
		)
	}

	override fun loadData(initializing: Boolean) {
		// Runs on every load, including the cached path, so the home item stays highlighted.
		view.navigationPresenter.footer.selectItem(R.id.menu_home)

		// Fetches only on first load or when nothing is cached. Otherwise the held homepage and
		// stories are shown again.
		if (initializing || homepage == null) {
			// The zip fails as a whole if any source errors. Maintenance and queue errors pass
			// through. Other gate errors become empty results, so one failing call does not blank
			// the screen.
			Single.zip(
				listOf(
					ApiBuilder.apiGate().getHomepage().onErrorResumeNext { ex ->
						if (ex is MaintenanceException || ex is QueueException)
							// Rethrown so the zip fails instead of showing an empty homepage.
							Single.error(ex)
						else {
							Timber.c(ex)
							Single.just(Homepage())
						}
					},
					ApiBuilder.apiGate().getStories()
						.onErrorResumeNext { ex ->
							if (ex is MaintenanceException || ex is QueueException)
								Single.error(ex)
							else {
								Timber.c(ex)
								Single.just(Stories())
							}
						},
					DatabaseBuilder.dao().getShownStories()
						.onErrorReturn {
							// A failed read counts as no stories shown, so every story appears
							// unseen.
							Timber.c(it)
							emptyList()
						}
						.subscribeOn(Schedulers.io())
				)
			) {
				// The indices follow the order of the sources list above. Reordering that list
				// breaks these casts.
				this.homepage = it[0] as Homepage

				sections.clear()
				// Product carousels with no products are dropped. All other sections keep their
				// server order.
				homepage?.sections?.forEach { section ->
					if (section is ProductCarouselComponent) {
						if (section.productsSafe.isNotEmpty())
							sections.add(section)
					} else
						sections.add(section)
				}

				currentPeriod = homepage?.currentPeriod
				currentPeriod?.apply { logCurrentPeriod(this) }

				stories.clear()
				stories.addAll((it[1] as Stories).stories)
				// Cleared first so that only names found in the shown-stories table end up marked
				// seen.
				stories.forEach { story -> story.seen = false }
				// Shown stories that are no longer offered are removed from the database
				(it[2] as List<ShownStory>)
					.forEach { st ->
						stories.firstOrNull { story -> story.name == st.name }
							?.run {
								seen = true
							}
							?: run {
								removeShownStory(st.id)
							}
					}
			}.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					DefaultLambdaObserver<Any>(
						onSuccess = {
							view.showHomepage()
						}
					)
				)
		} else
			view.showHomepage()
	}

	override fun onActionClick(objectId: String, title: String) {
		navigator.showScreenCategoriesProducts(objectId = objectId, title = title)
	}

	/**
	 * Every story is stopped and its cached products dropped before the player opens. The position
	 * must be a valid index into stories.
	 */
	override fun onStoryScrolled(position: Int) {
		stories.forEach {
			it.playing = false
			it.cashedProducts = emptyList()
		}

		GAEvents.reportMainScreenStoriesPreview(stories[position].name)

		navigator.showScreenVideoInList(stories, position)
	}

	override fun onUrlOpen(urlLink: String?) {
		// Null or blank links are ignored.
		urlLink?.takeIf { link ->
			link.isNotBlank()
		}?.apply {
			navigator.handleDeepLink(this)
		}
	}

	fun showHomepage(navigation: NavigationPresenter) {
		navigation.showFragment(HomepageFragment().withPresenter(this), addToBack = false, force = showImmediately)
	}

	override fun onSectionClick() {
		navigator.showHelp()
	}

	override fun onSectionSelected(storyPosition: Int) {
		this.storyPosition = storyPosition
	}

	override fun isLoading(): Boolean = loading

	override fun onRefresh() {
		navigator.showSplash()
	}

	override fun getHomepage(): Homepage? = homepage

	override fun getCurrentPeriod(): Period? = currentPeriod

	override fun onStoryClick() {
		navigator.showCartIcon()
	}

	override fun setLoading(loading: Boolean) {
		this.loading = loading
	}

	/**
	 * Returns the index recorded by onPageChanged, not the story position.
	 */
	override fun getScrollPosition(): Int = sectionIndex

	fun setCurrentPeriod(currentPeriod: Period?) {
		this@HomepagePresenterImpl.currentPeriod = currentPeriod
	}

	fun setHomepage(homepage: Homepage?) {
		this@HomepagePresenterImpl.homepage = homepage
	}

	override fun onStop() {
		getDisposables2()?.d()
	}

	/**
	 * Returns the value recorded by onSectionSelected.
	 */
	override fun getCurrentPosition(): Int = storyPosition

	override fun onOperationResult(success: Boolean) {
		navigator.back()
	}

	override fun onPageChanged(sectionIndex: Int) {
		this.sectionIndex = sectionIndex
	}
}
