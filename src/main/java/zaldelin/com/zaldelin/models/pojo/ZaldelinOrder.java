/*
 * Models one customer order built from a server JSON object, with its line items and linked
 * orders, and moves it between Android components as a Parcelable. parseFromJson reads the
 * sections ISACTION, WEIGHT, HEAD, HYORDERS, ITEMS, ITEMSAUTOORDER and PAYITEMS in that order, and
 * sorts line items into a regular list and an auto list by whether they carry a planned date.
 * Getters reformat some raw strings for display, and getCashbackSum derives a total from the
 * regular lines. writeToParcel and the Parcel constructors of all three classes must read and
 * write fields in the same sequence, and cloneOrder relies on that round trip to produce a deep
 * copy. The nested ZaldelinOrderProduct and ZaldelinHyorder classes follow the same Parcel pattern
 * for line items and linked orders.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import zaldelin.com.zaldelin.utils.FloatHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.gk.commoncomponents.helpers.StringHelper;

public class ZaldelinOrder implements Parcelable {

    private String id;
    private String number;
    private String status;
    private String deliveryPoint;
    private String deliveryAddress;
    private String deliveryAddressWorktime;
    private String deliveryAddressWtt;
    private String deliveryDate;

    /**
     * Money values from HEAD are kept as the strings the server sent. discount, chargeSum,
     * toPaySum and weight are nullable Doubles instead, where null means the key was absent or
     * JSON null, and the Parcel code keeps that distinction with a presence byte.
     */
    private String sum;
    private String sumToDiscount;
    private String tax;
    private Double discount;
    private Double chargeSum;
    private Double toPaySum;
    private Double weight;
    private String points;
    private String phone;
    /**
     * Set to true only when HEAD.BPAID is the string "1"; every other case leaves it false.
     */
    private boolean paid;
    private boolean cashback;
    private String cashbackSum;
    /**
     * delete, pay and unapprove come from the ISACTION object and default to false.
     * canDelete/isDelete, canPay/isPay and canUnaprrove/isUnapprove each read the same field.
     */
    private boolean delete;
    private boolean pay;
    private boolean unapprove;
    /**
     * Each entry has the form "kind: amount", built from PAYITEMS. The array stays null when
     * PAYITEMS is absent or its two arrays differ in length.
     */
    private String[] payItems;
    private String deliveryPrice;
    private String payItemDiscount;
    private String payItemPromo51;
    private String payItemPromoTitle;
    private boolean showAlert;

    /**
     * products holds lines without a planned date. productsAuto holds ITEMS lines that have a
     * FUTUREITEMS entry, or every ITEMSAUTOORDER line when that array is non-empty. hyorders holds
     * the linked orders other than this one.
     */
    private List<ZaldelinOrderProduct> products;
    private List<ZaldelinOrderProduct> productsAuto;
    private List<ZaldelinHyorder> hyorders;
    private String branchId;

    /**
     * Filled from HEAD and copied into every product during parsing, so each line item can be
     * checked without its order.
     */
    private boolean hybresOrder = false;

    private boolean corrected = false;

    public final static String TYPE_AUTO_CART = "auto";

    private final static String TAG = "ZaldelinOrder";

    public List<ZaldelinHyorder> getHyorders() {
        return hyorders;
    }

    /**
     * Starts with three empty lists so that getAllProducts and getCashbackSum can iterate an order
     * that was built by hand and never parsed.
     */
    public ZaldelinOrder() {
        products = new ArrayList<>();
        productsAuto = new ArrayList<>();
        hyorders = new ArrayList<>();
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them, which is not the declaration
     * order. Adding, removing or moving a field on one side without the other shifts every later
     * read onto the wrong bytes.
     */
    protected ZaldelinOrder(Parcel in) {

        // These placeholder lists are replaced by the createTypedArrayList calls at the end of the
        // constructor.
        products = new ArrayList<>();
        productsAuto = new ArrayList<>();
        hyorders = new ArrayList<>();

        id = in.readString();
        number = in.readString();
        status = in.readString();
        deliveryPoint = in.readString();
        deliveryAddress = in.readString();
        deliveryDate = in.readString();
        sum = in.readString();
        sumToDiscount = in.readString();
        tax = in.readString();
        // Each nullable Double is preceded by a presence byte: 0 means null, and any other value
        // means a double follows.
        if (in.readByte() == 0) {
            discount = null;
        } else {
            discount = in.readDouble();
        }
        if (in.readByte() == 0) {
            chargeSum = null;
        } else {
            chargeSum = in.readDouble();
        }
        if (in.readByte() == 0) {
            toPaySum = null;
        } else {
            toPaySum = in.readDouble();
        }
        points = in.readString();
        phone = in.readString();
        // Booleans travel as a single byte, and any nonzero value reads back as true.
        paid = in.readByte() != 0;
        payItems = in.createStringArray();
        deliveryPrice = in.readString();
        payItemDiscount = in.readString();
        payItemPromo51 = in.readString();
        payItemPromoTitle = in.readString();
        branchId = in.readString();
        delete = in.readByte() != 0;
        pay = in.readByte() != 0;
        unapprove = in.readByte() != 0;
        cashback = in.readByte() != 0;
        cashbackSum = in.readString();
        showAlert = in.readByte() != 0;
        hybresOrder = in.readByte() != 0;
        corrected = in.readByte() != 0;
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readDouble();
        }
        // The worktime and WTT address strings come after weight here because writeToParcel writes
        // them there.
        deliveryAddressWorktime = in.readString();
        deliveryAddressWtt = in.readString();
        products = in.createTypedArrayList(ZaldelinOrderProduct.CREATOR);
        productsAuto = in.createTypedArrayList(ZaldelinOrderProduct.CREATOR);
        hyorders = in.createTypedArrayList(ZaldelinHyorder.CREATOR);
    }

    public void setCorrected(boolean corrected) {
        this.corrected = corrected;
    }

    public boolean isCorrected() {
        return corrected;
    }

    public boolean getShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }

    /**
     * Parcelable factory. cloneOrder uses it to rebuild an order from a Parcel written by
     * writeToParcel.
     */
    public static final Creator<ZaldelinOrder> CREATOR = new Creator<ZaldelinOrder>() {
        @Override
        public ZaldelinOrder createFromParcel(Parcel in) {
            return new ZaldelinOrder(in);
        }

        @Override
        public ZaldelinOrder[] newArray(int size) {
            return new ZaldelinOrder[size];
        }
    };

    /**
     * Returns a new order filled from one server object. Any section that is missing or JSON null
     * leaves its defaults in place: empty lists, null strings and Doubles, and false flags. HEAD
     * is read before ITEMS and ITEMSAUTOORDER because each product copies the order's hybresOrder
     * flag, and the auto lines also take the order's cashback flag as a default. ITEMSAUTOORDER is
     * read after ITEMS because it can replace productsAuto outright.
     */
    public static ZaldelinOrder parseFromJson(JSONObject jsonObject) {
        ZaldelinOrder order = new ZaldelinOrder();

        if (!jsonObject.isNull("ISACTION")) {
            JSONObject isaction = jsonObject.optJSONObject("ISACTION");
            order.delete = isaction.optBoolean("delete", false);
            order.pay = isaction.optBoolean("pay", false);
            order.unapprove = isaction.optBoolean("unapprove", false);
        }

        // optDouble gives NaN for a value that is not numeric. The number is stored unscaled;
        // getWeight divides it by 1000.
        if (!jsonObject.isNull("WEIGHT")) {
            order.weight = jsonObject.optDouble("WEIGHT");
        }

        if (!jsonObject.isNull("HEAD")) {
            JSONObject head = jsonObject.optJSONObject("HEAD");
            if (head != null) {
                if (!head.isNull("BCATPRICES")) {
                    // Any positive BCATPRICES, such as 1 or 2, sets showAlert. A zero or negative
                    // value leaves it false.
                    order.showAlert = head.optInt("BCATPRICES") > 0;
                }
                if (!head.isNull("SNUMBER")) {
                    order.number = head.optString("SNUMBER");
                }
                if (!head.isNull("IDBRANCH")) {
                    order.branchId = head.optString("IDBRANCH");
                }
                if (!head.isNull("SPHONE")) {
                    order.phone = head.optString("SPHONE");
                }
                if (!head.isNull("SSTATECAPTION")) {
                    order.status = head.optString("SSTATECAPTION");
                }
                if (!head.isNull("SSTOREIPCAPTION")) {
                    order.deliveryPoint = head.optString("SSTOREIPCAPTION");
                }
                if (!head.isNull("SSTOREIPADDRESS")) {
                    order.deliveryAddress = head.optString("SSTOREIPADDRESS");
                }
                if (!head.isNull("XWORKTIME")) {
                    order.deliveryAddressWorktime = head.optString("XWORKTIME");
                }
                if (!head.isNull("SWTT")) {
                    order.deliveryAddressWtt = head.optString("SWTT");
                }
                if (!head.isNull("DTDELIVERYDATE")) {
                    order.deliveryDate = head.optString("DTDELIVERYDATE");
                }
                if (!head.isNull("FSUM")) {
                    order.sum = head.optString("FSUM");
                }
                if (!head.isNull("FPAYMENTTAX")) {
                    order.tax = head.optString("FPAYMENTTAX");
                }
                if (!head.isNull("FSumTillDiscountCatPrices")) {
                    order.sumToDiscount = head.optString("FSumTillDiscountCatPrices");
                }
                if (!head.isNull("FPAYMENTVD")) {
                    order.discount = head.optDouble("FPAYMENTVD");
                }
                if (!head.isNull("FBALANCE")) {
                    // FBALANCE is stored without its sign, so -250.5 and 250.5 both become 250.5.
                    // FBALANCETOPAY below keeps its sign as sent.
                    order.chargeSum = head.optDouble("FBALANCE", 0);
                    if (order.chargeSum < 0) {
                        order.chargeSum = order.chargeSum * -1;
                    }
                }
                if (!head.isNull("FBALANCETOPAY")) {
                    order.toPaySum = head.optDouble("FBALANCETOPAY", 0);
                }
                if (!head.isNull("FSCORE")) {
                    order.points = head.optString("FSCORE");
                }

                if(!head.isNull("FCASHBACK")){
                    order.cashbackSum = head.optString("FCASHBACK");
                }

                if (!head.isNull("BCASHBACK")) {
                    // Only the integer 1 sets the flag; 0, 2 or a value that does not parse all
                    // leave it false.
                    order.cashback = head.optInt("BCASHBACK", 0) == 1 ? true : false;
                }

                if (!head.isNull("BPAID")) {
                    // Only the exact string "1" marks the order paid. "0", any other text, and an
                    // absent key all give false.
                    String isPaid = head.optString("BPAID", null);
                    if (isPaid != null && isPaid.equals("1")) {
                        order.paid = true;
                    } else if (isPaid != null && isPaid.equals("0")) {
                        order.paid = false;
                    } else {
                        order.paid = false;
                    }
                }

                // The hybris flag is inferred from a non-empty SHYGENERALCODE only when BHYBRIS is
                // absent or null. When BHYBRIS is present, only exactly 1 sets it; any other value
                // leaves the flag false.
                if (head.isNull("BHYBRIS")) {
                    if (!head.isNull("SHYGENERALCODE") && !head.optString("SHYGENERALCODE").isEmpty())
                        order.hybresOrder = true;
                }
                if (!head.isNull("BHYBRIS")) {
                    order.hybresOrder = head.optInt("BHYBRIS", 0) == 1;
                }
            }
        }

        // HYORDERS is read only when it is an array; an object or scalar under that key is
        // ignored.
        if (!jsonObject.isNull("HYORDERS") && jsonObject.opt("HYORDERS") instanceof JSONArray) {
            JSONArray hyorders = jsonObject.optJSONArray("HYORDERS");

            for (int i = 0; i < hyorders.length(); i++) {
                JSONObject jsonHyorder = hyorders.optJSONObject(i);

                if (jsonHyorder != null) {
                    // Entries whose SNUMBER equals this order's own number are left out. For
                    // example, an order "A-100" with HYORDERS A-100 and A-101 gets a single
                    // hyorder, A-101.
                    if (!order.number.equals(jsonHyorder.optString("SNUMBER"))) {
                        order.hyorders.add(new ZaldelinHyorder(jsonHyorder.optString("ID"), jsonHyorder.optString("SNUMBER")));
                    }
                }
            }
        }

        if (!jsonObject.isNull("ITEMS")) {
            JSONArray items = jsonObject.optJSONArray("ITEMS");
            if (items != null) {
                // Each ITEMS line must carry numeric FPRICE and a numeric or null FPRICECAT. Double.parseDouble
                // throws on the empty string optString returns for a missing key, and that aborts
                // the whole parse.
                order.products = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        ZaldelinOrderProduct product = new ZaldelinOrderProduct();
                        // The flag read here was set while HEAD was parsed above.
                        product.setHybresOrder(order.isHybresOrder());
                        product.setId(item.optString("ID"));
                        product.setArticle(item.optString("SARTICLE"));
                        product.setCaption(item.optString("SCAPTION"));
                        product.setPrice(item.optString("FPRICE"));
                        product.setPriceDouble(Double.parseDouble(item.optString("FPRICE")));
                        product.setSum(item.optDouble("FSUM"));
                        product.setPriceCat(item.optString("FPRICECAT"));
                        // A JSON null FPRICECAT gives a null Double. Any other value is parsed,
                        // while priceCat keeps the string form, which is "null" for a JSON null.
                        product.setPriceCatDouble(item.opt("FPRICECAT") == JSONObject.NULL ? null : Double.parseDouble(item.optString("FPRICECAT")));
                        // optInt returns 0 for a missing or non-numeric NCOUNT or NCORRECT.
                        product.setCount(item.optInt("NCOUNT"));
                        product.setCorrect(item.optInt("NCORRECT"));
                        product.setPoints(item.optString("FPOINT"));
                        product.setPointsSum(item.optDouble("FPOINTSUM"));

                        product.setCashbackSum(item.optString("FCASHBACK"));
                        product.setCashback(item.optBoolean("IS_CASHBACK", false));
                        // Only the first FUTUREITEMSRELIZE element is read. Its IDORDER and
                        // SORDERNUMBER become realOrder and realNumber.
                        if (item.optJSONArray("FUTUREITEMSRELIZE") != null) {
                            JSONArray futureitems = item.optJSONArray("FUTUREITEMSRELIZE");
                            JSONObject futureItem = futureitems.optJSONObject(0);
                            if (futureItem != null) {
                                product.setRealOrder(futureItem.optString("IDORDER"));
                                product.setRealNumber(futureItem.optString("SORDERNUMBER"));
                            }
                        }
                        // Only the first FUTUREITEMS element is read. optString returns "" for a
                        // missing DPLAN, so any object here gives a non-null realDate, and that
                        // routes the product to productsAuto below.
                        if (item.optJSONArray("FUTUREITEMS") != null) {
                            JSONArray futureitems = item.optJSONArray("FUTUREITEMS");
                            JSONObject futureItem = futureitems.optJSONObject(0);
                            if (futureItem != null) {
                                product.setRealCount(futureItem.optString("NCOUNT"));
                                product.setRealDate(futureItem.optString("DPLAN"));
                            }
                        }

                        if (!item.isNull("IDPROMO")) {
                            product.setPromoId(item.optString("IDPROMO"));
                        }
                        if (!item.isNull("SPROMO")) {
                            product.setPromoName(item.optString("SPROMO"));
                        }
                        if (!item.isNull("SIMAGEFILE")) {
                            product.setProductImageUrl(item.optString("SIMAGEFILE"));
                        }

                        // This runs unconditionally after the guarded set above. A missing key
                        // leaves an empty name, and a JSON null leaves no name.
                        product.setPromoName(item.opt("SPROMO") == JSONObject.NULL ? null : item.optString("SPROMO"));

                        // A product with no FUTUREITEMS object keeps realDate null and goes to
                        // products. One with a FUTUREITEMS object goes to productsAuto, even when
                        // its DPLAN is empty.
                        if (product.getRealDate() == null) {
                            order.products.add(product);
                        } else {
                            if (order.productsAuto == null) {
                                order.productsAuto = new ArrayList<>();
                            }
                            order.productsAuto.add(product);
                        }

                        // PROMO51 fields are set after the product is added to a list. The list
                        // holds this same object, so the values still show through it.
                        if (item.optJSONObject("PROMO51") != null) {
                            JSONObject promoObject = item.optJSONObject("PROMO51");
                            product.setPromo51Title(promoObject.optString("TITLE"));
                            product.setPromo51SavingPrice(promoObject.optString("SAVING_PRICE"));
                        }
                    }
                }
            }
        }

        // A non-empty ITEMSAUTOORDER replaces productsAuto with a fresh list, which drops any
        // lines routed there from ITEMS. An absent or empty array keeps those lines.
        if (!jsonObject.isNull("ITEMSAUTOORDER")) {
            JSONArray itemsAutoOrder = jsonObject.optJSONArray("ITEMSAUTOORDER");
            if (itemsAutoOrder != null && itemsAutoOrder.length() > 0) {
                order.productsAuto = new ArrayList<>();

                for (int i = 0; i < itemsAutoOrder.length(); i++) {
                    JSONObject item = itemsAutoOrder.optJSONObject(i);
                    // When the entry has a FUTUREITEMS array, the entry is swapped for that
                    // array's first element, and every field below is read from the inner element
                    // instead of the outer one.
                    if (item.optJSONArray("FUTUREITEMS") != null) {
                        JSONArray futureitems = item.optJSONArray("FUTUREITEMS");
                        item = futureitems.optJSONObject(0);
                    }
                    if (item != null) {
                        ZaldelinOrderProduct product = new ZaldelinOrderProduct();
                        product.setHybresOrder(order.isHybresOrder());
                        product.setId(item.optString("ID"));
                        product.setArticle(item.optString("SARTICLE"));
                        product.setCaption(item.optString("SCAPTION"));
                        product.setPrice(item.optString("FPRICE"));
                        product.setPriceDouble(Double.parseDouble(item.optString("FPRICE")));
                        product.setCount(item.optInt("NCOUNT"));
                        product.setPoints(item.optString("FPOINT"));
                        product.setRealKind(item.optString("SREALKIND"));
                        product.setRealOrder(item.optString("IDREALORDER"));
                        product.setCashbackSum(item.optString("FCASHBACK"));
                        // Without IS_CASHBACK, the line takes the order-level cashback flag
                        // already read from HEAD.BCASHBACK.
                        product.setCashback(item.optBoolean("IS_CASHBACK", order.isCashback()));

                        // DDATE wins when it is non-empty and not the text "null", which optString
                        // returns for a JSON null. Otherwise DPLAN is used, and it can be "" when
                        // missing.
                        if (!item.optString("DDATE").isEmpty() && !"null".equals(item.optString("DDATE"))) {
                            product.setRealDate(item.optString("DDATE"));
                        } else {
                            product.setRealDate(item.optString("DPLAN"));
                        }

                        // realCount is the same NCOUNT as count, but kept as text.
                        product.setRealCount(item.optString("NCOUNT"));
                        product.setRealNumber(item.optString("SNUMBER"));

                        if (!item.isNull("IDPROMO")) {
                            product.setPromoId(item.optString("IDPROMO"));
                        }
                        if (!item.isNull("SPROMO")) {
                            product.setPromoName(item.optString("SPROMO"));
                        }
                        if (!item.isNull("SIMAGEFILE")) {
                            product.setProductImageUrl(item.optString("SIMAGEFILE"));
                        }

                        // This overrides the guarded set just above. Unlike the ITEMS branch, a
                        // JSON null here yields the string "null" and a missing key yields "".
                        product.setPromoName(item.optString("SPROMO"));

                        order.productsAuto.add(product);
                    }
                }
            }
        }

        // PAYITEMS holds parallel arrays: FAMOUNT for amounts, SKIND for display names and an
        // optional SKINDNAME for codes, all matched by index.
        if (!jsonObject.isNull("PAYITEMS")) {
            JSONObject payItemsObject = jsonObject.optJSONObject("PAYITEMS");
            if (!payItemsObject.isNull("FAMOUNT") && !payItemsObject.isNull("SKIND")) {
                JSONArray prices = payItemsObject.optJSONArray("FAMOUNT");
                JSONArray names = payItemsObject.optJSONArray("SKIND");
                JSONArray namesEng = payItemsObject.optJSONArray("SKINDNAME");
                // Without SKINDNAME, an empty array is used, so opt(i) returns null and none of
                // the code comparisons below match.
                if (namesEng == null) {
                    namesEng = new JSONArray();
                }

                // When the arrays differ in length, nothing is taken from PAYITEMS and payItems
                // stays null.
                if (prices != null && names != null && prices.length() == names.length()) {
                    int length = prices.length();
                    order.payItems = new String[prices.length()];
                    for (int i = 0; i < length; i++) {
                        // For example, SKIND "Delivery" with FAMOUNT 300 gives "Delivery: 300". A
                        // missing element at an index shows as an empty string on its side of the
                        // colon.
                        String payItem = names.optString(i, "").concat(": ").concat(prices.optString(i, ""));
                        order.payItems[i] = payItem;

                        // Three codes copy their amount into dedicated fields. deliveryPrice falls
                        // back to "" while the two promo and discount amounts fall back to null,
                        // and the promo also keeps its display name.
                        if ("ORDER_DELIVERY_TAX_3".equals(namesEng.opt(i))) {
                            order.deliveryPrice = prices.optString(i, "");
                        } else if ("ORDER_VD".equals(namesEng.opt(i))) {
                            order.payItemDiscount = prices.optString(i, null);
                        } else if ("ORDER_DISCOUNT_PROMO".equals(namesEng.opt(i))) {
                            order.payItemPromo51 = prices.optString(i, null);
                            order.payItemPromoTitle = names.optString(i, "");
                        }
                    }
                }
            }
        }

        return order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ZaldelinOrderProduct> getProducts() {
        return products;
    }

    /**
     * Returns a new list holding the same product objects, so editing a product through it also
     * changes this order. The cast needs products to be an ArrayList, which holds after parsing,
     * parcelling or the no-argument constructor but not necessarily after setProducts.
     */
    public List<ZaldelinOrderProduct> getProductsClone() {
        return (List<ZaldelinOrderProduct>) ((ArrayList<ZaldelinOrderProduct>) products).clone();
    }

    public List<ZaldelinOrderProduct> getProductsAuto() {
        return productsAuto;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    /**
     * For example, a weight of 2500 is passed to FloatHelper.format as 2.5. A null weight returns
     * null without formatting.
     */
    public String getWeight() {
        if (weight == null) return null;
        return FloatHelper.format(weight / 1000);
    }

    public String getDeliveryPoint() {
        return deliveryPoint;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryAddressWorktime() {
        return deliveryAddressWorktime;
    }

    public String getDeliveryAddressWtt() {
        return deliveryAddressWtt;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getSum() {
        return sum;
    }

    public String getSumToDiscount() {
        return sumToDiscount;
    }

    public Double getChargeSum() {
        return chargeSum;
    }

    public Double getToPaySum() {
        return toPaySum;
    }

    /**
     * A value with no leading digit gets a zero in front, so ".75" becomes "0.75". Every other
     * value, null included, is returned unchanged.
     */
    public String getPoints() {
        if (points != null && points.startsWith("."))
            return "0".concat(points);
        return points;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isCashback() {
        return cashback;
    }
    /**
     * Returns the raw HEAD.FCASHBACK string, while getCashbackSum computes a total from the lines.
     * setCashback(String) writes the same field as setCashbackSum.
     */
    public String getCashback() {
        return cashbackSum;
    }
    public void setCashback(String cashback) {
        this.cashbackSum = cashback;
    }
    public boolean isPaid() {
        return paid;
    }

    public boolean canDelete() {
        return delete;
    }

    public boolean canPay() {
        return pay;
    }

    public boolean canUnaprrove() {
        return unapprove;
    }

    public boolean isHybresOrder() {
        return hybresOrder;
    }

    public String[] getPayItems() {
        return payItems;
    }

    /**
     * Returns null when the order-level cashback flag is false. Otherwise it sums only the
     * products list, leaving productsAuto out, so an order with no qualifying lines gives "0.00".
     */
    public String getCashbackSum() {

        String summ = null;

        if (isCashback()){
            float sum = 0;

            List<ZaldelinOrderProduct> items = getProducts();
            for(ZaldelinOrderProduct item : items){
                if(item.getCashback() != null && !item.getCashback().isEmpty() && !"null".equals(item.getCashback())){
                    // Per-line cashback is multiplied by count. For example, "1.5" × 3 plus "2" ×
                    // 1 gives 6.5, returned as "6.50". A non-numeric value other than "null" or an
                    // empty string makes Float.valueOf throw.
                    sum += Float.valueOf(item.getCashback()) * item.getCount();
                }
            }

            // Formatting with the default locale can produce a comma separator, as in "6,50";
            // replacing it gives "6.50" in every locale.
            summ = String.format(Locale.getDefault(), "%.2f", sum).replace(",", ".");
        }
        return summ;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDeliveryPoint(String deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setSumToDiscount(String sumToDiscount) {
        this.sumToDiscount = sumToDiscount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setChargeSum(Double chargeSum) {
        this.chargeSum = chargeSum;
    }

    public void setToPaySum(Double toPaySum) {
        this.toPaySum = toPaySum;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPayItems(String[] payItems) {
        this.payItems = payItems;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isUnapprove() {
        return unapprove;
    }

    public void setUnapprove(boolean unapprove) {
        this.unapprove = unapprove;
    }

    public void setCashback(boolean cashback) {
        this.cashback = cashback;
    }

    public void setCashbackSum(String cashbackSum) {
        this.cashbackSum = cashbackSum;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setHybresOrder(boolean hybresOrder) {
        this.hybresOrder = hybresOrder;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setDeliveryAddressWorktime(String deliveryAddressWorktime) {
        this.deliveryAddressWorktime = deliveryAddressWorktime;
    }

    public void setDeliveryAddressWtt(String deliveryAddressWtt) {
        this.deliveryAddressWtt = deliveryAddressWtt;
    }

    public void setProducts(List<ZaldelinOrderProduct> products) {
        this.products = products;
    }

    public void setProductsAuto(List<ZaldelinOrderProduct> productsAuto) {
        this.productsAuto = productsAuto;
    }

    public void setHyorders(List<ZaldelinHyorder> hyorders) {
        this.hyorders = hyorders;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them. Nullable Doubles get
     * a 0 or 1 presence byte first, and booleans are written as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(status);
        dest.writeString(deliveryPoint);
        dest.writeString(deliveryAddress);
        dest.writeString(deliveryDate);
        dest.writeString(sum);
        dest.writeString(sumToDiscount);
        dest.writeString(tax);
        if (discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discount);
        }
        if (chargeSum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(chargeSum);
        }
        if (toPaySum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(toPaySum);
        }
        dest.writeString(points);
        dest.writeString(phone);
        dest.writeByte((byte) (paid ? 1 : 0));
        // writeStringArray and createStringArray let a null payItems come back as null.
        dest.writeStringArray(payItems);
        dest.writeString(deliveryPrice);
        dest.writeString(payItemDiscount);
        dest.writeString(payItemPromo51);
        dest.writeString(payItemPromoTitle);
        dest.writeString(branchId);
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeByte((byte) (pay ? 1 : 0));
        dest.writeByte((byte) (unapprove ? 1 : 0));
        dest.writeByte((byte) (cashback ? 1 : 0));
        dest.writeString(cashbackSum);
        dest.writeByte((byte) (showAlert ? 1 : 0));
        dest.writeByte((byte) (hybresOrder ? 1 : 0));
        dest.writeByte((byte) (corrected ? 1 : 0));
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(weight);
        }
        dest.writeString(deliveryAddressWorktime);
        dest.writeString(deliveryAddressWtt);
        // The three lists go last. Each element is written through its own writeToParcel and read
        // back with the matching CREATOR.
        dest.writeTypedList(products);
        dest.writeTypedList(productsAuto);
        dest.writeTypedList(hyorders);
    }

    /**
     * One line item of an order. Price, category price and points are kept as raw strings and
     * reformatted by their getters, while priceDouble, priceCatDouble, sum and pointsSum hold
     * numbers for arithmetic. The real* fields describe a planned or linked future delivery, and a
     * non-null realDate is what sent the line to the auto list during parsing.
     */
    public static class ZaldelinOrderProduct implements Parcelable {
        private String id;
        private String article;
        private String caption;
        private String price;
        private String priceCat;
        /**
         * priceDouble is parsed from the same FPRICE text stored in price, and priceCatDouble is
         * null when FPRICECAT was JSON null.
         */
        private Double priceDouble;
        private Double priceCatDouble;
        private Double sum;
        private String points;
        private Double pointsSum;
        private int count;
        /**
         * Taken from NCORRECT with optInt, so it is 0 when the key is missing.
         */
        private int correct;
        private String promoId;
        private String promoName;
        private String promo51Title;
        private String promo51SavingPrice;

        private String productImageUrl;

        private boolean cashback;
        /**
         * The per-unit cashback string from FCASHBACK. getCashback returns this same field, and
         * the order's getCashbackSum multiplies it by count.
         */
        private String cashbackSum;

        private String realKind;
        private String realNumber;
        private String realOrder;

        private String realDate;
        private String realCount;

        private boolean hybresOrder = false;

        public ZaldelinOrderProduct() {
        }

        public String getPromo51Title() {
            return promo51Title;
        }

        public void setPromo51Title(String promo51Title) {
            this.promo51Title = promo51Title;
        }

        public String getPromo51SavingPrice() {
            return promo51SavingPrice;
        }

        public void setPromo51SavingPrice(String promo51SavingPrice) {
            this.promo51SavingPrice = promo51SavingPrice;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceCat(String priceCat) {
            this.priceCat = priceCat;
        }

        public Double getPriceDouble() {
            return priceDouble;
        }

        public void setPriceDouble(Double priceDouble) {
            this.priceDouble = priceDouble;
        }

        public Double getPriceCatDouble() {
            return priceCatDouble;
        }

        public void setPriceCatDouble(Double priceCatDouble) {
            this.priceCatDouble = priceCatDouble;
        }

        public void setSum(Double sum) {
            this.sum = sum;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPointsSum(Double pointsSum) {
            this.pointsSum = pointsSum;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public void setPromoId(String promoId) {
            this.promoId = promoId;
        }

        public void setPromoName(String promoName) {
            this.promoName = promoName;
        }

        public void setCashback(boolean cashback) {
            this.cashback = cashback;
        }

        public String getCashbackSum() {
            return cashbackSum;
        }

        public void setCashbackSum(String cashbackSum) {
            this.cashbackSum = cashbackSum;
        }

        public void setRealKind(String realKind) {
            this.realKind = realKind;
        }

        public void setRealNumber(String realNumber) {
            this.realNumber = realNumber;
        }

        public void setRealOrder(String realOrder) {
            this.realOrder = realOrder;
        }

        public void setRealDate(String realDate) {
            this.realDate = realDate;
        }

        public void setRealCount(String realCount) {
            this.realCount = realCount;
        }

        public void setHybresOrder(boolean hybresOrder) {
            this.hybresOrder = hybresOrder;
        }

        public boolean isHybresOrder() {
            return hybresOrder;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticle() {
            return article;
        }

        public String getCaption() {
            return caption;
        }

        /**
         * Returns the price reformatted with at most two decimals and no trailing zeros, such as
         * "120.50" to "120.5" or "99.999" to "100". DecimalFormat uses the default locale's
         * separator. Blank or non-numeric text is returned as stored after the stack trace is
         * printed.
         */
        public String getPrice() {
            if (price != null && !StringHelper.isEmptyOrWhitespaced(price)) {
                try {
                    Double doublePrice = Double.parseDouble(price);
                    return new DecimalFormat("#0.##").format(doublePrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return price;
        }

        public String getPriceCat() {
            // Works like getPrice, but also treats the text "null", which parsing stores for a
            // JSON null FPRICECAT, as no value and returns it unchanged.
            if (priceCat != null && !StringHelper.isEmptyOrWhitespaced(priceCat) && !"null".equals(priceCat)) {
                try {
                    Double doublePrice = Double.parseDouble(priceCat);
                    return new DecimalFormat("#0.##").format(doublePrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return priceCat;
        }

        public String getPoints() {
            // Exactly "0" hides the points by returning null, but "0.0" gets past this check and
            // is formatted to "0".
            if (points != null && points.equals("0")) {
                return null;
            }
            if (points != null && !StringHelper.isEmptyOrWhitespaced(points)) {
                try {
                    Double doublePrice = Double.parseDouble(points);
                    return new DecimalFormat("#0.##").format(doublePrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return points;
        }

        public int getCount() {
            return count;
        }

        public int getCorrect() {
            return correct;
        }

        public String getPromoId() {
            return promoId;
        }

        public String getPromoName() {
            return promoName;
        }

        public String getRealKind() {
            return realKind;
        }

        public String getRealNumber() {
            return realNumber;
        }

        public String getRealOrder() {
            return realOrder;
        }

        public String getRealDate() {
            return realDate;
        }

        public String getRealCount() {
            return realCount;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public String getCashback() {
            return cashbackSum;
        }

        public boolean isCashback() {
            return cashback;
        }

        /**
         * Reads fields in the same sequence as writeToParcel below. productImageUrl sits before
         * the two promo51 fields on both sides.
         */
        protected ZaldelinOrderProduct(Parcel in) {
            id = in.readString();
            article = in.readString();
            caption = in.readString();
            price = in.readString();
            priceCat = in.readString();
            if (in.readByte() == 0) {
                priceDouble = null;
            } else {
                priceDouble = in.readDouble();
            }
            if (in.readByte() == 0) {
                priceCatDouble = null;
            } else {
                priceCatDouble = in.readDouble();
            }
            if (in.readByte() == 0) {
                sum = null;
            } else {
                sum = in.readDouble();
            }
            points = in.readString();
            if (in.readByte() == 0) {
                pointsSum = null;
            } else {
                pointsSum = in.readDouble();
            }
            count = in.readInt();
            correct = in.readInt();
            promoId = in.readString();
            promoName = in.readString();
            productImageUrl = in.readString();
            promo51Title = in.readString();
            promo51SavingPrice = in.readString();
            cashback = in.readByte() != 0;
            cashbackSum = in.readString();
            realKind = in.readString();
            realNumber = in.readString();
            realOrder = in.readString();
            realDate = in.readString();
            realCount = in.readString();
            hybresOrder = in.readByte() != 0;
        }

        /**
         * Must stay in step with the Parcel constructor above. Each nullable Double is preceded by
         * a presence byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(article);
            dest.writeString(caption);
            dest.writeString(price);
            dest.writeString(priceCat);
            if (priceDouble == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(priceDouble);
            }
            if (priceCatDouble == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(priceCatDouble);
            }
            if (sum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(sum);
            }
            dest.writeString(points);
            if (pointsSum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(pointsSum);
            }
            dest.writeInt(count);
            dest.writeInt(correct);
            dest.writeString(promoId);
            dest.writeString(promoName);
            dest.writeString(productImageUrl);
            dest.writeString(promo51Title);
            dest.writeString(promo51SavingPrice);
            dest.writeByte((byte) (cashback ? 1 : 0));
            dest.writeString(cashbackSum);
            dest.writeString(realKind);
            dest.writeString(realNumber);
            dest.writeString(realOrder);
            dest.writeString(realDate);
            dest.writeString(realCount);
            dest.writeByte((byte) (hybresOrder ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the order's Parcel constructor through createTypedArrayList to rebuild both
         * product lists.
         */
        public static final Creator<ZaldelinOrderProduct> CREATOR = new Creator<ZaldelinOrderProduct>() {
            @Override
            public ZaldelinOrderProduct createFromParcel(Parcel in) {
                return new ZaldelinOrderProduct(in);
            }

            @Override
            public ZaldelinOrderProduct[] newArray(int size) {
                return new ZaldelinOrderProduct[size];
            }
        };

        public Double getSum() {
            return sum;
        }

        public Double getPointsSum() {
            return pointsSum;
        }

    }

    /**
     * Copies the order by writing it to a Parcel and reading it back. Unlike getProductsClone, the
     * lists and every product and hyorder come back as new objects. Any field left out of
     * writeToParcel is lost in the copy.
     */
    public ZaldelinOrder cloneOrder(){
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // The write leaves the position at the end of the data, so it has to be rewound before
        // reading.
        parcel.setDataPosition(0);
        ZaldelinOrder order = ZaldelinOrder.CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool only after the copy has been fully read from it.
        parcel.recycle();
        return order;
    }

    /**
     * Builds a new list each call, with the regular products first and the auto products after
     * them. Changing this list leaves the order's lists alone, but the product objects are shared
     * with the order.
     */
    public List<ZaldelinOrderProduct> getAllProducts() {
        List<ZaldelinOrderProduct> allProducts = new ArrayList<>();
        allProducts.addAll(products);
        allProducts.addAll(productsAuto);
        return allProducts;
    }

    public String getPayItemDiscount() {
        return payItemDiscount;
    }

    public void setPayItemDiscount(String payItemDiscount) {
        this.payItemDiscount = payItemDiscount;
    }

    public String getPayItemPromo51() {
        return payItemPromo51;
    }

    public void setPayItemPromo51(String payItemPromo51) {
        this.payItemPromo51 = payItemPromo51;
    }

    public String getPayItemPromoTitle() {
        return payItemPromoTitle;
    }

    public void setPayItemPromoTitle(String payItemPromoTitle) {
        this.payItemPromoTitle = payItemPromoTitle;
    }

    public String getBranchId() {
        return branchId;
    }

    /**
     * A linked order taken from HYORDERS, with its ID and SNUMBER. Entries with the parent order's
     * own number are never created by parseFromJson.
     */
    public static class ZaldelinHyorder implements Parcelable {

        public ZaldelinHyorder(String id, String number){
            this.id = id;
            this.number = number;
        }

        protected ZaldelinHyorder(Parcel in) {
            id = in.readString();
            number = in.readString();
        }

        public static final Creator<ZaldelinHyorder> CREATOR = new Creator<ZaldelinHyorder>() {
            @Override
            public ZaldelinHyorder createFromParcel(Parcel in) {
                return new ZaldelinHyorder(in);
            }

            @Override
            public ZaldelinHyorder[] newArray(int size) {
                return new ZaldelinHyorder[size];
            }
        };

        private String id;
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id then number, the order the Parcel constructor reads them in.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(number);
        }
    }
}
