/*
 * Cart line stored in the cart_products table. It holds a generated id, a reference to one Product
 * and a count. getJsonValue turns these into a JSON object with the keys idgoods, count, idpromo
 * and npromogroup.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gk.commoncomponents.networking.JSONSerializable;

@DatabaseTable(tableName = "cart_products")
public class CartProduct implements JSONSerializable {

    @DatabaseField(generatedId = true)
    private long id;

    /**
     * Stores the Product's id as a foreign key. Because the column is unique, a product can be in
     * at most one cart row. foreignAutoRefresh makes ORMLite load the full Product when this row
     * is read.
     */
    @DatabaseField(unique = true, foreign = true, foreignAutoRefresh = true)
    private Product product;

    @DatabaseField
    private int count;

    public CartProduct() {}

    /**
     * Takes any GoodOps but casts it to Product, so passing another implementation throws
     * ClassCastException.
     */
    public CartProduct(GoodOps product, int count) {
        this.product = (Product) product;
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public GoodOps getProduct() {
        return product;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A JSONException from put is only printed, so a partly filled object can still be returned.
     */
    @Override
    public Object getJsonValue() {
        JSONObject object = new JSONObject();
        try {
            object.put("idgoods", product.getId());
            object.put("count", count);
            object.put("idpromo", product.getPromoId());
            object.put("npromogroup", product.getGroup());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
