/*
 * Collects registration form input in public fields that callers fill and read directly. Only the
 * birth date has accessors, and they convert between a Date and the dd.MM.yyyy string kept in
 * dbirthdate.
 */
package zaldelin.com.zaldelin.models.pojo;

import zaldelin.com.zaldelin.utils.DateHelper;

import java.util.Date;

public class RegisterData {
    private static final String KEY_REGISTER_DATA = "KEY_REGISTER_DATA";
    public static final String SEX_FEMALE = "f";
    public static final String SEX_MALE = "m";

    public String sfirstname;
    public String slastname;
    public String spatronym;

    /**
     * Kept as dd.MM.yyyy text; use getBirthdate and setBirthdate to work with it as a Date.
     */
    public String dbirthdate;
    /**
     * Parses dbirthdate with the same pattern that setBirthdate writes, so the two round-trip to
     * day precision and the time of day is dropped.
     */
    public Date getBirthdate() {
        return DateHelper.formatDateWithPattern(dbirthdate, "dd.MM.yyyy");
    }
    /**
     * A null argument leaves the previous string in place instead of clearing it.
     */
    public void setBirthdate(Date birthdate) {
        if (birthdate != null)  {
            dbirthdate = DateHelper.formatDateWithPattern(birthdate, "dd.MM.yyyy");
        }
    }

    public String sgender;

    public String semail;
    public String sphonecell_2;
    public String sphonecell_1;

    public String codeword;
    public String spostcode;
    public ZaldelinRegion regionObject;

    public ZaldelinTown townObject;

    /**
     * Район
     **/
    public String iddistrict;
    public String idtown;

    /**
     * Улица
     **/
    public String sstreet;
    /**
     * Дом
     **/
    public String shouse;
    /**
     * Корпус
     **/
    public String sblock;
    /**
     * Квартира
     **/
    public String sflat;

    public boolean agreeAction = false;

    public boolean policyAccepted;

    public String sinn;
    public String sphonehome;
    public String sphonework;
    public String sphoneadd;

    public String ParentConsultantNumber;
    public String numbertoken;
    public boolean bsendsms;
    public String tfromsendsms;
    public String ttillsendsms;
    public boolean bsendmail;

    public String latitude;
    public String longitude;
}
