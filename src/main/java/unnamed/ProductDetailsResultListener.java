/*
 * Handles fragment results delivered to a product details screen, with a mode fixed at
 * construction choosing one of five reactions. Mode 0 reads a returned product, refreshes photos
 * and shows its variant, then moves the variant list's selection from the old row to the new one.
 * Mode 1 and the default run a presenter action and then reset the buttons header, while mode 2
 * asks the presenter to show its showcase. Mode 3 reads a batch-add result and either lists failed
 * entries in a sheet or marks a toast as pending. Each path gets the presenter through
 * requirePresenter and casts it to the type it needs.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.Navigator;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter;
import com.alvatra.models.contract.data.gate.AddBatchErrorItem;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.VariantOption;
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper;
import com.alvatra.models.contract.data.screenhelper.AddProductError;
import com.alvatra.modules.products.databinding.ViewProductDetailsVariantsBinding;
import com.alvatra.presenters.contract.ProductDetailsBasePresenter;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.views.impl.adapters.ProductVariantsAdapter;
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;
import com.zaldelin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ProductDetailsResultListener implements FragmentResultListener {
    public final BaseProductDetailsFragment fragment;

    /**
     * Values 0 to 3 select their own branch, and any other value falls to the add-to-cart branch.
     */
    public final byte mode;

    public ProductDetailsResultListener(BaseProductDetailsFragment baseProductDetailsFragment, byte mode) {
        this.mode = mode;
        this.fragment = baseProductDetailsFragment;
    }

    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        byte b = this.mode;
        final BaseProductDetailsFragment baseProductDetailsFragment = this.fragment;
        // The mode selects which fragment result this listener handles.
        switch (b) {
            case 0:
                // Both arguments are checked non-null first, so a null throws NullPointerException
                // before any work is done.
                requestKey.getClass();
                bundle.getClass();
                Serializable productResult;
                // From API 33 the lookup is delegated to Api33Compat. Earlier releases read the
                // "result" key untyped and turn any value that is not a Product into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    productResult = Api33Compat.getProductResult(bundle);
                }
                else {
                    final Object value = bundle.get("result");
                    productResult = (Product) ((value instanceof Product) ? value : null);
                }
                final Product product = (Product) productResult;
                // With the view detached nothing runs. Photos are refreshed even when the result
                // holds no product.
                if (baseProductDetailsFragment.isViewAttached()) {
                    baseProductDetailsFragment.refreshPhotos();
                    if (product != null) {
                        baseProductDetailsFragment.showSelectedVariant(product);
                        // Without a variants header, only the photos and the shown variant are
                        // updated.
                        final SingleViewAdapter variantsHeader = baseProductDetailsFragment.getVariantsHeader();
                        if (variantsHeader != null) {
                            final RecyclerView.Adapter adapter = ((ViewProductDetailsVariantsBinding) variantsHeader.getBinding()).variantsList.getAdapter();
                            // Any adapter other than a ConcatAdapter leaves productVariantsAdapter
                            // null, which skips every selection step below.
                            final ConcatAdapter concatAdapter = (adapter instanceof ConcatAdapter) ? (ConcatAdapter) adapter : null;
                            List adapters;
                            RecyclerView.Adapter foundAdapter = null;
                            if (concatAdapter != null && (adapters = concatAdapter.getAdapters()) != null) {
                                // Takes the first ProductVariantsAdapter among the concatenated
                                // adapters.
                                for (final Object next : adapters) {
                                    if ((RecyclerView.Adapter) next instanceof ProductVariantsAdapter) {
                                        foundAdapter = (RecyclerView.Adapter) next;
                                        break;
                                    }
                                }
                            }
                            ProductVariantsAdapter productVariantsAdapter;
                            if (foundAdapter instanceof ProductVariantsAdapter) {
                                productVariantsAdapter = (ProductVariantsAdapter) foundAdapter;
                            }
                            else {
                                productVariantsAdapter = null;
                            }
                            int intValue;
                            if (productVariantsAdapter != null) {
                                // intValue becomes the row of the option the adapter had selected
                                // before this result, looked up in the new product's option list.
                                // It is -1 when there is no adapter, no selection or no list, or
                                // when indexOf finds nothing.
                                final VariantOption selectedOption = productVariantsAdapter.getSelectedOption();
                                if (selectedOption != null) {
                                    final List<VariantOption> variantOptions = product.getVariantOptions();
                                    Integer optionIndex;
                                    if (variantOptions != null) {
                                        optionIndex = variantOptions.indexOf(selectedOption);
                                    }
                                    else {
                                        optionIndex = null;
                                    }
                                    if (optionIndex != null) {
                                        intValue = optionIndex;
                                    }
                                    else {
                                        intValue = -1;
                                    }
                                }
                                else {
                                    intValue = -1;
                                }
                            }
                            else {
                                intValue = -1;
                            }
                            // selectedIndex is the row of the product's newly selected variant,
                            // found the same way, and -1 when any piece is missing.
                            int selectedIndex = -1;
                            final VariantOption selectedVariant = product.getSelectedVariant();
                            if (selectedVariant != null) {
                                final List<VariantOption> variantOptions2 = product.getVariantOptions();
                                Object selectedPosition;
                                if (variantOptions2 != null) {
                                    selectedPosition = variantOptions2.indexOf(selectedVariant);
                                }
                                else {
                                    selectedPosition = null;
                                }
                                Integer position = (Integer) selectedPosition;
                                if (selectedPosition == null) {
                                    position = -1;
                                }
                                selectedIndex = position;
                            }
                            if (productVariantsAdapter != null) {
                                // The adapter's selection is replaced before notifying, so both
                                // rebinds below see the new choice.
                                productVariantsAdapter.setSelectedOption(product.getSelectedVariant());
                            }
                            // Both the old and the new rows get a TRUE payload. Moving from option
                            // 2 to option 4 redraws rows 2 and 4 only, and if both are the same
                            // row it is notified twice.
                            if (intValue >= 0 && productVariantsAdapter != null) {
                                productVariantsAdapter.notifyItemChanged(intValue, Boolean.TRUE);
                            }
                            if (selectedIndex >= 0 && productVariantsAdapter != null) {
                                productVariantsAdapter.notifyItemChanged(selectedIndex, Boolean.TRUE);
                            }
                        }
                    }
                }
                break;
            case 1:
                requestKey.getClass();
                bundle.getClass();
                ((ProductDetailsBasePresenter)baseProductDetailsFragment.requirePresenter()).selectVariant(new ProductDetailsActionHandler(baseProductDetailsFragment, (byte)0), true);
                final ProductDetailsButtonsHeader buttonsHeader = baseProductDetailsFragment.getButtonsHeader();
                if (buttonsHeader != null) {
                    buttonsHeader.updateButtons(false);
                    // return and break both end the method here. Without a header only the
                    // presenter call has happened.
                    return;
                }
                break;
            case 2:
                requestKey.getClass();
                bundle.getClass();
                ((ProductDetailsPresenterImpl)(ProductDetailsPresenter)baseProductDetailsFragment.requirePresenter()).showShowcase();
                return;
            case 3:
                requestKey.getClass();
                bundle.getClass();
                Serializable batchResult;
                // The same version split as mode 0, but the value is kept only if it is an
                // AddBatchWrapper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    batchResult = Api33Compat.getAddBatchResult(bundle);
                }
                else {
                    final Object value2 = bundle.get("result");
                    AddBatchWrapper wrapper;
                    if (value2 instanceof AddBatchWrapper) {
                        wrapper = (AddBatchWrapper)value2;
                    }
                    else {
                        wrapper = null;
                    }
                    batchResult = wrapper;
                }
                final AddBatchWrapper addBatchWrapper = (AddBatchWrapper) batchResult;
                Object data = null;
                if (addBatchWrapper != null) {
                    data = addBatchWrapper.getData();
                }
                // A null wrapper, null data or an empty list all count as success and end in a
                // pending toast.
                final Collection errors = (Collection) data;
                if (errors != null && !errors.isEmpty()) {
                    final BasePresenterImpl presenter = (ProductDetailsPresenterImpl)(ProductDetailsPresenter)baseProductDetailsFragment.requirePresenter();
                    data.getClass();
                    final Iterable iterable = (Iterable)data;
                    // The list is presized to the error count, since the data is a Collection
                    // here.
                    final ArrayList<AddProductError> list2 = new ArrayList<AddProductError>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (final AddBatchErrorItem elem : (Iterable<AddBatchErrorItem>) iterable) {
                        // Each error becomes an AddProductError of the entry pk as text, the
                        // message, the product name and its art value. For example, pk 42 with a
                        // blank message gives "42" with the not-found label.
                        final String string = String.valueOf(elem.getEntry().getPk());
                        String message = elem.getMessage();
                        if (StringsKt.isBlank(message)) {
                            message = presenter.getString(R.string.label_good_not_found);
                        }
                        final String name = elem.getEntry().getProduct().getName();
                        String string3;
                        // A null name or art value is stored as an empty string rather than null.
                        if (name == null) {
                            string3 = "";
                        }
                        else {
                            string3 = name;
                        }
                        final String art = elem.getEntry().getProduct().getArt();
                        String string4;
                        if (art == null) {
                            string4 = "";
                        }
                        else {
                            string4 = art;
                        }
                        list2.add(new AddProductError(string, message, string3, string4));
                    }
                    // The navigator comes from the presenter's navigation presenter cast to
                    // BaseActivity. The sheet opens with the collected errors and both flags
                    // false.
                    final NavigatorImpl navigator = ((BaseActivity)presenter.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    navigator.openNotAddedGoodsSheet((ArrayList) list2, false, false);
                }
                else {
                    ((ProductDetailsPresenterImpl)(ProductDetailsPresenter)baseProductDetailsFragment.requirePresenter()).setToastPending(true);
                }
                break;
            default:
                requestKey.getClass();
                bundle.getClass();
                // The default mode adds to the cart using the presenter's own source with the
                // flags true and false, then resets the buttons header as mode 1 does.
                final ProductDetailsPresenterImpl productDetailsPresenterImpl2 = (ProductDetailsPresenterImpl)(ProductDetailsPresenter)baseProductDetailsFragment.requirePresenter();
                productDetailsPresenterImpl2.addToCart(productDetailsPresenterImpl2.getSource(), true, false);
                final ProductDetailsButtonsHeader buttonsHeader2 = baseProductDetailsFragment.getButtonsHeader();
                if (buttonsHeader2 != null) {
                    buttonsHeader2.updateButtons(false);
                    return;
                }
                break;
        }
    }
}
