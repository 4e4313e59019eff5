/*
 * Good record that serves both as a Gson target for catalogue responses and as an ORMLite row.
 * Most fields carry a SerializedName for the server key and a DatabaseField for the local column.
 * Flags and numbers arrive and are stored as strings, and getSuperGoodType is the only method here
 * that interprets one. Some columns (sort, cache_key, _type, _sqlindex) have no JSON key and are
 * filled locally through setters. The class implements Serializable and DaoGoodOps, and the TYPE
 * and SQLINDEX accessors are the ones it overrides.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BaseGood implements DaoGoodOps, Serializable {

    /**
     * The server ID goes into the indexed id_good column. The field has no id or generatedId
     * setting, so ORMLite does not treat it as the primary key.
     */
    @DatabaseField(columnName = "id_good", index = true)
    @Expose
    @SerializedName("ID")
    public String ID;

    @DatabaseField(columnName = "id_category", index = true)
    @Expose
    @SerializedName("IDCATEGORY")
    public String IDCATEGORY;

    /**
     * The hit, new and super flags are kept as the raw strings the server sends; nothing in this
     * class turns them into booleans.
     */
    @DatabaseField(columnName = "hit")
    @Expose
    @SerializedName("BHIT")
    public String BHIT;

    @DatabaseField(columnName = "new")
    @Expose
    @SerializedName("BNEW")
    public String BNEW;

    @DatabaseField(columnName = "super")
    @Expose
    @SerializedName("BSUPER")
    public String BSUPER;

    /**
     * The web type code is stored as a string, and getSuperGoodType parses it to an int on every
     * call.
     */
    @DatabaseField(columnName = "type")
    @Expose
    @SerializedName("NWEBTYPE")
    public String NWEBTYPE;

    /**
     * NCOUNT has no DatabaseField, so it is read from JSON but never written to the table.
     */
    @Expose
    @SerializedName("NCOUNT")
    public String NCOUNT;

    /**
     * The parent good id is stored in id_parent. getIdSupergood reads it and setParent writes it.
     */
    @DatabaseField(columnName = "id_parent")
    @Expose
    @SerializedName("IDSUPER")
    public String IDSUPER;

    /**
     * sort has no JSON key, so only setSort fills it; as an int it is 0 until set.
     */
    @DatabaseField(columnName = "sort")
    private int sort;

    @DatabaseField(columnName = "in_promo")
    @Expose
    @SerializedName("BINPROMO")
    public String BINPROMO;

    @DatabaseField(columnName = "oracle_favourite")
    @Expose
    @SerializedName("BFAVORITES")
    public String BFAVORITES;

    @DatabaseField(columnName = "article")
    @Expose
    @SerializedName("SARTICLE")
    public String SARTICLE;

    /**
     * The cashback, discount, weight, volume, promo and real_ fields have SerializedName but no
     * Expose. A Gson built to require Expose would skip them, while the fields above would still
     * be read.
     */
    @SerializedName("FCASHBACK")
    @DatabaseField(columnName = "cashback")
    public String cashback;

    @SerializedName("FCASHBACKPRICE")
    @DatabaseField(columnName = "cashback_price")
    public String cashbackPrice;

    /**
     * isCashback is a boolean, unlike the string flags, so it is false when the key is missing.
     */
    @SerializedName("IS_CASHBACK")
    @DatabaseField(columnName = "is_cashback")
    public boolean isCashback;

    @DatabaseField(columnName = "discount")
    @SerializedName("FDISCOUNTPRC")
    public String discount;

    @DatabaseField(columnName = "weight")
    @SerializedName("FWEIGHT")
    public String weight;

    @DatabaseField(columnName = "volume")
    @SerializedName("FVOLUME")
    public String volume;

    /**
     * getPromo and getGroup return this promo id and the promo group below; CartProduct sends the
     * same pair as idpromo and npromogroup.
     */
    @DatabaseField(columnName = "id_promo")
    @SerializedName("IDPROMO")
    public String ID_PROMO;

    @DatabaseField(columnName = "real_date")
    @SerializedName("REALDATE")
    public String realDate;

    @DatabaseField(columnName = "real_count")
    @SerializedName("REALCOUNT")
    public String realCount;

    @DatabaseField(columnName = "group")
    @SerializedName("NPROMOGROUP")
    public String GROUP;

    /**
     * cache_key is indexed and has no JSON key, so it exists only locally and is set through
     * setCacheKey.
     */
    @DatabaseField(columnName = "cache_key", index = true)
    private String cacheKey;

    /**
     * _type and _sqlindex are local indexed columns with no JSON key. They back the overridden
     * getTYPE and getSQLINDEX accessors.
     */
    @DatabaseField(columnName = "_type", index = true)
    public String TYPE;

    @DatabaseField(columnName = "_sqlindex", index = true)
    public String SQLINDEX;

    @Override
    public String getTYPE() {
        return TYPE;
    }

    @Override
    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public boolean isCashback() {
        return isCashback;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getCashbackPrice() {
        return cashbackPrice;
    }

    public void setCashbackPrice(String cashbackPrice) {
        this.cashbackPrice = cashbackPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIsCashback(boolean isCashback) {
        this.isCashback = isCashback;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getRealDate() {
        return realDate;
    }

    public void setRealDate(String realDate) {
        this.realDate = realDate;
    }

    public String getRealCount() {
        return realCount;
    }

    public void setRealCount(String realCount) {
        this.realCount = realCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIDCATEGORY() {
        return IDCATEGORY;
    }

    public void setIDCATEGORY(String IDCATEGORY) {
        this.IDCATEGORY = IDCATEGORY;
    }

    public String getBSUPER() {
        return BSUPER;
    }

    public void setBSUPER(String BSUPER) {
        this.BSUPER = BSUPER;
    }

    /**
     * Maps the web type code to a SuperGoodTypes value. 4 gives CLOTHES, 8 and 9 give DRESSES, 2
     * gives CHILDREN_CLOTHES, and any other number or a null NWEBTYPE gives GOODS. For example,
     * "9" parses to 9 and returns DRESSES. An empty or non-numeric string makes Integer.parseInt
     * throw NumberFormatException, which is not caught here.
     */
    public SuperGoodTypes getSuperGoodType() {
        if (NWEBTYPE != null) {
            switch (Integer.parseInt(NWEBTYPE)) {
                case 4:
                    return SuperGoodTypes.CLOTHES;
                case 9:
                case 8:
                    return SuperGoodTypes.DRESSES;
                case 2:
                    return SuperGoodTypes.CHILDREN_CLOTHES;
                default:
                    return SuperGoodTypes.GOODS;
            }
        } else {
            return SuperGoodTypes.GOODS;
        }
    }

    public void setNWEBTYPE(String NWEBTYPE) {
        this.NWEBTYPE = NWEBTYPE;
    }

    public String getId() {
        return ID;
    }

    public void setId(String ID) {
        this.ID = ID;
    }

    public void setArticle(String article) {
        this.SARTICLE = article;
    }

    public String getIdSupergood() {
        return IDSUPER;
    }

    /**
     * setParent writes IDSUPER, the same field that getIdSupergood returns.
     */
    public void setParent(String id) {
        this.IDSUPER = id;
    }

    @Override
    public String getSQLINDEX() {
        return SQLINDEX;
    }

    @Override
    public void setSQLINDEX(String SQLINDEX) {
        this.SQLINDEX = SQLINDEX;
    }

    /**
     * Prints the flags as their raw strings and ends with a newline, so joined results come out
     * one good per line.
     */
    @Override
    public String toString() {
        return "[IDCATEGORY = " + IDCATEGORY + ", FAVORITES = " + BFAVORITES + ", NEW = " + BNEW + ", HIT =" + BHIT +
                ", BSUPER = " + BSUPER + ", NWEBTYPE = " + NWEBTYPE + ", ID = " + ID + ", SARTICLE = " + SARTICLE +
                ", IDSUPER = " + IDSUPER + ", SQLINDEX: " + SQLINDEX + "]\n";
    }


    public String getNCOUNT() {
        return NCOUNT;
    }

    public void setNCOUNT(String NCOUNT) {
        this.NCOUNT = NCOUNT;
    }

    public String getPromo() {
        return ID_PROMO;
    }

    public void setPromo(String promo) {
        this.ID_PROMO = promo;
    }

    public String getGroup() {
        return GROUP;
    }

    public void setGroup(String group) {
        this.GROUP = group;
    }
}
