/*
 * Finishes showing one catalog page in a ViewPager holder. It hides the holder's progress bar and,
 * when a page is present, asks the adapter to bind that holder again at the position captured in
 * the constructor. Both steps are posted to views rather than run directly, so invoke may be
 * called off the UI thread.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import com.alvatra.models.contract.data.gate.CatalogPage;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogPageBinder implements Function0<Unit> {
	public final CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder holder;
	public final CatalogPage page;
	public final CatalogPagesFragment fragment;
	public final CatalogPagesFragment.ViewPagerImagesAdapter adapter;
	public final int position;

	public CatalogPageBinder(CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder viewHolder, CatalogPage catalogPage, CatalogPagesFragment catalogPagesFragment, CatalogPagesFragment.ViewPagerImagesAdapter viewPagerImagesAdapter, int position) {
		this.holder = viewHolder;
		this.page = catalogPage;
		this.fragment = catalogPagesFragment;
		this.adapter = viewPagerImagesAdapter;
		this.position = position;
	}

	@Override
	public final Unit invoke() {
		CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder viewHolder = this.holder;
		android.widget.ProgressBar progressBar = viewHolder.getBinding().pbImagesPlacesList;
		progressBar.post(() -> progressBar.setVisibility(android.view.View.GONE));
		CatalogPage catalogPage = this.page;
		// A null page skips the rebind and only hides the progress bar.
		if (catalogPage != null) {
			this.fragment.getBinding().viewPager.post(() -> this.adapter.onBindViewHolder(viewHolder, this.position));
		}
		return Unit.INSTANCE;
	}
}
