/*
 * Holds what a user enters to register, as public mutable fields: text fields and flags, plus a
 * region object and a town object. The birth date is kept as dd.MM.yyyy text, and getBirthdate and
 * setBirthdate convert it to and from a Date through DateHelper.
 */
package zaldelin.com.zaldelin.models.pojo;

import zaldelin.com.zaldelin.utils.DateHelper;

import java.util.Date;

public class RegisterUserData {

    /**
     * Candidate values for the gender field; nothing in this class checks that gender holds one of
     * them.
     */
    public static final String SEX_MALE = "m";
    public static final String SEX_FEMALE = "f";

    public String lastName;
    public String firstName;
    public String patronym;
    public String birthDate;

    public String gender;
    public String codeWord;
    public String inn;
    public String phone;
    public String consultantNumber;
    public String phoneCode;
    public String postcode;
    public String countryId;
    public String email;
    public ZaldelinRegion regionObject;
    public ZaldelinTown townObject;
    public String street;
    public String house;
    public String flat;

    public boolean policyAccepted;
    public boolean sendEmail;
    public boolean sendSms;
    public boolean haveMentor;
    public String mentorName;
    public String mentorNumber;

    public String idtown;
    public String block;

    public String promocode;

    /**
     * Converts the stored birthDate text with the dd.MM.yyyy pattern, so text such as 05.03.1990
     * is read as day 5, month 3, year 1990.
     */
    public Date getBirthdate() {
        return DateHelper.formatDateWithPattern(this.birthDate, "dd.MM.yyyy");
    }

    /**
     * A null argument is ignored, so the earlier birthDate text stays as it was instead of being
     * cleared.
     */
    public void setBirthdate(Date birthdate) {
        if (birthdate != null) {
            this.birthDate = DateHelper.formatDateWithPattern(birthdate, "dd.MM.yyyy");
        }
    }

}
