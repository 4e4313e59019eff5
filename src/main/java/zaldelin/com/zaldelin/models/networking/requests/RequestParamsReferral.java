/*
 * Carries referral details for a request: IP, language, device model and user agent. model and
 * useragent start as empty strings while ip and lang start null; setLang and setIp return this for
 * chaining, the other setters return nothing.
 */
package zaldelin.com.zaldelin.models.networking.requests;

public class RequestParamsReferral {
    private String ip, lang;

    private String model = "";
    private String useragent = "";

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUseragent() {
        return useragent;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    public String getLang() {
        return lang;
    }

    public RequestParamsReferral setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public RequestParamsReferral() {
    }

    @Override
    public String toString() {
        // ip is left out of this string, and a lang never set prints as null.
        return "[model = " + model + ", useragent = " + useragent + ", lang = " + lang + "]\n";
    }

    public RequestParamsReferral setIp(String ip) {
        this.ip = ip;
        return this;
    }

}
