/*
 * Gathers a candidate's personal details into a string-keyed map, alongside the login and
 * password.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

import java.util.HashMap;
import java.util.Map;

public class RecruitParams {

    private String username = "";
    private String password;
    /**
     * Keys appear only after their setter runs, so unset fields are absent rather than null.
     * Calling a setter twice overwrites the earlier value.
     */
    private Map<String, Object> params = new HashMap<>();

    public RecruitParams() {

    }

    public RecruitParams setLastName(String lastName) {
        params.put("lastname", lastName);
        return this;
    }

    public RecruitParams setFirstName(String firstName) {
        params.put("firstname", firstName);
        return this;
    }

    /**
     * Stored under the key "dbirthday".
     */
    public RecruitParams setBirthday(String birthDay) {
        params.put("dbirthday", birthDay);
        return this;
    }

    public RecruitParams setEmail(String email) {
        params.put("email", email);
        return this;
    }

    public RecruitParams setPhone(String phone) {
        params.put("phone", phone);
        return this;
    }

    /**
     * The town id and town name are kept under separate keys, "idtown" and "saddress".
     */
    public RecruitParams setIdTown(String idTown) {
        params.put("idtown", idTown);
        return this;
    }

    /**
     * The town text is stored under "saddress", not under a key named after the town.
     */
    public RecruitParams setTown(String town) {
        params.put("saddress", town);
        return this;
    }

    /**
     * The phone code goes under "phone_code", separate from the phone number under "phone".
     */
    public RecruitParams setCode(String code) {
        params.put("phone_code", code);
        return this;
    }

    public String getLogin() {
        return username;
    }

    public RecruitParams setLogin(String login) {
        username = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public RecruitParams setPassword(String pass) {
        password = pass;
        return this;
    }
}
