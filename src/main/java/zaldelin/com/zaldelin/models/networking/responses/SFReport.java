/*
 * One report row mapped from upper-case server keys. Every value, including the number, date and
 * sum, is kept as an unparsed string.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.SerializedName;

public class SFReport {

    @SerializedName("SFULLNAME")
    public String fullname;

    @SerializedName("NNUMBER")
    public String number;

    @SerializedName("DREGDATE")
    public String date;

    @SerializedName("FTOTALPARENTSUM")
    public String sum;

    @SerializedName("SNEWBIESTATUS")
    public String status;
}
