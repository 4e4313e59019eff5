/*
 * Promo and its nested classes hold promotion data decoded from server JSON objects. Each
 * parseFromJson maps upper-case JSON keys onto fields and supplies defaults for keys that are
 * absent. Promo, AvailablePromoProduct and PickedPromoProduct implement Parcelable, so each
 * writeToParcel must write its fields in exactly the order its Parcel constructor reads them;
 * reordering either side shifts every later value. A Promo's picked products are not in its own
 * JSON: they are attached afterwards through setPickedProducts, and the count and price totals are
 * then summed over that list. RequestProduct is a plain holder of group, product, promo and count.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Only pickedProducts can change after construction; every other field is set once, by
 * parseFromJson or by the Parcel constructor.
 */
public class Promo implements Parcelable {
    private String id;
    private String caption;
    private String promoTypeId;
    private String promoType;
    private String promoTypeName;
    private String text;
    private boolean showExpanded;
    private int accessAmount;
    private boolean haveToTakeAll;
    private boolean supportLowPromoCount;
    /**
     * Starts as an empty list, so the summing methods return 0 on a freshly parsed Promo; it stays
     * empty until setPickedProducts replaces it.
     */
    private List<PickedPromoProduct> pickedProducts = new ArrayList<>();

    public static final String PROMO_TYPE_CUMULATIVE_SCORE = "CUMULATIVE_SCORE";

    public Promo() {
    }

    /**
     * Reads in the order writeToParcel writes: six strings, a byte flag, the int amount, two more
     * byte flags, then the typed list. Any byte other than 0 reads as true.
     */
    protected Promo(Parcel in) {
        id = in.readString();
        caption = in.readString();
        promoTypeId = in.readString();
        promoType = in.readString();
        promoTypeName = in.readString();
        text = in.readString();
        showExpanded = in.readByte() != 0;
        accessAmount = in.readInt();
        haveToTakeAll = in.readByte() != 0;
        supportLowPromoCount = in.readByte() != 0;
        // A list written as null comes back as null here, so after unparceling pickedProducts may
        // be null; hasPickedProducts handles that, while the two summing methods need a non-null
        // list.
        pickedProducts = in.createTypedArrayList(PickedPromoProduct.CREATOR);
    }

    public static final Creator<Promo> CREATOR = new Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };

    /**
     * Missing string keys become the empty string through optString, not null. A flag is true only
     * for exactly 1, so a missing key, 0 or 2 all give false. pickedProducts keeps its initial
     * empty list.
     */
    public static Promo parseFromJson(JSONObject o) {
        Promo p = new Promo();
        p.id = o.optString("ID");
        p.caption = o.optString("SCAPTION");
        p.promoTypeId = o.optString("IDPROMOTYPE");
        p.promoType = o.optString("SPROMOTYPE");
        p.promoTypeName = o.optString("SPROMOTYPENAME");
        p.text = o.optString("STEXT");
        p.showExpanded = o.optInt("BSHOWEXPANDED", 0) == 1;
        p.accessAmount = o.optInt("FACCESSAMOUNT", 0);
        p.haveToTakeAll = o.optInt("BORDERFIRST", 0) == 1;
        p.supportLowPromoCount = o.optInt("BPROMOCOUNTER", 0) == 1;
        return p;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getPromoTypeId() {
        return promoTypeId;
    }

    public String getPromoType() {
        return promoType;
    }

    public String getPromoTypeName() {
        return promoTypeName;
    }

    public String getText() {
        return text;
    }

    public boolean isShowExpanded() {
        return showExpanded;
    }

    public boolean isHaveToTakeAll() {
        return haveToTakeAll;
    }

    public boolean isSupportLowPromoCount() {
        return supportLowPromoCount;
    }

    public int getAccessAmount() {
        return accessAmount;
    }

    public List<PickedPromoProduct> getPickedProducts() {
        return pickedProducts;
    }

    public void setPickedProducts(List<PickedPromoProduct> pickedProducts) {
        this.pickedProducts = pickedProducts;
    }

    /**
     * Both a null list and an empty list give false.
     */
    public boolean hasPickedProducts() {
        return pickedProducts != null && pickedProducts.size() > 0;
    }

    /**
     * Adds getPickedCount over every picked product, so counts 2 and 3 give 5 and an empty list
     * gives 0; pickedProducts must be non-null.
     */
    public int getPickedProductCount() {
        int count = 0;
        for (PickedPromoProduct pp : pickedProducts) {
            count += pp.getPickedCount();
        }
        return count;
    }

    /**
     * Adds each product's double getPickedSum, so sums 150.5 and 49.5 give 200.0; an empty list
     * gives 0.0, and pickedProducts must be non-null.
     */
    public double getPickedProductTotalPrice() {
        double sum = 0;
        for (PickedPromoProduct pp : pickedProducts) {
            sum += pp.getPickedSum();
        }
        return sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor's read order exactly; each boolean is written as one
        // byte, 1 for true and 0 for false.
        dest.writeString(id);
        dest.writeString(caption);
        dest.writeString(promoTypeId);
        dest.writeString(promoType);
        dest.writeString(promoTypeName);
        dest.writeString(text);
        dest.writeByte((byte) (showExpanded ? 1 : 0));
        dest.writeInt(accessAmount);
        dest.writeByte((byte) (haveToTakeAll ? 1 : 0));
        dest.writeByte((byte) (supportLowPromoCount ? 1 : 0));
        dest.writeTypedList(pickedProducts);
    }

    /**
     * A product that can be chosen inside a promotion, with prices kept as strings, per-product
     * and per-group count limits, group sum limits and picked totals as the server sends them.
     */
    public static class AvailablePromoProduct implements Parcelable {
        private String id;
        private String catalogPrice;
        private String storePrice;
        private String points;
        private int maxCount;
        private int pickedCount;
        private int storeCount;
        private String group;
        private int maxGroupCount;
        private String caption;
        private String article;
        private String cashback;
        private String cashbackPrice;
        private int minCount;
        private int multiplier;
        private int minGroupSum;
        private int maxGroupSum;
        private int pickedSum;
        private String productImageUrl;
        /**
         * kit is neither filled by parseFromJson nor written to the parcel, so it is empty after
         * parsing or unparceling until a caller adds to the list returned by getKit.
         */
        private List<AvailablePromoProduct> kit = new ArrayList<>();
        private int composite;

        public AvailablePromoProduct() {
        }

        public static AvailablePromoProduct parseFromJson(JSONObject o) {
            AvailablePromoProduct p = new AvailablePromoProduct();
            p.id = o.optString("IDGOODS");
            p.catalogPrice = o.optString("FPRICECAT");
            p.storePrice = o.optString("FPRICESTOR");
            p.points = o.optString("FPOINT");
            p.maxCount = o.optInt("CNTMAXGOODS", 0);
            // pickedCount prefers CNTPICKGOODS, falls back to NCOUNTPICK, and then to 0, so either
            // key name is accepted.
            p.pickedCount = o.optInt("CNTPICKGOODS", o.optInt("NCOUNTPICK", 0));
            p.storeCount = o.optInt("NCOUNTSTORE", 0);
            p.group = o.optString("GR_GOODS");
            p.maxGroupCount = o.optInt("CNTMAXGR", 0);
            p.caption = o.optString("SGOODSCAPTION");
            p.article = o.optString("SGOODSARTICLE");
            p.minCount = o.optInt("NMINCOUNT", 0);
            // multiplier defaults to 1 rather than 0 when the key is absent.
            p.multiplier = o.optInt("NMULTIPLIER", 1);
            p.minGroupSum = o.optInt("FGROUPMINSUM", 0);
            p.maxGroupSum = o.optInt("FGROUPSUM", 0);
            p.pickedSum = o.optInt("FGOODSSUMPICK", 0);
            p.productImageUrl = o.optString("SIMAGEFILE", "");
            p.cashback = o.optString("FCASHBACK");
            p.cashbackPrice = o.optString("FCASHBACKPRICE");
            // An absent NCOMPOSITE gives -1, which stays distinguishable from an explicit 0.
            p.composite = o.optInt("NCOMPOSITE", -1);
            return p;
        }

        /**
         * Reads in writeToParcel's order; kit is not among the values read, so it keeps its
         * initial empty list.
         */
        private AvailablePromoProduct(Parcel in) {
            id = in.readString();
            catalogPrice = in.readString();
            storePrice = in.readString();
            points = in.readString();
            maxCount = in.readInt();
            pickedCount = in.readInt();
            storeCount = in.readInt();
            group = in.readString();
            maxGroupCount = in.readInt();
            caption = in.readString();
            article = in.readString();
            cashback = in.readString();
            cashbackPrice = in.readString();
            minCount = in.readInt();
            multiplier = in.readInt();
            minGroupSum = in.readInt();
            maxGroupSum = in.readInt();
            pickedSum = in.readInt();
            productImageUrl = in.readString();
            composite = in.readInt();
        }

        /**
         * Returns the live list, so adding through it changes this product.
         */
        public List<AvailablePromoProduct> getKit() {
            return kit;
        }

        public int getComposite() {
            return composite;
        }

        public String getArticle() {
            return article;
        }

        public String getCaption() {
            return caption;
        }

        public String getCashback() {
            return cashback;
        }

        public String getCashbackPrice() {
            return cashbackPrice;
        }

        public String getGroup() {
            return group;
        }

        public String getId() {
            return id;
        }

        public String getCatalogPrice() {
            // Prefixes a zero to a decimal that starts with a dot, so ".5" becomes "0.5"; null,
            // the empty string and any other value come back unchanged. getStorePrice and
            // getPoints apply the same rule.
            return catalogPrice != null && catalogPrice.startsWith(".") ? "0" + catalogPrice : catalogPrice;
        }

        public String getStorePrice() {
            return storePrice != null && storePrice.startsWith(".") ? "0" + storePrice : storePrice;
        }

        public String getPoints() {
            return points != null && points.startsWith(".") ? "0" + points : points;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getPickedCount() {
            return pickedCount;
        }

        /**
         * Changes only the count; pickedSum is not recomputed from it.
         */
        public void setPickedCount(int pickedCount) {
            this.pickedCount = pickedCount;
        }

        public int getStoreCount() {
            return storeCount;
        }

        public int getMaxGroupCount() {
            return maxGroupCount;
        }

        public int getMinCount() {
            return minCount;
        }

        public int getMultiplier() {
            return multiplier;
        }

        public int getMinGroupSum() {
            return minGroupSum;
        }

        public int getMaxGroupSum() {
            return maxGroupSum;
        }

        public int getPickedSum() {
            return pickedSum;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the private Parcel constructor; kit is not written.
            dest.writeString(id);
            dest.writeString(catalogPrice);
            dest.writeString(storePrice);
            dest.writeString(points);
            dest.writeInt(maxCount);
            dest.writeInt(pickedCount);
            dest.writeInt(storeCount);
            dest.writeString(group);
            dest.writeInt(maxGroupCount);
            dest.writeString(caption);
            dest.writeString(article);
            dest.writeString(cashback);
            dest.writeString(cashbackPrice);
            dest.writeInt(minCount);
            dest.writeInt(multiplier);
            dest.writeInt(minGroupSum);
            dest.writeInt(maxGroupSum);
            dest.writeInt(pickedSum);
            dest.writeString(productImageUrl);
            dest.writeInt(composite);
        }

        public static final Parcelable.Creator<AvailablePromoProduct> CREATOR = new Parcelable.Creator<AvailablePromoProduct>() {
            @Override
            public AvailablePromoProduct createFromParcel(Parcel source) {
                return new AvailablePromoProduct(source);
            }

            @Override
            public AvailablePromoProduct[] newArray(int size) {
                return new AvailablePromoProduct[size];
            }
        };
    }

    /**
     * A product already picked for a promotion; Promo.getPickedProductCount and
     * getPickedProductTotalPrice read its count and sum.
     */
    public static class PickedPromoProduct implements Parcelable {
        private String id;
        private String promoId;
        private int pickedCount;
        private double pickedSum;
        private String caption;
        private String article;
        private String group;

        public PickedPromoProduct() {
        }

        private PickedPromoProduct(Parcel in) {
            id = in.readString();
            promoId = in.readString();
            pickedCount = in.readInt();
            pickedSum = in.readDouble();
            caption = in.readString();
            article = in.readString();
            group = in.readString();
        }

        public static PickedPromoProduct parseFromJson(JSONObject o) {
            PickedPromoProduct p = new PickedPromoProduct();
            p.id = o.optString("IDGOODS");
            p.promoId = o.optString("IDPROMO");
            p.pickedCount = o.optInt("NCOUNTPICK", 0);
            // Unlike AvailablePromoProduct, the picked sum here is a double and the group comes
            // from NGROUP rather than GR_GOODS.
            p.pickedSum = o.optDouble("FSUMPICK", 0);
            p.caption = o.optString("SGOODSCAPTION");
            p.article = o.optString("SGOODSARTICLE");
            p.group = o.optString("NGROUP");
            return p;
        }

        public String getId() {
            return id;
        }

        public String getPromoId() {
            return promoId;
        }

        public int getPickedCount() {
            return pickedCount;
        }

        public double getPickedSum() {
            return pickedSum;
        }

        public String getCaption() {
            return caption;
        }

        public String getArticle() {
            return article;
        }

        public String getGroup() {
            return group;
        }

        public static final Parcelable.Creator<PickedPromoProduct> CREATOR = new Parcelable.Creator<PickedPromoProduct>() {
            @Override
            public PickedPromoProduct createFromParcel(Parcel source) {
                return new PickedPromoProduct(source);
            }

            @Override
            public PickedPromoProduct[] newArray(int size) {
                return new PickedPromoProduct[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the Parcel constructor's read order; pickedSum goes through writeDouble, so
            // fractional sums keep their fraction.
            dest.writeString(id);
            dest.writeString(promoId);
            dest.writeInt(pickedCount);
            dest.writeDouble(pickedSum);
            dest.writeString(caption);
            dest.writeString(article);
            dest.writeString(group);
        }
    }

    /**
     * Immutable once constructed, and not Parcelable, unlike the other nested classes.
     */
    public static class RequestProduct {
        private String group;
        private String productId;
        private String promoId;
        private int count;

        public RequestProduct(String group, String productId, String promoId, int count) {
            this.group = group;
            this.productId = productId;
            this.promoId = promoId;
            this.count = count;
        }

        public String getGroup() {
            return group;
        }

        public String getProductId() {
            return productId;
        }

        public String getPromoId() {
            return promoId;
        }

        public int getCount() {
            return count;
        }
    }
}
