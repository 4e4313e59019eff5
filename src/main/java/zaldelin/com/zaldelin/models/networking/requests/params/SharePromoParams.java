/*
 * Combines credentials from the constructor with language and orgunit options filled through
 * chaining setters.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class SharePromoParams {

    private String username;
    private String password;
    /**
     * Created in the constructor, so the forwarding setters never hit null. Both values default to
     * "".
     */
    private SharePromoOptions options;

    public SharePromoParams(String username, String password) {
        this.username = username;
        this.password = password;
        options = new SharePromoOptions();
    }

    public SharePromoParams setLang(String lang) {
        options.setLang(lang);
        return this;
    }

    public SharePromoParams setOrgunit(String idorgunit) {
        options.setOrgunit(idorgunit);
        return this;
    }

    /**
     * Inner holder for the options. It exposes a getter for the language only; the orgunit is
     * stored under `idorgunit`.
     */
    private class SharePromoOptions {

        private String lang = "";
        private String idorgunit = "";

        public SharePromoOptions() {

        }

        public String getLang() {
            return lang;
        }

        public SharePromoOptions setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public SharePromoOptions setOrgunit(String idorgunit) {
            this.idorgunit = idorgunit;
            return this;
        }
    }
}
