/*
 * Parses one JSON balance response into a tree of read-only holders: savings with its rank ladder
 * and dashboard, plus lists of money, volume discounts and promos. parseFromJson is what fills
 * them, since the nested types offer getters but no setters. Sections whose keys are missing stay
 * null, so callers must null-check getSavings, getMoney, getDiscount and getPromo separately.
 * Values stay strings as sent; only the period counts become ints and two flags become booleans.
 */
package zaldelin.com.zaldelin.models.pojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZaldelinBalance {

    private Savings savings;
    private List<Money> money;
    private List<Discount> discount;
    private List<Promo> promo;

    public static ZaldelinBalance parseFromJson(JSONObject json) {
        ZaldelinBalance balance = new ZaldelinBalance();
        // savings is created only when SAVINGS is present and is a JSON object; a null or
        // non-object value leaves it null.
        if (!json.isNull("SAVINGS")) {
            JSONObject savingsJson = json.optJSONObject("SAVINGS");
            if (savingsJson != null) {
                Savings savings = new Savings();
                // The dashboard is created even without a DASHBOARD object, so getDashboard on
                // parsed savings is never null but may hold default nulls, zeros and false.
                Dashboard dashboard = new Dashboard();
                if (savingsJson.optJSONObject("DASHBOARD") != null) {
                    JSONObject dashboardJson = savingsJson.optJSONObject("DASHBOARD");
                    // optString on a missing key gives an empty string and optInt gives 0, so
                    // these fields are empty rather than null when only some keys are sent.
                    dashboard.currency = dashboardJson.optString("SCURRENCY");
                    dashboard.discount = dashboardJson.optString("FDISCOUNT");
                    dashboard.nextDiscount = dashboardJson.optString("FNEXTDISCOUNT");
                    dashboard.orderSum = dashboardJson.optString("FORDERSUM");
                    dashboard.periods = dashboardJson.optInt("NPERIODS");
                    // A flag is true only for the string "1" or a number that prints as 1. "true",
                    // "0" or a missing key give false.
                    dashboard.maxPrc = "1".equals(dashboardJson.optString("BMAXPRC"));
                    dashboard.lastChanceDouble = "1".equals(dashboardJson.optString("BLASTCHANCEDOUBLE"));
                    dashboard.periodMax = dashboardJson.optInt("NPERIODMAX");
                    dashboard.cashbackAccount = dashboardJson.optString("FCASHBACKACCOUNT");
                    dashboard.cashbackUnpaid = dashboardJson.optString("FCASHBACKUNPAID");
                }

                // ranks is always a list, empty when RANKS is missing or not an array. Entries
                // that are not objects are dropped, and server order is kept.
                List<Rank> ranks = new ArrayList<Rank>();

                if (savingsJson.optJSONArray("RANKS") != null) {
                    JSONArray array = savingsJson.optJSONArray("RANKS");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject rankJson = array.optJSONObject(i);
                        if (rankJson != null) {
                            ranks.add(new Rank(rankJson.optString("FRANKSUM"), rankJson.optString("FDISCOUNT")));
                        }
                    }
                }

                savings.ranks = ranks;
                savings.cashbackPercent = savingsJson.optString("PERCENT_CASHBACK");
                savings.dashboard = dashboard;

                balance.savings = savings;
            }
        }
        // money is built only when MONEY_LIST is present and non-null. Each object entry becomes
        // one Money with country, currency and sum strings, in array order.
        if (!json.isNull("MONEY_LIST")) {
            JSONArray array = json.optJSONArray("MONEY_LIST");
            balance.money = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    balance.money.add(new Money(item.optString("SCOUNTRY"), item.optString("SCURRENCY"), item.optString("FSUM")));
                }
            }
        }
        // Volume discounts follow the same pattern as money, with provider, currency and amount
        // per entry.
        if (!json.isNull("VOLUME_DISCOUNT_LIST")) {
            JSONArray array = json.optJSONArray("VOLUME_DISCOUNT_LIST");
            balance.discount = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    balance.discount.add(new Discount(item.optString("SPROVIDER"), item.optString("SCURRENCY"), item.optString("FAMOUNT")));
                }
            }
        }

        // Here the check is on the optJSONArray result, so a missing, JSON null or non-array
        // PROMO_LIST leaves promo null.
        JSONArray array = json.optJSONArray("PROMO_LIST");
        if (array != null) {
            balance.promo = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    // Arguments follow the key order IDPROMO, SPROMOCAPTION, FAVAILSUM,
                    // FWRITEOFFPERCENT, FMINORDERSUM, SCURRENCY, SORDERSUMCURRENCY. All seven are
                    // strings, empty when absent.
                    balance.promo.add(new Promo(
                            item.optString("IDPROMO"),
                            item.optString("SPROMOCAPTION"),
                            item.optString("FAVAILSUM"),
                            item.optString("FWRITEOFFPERCENT"),
                            item.optString("FMINORDERSUM"),
                            item.optString("SCURRENCY"),
                            item.optString("SORDERSUMCURRENCY")
                            ));
                }
            }
        }

        return balance;
    }

    public List<Money> getMoney() {
        return money;
    }

    public List<Discount> getDiscount() {
        return discount;
    }

    public Savings getSavings() {
        return savings;
    }

    public List<Promo> getPromo() {
        return promo;
    }

    /**
     * Groups the rank thresholds, cashback percent and dashboard that parseFromJson reads from
     * SAVINGS.
     */
    public static class Savings {
        private List<Rank> ranks;
        private String cashbackPercent;
        private Dashboard dashboard;

        public List<Rank> getRanks() {
            return ranks;
        }

        public Dashboard getDashboard() {
            return dashboard;
        }
    }

    /**
     * One rank threshold: the sum string from FRANKSUM paired with its discount from FDISCOUNT,
     * both kept verbatim.
     */
    public static class Rank {
        private String sum;
        private String discount;

        Rank(String sum, String discount) {
            this.sum = sum;
            this.discount = discount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSum() {
            return sum;
        }
    }

    /**
     * Current figures from DASHBOARD. periods and periodMax hold the NPERIODS and NPERIODMAX ints,
     * 0 when absent or not numeric.
     */
    public static class Dashboard {
        private String nextDiscount;
        private String discount;
        private String cashbackAccount;
        private String cashbackUnpaid;

        private String currency;
        private String orderSum;
        private int periods;
        private boolean maxPrc;
        private boolean lastChanceDouble;
        private int periodMax;

        public String getNextDiscount() {
            return nextDiscount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCashbackAccount() {
            return cashbackAccount;
        }

        public String getCashbackUnpaid() {
            return cashbackUnpaid;
        }

        public String getCurrency() {
            return currency;
        }

        public int getPeriodMax() {
            return periodMax;
        }

        public int getPeriods() {
            return periods;
        }
    }

    /**
     * One entry of MONEY_LIST: country, currency and sum as strings.
     */
    public static class Money {
        private String country;
        private String currency;
        private String sum;

        Money(String country, String currency, String sum) {
            this.country = country;
            this.currency = currency;
            this.sum = sum;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSum() {
            return sum;
        }
    }

    /**
     * One entry of VOLUME_DISCOUNT_LIST, with provider, currency and amount as strings.
     */
    public static class Discount {
        private String provider;
        private String currency;
        private String amount;

        Discount(String provider, String currency, String amount) {
            this.provider = provider;
            this.currency = currency;
            this.amount = amount;
        }

        public String getProvider() {
            return provider;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * One entry of PROMO_LIST. Its constructor is public, unlike the other holders, and every
     * value stays a string.
     */
    public static class Promo {
        private String promoId;
        private String promoCaption;
        private String availSum;
        private String writeOffPercent;
        private String minOrderSum;
        private String currency;
        private String orderSumCurrency;

        public Promo(String promoId, String promoCaption, String availSum, String writeOffPercent,
                     String minOrderSum, String currency, String orderSumCurrency) {
            this.promoId = promoId;
            this.promoCaption = promoCaption;
            this.availSum = availSum;
            this.writeOffPercent = writeOffPercent;
            this.minOrderSum = minOrderSum;
            this.currency = currency;
            this.orderSumCurrency = orderSumCurrency;
        }

        public String getPromoId() {
            return promoId;
        }

        public String getPromoCaption() {
            return promoCaption;
        }

        public String getAvailSum() {
            return availSum;
        }

        public String getWriteOffPercent() {
            return writeOffPercent;
        }

        public String getMinOrderSum() {
            return minOrderSum;
        }

        public String getCurrency() {
            return currency;
        }

        public String getOrderSumCurrency() {
            return orderSumCurrency;
        }
    }
}
