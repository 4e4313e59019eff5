/*
 * ORMLite entity for the "products" table that also serves as a GoodOps item. Plain columns hold
 * ids and flags. Per-key maps and string arrays are stored as Java-serialized blobs. The parent
 * reference and the eagerly loaded children collection link products into a tree. Getters resolve
 * display values at read time: the name uses the current language acronym from DataManager, the
 * size uses the "title" key, and the default image is the first array element.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.pojo.ProductAttribute;
import zaldelin.com.zaldelin.models.pojo.ProductPrice;

import java.util.Date;
import java.util.HashMap;

@DatabaseTable (tableName = "products") public class Product implements GoodOps {

    // The primary key is assigned by the caller, not generated, so setId must run before the row
    // is created or updated.
    @DatabaseField (id = true)
    private String id;

    @DatabaseField
    private String idpromo;

    @DatabaseField
    private String group;

    @DatabaseField
    private String article;

    @DatabaseField
    private String categoryId;

    @DatabaseField
    private Boolean favorite;

    @DatabaseField
    private Date newTill;

    // A foreign field stores only the parent's id in this row. Without auto-refresh, ORMLite fills
    // only the id of the returned parent object.
    @DatabaseField (foreign = true)
    private Product parent;

    // Because eager is true, every query that loads a Product also loads its children, which
    // ORMLite finds through the Product-typed parent field.
    @ForeignCollectionField (eager = true)
    private ForeignCollection<Product> children;

    // SERIALIZABLE columns hold Java-serialized bytes. Every map value type, including
    // ProductPrice and ProductAttribute, must be Serializable for writes to succeed.
    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> application;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> description;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> ingredients;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> care;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, ProductPrice[]> pricesConsultant;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, ProductPrice> prices;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> names;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> size;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private HashMap<String, ProductAttribute> attributes;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private String[] pairs;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private String[] pairsUse;

    @DatabaseField (dataType = DataType.SERIALIZABLE)
    private String[] imageNames;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean getLocalFavourite() {
        // A null column, one that was never set, reads as false, so callers never receive null.
        return favorite != null ? favorite : false;
    }

    @Override
    public void setFavourite(Boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getArticle() {
        return article;
    }

    @Override
    public Product getParent() {
        return parent;
    }

    @Override
    public HashMap<String, String> getApplication() {
        return application;
    }

    @Override
    public HashMap<String, String> getDescription() {
        return description;
    }

    @Override
    public String getSize() {
        // Returns null both when the map is absent and when it has no "title" entry.
        return size != null ? size.get("title") : null;
    }

    @Override
    public String getName() {
        // The lookup key follows the app language. For example, if the acronym is "en", the entry
        // under "en" is returned. A missing entry yields null.
        return names != null ? names.get(DataManager.getInstance().getCurrentLanguageAcronym()) : null;
    }

    @Override
    public String getDefaultImageName() {
        // The first image is treated as the default. A null or empty array yields null.
        return (imageNames != null && imageNames.length > 0) ? imageNames[0] : null;
    }

    @Override
    public String getSimpleDescription() {
        return null;
    }

    @Override
    public void setSimpleDescription(String description) {
    }

    @Override
    public String getSimpleIngredients() {
        return null;
    }

    @Override
    public void setSimpleIngredients(String simpleIngredients) {

    }

    @Override
    public String getBaseCatalogPriceString() {
        return null;
    }

    @Override
    public String getCatalogPriceString() {
        return null;
    }

    @Override
    public String getStorePriceString() {
        return null;
    }

    @Override
    public String getDetailedImageName() {
        return null;
    }

    @Override
    public String getBallsString() {
        return null;
    }

    @Override
    public Boolean isSuper() {
        return null;
    }


    @Override
    public String getStock() {
        return null;
    }

    // Exposes the idpromo column under a different accessor name.
    public String getPromoId() {
        return idpromo;
    }

    public void setPromoId(String promoId) {
        this.idpromo = promoId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String groupId) {
        this.group = groupId;
    }

    @Override
    public String toString() {
        // Only id and article are printed, each entry followed by a blank line.
        return "ID: " + id + ", Article: " + article + "\n\n";
    }

}
