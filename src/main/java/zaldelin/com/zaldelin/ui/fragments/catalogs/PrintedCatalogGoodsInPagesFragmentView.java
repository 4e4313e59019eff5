/*
 * Goods screen for a printed catalog's pages, built on GoodsFragmentView. It sets the analytics
 * source to Catalog once the activity exists and reselects the saved good on resume. It
 * unregisters the presenter's event bus on destroy, and it overrides updateUIbyDaoGood and
 * setProduct to do nothing.
 */
package zaldelin.com.zaldelin.ui.fragments.catalogs;

import android.os.Bundle;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView;
import zaldelin.com.zaldelin.utils.GAEventsLogger;

import java.util.List;

public class PrintedCatalogGoodsInPagesFragmentView extends GoodsFragmentView {

    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> daoImpls) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.Catalog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (hasMultiFragment()) {
                // Reselection only applies when more than one fragment is shown; any failure is
                // printed and the resume goes on.
                selectGood(mSelectedPositionForResume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setProduct(DaoGoodImpl product) {

    }
}
