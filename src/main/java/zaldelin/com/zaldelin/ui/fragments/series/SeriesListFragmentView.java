/*
 * Shows a grid of series cards and opens a SeriesHelperFragmentView for the card that is tapped.
 * onCreate creates the presenter. onCreateView builds the grid and its adapter. onActivityCreated
 * shows the progress indicator, registers the event bus and asks the presenter for series. The
 * list is delivered through setSeries, which gives the same list object to the adapter, so a
 * tapped card's adapter position indexes mSeries directly. The bus is unregistered in onPause and
 * registered again in onResume.
 */
package zaldelin.com.zaldelin.ui.fragments.series;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.presenters.SeriesListPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.RecyclerListAdapter;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class SeriesListFragmentView extends BaseFragment<SeriesListFragmentView, SeriesListPresenterImpl> {


    private static final String KEY_TITLE = "SIDEMENU_SERIES";
    /**
     * This is the container that holds the grid. It is hidden while the progress indicator shows
     * and made visible when the indicator hides. It stays null until onCreateView runs, which is
     * why both toggles check it.
     */
    private View contentFrame;
    private SeriesAdapter mSeriesAdapter;
    /**
     * This stays null until setSeries runs, so the adapter is built with null and binds nothing
     * until a list arrives.
     */
    private List<DaoSeries> mSeries;

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registration made in onResume and onActivityCreated while the fragment
        // is paused.
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onActivityCreated, onResume and onPause call
        // getPresenter().
        super.initPresenter(new GenericClass<>(SeriesListPresenterImpl.class), this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_series, container, false);
        contentFrame = v.findViewById(R.id.content_frame);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(android.R.id.list);
        mSeriesAdapter = new SeriesAdapter(getActivity(),mSeries);
        // The callback receives the tapped card's adapter position and uses it to index mSeries,
        // which is the list the adapter shows. A null list or an out-of-range position is caught
        // and logged, so a bad tap does not crash the screen.
        mSeriesAdapter.setReturnPositionCallback(position -> {
            try {
                SeriesHelperFragmentView fr = new SeriesHelperFragmentView();
                fr.setSeries(mSeries.get(position));
                activityDelegate.displayContentFragment(fr);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        });
        recyclerView.setAdapter(mSeriesAdapter);
        // The column count comes from getGoodsColumn in the base fragment.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getGoodsColumn()));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Showing progress hides the content frame, so the empty grid stays out of sight until
        // hideProgressBar restores it.
        showProgressBar();
        getPresenter().registerEventBus();
        getPresenter().getSeries();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerEventBus();
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(KEY_TITLE);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The adapter binds each DaoSeries to a card with its cover, caption and HTML description. It
     * reports taps through the position callback it inherits from RecyclerListAdapter.
     */
    private class SeriesAdapter extends RecyclerListAdapter<DaoSeries, SeriesAdapter.CatalogHolder> {


        SeriesAdapter(Context context, List<DaoSeries> items) {
            super(context, items);
        }

        @Override
        public CatalogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_series, parent, false);
            CatalogHolder catalogHolder = new CatalogHolder(v);
            v.setTag(catalogHolder);
            return catalogHolder;
        }

        @Override
        public void onBindViewHolder(final CatalogHolder holder, int position) {
            // With null items nothing is bound, which covers the adapter built before setSeries
            // runs.
            if (items != null) {
                try {
                    DaoSeries catalog = this.items.get(position);
                    // Descriptions are rendered as HTML; a null one clears the text rather than
                    // being passed to Html.fromHtml.
                    if (catalog.getDesc() != null) {
                        holder.desc.setText(Html.fromHtml(catalog.getDesc()));
                    } else {
                        holder.desc.setText(null);
                    }
                    holder.title.setText(catalog.getCaption());
                    // The image loader fills the cover view asynchronously from the item's image
                    // URI.
                    ImageLoader.getInstance().displayImage(catalog.getImage(), holder.cover);
                    if (holder.cardView != null){
                        // The listener is replaced on every bind and reads getAdapterPosition at
                        // click time, so a tap reports the holder's current position, not the one
                        // it was bound at. A value of -1 (RecyclerView.NO_POSITION) means the
                        // holder no longer belongs to the adapter, and the tap is ignored.
                        holder.cardView.setOnClickListener(v -> {
                            if (holder.getAdapterPosition()!= -1 && mReturnPositionCallback != null){
                                mReturnPositionCallback.call(holder.getAdapterPosition());
                            }
                        });
                    }
                } catch (Exception e) {
                   Logger.e(TAG, e);
                }
            }

        }

        /**
         * The holder looks up the row's views once. If a lookup fails, the error, including
         * OutOfMemoryError, is logged and the remaining fields stay null, which is why
         * onBindViewHolder checks cardView.
         */
        class CatalogHolder  extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            CardView cardView;
            CatalogHolder(View itemView) {
                super(itemView);
                try {
                    cover = (ImageView) itemView.findViewById(R.id.series_image);
                    title = (TextView) itemView.findViewById(R.id.series_title_text);
                    desc = (TextView) itemView.findViewById(R.id.series_desc_text);
                    cardView = (CardView) itemView.findViewById(R.id.series_card_view);
                } catch (Exception | OutOfMemoryError e) {
                    Logger.e(TAG, e);
                }
            }

        }
    }

    /**
     * This stores the list, passes the same reference to the adapter and redraws every row. It
     * must run after onCreateView, because mSeriesAdapter is created there.
     */
    public void setSeries(List<DaoSeries> series) {
        this.mSeries = series;
        mSeriesAdapter.setItems(mSeries);
        mSeriesAdapter.notifyDataSetChanged();
    }
}
