/*
 * Routes a click on a list row or item view to the callback that its adapter exposes, with one
 * class serving nineteen numbered kinds plus a default through the switch on kind. For most kinds
 * the listener holds an adapter and one of its view holders. At click time it reads the holder's
 * adapter position, fetches that entry from the adapter's current list and hands it to the
 * adapter's callback, sometimes together with the position. Kinds 2, 3 and 7 instead pass an item
 * fixed when the listener was built. Kind 8 calls a static bind method, kind 11 works on an in-app
 * view holder, and kind 14 opens a popup menu.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppCrossView;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.SnackbarInAppViewHolder;
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl;

import com.alvatra.models.contract.data.ReviewDraftMedia;
import com.alvatra.models.contract.data.gate.BaseRegion;
import com.alvatra.models.contract.data.gate.HomepageBanner;
import com.alvatra.models.contract.data.gate.Language;
import com.alvatra.models.contract.data.gate.ReportFormItemValue;
import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.models.contract.data.gate.SeriesCategory;
import com.alvatra.models.contract.data.screenhelper.Sort;
import com.alvatra.models.contract.data.screenhelper.StructureFilter;
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal;
import com.alvatra.models.contract.data.screenhelper.StructureFilterValue;
import com.alvatra.models.contract.data.screenhelper.TransactionItem;
import com.alvatra.views.impl.adapters.PromoTitleListAdapter;
import com.alvatra.views.impl.adapters.RegionCitiesAdapter;
import com.alvatra.views.impl.adapters.RegionStepAdapter;
import com.alvatra.views.impl.adapters.RegionalityLanguagesAdapter;
import com.alvatra.views.impl.adapters.ReportAdapter;
import com.alvatra.views.impl.adapters.ReportFormAdapter;
import com.alvatra.views.impl.adapters.ReportParamsAdapter;
import com.alvatra.views.impl.adapters.ReviewDraftMediaAdapter;
import com.alvatra.views.impl.adapters.ReviewMediaGalleryAdapter;
import com.alvatra.views.impl.adapters.SeriesCategoryAdapter;
import com.alvatra.views.impl.adapters.SeriesTopItemAdapter;
import com.alvatra.views.impl.adapters.SortsAdapter;
import com.alvatra.views.impl.adapters.StaticBannerAdapter;
import com.alvatra.views.impl.adapters.StructureFilterAdapter;
import com.alvatra.views.impl.adapters.StructureFilterLocalAdapter;
import com.alvatra.views.impl.adapters.StructureSortAdapter;
import com.alvatra.views.impl.adapters.TopBannersAdapter;
import com.alvatra.views.impl.adapters.TransactionAdapter;
import com.alvatra.views.impl.adapters.VideoPreviewAdapter;
import com.alvatra.views.impl.fragments.SeriesCallbackForwarder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared item click handler for many list adapters; {@link #kind} selects which
 * adapter/holder pair {@link #target} and {@link #payload} hold.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 each have their own case; every other value,
     * negative ones included, takes the default VideoPreviewAdapter branch.
     */
    public final byte kind;
    /**
     * Second object of the pair. Depending on kind it is the adapter (most kinds), the view holder
     * (kinds 4 and 18), the clicked item (kinds 2, 3 and 7), a photo string (kind 8) or a
     * SnackbarInAppViewHolder (kind 11).
     */
    public final Object payload;
    /**
     * First object of the pair. It is the view holder for most kinds and for kind 8, the adapter
     * for kinds 2, 3, 4, 7 and 18, and an InAppCrossView for kind 11.
     */
    public final Object target;

    /**
     * Fixes kind to 8 and pairs the holder as target with the photo string as payload, the same
     * shapes that case 8 casts them back to.
     */
    public AdapterItemClickListener(ReviewMediaGalleryAdapter adapter, RecyclerView.ViewHolder holder, String photo) {
        this.kind = 8;
        this.target = holder;
        this.payload = photo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts target and payload back to the types its kind expects. A kind built with
        // other objects therefore fails here with a ClassCastException on the first click, not
        // when the listener is constructed.
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (PromoTitleListAdapter.ViewHolder) this.target;
                PromoTitleListAdapter promoTitleListAdapter = (PromoTitleListAdapter) this.payload;
                // A value of -1 (RecyclerView.NO_POSITION) ends the click without calling the
                // listener. Kinds 1, 4, 5, 6, 9, 10 and 12–18 and the default case follow the same
                // rule.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The entry is looked up in getCurrentList() when the click happens, not when
                    // the row was bound. If rows were inserted or removed since binding, the click
                    // still delivers the entry now shown at the holder's position.
                    promoTitleListAdapter.getTitleClickListener().invoke(promoTitleListAdapter.getCurrentList().get(position));
                    return;
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (RegionCitiesAdapter.ViewHolder) this.target;
                RegionCitiesAdapter regionCitiesAdapter = (RegionCitiesAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Function1 function1 = regionCitiesAdapter.getOnTownClick();
                    Object item = regionCitiesAdapter.getCurrentList().get(position);
                    function1.invoke(item);
                    return;
                }
                return;
            }
            case 2: {
                // Unlike the position-based kinds, the region was captured when the listener was
                // built. No position check runs, and the callback receives that object even if the
                // list has changed since.
                RegionStepAdapter regionStepAdapter = (RegionStepAdapter) this.target;
                BaseRegion baseRegion = (BaseRegion) this.payload;
                regionStepAdapter.getOnItemClick().invoke(baseRegion);
                return;
            }
            case 3: {
                // Same pattern as kind 2: the language fixed at construction goes straight to the
                // adapter's onItemClick.
                RegionalityLanguagesAdapter regionalityLanguagesAdapter = (RegionalityLanguagesAdapter) this.target;
                Language language = (Language) this.payload;
                regionalityLanguagesAdapter.getOnItemClick().invoke(language);
                return;
            }
            case 4: {
                // The pair is reversed here, with the adapter as target and the holder as payload.
                // Building this kind with the usual holder-then-adapter order fails the casts.
                ReportAdapter reportAdapter = (ReportAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (ReportAdapter.ViewHolder) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Function1 callback = reportAdapter.getItemClickListener();
                    Object item = reportAdapter.getCurrentList().get(position);
                    callback.invoke(item);
                }
                return;
            }
            case 5: {
                RecyclerView.ViewHolder viewHolder = (ReportFormAdapter.ViewHolder) this.target;
                ReportFormAdapter reportFormAdapter = (ReportFormAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Function1 callback = reportFormAdapter.getItemClickListener();
                    Object item = reportFormAdapter.getCurrentList().get(position);
                    callback.invoke(item);
                    return;
                }
                return;
            }
            case 6: {
                RecyclerView.ViewHolder viewHolder = (ReportParamsAdapter.ViewHolder) this.target;
                ReportParamsAdapter reportParamsAdapter = (ReportParamsAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The entry is cast to ReportFormItemValue before the callback is fetched, so
                    // a list holding another type fails before the listener runs.
                    ReportFormItemValue reportFormItemValue = (ReportFormItemValue) reportParamsAdapter.getCurrentList().get(position);
                    Function1 callback = reportParamsAdapter.getItemClickListener();
                    callback.invoke(reportFormItemValue);
                    return;
                }
                return;
            }
            case 7: {
                ReviewDraftMediaAdapter reviewDraftMediaAdapter = (ReviewDraftMediaAdapter) this.target;
                ReviewDraftMedia reviewDraftMedia = (ReviewDraftMedia) this.payload;
                // The draft media item captured at construction goes directly to the adapter's
                // onMediaClick field. No adapter position is involved.
                reviewDraftMediaAdapter.onMediaClick.invoke(reviewDraftMedia);
                return;
            }
            case 8: {
                // The holder, cast to PhotoHolder, and the photo string are handed to the static
                // bindPhoto. Neither the adapter position nor an adapter instance is used.
                ReviewMediaGalleryAdapter.bindPhoto((ReviewMediaGalleryAdapter.PhotoHolder) ((RecyclerView.ViewHolder) this.target), (String) this.payload);
                return;
            }
            case 9: {
                RecyclerView.ViewHolder viewHolder = (SeriesCategoryAdapter.ViewHolder) this.target;
                SeriesCategoryAdapter seriesCategoryAdapter = (SeriesCategoryAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    SeriesCategory seriesCategory = (SeriesCategory) seriesCategoryAdapter.getCurrentList().get(position);
                    BannerClickHandler bannerClickHandler = seriesCategoryAdapter.getCategoryClickListener();
                    bannerClickHandler.invoke(seriesCategory);
                    return;
                }
                return;
            }
            case 10: {
                RecyclerView.ViewHolder viewHolder = (SeriesTopItemAdapter.ViewHolder) this.target;
                SeriesTopItemAdapter seriesTopItemAdapter = (SeriesTopItemAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Series series = (Series) seriesTopItemAdapter.getCurrentList().get(position);
                    SeriesCallbackForwarder seriesCallbackForwarder = seriesTopItemAdapter.getSeriesClickListener();
                    seriesCallbackForwarder.invoke(series);
                    return;
                }
                return;
            }
            case 11: {
                InAppCrossView inAppCrossView = (InAppCrossView) this.target;
                SnackbarInAppViewHolder snackbarInAppViewHolder = (SnackbarInAppViewHolder) this.payload;
                int holderConstant = SnackbarInAppViewHolder.r;
                // Passes the cross view and a fixed message to GalvenorLoggerImpl.a.e, then calls
                // o on the holder, in that order.
                GalvenorLoggerImpl.a.e(inAppCrossView, "In-app dismissed by close click");
                snackbarInAppViewHolder.o();
                return;
            }
            case 12: {
                RecyclerView.ViewHolder viewHolder = (SortsAdapter.ViewHolder) this.target;
                SortsAdapter sortsAdapter = (SortsAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Sort sort = (Sort) sortsAdapter.getCurrentList().get(position);
                    Function1 callback = sortsAdapter.itemListener;
                    callback.invoke(sort);
                    return;
                }
                return;
            }
            case 13: {
                RecyclerView.ViewHolder viewHolder = (StaticBannerAdapter.ViewHolder) this.target;
                StaticBannerAdapter staticBannerAdapter = (StaticBannerAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The raw list element is passed as an Object; no cast to a model type happens
                    // in this branch.
                    HomepageFragmentAction homepageFragmentAction = staticBannerAdapter.getItemListener();
                    Object item = staticBannerAdapter.getCurrentList().get(position);
                    homepageFragmentAction.invoke(item);
                    return;
                }
                return;
            }
            case 14: {
                RecyclerView.ViewHolder viewHolder = (StructureFilterAdapter.ViewHolder) this.target;
                StructureFilterAdapter structureFilterAdapter = (StructureFilterAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    StructureFilter structureFilter = (StructureFilter) structureFilterAdapter.getCurrentList().get(position);
                    // The popup is created from the clicked view's context and anchored to that
                    // view.
                    PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                    int index = 0;
                    // One menu entry per filter value, grouped under the clicked position
                    for (Object value : structureFilter.getValues()) {
                        int nextIndex = index + 1;
                        // index turns negative only after counting past Integer.MAX_VALUE values.
                        // That case throws through CollectionsKt.throwIndexOverflow, so the throw
                        // null after it is never reached.
                        if (index >= 0) {
                            // Each entry takes the row position as its group id and the value
                            // index as both item id and order. For example, a filter at position 2
                            // with values A, B and C yields entries (2, 0, 0), (2, 1, 1) and (2,
                            // 2, 2), titled with their names.
                            popupMenu.getMenu().add(position, index, index, ((StructureFilterValue) value).getName());
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // The menu item listener receives only the adapter; the clicked filter's row
                    // can be read back from the chosen item's group id.
                    popupMenu.setOnMenuItemClickListener(new StructureFilterMenuItemListener(structureFilterAdapter));
                    popupMenu.show();
                    return;
                }
                return;
            }
            case 15: {
                RecyclerView.ViewHolder viewHolder = (StructureFilterLocalAdapter.ViewHolder) this.target;
                StructureFilterLocalAdapter structureFilterLocalAdapter = (StructureFilterLocalAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    StructureFilterLocal structureFilterLocal = (StructureFilterLocal) structureFilterLocalAdapter.getCurrentList().get(position);
                    StructureActionLambda structureActionLambda = structureFilterLocalAdapter.getItemListener();
                    structureActionLambda.invoke(structureFilterLocal);
                    return;
                }
                return;
            }
            case 16: {
                RecyclerView.ViewHolder viewHolder = (StructureSortAdapter.ViewHolder) this.target;
                StructureSortAdapter structureSortAdapter = (StructureSortAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    DispatchingLambda2 trackSelectListener = structureSortAdapter.getItemListener();
                    Object item = structureSortAdapter.getCurrentList().get(position);
                    trackSelectListener.invoke(item);
                    return;
                }
                return;
            }
            case 17: {
                RecyclerView.ViewHolder viewHolder = (TopBannersAdapter.ViewHolder) this.target;
                TopBannersAdapter topBannersAdapter = (TopBannersAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    HomepageBanner homepageBanner = (HomepageBanner) topBannersAdapter.getCurrentList().get(position);
                    Function2 dispatchFunction2 = topBannersAdapter.getClickListener();
                    // The callback gets the position boxed as an Integer together with the banner,
                    // for example (0, firstBanner) for the top row.
                    dispatchFunction2.invoke(Integer.valueOf(position), homepageBanner);
                    return;
                }
                return;
            }
            case 18: {
                // As with kind 4, the adapter is the target and the holder is the payload.
                TransactionAdapter transactionAdapter = (TransactionAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (TransactionAdapter.ViewHolder) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The listener gets the position and the entry cast to TransactionItem; a list
                    // holding anything else fails the cast.
                    transactionAdapter.getListener().invoke(Integer.valueOf(position), (TransactionItem) transactionAdapter.getCurrentList().get(position));
                }
                return;
            }
            default: {
                // Any kind not matched above ends up here.
                RecyclerView.ViewHolder viewHolder = (VideoPreviewAdapter.ViewHolder) this.target;
                VideoPreviewAdapter videoPreviewAdapter = (VideoPreviewAdapter) this.payload;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // Only the position reaches the callback, not the list entry.
                    videoPreviewAdapter.onItemClick.invoke(Integer.valueOf(position));
                    return;
                }
                return;
            }
        }
    }

    /**
     * General constructor. Its argument order is target, payload, kind, while the fields read
     * kind, payload, target. The kind must match what target and payload really are, because
     * onClick only casts them when a click arrives.
     */
    public AdapterItemClickListener(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
