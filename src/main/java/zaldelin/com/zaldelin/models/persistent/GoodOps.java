/*
 * Declares what code can ask of a product: its identity, article and size, description and
 * application maps, price strings, stock, category, favourite state and image names. It also lets
 * callers set the id, the favourite flag and the simple description and ingredients.
 */
package zaldelin.com.zaldelin.models.persistent;

import java.util.HashMap;

public interface GoodOps {

    public String       getArticle();
    public String       getSize();
    /**
     * Returns another GoodOps, so one product can refer to a related one through the same
     * contract.
     */
    public GoodOps      getParent();
    public String       getId();
    public void         setId(String id);
    public HashMap<String, String> getDescription();
    public HashMap<String, String> getApplication();
    public String getBaseCatalogPriceString();
    public String       getStorePriceString();
    public String       getCatalogPriceString();
    public String       getStock();
    public String       getBallsString();
    public String       getCategoryId();
    public String       getName();
    /**
     * The return type is a boxed Boolean, so an implementation may return null, whereas
     * getLocalFavourite returns a primitive.
     */
    public Boolean      isSuper();
    public boolean      getLocalFavourite();
    public void         setFavourite(Boolean favourite);
    public String       getSimpleDescription();
    public String       getSimpleIngredients();
    public String       getDetailedImageName();
    public String       getDefaultImageName();
    public void         setSimpleDescription(String s);
    public void         setSimpleIngredients(String s);
}
