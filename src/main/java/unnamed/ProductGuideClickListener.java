/*
 * Click listener for a ProductGuidesAdapter row. It maps the clicked holder to the item at its
 * position in the adapter's current list and hands that item to the adapter's
 * DashboardItemClickLambda.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.ProductGuidesAdapter;

/**
 * Both id branches run identical code. The id only tells instances apart.
 */
public final class ProductGuideClickListener implements View.OnClickListener {
    public final byte id;
    public final ProductGuidesAdapter.ViewHolder holder;
    public final ProductGuidesAdapter adapter;

    public ProductGuideClickListener(ProductGuidesAdapter.ViewHolder viewHolder, ProductGuidesAdapter productGuidesAdapter, byte id) {
        this.id = id;
        this.holder = viewHolder;
        this.adapter = productGuidesAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.id;
        ProductGuidesAdapter productGuidesAdapter = this.adapter;
        ProductGuidesAdapter.ViewHolder viewHolder = this.holder;
        switch (b) {
            case 0:
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // valid position, for example while it is being removed. The click is then dropped
                // instead of indexing the list with -1.
                int c = viewHolder.getAdapterPosition();
                if (c != -1) {
                    DashboardItemClickLambda dashboardItemClickLambda = productGuidesAdapter.getListener();
                    // The item is read from getCurrentList at click time, so the listener gets the
                    // entry now at that position. getClass makes a null entry throw
                    // NullPointerException.
                    Object obj = productGuidesAdapter.getCurrentList().get(c);
                    obj.getClass();
                    dashboardItemClickLambda.invoke(obj);
                    return;
                }
                return;
            default:
                int c2 = viewHolder.getAdapterPosition();
                if (c2 != -1) {
                    DashboardItemClickLambda dashboardItemClickLambda2 = productGuidesAdapter.getListener();
                    Object obj2 = productGuidesAdapter.getCurrentList().get(c2);
                    obj2.getClass();
                    dashboardItemClickLambda2.invoke(obj2);
                    return;
                }
                return;
        }
    }
}
