/*
 * Calls that drive a goods view: set one good or a list, update from good types, and show or hide
 * the progress bar.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;

import java.util.List;

public interface GoodsViewOps {
    void setProduct(DaoGoodImpl good);
    void setProducts(List<DaoGoodImpl> products);
    void updateUIbyDaoGood(List<DaoGoodType> daoGoodTypes);
    void showProgressBar();
    void hideProgressBar();
}
