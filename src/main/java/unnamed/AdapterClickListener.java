/*
 * One View.OnClickListener class stands in for many adapter and dialog click handlers. The byte
 * kind chooses the branch, and the two Object fields are cast to whatever types that branch needs.
 * Most branches read the holder's current adapter position and hand either that position or the
 * list element at it to a callback on the adapter. A few branches forward a value fixed at
 * construction, or run a dismiss, delete or listener swap. Kinds 0 to 28 each have a case, and any
 * other value takes the HomepageSeriesAdapter default.
 */
package unnamed;

import android.view.View;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.adapters.BaseViewHolder;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.DeliveryPickPointType;
import com.alvatra.models.contract.data.gate.Carrier;
import com.alvatra.models.contract.data.gate.CountryPhone;
import com.alvatra.models.contract.data.gate.DocumentListItem;
import com.alvatra.models.contract.data.gate.EducationItem;
import com.alvatra.models.contract.data.gate.HomepageBlock;
import com.alvatra.models.contract.data.gate.HomepageContent;
import com.alvatra.models.contract.data.gate.HomepageProducts;
import com.alvatra.models.contract.data.gate.HomepageSeries;
import com.alvatra.models.contract.data.gate.PointOfService;
import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.models.contract.data.gate.TopCategory;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.presenters.contract.DocumentFormPresenter;
import com.alvatra.presenters.impl.DocumentFormPresenterImpl;
import com.alvatra.views.impl.adapters.AccountTransactionAdapter;
import com.alvatra.views.impl.adapters.AttachmentAdapter;
import com.alvatra.views.impl.adapters.AwardsAdapter;
import com.alvatra.views.impl.adapters.BaseSeriesAdapter;
import com.alvatra.views.impl.adapters.CarrierAdapter;
import com.alvatra.views.impl.adapters.CatalogBannerAdapter;
import com.alvatra.views.impl.adapters.CatalogChapterAdapter;
import com.alvatra.views.impl.adapters.CatalogsBigPreviewsAdapter;
import com.alvatra.views.impl.adapters.CatalogsPreviewsAdapter;
import com.alvatra.views.impl.adapters.CategoryItemAdapter;
import com.alvatra.views.impl.adapters.ChipAdapter;
import com.alvatra.views.impl.adapters.CompletedCourseAdapter;
import com.alvatra.views.impl.adapters.ConsultantAdapter;
import com.alvatra.views.impl.adapters.CountriesCodesAdapter;
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapterDiff;
import com.alvatra.views.impl.adapters.DeliveryPickPointsFiltersAdapterDiff;
import com.alvatra.views.impl.adapters.DocumentListAdapter;
import com.alvatra.views.impl.adapters.DocumentPickItemAdapter;
import com.alvatra.views.impl.adapters.DocumentRegisterAdapter;
import com.alvatra.views.impl.adapters.DocumentScanAdapter;
import com.alvatra.views.impl.adapters.EducationItemAdapter;
import com.alvatra.views.impl.adapters.GuideAdapter;
import com.alvatra.views.impl.adapters.HomepageAdapter;
import com.alvatra.views.impl.adapters.HomepageSeriesAdapter;
import com.alvatra.views.impl.attachments.AttachmentSourceItem;
import com.alvatra.views.impl.fragments.DocumentFormFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class AdapterClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. It chooses which case of onClick runs and so how owner and item are
     * cast.
     */
    public final byte kind;
    /**
     * Usually the clicked view holder or adapter, but for some kinds a thunk, dialog or layout.
     */
    public final Object owner;
    /**
     * The second object for the chosen kind: an adapter, a bound list item, a fragment, a pair or
     * a listener.
     */
    public final Object item;

    /**
     * Shortcut for kind 10. The int argument is not stored.
     */
    public AdapterClickListener(CategoryItemAdapter adapter, TopCategory category, int i) {
        this.kind = (byte) 10;
        this.owner = adapter;
        this.item = category;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        Object item = this.item;
        Object any = this.owner;
        // Casts happen at click time, so an owner or item of the wrong type for its kind throws
        // ClassCastException only when the view is tapped.
        switch (b) {
            case 0: {
                // Here owner is the adapter and item the holder, the reverse of most positional
                // cases below.
                AccountTransactionAdapter this_ = (AccountTransactionAdapter) any;
                AccountTransactionAdapter.ViewHolder holder = (AccountTransactionAdapter.ViewHolder) item;
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound, for
                // example during removal. Such clicks are dropped rather than indexing the list.
                // Reading the position at click time keeps later inserts and removals mapped to
                // the right element.
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    Function1 taggedCallback = this_.listener;
                    Object t = this_.getCurrentList().get(position);
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 1: {
                // From here on the positional cases take the holder as owner and the adapter as
                // item. The element at the clicked position is handed to the adapter's callback.
                AttachmentAdapter.ViewHolder this_ = (AttachmentAdapter.ViewHolder) any;
                AttachmentAdapter adapter = (AttachmentAdapter) item;
                int position = this_.getAdapterPosition();
                if (position != -1) {
                    Function1 taggedCallback = adapter.getOnItemClick();
                    Object t = adapter.getCurrentList().get(position);
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 2: {
                TaggedThunk taggedThunk = (TaggedThunk) any;
                AttachmentSourceItem attachmentSourceItem = (AttachmentSourceItem) item;
                // The thunk runs first and the source item's own click action second, both on
                // every tap.
                taggedThunk.invoke();
                attachmentSourceItem.getOnClick().invoke();
                return;
            }
            case 3: {
                AwardsAdapter.ViewHolder this_ = (AwardsAdapter.ViewHolder) any;
                AwardsAdapter adapter = (AwardsAdapter) item;
                // Same lookup as case 1, using the adapter's listener getter.
                int position = this_.getAdapterPosition();
                if (position != -1) {
                    Function1 taggedCallback = adapter.getListener();
                    Object t = adapter.getCurrentList().get(position);
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 4: {
                BaseSeriesAdapter.ViewHolder this_ = (BaseSeriesAdapter.ViewHolder) any;
                BaseSeriesAdapter adapter = (BaseSeriesAdapter) item;
                int i = this_.getAdapterPosition();
                if (i != -1) {
                    // The element is cast to Series before the callback runs, so a list holding
                    // another type fails here.
                    Series value = (Series) adapter.getCurrentList().get(i);
                    Function1 listener = adapter.getOnItemClick();
                    listener.invoke(value);
                }
                return;
            }
            case 5: {
                CarrierAdapter.ViewHolder holder = (CarrierAdapter.ViewHolder) any;
                CarrierAdapter adapter = (CarrierAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    Carrier carrier = (Carrier) adapter.getCurrentList().get(position);
                    // Tapping a carrier that is already checked does nothing. Only an unchecked
                    // one is passed to onSelect.
                    if (!carrier.isChecked()) {
                        adapter.getOnSelect().invoke(carrier);
                    }
                }
                return;
            }
            case 6: {
                CatalogBannerAdapter.ViewHolder holder = (CatalogBannerAdapter.ViewHolder) any;
                CatalogBannerAdapter adapter = (CatalogBannerAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    // The element goes to a HomepageFragmentAction listener rather than a
                    // Function1.
                    HomepageFragmentAction taggedThunk = adapter.listener;
                    Object obj = adapter.getCurrentList().get(position);
                    taggedThunk.invoke(obj);
                }
                return;
            }
            case 7: {
                CatalogChapterAdapter.ViewHolder holder = (CatalogChapterAdapter.ViewHolder) any;
                CatalogChapterAdapter adapter = (CatalogChapterAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    // Plain element-to-listener forwarding, as in case 8.
                    Function1 action = adapter.listener;
                    Object obj = adapter.getCurrentList().get(position);
                    action.invoke(obj);
                }
                return;
            }
            case 8: {
                CatalogsBigPreviewsAdapter.ViewHolder holder = (CatalogsBigPreviewsAdapter.ViewHolder) any;
                CatalogsBigPreviewsAdapter adapter = (CatalogsBigPreviewsAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    Function1 taggedCallback = adapter.listener;
                    Object t = adapter.getCurrentList().get(position);
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 9: {
                CatalogsPreviewsAdapter.ViewHolder holder = (CatalogsPreviewsAdapter.ViewHolder) any;
                CatalogsPreviewsAdapter adapter = (CatalogsPreviewsAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    // The position index itself is passed, not the element. A tap on the third
                    // row, for example, invokes the listener with 2.
                    adapter.listener.invoke(position);
                }
                return;
            }
            case 10: {
                CategoryItemAdapter adapter = (CategoryItemAdapter) any;
                TopCategory category = (TopCategory) item;
                // No position lookup: the category was bound in when this listener was built. The
                // adapter callback runs first and the GAEvents click log second.
                adapter.listener.invoke(category);
                GAEvents.INSTANCE.topCategoryClick(category);
                return;
            }
            case 11: {
                ChipAdapter.ViewHolder holder = (ChipAdapter.ViewHolder) any;
                ChipAdapter adapter = (ChipAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    ChipHelper chip = (ChipHelper) adapter.getCurrentList().get(position);
                    // Re-tapping a selected chip is ignored. selectChip runs only for an
                    // unselected one.
                    if (!chip.isSelected()) {
                        adapter.selectChip(chip);
                    }
                }
                return;
            }
            case 12: {
                CompletedCourseAdapter.ViewHolder holder = (CompletedCourseAdapter.ViewHolder) any;
                CompletedCourseAdapter adapter = (CompletedCourseAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    // The element goes to the adapter's actionListener field.
                    Function1 taggedCallback = adapter.actionListener;
                    Object t = adapter.getCurrentList().get(position);
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 13: {
                ConsultantAdapter.ViewHolder holder = (ConsultantAdapter.ViewHolder) any;
                ConsultantAdapter adapter = (ConsultantAdapter) item;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    // The element goes to the adapter's StructureActionLambda click listener.
                    StructureActionLambda cloneLambdaFunc = adapter.getClickListener();
                    Object t = adapter.getCurrentList().get(position);
                    cloneLambdaFunc.invoke(t);
                }
                return;
            }
            case 14: {
                ((CountriesCodesAdapter) any).getCountryActions().invoke((CountryPhone) item);
                return;
            }
            case 15: {
                DeliveryPickPointsAdapterDiff adapterDiff = (DeliveryPickPointsAdapterDiff) any;
                PointOfService point = (PointOfService) item;
                // The pick point was fixed at construction and is passed straight to onItemClick.
                adapterDiff.onItemClick.invoke(point);
                return;
            }
            case 16: {
                DeliveryPickPointsFiltersAdapterDiff.ViewHolder this_ = (DeliveryPickPointsFiltersAdapterDiff.ViewHolder) any;
                DeliveryPickPointsFiltersAdapterDiff adapterDiff = (DeliveryPickPointsFiltersAdapterDiff) item;
                int i = this_.getAdapterPosition();
                if (i != -1) {
                    // The element is cast to DeliveryPickPointType before it reaches
                    // filterListener.
                    DeliveryPickPointType t = (DeliveryPickPointType) adapterDiff.getCurrentList().get(i);
                    Function1 taggedCallback = adapterDiff.filterListener;
                    taggedCallback.invoke(t);
                }
                return;
            }
            case 17: {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) any;
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) item;
                // The sheet is dismissed before the presenter deletes, so the dialog is gone
                // whatever delete does next.
                sheetDialog.dismiss();
                ((DocumentFormPresenterImpl) ((BaseFragment) documentFormFragment).requirePresenter()).delete();
                return;
            }
            case 18: {
                DocumentListAdapter adapter = (DocumentListAdapter) any;
                DocumentListItem documentListItem = (DocumentListItem) item;
                // The document item is bound at construction and forwarded without any position
                // check.
                adapter.documentListener.invoke(documentListItem);
                return;
            }
            case 19: {
                BaseViewHolder holder = (BaseViewHolder) any;
                DocumentPickItemAdapter adapter = (DocumentPickItemAdapter) item;
                int i = holder.getAdapterPosition();
                if (i != -1) {
                    // Like case 9, the index rather than the element reaches pickListener.
                    adapter.pickListener.invoke(i);
                }
                return;
            }
            case 20: {
                DocumentRegisterAdapter adapter = (DocumentRegisterAdapter) any;
                Pair pair = (Pair) item;
                // Only the pair's second value, cast to String, reaches registerListener.
                adapter.registerListener.invoke((String) pair.getSecond());
                return;
            }
            case 21: {
                BaseViewHolder viewHolder = (BaseViewHolder) any;
                DocumentScanAdapter adapter = (DocumentScanAdapter) item;
                int i = viewHolder.getAdapterPosition();
                if (i != -1) {
                    // The index is forwarded to onItemClick, as in case 19.
                    adapter.onItemClick.invoke(i);
                }
                return;
            }
            case 22: {
                EducationItemAdapter.ViewHolder this_ = (EducationItemAdapter.ViewHolder) any;
                EducationItemAdapter adapter = (EducationItemAdapter) item;
                int idx = this_.getAdapterPosition();
                if (idx != -1) {
                    // The element is cast to EducationItem before onItemClick runs.
                    EducationItem value = (EducationItem) adapter.getCurrentList().get(idx);
                    Function1 function = adapter.onItemClick;
                    function.invoke(value);
                }
                return;
            }
            case 23: {
                InAppConstraintLayout constraintLayout = (InAppConstraintLayout) any;
                InAppImageClickListener imageClickListener = (InAppImageClickListener) item;
                // The layout's click listener is cleared before the image listener gets this view,
                // so further taps on the layout do nothing.
                constraintLayout.setOnClickListener(null);
                imageClickListener.onClick(view);
                return;
            }
            case 24: {
                GuideAdapter.ViewHolder holder = (GuideAdapter.ViewHolder) any;
                GuideAdapter adapter = (GuideAdapter) item;
                int i2 = holder.getAdapterPosition();
                if (i2 != -1) {
                    // Element forwarding to onItemClick, as in case 7.
                    Function1 action = adapter.onItemClick;
                    Object obj = adapter.getCurrentList().get(i2);
                    action.invoke(obj);
                }
                return;
            }
            case 25: {
                HomepageAdapter.SeriesHolder holder = (HomepageAdapter.SeriesHolder) any;
                HomepageAdapter adapter = (HomepageAdapter) item;
                int i = holder.getAdapterPosition();
                if (i != -1) {
                    // The block's content must be a HomepageSeries here. Only its deep link
                    // reaches the seriesFactory action.
                    HomepageBlock block = (HomepageBlock) adapter.getCurrentList().get(i);
                    HomepageFragmentAction block1 = adapter.getSeriesFactory();
                    HomepageContent value = block.getContent();
                    block1.invoke(((HomepageSeries) value).getDeepLink());
                }
                return;
            }
            case 26: {
                HomepageAdapter.OnlyProductsHolder holder = (HomepageAdapter.OnlyProductsHolder) any;
                HomepageAdapter adapter = (HomepageAdapter) item;
                int i = holder.getAdapterPosition();
                if (i != -1) {
                    // Same as case 25, except the content must be HomepageProducts. Cases 27 and
                    // 28 repeat this for two other holder types.
                    HomepageBlock block = (HomepageBlock) adapter.getCurrentList().get(i);
                    HomepageFragmentAction deepLink = adapter.getSeriesFactory();
                    HomepageContent content = block.getContent();
                    deepLink.invoke(((HomepageProducts) content).getDeepLink());
                }
                return;
            }
            case 27: {
                HomepageAdapter.BannerProductsHolder holder = (HomepageAdapter.BannerProductsHolder) any;
                HomepageAdapter adapter = (HomepageAdapter) item;
                int i = holder.getAdapterPosition();
                if (i != -1) {
                    // Banner-products holder. Its deep link goes to the same seriesFactory action.
                    HomepageBlock obj = (HomepageBlock) adapter.getCurrentList().get(i);
                    HomepageFragmentAction action = adapter.getSeriesFactory();
                    Object state = obj.getContent();
                    action.invoke(((HomepageProducts) state).getDeepLink());
                }
                return;
            }
            case 28: {
                HomepageAdapter.BackgroundProductsHolder holder = (HomepageAdapter.BackgroundProductsHolder) any;
                HomepageAdapter adapter = (HomepageAdapter) item;
                int i = holder.getAdapterPosition();
                if (i != -1) {
                    // Background-products holder. Same HomepageProducts deep-link forwarding.
                    HomepageBlock block = (HomepageBlock) adapter.getCurrentList().get(i);
                    HomepageFragmentAction action = adapter.getSeriesFactory();
                    HomepageContent content = block.getContent();
                    action.invoke(((HomepageProducts) content).getDeepLink());
                }
                return;
            }
            default: {
                // Reached for kind 29 or any value outside 0 to 28. The element at the position
                // goes to the series adapter's onItemClick.
                HomepageSeriesAdapter.ViewHolder this_ = (HomepageSeriesAdapter.ViewHolder) any;
                HomepageSeriesAdapter adapter = (HomepageSeriesAdapter) item;
                int idx = this_.getAdapterPosition();
                if (idx != -1) {
                    HomepageFragmentAction onItemClick = adapter.onItemClick;
                    Object item2 = adapter.getCurrentList().get(idx);
                    onItemClick.invoke(item2);
                }
            }
        }
    }

    /**
     * General constructor: owner and item must match the types the case for kind casts them to.
     */
    public AdapterClickListener(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.owner = obj;
        this.item = obj2;
    }
}
