/*
 * Carries a phone number, a verification code and credentials for a phone verification request.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class RequestParamsPhoneVerification {

    /**
     * All four fields default to "", so the getters never return null unless null was set
     * explicitly.
     */
    private String sphone = "";
    private String skey = "";
    private String username = "";
    private String password = "";

    public RequestParamsPhoneVerification() {

    }

    /**
     * Lists the phone, login and password; the verification code (`skey`) is not included in the
     * output.
     */
    @Override
    public String toString() {
        return "[sphone = " + sphone
                + ", username = " + username
                + ", password = " + password
                + "]\n";
    }

    public String getPhone() {
        return sphone;
    }

    public RequestParamsPhoneVerification setPhone(String phone) {
        sphone = phone;
        return this;
    }

    /**
     * Reads `skey`, the field the verification code is stored in.
     */
    public String getVerificationCode() {
        return skey;
    }

    public RequestParamsPhoneVerification setVerificationCode(String code) {
        skey = code;
        return this;
    }

    public String getLogin() {
        return username;
    }

    public RequestParamsPhoneVerification setLogin(String login) {
        username = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public RequestParamsPhoneVerification setPassword(String pass) {
        password = pass;
        return this;
    }
}
