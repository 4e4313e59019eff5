/*
 * Holds credentials and a nested options object with a promo id, a date range and paging for
 * report requests.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class ShareReportsParams {

    /**
     * Initial page size for every new options object.
     */
    public static final int DEFAULT_LIMIT = 15;

    private String username;
    private String password;

    private ShareReportsOptions params;

    /**
     * The first argument is stored as `username`.
     */
    public ShareReportsParams(String forwLogin, String password) {
        username = forwLogin;
        this.password = password;
        params = new ShareReportsOptions();
    }

    public ShareReportsParams setIdPromo(String idPromo) {
        params.setIdPromo(idPromo);
        return this;
    }

    public ShareReportsParams setOffset(int offset) {
        params.setOffset(offset);
        return this;
    }

    public ShareReportsParams setFrom(String from) {
        params.setFrom(from);
        return this;
    }

    public ShareReportsParams setTill(String till) {
        params.setTill(till);
        return this;
    }

    /**
     * Public but non-static, so an instance can only be created through an enclosing
     * `ShareReportsParams`.
     */
    public class ShareReportsOptions {

        private String idPromo = "";
        /**
         * The date range uses the fields `regFrom` and `regTill`, which `setFrom` and `setTill`
         * fill; both default to "".
         */
        private String regTill = "";
        private String regFrom = "";
        /**
         * Paging starts at limit 15 and offset 1. No setter changes the limit.
         */
        private int limit = DEFAULT_LIMIT;
        private int offset = 1;

        public ShareReportsOptions() {

        }

        public String getIdPromo() {
            return idPromo;
        }

        public ShareReportsOptions setIdPromo(String idPromo) {
            this.idPromo = idPromo;
            return this;
        }

        /**
         * Returns void, unlike `setIdPromo`; the outer setter supplies the chaining.
         */
        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setFrom(String from) {
            this.regFrom = from;
        }

        public void setTill(String till) {
            this.regTill = till;
        }
    }
}
