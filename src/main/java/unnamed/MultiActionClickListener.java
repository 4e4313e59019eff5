/*
 * Routes clicks from many screens through one View.OnClickListener: each instance keeps a selector
 * byte and two untyped objects, and onClick casts them to the types that selector expects and
 * forwards the click to a callback on an adapter or fragment. Most list cases pair a view holder
 * with its adapter, read the holder's current adapter position and hand the item at that position
 * to the adapter's listener. Other cases carry the clicked item itself, a modal in-app view, or a
 * fragment with text to copy. Instances share no state; each holds only its three final fields.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppCrossView;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.ModalWindowInAppViewHolder;
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.Image;
import com.alvatra.models.contract.data.gate.KeyToSuccessCert;
import com.alvatra.models.contract.data.gate.PaymentSystem;
import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.models.contract.data.gate.ProductFilterValue;
import com.alvatra.models.contract.data.gate.PromoRules;
import com.alvatra.models.contract.data.gate.Shield;
import com.alvatra.models.contract.data.gate.VariantOption;
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch;
import com.alvatra.models.contract.data.gate.education.Module;
import com.alvatra.modules.payment.databinding.ItemCardPayBinding;
import com.alvatra.modules.products.databinding.ItemProductFacetSingleCheckBinding;
import com.alvatra.views.impl.adapters.KitsAdapter;
import com.alvatra.views.impl.adapters.LadderRanksAdapter;
import com.alvatra.views.impl.adapters.LeaderCartAdapter;
import com.alvatra.views.impl.adapters.LessonsAdapter;
import com.alvatra.views.impl.adapters.LessonsNoCardAdapter;
import com.alvatra.views.impl.adapters.LevelAdapter;
import com.alvatra.views.impl.adapters.ModuleAdapter;
import com.alvatra.views.impl.adapters.NavButtonsAdapter;
import com.alvatra.views.impl.adapters.OrderApprovingAdapter;
import com.alvatra.views.impl.adapters.PaymentMethodAdapter;
import com.alvatra.views.impl.adapters.ProductAnalogsAdapter;
import com.alvatra.views.impl.adapters.ProductCatalogAdapter;
import com.alvatra.views.impl.adapters.ProductFilterAdapter;
import com.alvatra.views.impl.adapters.ProductFilterSwitchAdapter;
import com.alvatra.views.impl.adapters.ProductFilterValuesAdapter;
import com.alvatra.views.impl.adapters.ProductInfoAdapter;
import com.alvatra.views.impl.adapters.ProductLeaderCartAdapter;
import com.alvatra.views.impl.adapters.ProductPhotosPreviewAdapter;
import com.alvatra.views.impl.adapters.ProductVariantsAdapter;
import com.alvatra.views.impl.adapters.ProductsFilterSelectedValuesAdapter;
import com.alvatra.views.impl.adapters.PromoCategoriesAdapter;
import com.alvatra.views.impl.adapters.PromoLinksAdapter;
import com.alvatra.views.impl.adapters.PromoRulesAdapter;
import com.alvatra.views.impl.adapters.PromoShieldsAdapter;
import com.alvatra.views.impl.fragments.KitInTextFragment;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;
import com.zaldelin.R;

import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Shared click listener; actionType selects which handler runs on target and payload.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 28 have their own cases, and every other byte,
     * including negatives such as -1, falls to the default promo shield primary click.
     */
    public final byte actionType;
    /**
     * The object the click acts on: a fragment, a view holder, an adapter or a modal view holder,
     * depending on actionType; onClick casts it without checking.
     */
    public final Object target;
    /**
     * Second object for the branch: usually the adapter owning the holder in target, otherwise the
     * bound item, the text to copy, or a view used only for logging.
     */
    public final Object payload;

    /**
     * Nothing is validated here; a mismatch between actionType and the runtime types of target or
     * payload shows up only as a ClassCastException when the view is clicked.
     */
    public MultiActionClickListener(Object target, Object payload, byte actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings({"all", "unchecked", "rawtypes"})
    public final void onClick(View v) {
        // Each case casts before acting, so the types expected for a given number must stay in
        // step with every place that creates this listener with that number.
        switch (actionType) {
            case 0:
                KitInTextFragment fragment1;
                String copyText;
                fragment1 = (KitInTextFragment) target;
                copyText = (String) payload;
                // requireActivity throws IllegalStateException when the fragment is detached;
                // otherwise the text goes to the system clipboard labelled kit, replacing the
                // current clip.
                Object systemService = fragment1.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(
                        "kit", copyText));
                // The toast is shown only after the clip is set, so a failing clipboard call
                // leaves no confirmation on screen.
                String string = fragment1.getString(R.string.toast_copied_kit_description);
                fragment1.getBaseActivity().showToast(string, null, R.drawable.ic_check_green, null, true, true);
                return;
            case 1:
                KitsAdapter.ViewHolder targetHolder = (KitsAdapter.ViewHolder) target;
                KitsAdapter adapter1 = (KitsAdapter) payload;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position, for example during a pending layout or after removal; the
                // click is then dropped instead of indexing the list with -1.
                int position = targetHolder.getAdapterPosition();
                if (position != -1) {
                    // The item is read from getCurrentList at click time rather than captured at
                    // bind, so it matches the list currently shown.
                    adapter1.getListener().invoke(adapter1.getCurrentList().get(position));
                }
                return;
            case 2:
                LadderRanksAdapter.ViewHolder vh = (LadderRanksAdapter.ViewHolder) target;
                LadderRanksAdapter adapter = (LadderRanksAdapter) payload;
                int position1 = vh.getAdapterPosition();
                if (position1 != -1) {
                    adapter.getListener().invoke(adapter.getCurrentList().get(position1));
                }
                return;
            case 3:
                LeaderCartAdapter.ViewHolder viewHolder = (LeaderCartAdapter.ViewHolder) target;
                LeaderCartAdapter leaderCartAdapter = (LeaderCartAdapter) payload;
                int position2 = viewHolder.getAdapterPosition();
                if (position2 != -1) {
                    // Same position guard as the cases above; this adapter sends the item to its
                    // carts action listener instead of a general listener.
                    leaderCartAdapter.getCartsActionListener().invoke(leaderCartAdapter.getCurrentList().get(position2));
                }
                return;
            case 4:
                LessonsAdapter.ItemViewHolder itemViewHolder = (LessonsAdapter.ItemViewHolder) target;
                LessonsAdapter lessonsAdapter = (LessonsAdapter) payload;
                int position3 = itemViewHolder.getAdapterPosition();
                if (position3 != -1) {
                    lessonsAdapter.getListener().invoke(lessonsAdapter.getCurrentList().get(position3));
                    return;
                }
                return;
            case 5:
                LessonsNoCardAdapter.ItemViewHolder itemViewHolder2 = (LessonsNoCardAdapter.ItemViewHolder) target;
                LessonsNoCardAdapter noCardAdapter = (LessonsNoCardAdapter) payload;
                int position4 = itemViewHolder2.getAdapterPosition();
                if (position4 != -1) {
                    noCardAdapter.getListener().invoke(noCardAdapter.getCurrentList().get(position4));
                    return;
                }
                return;
            case 6:
                LevelAdapter.ViewHolder viewHolder2 = (LevelAdapter.ViewHolder) target;
                LevelAdapter levelAdapter = (LevelAdapter) payload;
                int position5 = viewHolder2.getAdapterPosition();
                if (position5 != -1) {
                    // getCertUrl may be null, so the URL is reached through the null check below
                    // rather than directly.
                    KeyToSuccessCert certUrl = levelAdapter.getCurrentList().get(position5).getCertUrl();
                    String url;
                    // A missing certificate and a null URL both become an empty string; e.g.
                    // certUrl null gives url "", which the blank test below stops before the
                    // listener.
                    if (certUrl == null || (url = certUrl.getUrl()) == null) {
                        url = "";
                    }
                    // The listener receives the URL only when it is not blank.
                    if (!StringsKt.isBlank(url)) {
                        levelAdapter.getListener().invoke(url);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ModalWindowInAppViewHolder self = (ModalWindowInAppViewHolder) target;
                InAppCrossView inAppCrossView = (InAppCrossView) payload;
                int i = ModalWindowInAppViewHolder.p;
                // The in-app type is cast to InAppType.ModalWindow to read its id for self.c.b;
                // any other in-app type would throw ClassCastException here.
                self.c.b(((InAppType.ModalWindow) self.a.getInAppType()).getInAppId());
                GalvenorLoggerImpl galvenorLoggerImpl = GalvenorLoggerImpl.a;
                // The log entry is tied to the clicked close cross, which is why that view travels
                // in payload.
                galvenorLoggerImpl.e(inAppCrossView, "In-app dismissed by close click");
                self.b.a();
                return;
            case 8:
                ModalWindowInAppViewHolder viewHolder3 = (ModalWindowInAppViewHolder) target;
                // Same dismissal sequence as case 7, but started from the background root, which
                // is passed only so the log entry names it.
                ViewGroup root = (ViewGroup) payload;
                int i2 = ModalWindowInAppViewHolder.p;
                viewHolder3.c.b(((InAppType.ModalWindow) viewHolder3.a.getInAppType()).getInAppId());
                GalvenorLoggerImpl galvenorLoggerImpl2 = GalvenorLoggerImpl.a;
                galvenorLoggerImpl2.e(root, "In-app dismissed by background click");
                viewHolder3.b.a();
                return;
            case 9:
                ModuleAdapter.ViewHolder viewHolder4 = (ModuleAdapter.ViewHolder) target;
                ModuleAdapter moduleAdapter = (ModuleAdapter) payload;
                int position6 = viewHolder4.getAdapterPosition();
                if (position6 != -1) {
                    Module module = moduleAdapter.getCurrentList().get(position6);
                    // Clicking the module that is already selected does nothing, so onSelect fires
                    // only when the selection changes.
                    if (module.isSelected()) {
                        return;
                    }
                    moduleAdapter.getOnSelect().invoke(module);
                    return;
                }
                return;
            case 10:
                NavButtonsAdapter.ViewHolder viewHolder5 = (NavButtonsAdapter.ViewHolder) target;
                NavButtonsAdapter navButtonsAdapter = (NavButtonsAdapter) payload;
                int position7 = viewHolder5.getAdapterPosition();
                if (position7 != -1) {
                    navButtonsAdapter.getListener().invoke(navButtonsAdapter.getCurrentList().get(position7));
                    return;
                }
                return;
            case 11:
                OrderApprovingAdapter.ViewHolder holder = (OrderApprovingAdapter.ViewHolder) target;
                OrderApprovingAdapter adapter2 = (OrderApprovingAdapter) payload;
                int position8 = holder.getAdapterPosition();
                if (position8 != -1) {
                    adapter2.getListener().invoke(adapter2.getCurrentList().get(position8));
                }
                return;
            case 12:
                PaymentMethodAdapter.ViewHolder paymentHolder = (PaymentMethodAdapter.ViewHolder) target;
                PaymentMethodAdapter paymentAdapter = (PaymentMethodAdapter) payload;
                int paymentPosition = paymentHolder.getAdapterPosition();
                if (paymentPosition != -1) {
                    PaymentSystem paymentSystem = paymentAdapter.getCurrentList().get(paymentPosition);
                    // An already selected payment system ignores the click; otherwise the row's
                    // check view is ticked directly and then onPaymentSelected receives the item.
                    if (paymentSystem.isSelected()) {
                        return;
                    }
                    ((ItemCardPayBinding) paymentHolder.getBinding()).checkView.setChecked(true);
                    paymentAdapter.getOnPaymentSelected().invoke(paymentSystem);
                    return;
                }
                return;
            case 13:
                ProductAnalogsAdapter.ViewHolder viewHolder6 = (ProductAnalogsAdapter.ViewHolder) target;
                ProductAnalogsAdapter productAnalogsAdapter = (ProductAnalogsAdapter) payload;
                int position11 = viewHolder6.getAdapterPosition();
                if (position11 != -1) {
                    // Only the item's axapta code, not the whole item, reaches the listener.
                    productAnalogsAdapter.getListener().invoke(productAnalogsAdapter.getCurrentList().get(position11).getAxaptaCode());
                    return;
                }
                return;
            case 14:
                ProductCatalogAdapter.ViewHolder viewHolder7 = (ProductCatalogAdapter.ViewHolder) target;
                ProductCatalogAdapter productCatalogAdapter = (ProductCatalogAdapter) payload;
                int position12 = viewHolder7.getAdapterPosition();
                if (position12 != -1) {
                    productCatalogAdapter.getListener().invoke(productCatalogAdapter.getCurrentList().get(position12));
                    return;
                }
                return;
            case 15:
                // Here target is the adapter and payload the filter captured when the listener was
                // made, so there is no position lookup and no -1 guard.
                ProductFilterAdapter productFilterAdapter = (ProductFilterAdapter) target;
                ProductFilter productFilter = (ProductFilter) payload;
                productFilterAdapter.getListener().invoke(productFilter);
                return;
            case 16:
                ProductFilterSwitchAdapter.ViewHolder viewHolder8 = (ProductFilterSwitchAdapter.ViewHolder) target;
                ProductFilterSwitchAdapter filterSwitchAdapter = (ProductFilterSwitchAdapter) payload;
                int position13 = viewHolder8.getAdapterPosition();
                if (position13 != -1) {
                    ProductFilterSwitch filterSwitch = filterSwitchAdapter.getCurrentList().get(position13);
                    ((ItemProductFacetSingleCheckBinding) viewHolder8.getBinding()).switchView.setChecked(!((ItemProductFacetSingleCheckBinding) viewHolder8.getBinding()).switchView.isChecked());
                    filterSwitchAdapter.getListener().invoke(filterSwitch.getType(), ((ItemProductFacetSingleCheckBinding) viewHolder8.getBinding()).switchView.isChecked());
                    return;
                }
                return;
            case 17:
                ProductFilterValuesAdapter.ViewHolder viewHolder9 = (ProductFilterValuesAdapter.ViewHolder) target;
                ProductFilterValuesAdapter productFilterValuesAdapter = (ProductFilterValuesAdapter) payload;
                int position14 = viewHolder9.getAdapterPosition();
                if (position14 != -1) {
                    ProductFilterValue filterValue = productFilterValuesAdapter.getCurrentList().get(position14);
                    // The selection flag lives on the item itself, so flipping it changes the
                    // object inside the current list instead of submitting a new list.
                    filterValue.setSelected(!filterValue.getSelected());
                    // The Boolean.TRUE payload reaches onBindViewHolder's payload list, letting
                    // the adapter redraw just this row's state; no listener is told of the change
                    // here.
                    productFilterValuesAdapter.notifyItemChanged(position14, Boolean.TRUE);
                    return;
                }
                return;
            case 18:
                // Single and multiple holders of the same adapter are handled alike: the item at
                // the holder's position goes to the adapter's listener.
                ProductInfoAdapter.SingleViewHolder viewHolder10 = (ProductInfoAdapter.SingleViewHolder) target;
                ProductInfoAdapter productInfoAdapter1 = (ProductInfoAdapter) payload;
                int position15 = viewHolder10.getAdapterPosition();
                if (position15 != -1) {
                    productInfoAdapter1.getListener().invoke(productInfoAdapter1.getCurrentList().get(position15));
                    return;
                }
                return;
            case 19:
                ProductInfoAdapter.MultipleViewHolder viewHolder11 = (ProductInfoAdapter.MultipleViewHolder) target;
                ProductInfoAdapter productInfoAdapter = (ProductInfoAdapter) payload;
                int position16 = viewHolder11.getAdapterPosition();
                if (position16 != -1) {
                    productInfoAdapter.getListener().invoke(productInfoAdapter.getCurrentList().get(position16));
                    return;
                }
                return;
            case 20:
                ProductLeaderCartAdapter.ViewHolder viewHolder12 = (ProductLeaderCartAdapter.ViewHolder) target;
                ProductLeaderCartAdapter productLeaderCartAdapter = (ProductLeaderCartAdapter) payload;
                int position17 = viewHolder12.getAdapterPosition();
                if (position17 != -1) {
                    productLeaderCartAdapter.getListener().invoke(productLeaderCartAdapter.getCurrentList().get(position17));
                    return;
                }
                return;
            case 21:
                ProductPhotosFragment.ProductPhotosAdapter photosAdapter = (ProductPhotosFragment.ProductPhotosAdapter) target;
                ProductPhotosFragment.ProductPhotosAdapter.ViewHolder self1 = (ProductPhotosFragment.ProductPhotosAdapter.ViewHolder) payload;
                // The index comes from searching the adapter's image list for the holder's image,
                // not from the adapter position; an image absent from the list gives indexOf -1,
                // and that value is passed on.
                photosAdapter.getItemClickListener().invoke(photosAdapter.getImages().indexOf(self1.getImage()));
                return;
            case 22:
                ProductPhotosPreviewAdapter productPhotosPreviewAdapter = (ProductPhotosPreviewAdapter) target;
                Image image = (Image) payload;
                productPhotosPreviewAdapter.getListener().invoke(image);
                return;
            case 23:
                ProductVariantsAdapter productVariantsAdapter = (ProductVariantsAdapter) target;
                VariantOption variantOption = (VariantOption) payload;
                List<VariantOption> list = productVariantsAdapter.getCurrentList();
                // The old selection's index must be found before setSelectedOption replaces it.
                VariantOption option = productVariantsAdapter.getSelectedOption();
                // -1 stands for no previous selection or an old option no longer in the list; then
                // only the new row is refreshed.
                int i4 = -1;
                if (option != null) {
                    i4 = list.indexOf(option);
                }
                productVariantsAdapter.setSelectedOption(variantOption);
                productVariantsAdapter.getSelectionListener().invoke(variantOption);
                // Example: list [A, B, C] with B selected and C clicked gives i4 1 and indexOf 2,
                // so rows 1 and 2 are redrawn with the TRUE payload after the listener has run.
                int indexOf = list.indexOf(variantOption);
                if (i4 >= 0) {
                    productVariantsAdapter.notifyItemChanged(i4, Boolean.TRUE);
                }
                productVariantsAdapter.notifyItemChanged(indexOf, Boolean.TRUE);
                return;
            case 24:
                ProductsFilterSelectedValuesAdapter productsFilterSelectedValuesAdapter = (ProductsFilterSelectedValuesAdapter) target;
                ProductFilterValue tag = (ProductFilterValue) payload;
                productsFilterSelectedValuesAdapter.getListener().invoke(tag);
                return;
            case 25:
                PromoCategoriesAdapter.ViewHolder viewHolder14 = (PromoCategoriesAdapter.ViewHolder) target;
                PromoCategoriesAdapter promoCategoriesAdapter = (PromoCategoriesAdapter) payload;
                int position18 = viewHolder14.getAdapterPosition();
                if (position18 != -1) {
                    promoCategoriesAdapter.getPromoSelectionListener().invoke(promoCategoriesAdapter.getCurrentList().get(position18));
                    return;
                }
                return;
            case 26:
                PromoLinksAdapter.ViewHolder viewHolder15 = (PromoLinksAdapter.ViewHolder) target;
                PromoLinksAdapter promoLinksAdapter = (PromoLinksAdapter) payload;
                int position9 = viewHolder15.getAdapterPosition();
                if (position9 != -1) {
                    // Items with a null deeplink ignore the click; any non-null value, even an
                    // empty one, passes the whole item to the click listener.
                    String deeplink = promoLinksAdapter.getCurrentList().get(position9).getDeeplink();
                    if (deeplink != null) {
                        promoLinksAdapter.getClickListener().invoke(promoLinksAdapter.getCurrentList().get(position9));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                PromoRulesAdapter promoRulesAdapter = (PromoRulesAdapter) target;
                PromoRules promoRules = (PromoRules) payload;
                // Only the rule's id is passed on, to getShowAppPromoProducts.
                promoRulesAdapter.getShowAppPromoProducts().invoke(promoRules.getId());
                return;
            case 28:
                PromoShieldsAdapter promoShieldsAdapter = (PromoShieldsAdapter) target;
                Shield shield = (Shield) payload;
                // This branch uses the secondary listener; the default branch uses the primary one
                // for rows of the same adapter.
                promoShieldsAdapter.getSecondaryClickListener().invoke(shield);
                return;
            // Reached for 29 and every other unmatched byte; it repeats the deeplink rule of case
            // 26 but calls the primary click listener.
            default:
                PromoShieldsAdapter.ViewHolder viewHolder25 = (PromoShieldsAdapter.ViewHolder) target;
                PromoShieldsAdapter promoShieldsAdapter2 = (PromoShieldsAdapter) payload;
                int position10 = viewHolder25.getAdapterPosition();
                if (position10 != -1) {
                    String deeplink2 = promoShieldsAdapter2.getCurrentList().get(position10).getDeeplink();
                    if (deeplink2 != null) {
                        promoShieldsAdapter2.getPrimaryClickListener().invoke(promoShieldsAdapter2.getCurrentList().get(position10));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
