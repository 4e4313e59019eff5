/*
 * Binds goods to a ListView using list_item_product rows, each showing an image, name, localized
 * article and price. Currency and authorization are read from DataManager once in the constructor,
 * so every row of one adapter prices goods the same way even if either changes later.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class GoodsAdapterOld extends ListAdapter<DaoGoodImpl> {
    private String TAG = GoodsAdapterOld.class.getSimpleName();
    private String mCurrency;
    private Context mContext;
    private final boolean isAuth;

    public GoodsAdapterOld(Context context, List<DaoGoodImpl> goods) {
        super(context, goods);
        mContext = context;
        mCurrency = DataManager.getInstance().getCurrency();
        isAuth = DataManager.getInstance().isAuthorizedUser();
    }

    /**
     * A new row gets a ViewHolder stored as its tag; a recycled convertView already carries one,
     * so view lookups happen only once per row view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_product, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title);
            holder.articlesTextView = (TextView) convertView.findViewById(R.id.article);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_text);
            convertView.setTag(holder);
        }
        // Any exception while binding is logged and swallowed; the row is still returned, keeping
        // whatever it showed before the failing step.
        try {
            DaoGoodImpl good = items.get(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            String image = good.getDefaultImageName();
            // When there is no image name the loader still runs, so a recycled row drops
            // whatever image it showed before.
            ImageLoader.getInstance().displayImage(image, holder.imageView);

            holder.titleTextView.setText(good.getName());

            // The localized label and the article are joined with no separator, so any space must
            // come from the label itself.
            String article = Localization.string(SCREEN_PRODUCT_LIST_ITEM_ARTICLE) + good.getArticle();
            holder.articlesTextView.setText(article);
            // Price formatting gets the authorization flag and currency captured at construction.
            holder.priceTextView.setText(Price.getPriceSpanString(isAuth, good, mContext, mCurrency));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return convertView;
    }

    /**
     * Key looked up in Localization for the article label.
     */
    public static final String SCREEN_PRODUCT_LIST_ITEM_ARTICLE = "SCREEN_PRODUCT_LIST_ITEM_ARTICLE";

    static class ViewHolder {
        TextView titleTextView;
        ImageView imageView;
        TextView articlesTextView;
        TextView priceTextView;
    }

}
