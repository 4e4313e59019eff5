/*
 * Holds the orgunit and language for an action request. Both live in a nested options object that
 * the outer chaining setters forward to.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class ActionParams {

    /**
     * Created eagerly, so the getters never see a null holder and return "" until set.
     */
    private ActionParamsOptions options = new ActionParamsOptions();

    public String getOrgunit() {
        return options.getOrgunit();
    }

    public ActionParams setOrgunit(String orgunit) {
        options.setOrgunit(orgunit);
        return this;
    }

    public String getLang() {
        return options.getLang();
    }

    public ActionParams setLang(String lang) {
        options.setLang(lang);
        return this;
    }

    /**
     * Non-static inner class, so it exists only inside an `ActionParams` instance. The orgunit is
     * stored under the name `idporgunit`.
     */
    private class ActionParamsOptions {

        private String idporgunit = "";
        private String lang = "";

        public ActionParamsOptions() {

        }

        public String getOrgunit() {
            return idporgunit;
        }

        public ActionParamsOptions setOrgunit(String orgunit) {
            idporgunit = orgunit;
            return this;
        }

        public String getLang() {
            return lang;
        }

        public ActionParamsOptions setLang(String lang) {
            this.lang = lang;
            return this;
        }
    }
}
