/*
 * Plain holder of a recruit's details. Most fields default to empty strings, but phone and
 * phoneCode start as null.
 */
package zaldelin.com.zaldelin.models.networking.responses;

public class RecruitInfo {

    public String lastName = "";

    public String firstName = "";

    public String birthday = "";

    public String email = "";

    public String phone = null;

    public String phoneCode = null;

    public String townId = "";

    public String town = "";

}
