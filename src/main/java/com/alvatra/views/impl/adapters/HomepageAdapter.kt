/*
 * Renders the homepage as a list of blocks and picks a holder layout from each block's viewType.
 * onCreateViewHolder builds each holder once, when its view is created. Most block types get a
 * horizontal nested list whose adapter is a ConcatAdapter of padding, content and padding, plus a
 * scroll listener that reports the first visible item and its left edge to scrollHandler. bind
 * then applies labels, colors and images from the HomepageBlock, and where the block carries a
 * scrollState it scrolls the nested list back to that saved spot. The four lateinit inner adapters
 * must be assigned before the matching block types are first created, while range types get fresh
 * inner adapters from the factory lambdas.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageBlock
import com.alvatra.models.contract.data.gate.HomepageHelper
import com.alvatra.models.contract.data.gate.HomepageProducts
import com.alvatra.models.contract.data.gate.HomepageSeries
import com.alvatra.models.contract.data.gate.HomepageStories
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.expert.databinding.ItemStubBinding
import com.alvatra.modules.expert.databinding.ViewHomepageBackgroundBlockBinding
import com.alvatra.modules.expert.databinding.ViewHomepageBannerBlockBinding
import com.alvatra.modules.expert.databinding.ViewHomepageBlockBinding
import com.alvatra.modules.expert.databinding.ViewHomepageBlockNotPaddingBinding
import com.alvatra.modules.expert.databinding.ViewHomepageNamedBlockBinding
import com.alvatra.modules.expert.databinding.ViewHomepageSeparatorBinding
import com.alvatra.modules.expert.databinding.ViewHomepageUnpackingsBinding
import com.alvatra.modules.expert.databinding.ViewHomepageUpdateBinding
import com.alvatra.utils.isColorDark
import com.alvatra.utils.setVisible
import com.alvatra.utils.toSafeUrl
import com.alvatra.views.impl.adapters.singles.TimerAdapter
import com.zaldelin.R
import com.squareup.picasso.Callback
import unnamed.AdapterClickListener
import unnamed.HomepageActionLambda
import unnamed.HomepageCallback2
import unnamed.HomepageClickListener
import unnamed.HomepageFragmentAction

/**
 * Takes one lambda per kind of inner content. Each range factory is called with the viewType minus
 * that range's base and must return a RecyclerView.Adapter, or the cast in onCreateViewHolder
 * throws ClassCastException.
 */
class HomepageAdapter(
	@JvmField
	val storyClickHandler: HomepageActionLambda,
	@JvmField
	val productsFactory: HomepageFragmentAction,
	val seriesFactory: HomepageFragmentAction,
	val scrollHandler: HomepageCallback2,
	val onlyProductsFactory: HomepageFragmentAction,
	val bannerProductsFactory: HomepageFragmentAction,
	val backgroundProductsFactory: HomepageFragmentAction,
	val staticBannersFactory: HomepageFragmentAction,
	val catalogBannersFactory: HomepageFragmentAction
) : BaseAdapterDiff<HomepageBlock, HomepageAdapter.ViewHolder>(CurrentCallback()) {

	/**
	 * Returns the block's own viewType unchanged. Exact types are compared against
	 * HomepageContentType ordinals, while range types carry an extra index, for example 10003 for
	 * the products block whose factory index is 3.
	 */
	override fun getItemViewType(position: Int): Int = currentList[position].viewType

	/**
	 * Must be set before the first STORIES holder is created, because reading a lateinit before
	 * assignment throws UninitializedPropertyAccessException. The same instance is placed inside
	 * every stories holder.
	 */
	lateinit var storiesAdapter: VideoPreviewAdapter

	/**
	 * Must be set before the first NAV_BUTTONS holder is created; the same instance goes into
	 * every such holder.
	 */
	lateinit var navButtonsAdapter: NavButtonsAdapter

	/**
	 * Must be set before the first SERIES holder is created; the same instance goes into every
	 * such holder.
	 */
	lateinit var seriesAdapter: HomepageSeriesAdapter

	/**
	 * Must be set before the first PERIODS holder is created; the same instance goes into every
	 * such holder.
	 */
	lateinit var timerAdapter: TimerAdapter

	/**
	 * All per-position work goes through the holder's bind. Holder types that do not override bind
	 * keep only what onCreateViewHolder set up.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(currentList[position])
	}

	/**
	 * Types are tested in order: the exact content types first, then the numeric ranges. Any
	 * viewType left unmatched falls through to a stub view.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (
		viewType == HomepageHelper.HomepageContentType.STORIES.ordinal
	) {
		ViewHomepageBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			val recycler = recyclerView
			// The list must be horizontal because the left-edge offset reported below, and
			// restored in ScrollBlockHolder.bind, is measured along that axis.
			val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
			recycler.layoutManager = layoutManager

			val leftPadding = PaddingAdapter(6, 6)
			val rightPadding = PaddingAdapter(16, 16)
			// The stories sit between two padding adapters, so positions in this list are shifted
			// by however many items the left padding adapter contributes.
			recycler.adapter = ConcatAdapter(leftPadding, storiesAdapter, rightPadding)

			recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// The cast holds because the manager was set to a LinearLayoutManager just
					// above.
					val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
					// findFirstVisibleItemPosition gives RecyclerView.NO_POSITION, which is -1,
					// when nothing is laid out. In that case nothing is reported.
					val position = scrolledManager.findFirstVisibleItemPosition()
						.takeIf { it >= 0 }
						?: return
					// The left edge of the first visible child becomes negative once it is partly
					// scrolled off. If its view is not found, 0 is used instead.
					val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

					// Example: first visible position 2 with its left edge at -40 px reports
					// ScrollWrapper(2, -40) together with this viewType. Passing those values back
					// to scrollToPositionWithOffset returns the list to the same spot.
					scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
				}
			})

			// ScrollBlockHolder restores the saved position on bind, reading the same
			// LinearLayoutManager that was set here.
			ScrollBlockHolder(this)
		}
	} else if (viewType == HomepageHelper.HomepageContentType.SEPARATOR.ordinal) {
		ViewHomepageSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::SeparatorHolder)
	} else if (viewType == HomepageHelper.HomepageContentType.UNPACKING_STORIES.ordinal) {
		ViewHomepageUnpackingsBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			UnpackingStoriesHolder(this).also { holder ->
				holder.viewBinding.run {
					// Each of the three controls gets its own listener instance, carrying the
					// adapter and a different integer: 0, 1 or 2.
					bUnpackingShowAll.setOnClickListener(HomepageClickListener(this@HomepageAdapter, 0))
					bUnpackingFirst.setOnClickListener(HomepageClickListener(this@HomepageAdapter, 1))
					bUnpackingSecond.setOnClickListener(HomepageClickListener(this@HomepageAdapter, 2))
				}
			}
		}
	} else if (viewType == HomepageHelper.HomepageContentType.NAV_BUTTONS.ordinal) {
		ViewHomepageBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			val recycler = recyclerView
			val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
			recycler.layoutManager = layoutManager

			// Navigation buttons use a wider left padding adapter than stories (8 against 6). The
			// rest of this branch repeats the stories setup.
			val leftPadding = PaddingAdapter(8, 8)
			val rightPadding = PaddingAdapter(16, 16)
			recycler.adapter = ConcatAdapter(leftPadding, navButtonsAdapter, rightPadding)

			recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
					val position = scrolledManager.findFirstVisibleItemPosition()
						.takeIf { it >= 0 }
						?: return
					val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

					scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
				}
			})

			ScrollBlockHolder(this)
		}
	} else if (viewType == HomepageHelper.HomepageContentType.APP_VERSION.ordinal) {
		ViewHomepageUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			UpdateHolder(this).also { holder ->
				holder.viewBinding.run {
					// The whole update layout is the click target, with the integer 3.
					updateLayout.setOnClickListener(HomepageClickListener(this@HomepageAdapter, 3))
				}
			}
		}
	} else if (viewType == HomepageHelper.HomepageContentType.SERIES.ordinal) {
		ViewHomepageNamedBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			SeriesHolder(this).also { holder ->
				holder.viewBinding.run {
					val nestedRecycler = nestedRecyclerView
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
					nestedRecycler.layoutManager = layoutManager

					val leftPadding = PaddingAdapter(8, 8)
					val rightPadding = PaddingAdapter(16, 16)
					// Unlike stories, the series list lives inside the holder's named layout,
					// whose title and see-all control are set per block in SeriesHolder.bind.
					nestedRecycler.adapter = ConcatAdapter(leftPadding, seriesAdapter, rightPadding)

					nestedRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
							val position = scrolledManager.findFirstVisibleItemPosition()
								.takeIf { it >= 0 }
								?: return
							val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

							scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
						}
					})

					// The listener holds the holder itself, with the integer 25. The product range
					// holders below pass 26, 27 and 28.
					seeAllView.setOnClickListener(AdapterClickListener(holder, this@HomepageAdapter, 25))
				}
			}
		}
	} else if (viewType == HomepageHelper.HomepageContentType.PERIODS.ordinal) {
		ViewHomepageBlockNotPaddingBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			TimerHolder(this).also { holder ->
				holder.viewBinding.run {
					val nestedRecycler = recyclerView
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
					nestedRecycler.layoutManager = layoutManager
					nestedRecycler.adapter = timerAdapter
					// There are no padding adapters and no scroll listener here, so the timer
					// list's position is neither reported nor restored. Disabling nested scrolling
					// keeps this list out of nested scrolling with its parent.
					nestedRecycler.isNestedScrollingEnabled = false
				}
			}
		}
	} else if (viewType in HomepageHelper.ONLY_PRODUCT_RANGE) {
		ViewHomepageNamedBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			OnlyProductsHolder(this).also { holder ->
				holder.viewBinding.run {
					val nestedRecycler = nestedRecyclerView
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
					nestedRecycler.layoutManager = layoutManager

					val leftPadding = PaddingAdapter(10, 10)
					// The index is the viewType minus 10000, so viewType 10003 asks the factory
					// for index 3. A new inner adapter is built for every holder created for this
					// type.
					val productsAdapter = onlyProductsFactory.invoke(viewType - 10000) as RecyclerView.Adapter<*>
					val rightPadding = PaddingAdapter(10, 10)
					nestedRecycler.adapter = ConcatAdapter(leftPadding, productsAdapter, rightPadding)

					nestedRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
							val position = scrolledManager.findFirstVisibleItemPosition()
								.takeIf { it >= 0 }
								?: return
							val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

							scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
						}
					})

					seeAllView.setOnClickListener(AdapterClickListener(holder, this@HomepageAdapter, 26))
				}
			}
		}
	} else if (viewType in HomepageHelper.BANNER_PRODUCT_RANGE) {
		ViewHomepageBannerBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			BannerProductsHolder(this).also { holder ->
				holder.viewBinding.run {

					val recycler = rvNested
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
					recycler.layoutManager = layoutManager

					val leftPadding = PaddingAdapter(10, 10)
					// Uses the same scheme with base 20000, so viewType 20001 gives index 1.
					val productsAdapter = bannerProductsFactory.invoke(viewType - 20000) as RecyclerView.Adapter<*>
					val rightPadding = PaddingAdapter(10, 10)
					recycler.adapter = ConcatAdapter(leftPadding, productsAdapter, rightPadding)

					recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
							val position = scrolledManager.findFirstVisibleItemPosition()
								.takeIf { it >= 0 }
								?: return
							val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

							scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
						}
					})

					bSeeAll.setOnClickListener(AdapterClickListener(holder, this@HomepageAdapter, 27))
				}
			}
		}
	} else if (viewType in HomepageHelper.COLOR_PRODUCT_RANGE) {
		ViewHomepageBackgroundBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {

			BackgroundProductsHolder(it).also { holder ->
				holder.viewBinding.run {

					val recycler = rvNested
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
					recycler.layoutManager = layoutManager

					val leftPadding = PaddingAdapter(10, 10)
					// Uses the same scheme with base 30000, so viewType 30002 gives index 2.
					val productsAdapter = backgroundProductsFactory.invoke(viewType - 30000) as RecyclerView.Adapter<*>
					val rightPadding = PaddingAdapter(10, 10)
					recycler.adapter = ConcatAdapter(leftPadding, productsAdapter, rightPadding)

					recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
							val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
							val position = scrolledManager.findFirstVisibleItemPosition()
								.takeIf { it >= 0 }
								?: return
							val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

							scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
						}
					})

					bSeeAll.setOnClickListener(AdapterClickListener(holder, this@HomepageAdapter, 28))
				}
			}
		}
	} else if (viewType in HomepageHelper.STATIC_BANNER_RANGE) {
		ViewHomepageBlockNotPaddingBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			StaticBannersHolder(this).also { holder ->
				holder.viewBinding.run {

					val recycler = recyclerView
					// Static banners stack vertically, with no padding adapters and no scroll
					// listener, so their holder has no position to restore.
					val layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
					recycler.layoutManager = layoutManager

					val bannerAdapter = staticBannersFactory.invoke(viewType - 40000) as RecyclerView.Adapter<*>
					// The single factory adapter, built from the viewType minus 40000, is still
					// wrapped in a ConcatAdapter.
					recycler.adapter = ConcatAdapter(bannerAdapter)
				}
			}
		}
	} else if (viewType in HomepageHelper.CATALOG_BANNER_RANGE) {
		ViewHomepageBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {

			val recycler = recyclerView
			val layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
			recycler.layoutManager = layoutManager

			val leftPadding = PaddingAdapter(4, 4)
			// Uses base 50000. These catalog banners reuse ScrollBlockHolder, so scroll saving and
			// restoring work as they do for stories.
			val bannersAdapter = catalogBannersFactory.invoke(viewType - 50000) as RecyclerView.Adapter<*>
			val rightPadding = PaddingAdapter(16, 16)
			recycler.adapter = ConcatAdapter(leftPadding, bannersAdapter, rightPadding)

			recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					val scrolledManager = recyclerView.layoutManager as LinearLayoutManager
					val position = scrolledManager.findFirstVisibleItemPosition()
						.takeIf { it >= 0 }
						?: return
					val offset = scrolledManager.findViewByPosition(position)?.left ?: 0

					scrollHandler.invoke(ScrollWrapper(position, offset), viewType)
				}
			})

			ScrollBlockHolder(this)
		}
	} else {
		// Any viewType not matched above gets an item stub whose bind does nothing.
		ItemStubBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::StubHolder)
	}

	class CurrentCallback : BaseAdapterDiff.DiffCallback<HomepageBlock>() {

		/**
		 * Content equality is HomepageBlock's equals, so whether a block is rebound after a list
		 * update depends on which fields that equals compares.
		 */
		override fun isSameContent(first: HomepageBlock, second: HomepageBlock): Boolean = first == second

	}

	abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {

		/**
		 * Does nothing by default. UpdateHolder, TimerHolder, StubHolder, SeparatorHolder and
		 * StaticBannersHolder keep this default.
		 */
		open fun bind(block: HomepageBlock) {}

	}

	/**
	 * Shared by the stories, navigation button and catalog banner blocks, all of which inflate the
	 * same block layout.
	 */
	class ScrollBlockHolder(val viewBinding: ViewHomepageBlockBinding) :
		ViewHolder(viewBinding) {

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {
			val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager

			// With no scrollState, the manager keeps whatever position the reused view already
			// had.
			block.scrollState?.let { scrollState ->
				layoutManager.scrollToPositionWithOffset(scrollState.position, scrollState.offset)
			}
		}

	}

	class UpdateHolder(val viewBinding: ViewHomepageUpdateBinding) :
		ViewHolder(viewBinding)

	class TimerHolder(val viewBinding: ViewHomepageBlockNotPaddingBinding) :
		ViewHolder(viewBinding)

	class SeriesHolder(val viewBinding: ViewHomepageNamedBlockBinding) :
		ViewHolder(viewBinding) {

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {
			// The title shows only for a label that is neither null nor blank, so a label made
			// only of spaces hides it.
			val isDataDefine = block.blockLabel.isNullOrBlank().not()
			val blockTitle = isDataDefine

			titleView.visibility = if (blockTitle) View.VISIBLE else View.GONE
			// The see-all control needs both a visible title and a non-blank deep link.
			// block.content must be a HomepageSeries, or the cast throws ClassCastException.
			seeAllView.visibility =
				if (blockTitle && (block.content as HomepageSeries).deepLink.isNullOrBlank().not()) View.VISIBLE else View.GONE

			titleView.text = block.blockLabel

			val layoutManager = viewBinding.nestedRecyclerView.layoutManager as LinearLayoutManager

			block.scrollState?.let { scrollState ->
				layoutManager.scrollToPositionWithOffset(scrollState.position, scrollState.offset)
			}
		}

	}

	class UnpackingStoriesHolder(val viewBinding: ViewHomepageUnpackingsBinding) :
		ViewHolder(viewBinding) {

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {
			// content must be HomepageStories, and stories must hold at least one entry, because
			// the first is read without a size check.
			val stories: List<VideoData> = (block.content as HomepageStories).stories
			val isDataDefine = block.blockLabel.isNullOrBlank().not()
			val blockTitle = isDataDefine

			tvUnpackingTitle.visibility = if (blockTitle) View.VISIBLE else View.GONE
			bUnpackingShowAll.visibility = if (blockTitle) View.VISIBLE else View.GONE

			tvUnpackingTitle.text = block.blockLabel

			Glide.with(ivUnpackingFirst.context).load(stories[0].preview.toSafeUrl()).into(ivUnpackingFirst)
			// A selector is enabled only while its story is unseen.
			vSelectorFirst.isEnabled = stories[0].isSeen.not()

			// With two or more stories, the second preview is loaded and the more-videos group is
			// hidden. With exactly one, the second selector is disabled and the group is shown.
			// Stories past the second are not shown here.
			if (stories.size > 1) {
				groupMoreVideos.visibility = View.GONE

				Glide.with(ivUnpackingSecond.context).load(stories[1].preview.toSafeUrl()).into(ivUnpackingSecond)
				vSelectorSecond.isEnabled = stories[1].isSeen.not()
			} else {
				vSelectorSecond.isEnabled = false
				groupMoreVideos.setVisible(true)
			}
		}

	}

	class StubHolder(binding: ViewBinding) : ViewHolder(binding)

	class SeparatorHolder(binding: ViewBinding) : ViewHolder(binding)

	class OnlyProductsHolder(val viewBinding: ViewHomepageNamedBlockBinding) :
		ViewHolder(viewBinding) {

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {

			val isDataDefine = block.blockLabel.isNullOrBlank().not()
			val blockTitle = isDataDefine
			// The label image shows only when both the image URL and the label are non-blank, so
			// an image without a label stays hidden.
			val blockImage = block.blockLabelImage.isNullOrBlank().not() && isDataDefine

			titleView.visibility = if (blockTitle) View.VISIBLE else View.GONE
			seeAllView.visibility =
				if (blockTitle && (block.content as HomepageProducts).deepLink.isNullOrBlank().not()) View.VISIBLE else View.GONE
			titleView.text = block.blockLabel
			blockImageView.visibility = if (blockImage) View.VISIBLE else View.GONE
			// takeIf passes only when blockImage is true, so the load runs just for a visible
			// image view.
			blockImage.takeIf { blockImage }?.run {
				ImageLoader.loadImage(block.blockLabelImage, blockImageView)
			}

			val layoutManager = viewBinding.nestedRecyclerView.layoutManager as LinearLayoutManager

			block.scrollState?.let { scrollState ->
				layoutManager.scrollToPositionWithOffset(scrollState.position, scrollState.offset)
			}
		}

	}

	class BannerProductsHolder(val viewBinding: ViewHomepageBannerBlockBinding) :
		ViewHolder(viewBinding) {

		/**
		 * Sets one color on the title, the see-all text and every relative compound drawable of
		 * the see-all control, skipping null drawable slots.
		 */
		private fun applyTitleColor(textColor: Int) = with(viewBinding) {
			tvTitle.setTextColor(textColor)
			bSeeAll.setTextColor(textColor)
			bSeeAll.compoundDrawablesRelative.forEach { it?.setTint(textColor) }
		}

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {
			val isDataDefine = block.blockLabel.isNullOrBlank().not()
			val blockTitle = isDataDefine

			tvTitle.visibility = if (blockTitle) View.VISIBLE else View.GONE
			bSeeAll.visibility =
				if (blockTitle && (block.content as HomepageProducts).deepLink.isNullOrBlank().not()) View.VISIBLE else View.GONE

			tvTitle.text = block.blockLabel

			// Banner colors depend on the banner image. A non-blank URL starts a load whose
			// callback chooses the colors, while a null link anywhere in the chain or a blank URL
			// takes the default branch below.
			with(root.context) {
				(block.content as HomepageProducts).banner?.image?.urlSafe?.takeIf { it.isNotBlank() }
					?.let { urlSafe ->
						ImageLoader.loadImage(urlSafe, ivBanner, object : Callback.EmptyCallback() {
							override fun onError(e: Exception) {
								// A failed load sets a light gray background with dark gray text.
								applyTitleColor(getColor(R.color.components_dark_gray))
								clRoot.setBackgroundColor(getColor(R.color.components_light_gray))
							}

							override fun onSuccess() {
								// Palette needs a Bitmap. When the loaded drawable is not a
								// BitmapDrawable, the callback returns early and the colors from
								// before the load stay.
								val bitmapSource = ((ivBanner.drawable as? BitmapDrawable)
									?: return).bitmap

								// The background is the dominant swatch's RGB. A bitmap with no
								// dominant swatch falls back to the background color resource.
								val backgroundColor = Palette.Builder(bitmapSource).generate()
									.dominantSwatch
									?.rgb
									?: getColor(R.color.background)

								// isColorDark picks white text on a dark background and dark gray
								// text otherwise. The chosen color goes to the title, the see-all
								// text and its drawables.
								val textColor = getColor(
									isColorDark(backgroundColor).let {
										if (it) R.color.white else R.color.components_dark_gray
									}
								)

								tvTitle.setTextColor(textColor)
								bSeeAll.setTextColor(textColor)
								bSeeAll.compoundDrawablesRelative.forEach { it?.setTint(textColor) }

								clRoot.setBackgroundColor(backgroundColor)
							}
						})
					}
					?: run {
						// Without a usable URL, a placeholder image is centered and the same gray
						// scheme as a failed load is applied.
						ivBanner.scaleType = ImageView.ScaleType.CENTER
						ivBanner.setImageResource(R.drawable.image_default_product_list)
						applyTitleColor(getColor(R.color.components_dark_gray))
						clRoot.setBackgroundColor(getColor(R.color.components_light_gray))
					}
			}

			// The list position is restored right away, while the load callbacks above run later
			// and never touch the list position.
			val layoutManager = viewBinding.rvNested.layoutManager as LinearLayoutManager

			block.scrollState?.let { scrollState ->
				layoutManager.scrollToPositionWithOffset(scrollState.position, scrollState.offset)
			}
		}

	}

	class BackgroundProductsHolder(val viewBinding: ViewHomepageBackgroundBlockBinding) :
		ViewHolder(viewBinding) {

		override fun bind(block: HomepageBlock): Unit = with(viewBinding) {
			val isDataDefine = block.blockLabel.isNullOrBlank().not()
			val blockTitle = isDataDefine

			tvTitle.visibility = if (blockTitle) View.VISIBLE else View.GONE
			bSeeAll.visibility =
				if (blockTitle && (block.content as HomepageProducts).deepLink.isNullOrBlank().not()) View.VISIBLE else View.GONE

			tvTitle.text = block.blockLabel

			with(root.context) {
				// A null or blank value falls back to light gray. Otherwise the string goes to
				// Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB" and
				// throws IllegalArgumentException on anything it cannot parse; for example,
				// "#FF0000" gives opaque red.
				val backgroundColor =
					(block.content as HomepageProducts).backgroundColor.takeUnless { it.isNullOrBlank() }
						?.let { Color.parseColor(it) }
						?: getColor(R.color.components_light_gray)

				clRoot.setBackgroundColor(backgroundColor)
			}

			val layoutManager = viewBinding.rvNested.layoutManager as LinearLayoutManager

			block.scrollState?.let { scrollState ->
				layoutManager.scrollToPositionWithOffset(scrollState.position, scrollState.offset)
			}
		}

	}

	/**
	 * Has no bind override, because the banner list inside was fully set up in onCreateViewHolder.
	 */
	class StaticBannersHolder(val viewBinding: ViewHomepageBlockNotPaddingBinding) :
		ViewHolder(viewBinding)

}
