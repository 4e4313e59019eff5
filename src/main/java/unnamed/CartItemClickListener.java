/*
 * Handles taps on the controls of one cart row and dispatches by kind. The row's
 * AbstractOrderEntry is read from the adapter's current list at click time, not at construction.
 * Quantity changes are written into the entry first and then handed to scheduleQuantityUpdate with
 * the holder. The other kinds only pass the entry, its product or its promo article to callbacks
 * that the adapter holds.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.GateExtensionsKt;
import com.alvatra.models.contract.data.gate.AbstractOrderEntry;
import com.alvatra.models.contract.data.gate.PromoArticle;
import com.alvatra.models.contract.data.gate.Stock;
import com.alvatra.models.contract.data.screenhelper.ToastType;
import com.alvatra.views.impl.adapters.base.BaseCartAdapter;

import kotlin.jvm.functions.Function1;

/**
 * One listener per cart-row control, picked by kind. 0 is the heart, 1 opens the entry, 2 raises the
 * quantity, 3 lowers it, and any other value opens the promo article.
 */
public final class CartItemClickListener implements View.OnClickListener {
    /**
     * Set at construction; every value outside 0..3 reaches the default branch.
     */
    public final byte kind;
    public final BaseCartAdapter.ViewHolder holder;
    public final BaseCartAdapter adapter;

    public CartItemClickListener(BaseCartAdapter.ViewHolder viewHolder, BaseCartAdapter baseCartAdapter, byte b) {
        this.kind = b;
        this.holder = viewHolder;
        this.adapter = baseCartAdapter;
    }

    @Override
    public final void onClick(View view) {
        BaseCartAdapter baseCartAdapter = this.adapter;
        BaseCartAdapter.ViewHolder viewHolder = this.holder;
        switch (this.kind) {
            case 0: {
                // A position of -1 means the holder is no longer bound to an adapter item, and
                // every branch checks for it so the list is never read at that index.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    AbstractOrderEntry entry = (AbstractOrderEntry) baseCartAdapter.getCurrentList().get(position);
                    // Passes the product and its list position to the adapter's onProductClick
                    // callback.
                    baseCartAdapter.onProductClick.invoke(entry.getProduct(), position);
                }
                return;
            }
            case 1: {
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    AbstractOrderEntry entry = (AbstractOrderEntry) baseCartAdapter.getCurrentList().get(position);
                    Function1 onSelect = baseCartAdapter.getOnSelect();
                    // Throws NullPointerException when the list holds null, before onSelect is
                    // called.
                    entry.getClass();
                    onSelect.invoke(entry);
                }
                return;
            }
            case 2: {
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    Object item = baseCartAdapter.getCurrentList().get(position);
                    Function1 onToast = baseCartAdapter.onToast;
                    AbstractOrderEntry entry = (AbstractOrderEntry) item;
                    Stock stock = entry.getProduct().getStock();
                    Number stockLevel;
                    if (stock != null) {
                        stockLevel = stock.getStockLevel();
                    } else {
                        stockLevel = null;
                    }
                    int increasedQuantity;
                    // The multiplier step applies only when the adapter enables it and the entry's
                    // multiplier is positive; otherwise the quantity grows by one, so 3 becomes 4.
                    if (baseCartAdapter.useMultiplier && entry.getMultiplier() > 0) {
                        increasedQuantity = GateExtensionsKt.increaseWithMultiplier(entry.getQuantity(),
                                entry.getMultiplier());
                    } else {
                        increasedQuantity = entry.getQuantity() + 1;
                    }
                    // The stock test runs before the maximum test, so a quantity over both limits
                    // raises only NOT_IN_STOCK, and either toast leaves the entry unchanged. A
                    // product with no stock object has no stock limit.
                    if (stockLevel != null && increasedQuantity > (int) stockLevel.longValue()) {
                        onToast.invoke(ToastType.NOT_IN_STOCK);
                    } else {
                        // Any cap below 0 turns the limit off; with a cap of 3, raising 3 to 4
                        // raises MAX_COUNT.
                        int maxQuantity = baseCartAdapter.maxQuantity;
                        if (maxQuantity > -1 && increasedQuantity > maxQuantity) {
                            onToast.invoke(ToastType.MAX_COUNT);
                        } else {
                            entry.setQuantity(increasedQuantity);
                            baseCartAdapter.scheduleQuantityUpdate(entry, viewHolder);
                        }
                    }
                }
                return;
            }
            case 3: {
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    AbstractOrderEntry entry = (AbstractOrderEntry) baseCartAdapter.getCurrentList().get(position);
                    // An entry flagged as not quantity-editable drops straight to 0 in one tap.
                    if (entry.isNotEditQuantity()) {
                        entry.setQuantity(0);
                        baseCartAdapter.scheduleQuantityUpdate(entry, viewHolder);
                    } else if (entry.getQuantity() > 0) {
                        if (baseCartAdapter.useMultiplier && entry.getMultiplier() > 0) {
                            entry.setQuantity(GateExtensionsKt.reduceWithMultiplier(entry.getQuantity(),
                                    entry.getMultiplier()));
                        } else {
                            entry.setQuantity(entry.getQuantity() - 1);
                        }
                        baseCartAdapter.scheduleQuantityUpdate(entry, viewHolder);
                    }
                }
                return;
            }
            default: {
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The promo article is read through the product; when it is null the tap does
                    // nothing.
                    PromoArticle promoArticle = ((AbstractOrderEntry) baseCartAdapter.getCurrentList().get(position)).getProduct().getPromoArticle();
                    if (promoArticle != null) {
                        baseCartAdapter.onPromoArticleClick.invoke(promoArticle);
                    }
                }
                return;
            }
        }
    }
}
