/*
 * Supplies order products to a list view with every row disabled, passing the currency string into
 * the building of each row.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.ui.views.ZaldelinProductViewHelper;

import java.util.List;

/**
 * Read-only list of order products. ZaldelinProductViewHelper builds each row, reusing
 * convertView.
 */
public class OrderProductsAdapter extends ListAdapter<ZaldelinOrder.ZaldelinOrderProduct> {

    private Context context;

    private String currency;

    public OrderProductsAdapter(Context context, List<ZaldelinOrder.ZaldelinOrderProduct> items, String currency) {
        super(context, items);
        this.context= context;

        this.currency= currency;
    }

    /**
     * Only rows built after this call use the new currency, because the adapter is not notified
     * here.
     */
    public void setCurrency(String currency)
    {
        this.currency= currency;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZaldelinOrder.ZaldelinOrderProduct orderItem = items.get(position);
        return ZaldelinProductViewHelper.getProductView(context, orderItem, convertView, parent, currency);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

}
