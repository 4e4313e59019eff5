/*
 * Holds a set of score, rank and rate values as a row of v_467_cons_data and as a Gson-mapped JSON
 * object. Each of five measures has a current value and a previous value. Every value is kept as a
 * String, and no getter or setter parses or converts it, so numeric handling is left to the code
 * that reads these values.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = DtoConsData.TABLE_NAME)
public class DtoConsData extends DaoIndex implements Serializable {

    public static final String TABLE_NAME = "v_467_cons_data";

    /**
     * Each field uses the same upper-case name for its column and for its JSON key. The Java field
     * can therefore be renamed without touching either mapping, but editing only one annotation
     * string makes the database name and the JSON name differ.
     */
    @Expose
    @DatabaseField(columnName = "FSELFSCORE")
    @SerializedName("FSELFSCORE")
    private String selfScore;

    @Expose
    @DatabaseField(columnName = "FGROUPSCORE")
    @SerializedName("FGROUPSCORE")
    private String groupScore;

    @Expose
    @DatabaseField(columnName = "FSELFGROUPSCORE")
    @SerializedName("FSELFGROUPSCORE")
    private String selfGroupScore;

    @Expose
    @DatabaseField(columnName = "SMIXEDRANK")
    @SerializedName("SMIXEDRANK")
    private String mixedRank;

    @Expose
    @DatabaseField(columnName = "FVDRATE")
    @SerializedName("FVDRATE")
    private String vdRate;

    /**
     * The prev fields pair one to one with the fields above: selfScore with prevSelfScore,
     * groupScore with prevGroupScore, selfGroupScore with prevSelfGroupScore, mixedRank with
     * prevMixedRank, and vdRate with prevVdRate.
     */
    @Expose
    @DatabaseField(columnName = "FPREVSELFSCORE")
    @SerializedName("FPREVSELFSCORE")
    private String prevSelfScore;

    @Expose
    @DatabaseField(columnName = "FPREVGROUPSCORE")
    @SerializedName("FPREVGROUPSCORE")
    private String prevGroupScore;

    @Expose
    @DatabaseField(columnName = "FPREVSELFGROUPSCORE")
    @SerializedName("FPREVSELFGROUPSCORE")
    private String prevSelfGroupScore;

    @Expose
    @DatabaseField(columnName = "SPREVMIXEDRANK")
    @SerializedName("SPREVMIXEDRANK")
    private String prevMixedRank;

    @Expose
    @DatabaseField(columnName = "FPREVVDRATE")
    @SerializedName("FPREVVDRATE")
    private String prevVdRate;

    /**
     * Each getter returns the stored string as it is, which is null when neither the JSON nor the
     * column supplied a value.
     */
    public String getSelfScore() {
        return selfScore;
    }

    public void setSelfScore(String selfScore) {
        this.selfScore = selfScore;
    }

    public String getGroupScore() {
        return groupScore;
    }

    public void setGroupScore(String groupScore) {
        this.groupScore = groupScore;
    }

    public String getSelfGroupScore() {
        return selfGroupScore;
    }

    public void setSelfGroupScore(String selfGroupScore) {
        this.selfGroupScore = selfGroupScore;
    }

    public String getMixedRank() {
        return mixedRank;
    }

    public void setMixedRank(String mixedRank) {
        this.mixedRank = mixedRank;
    }

    public String getVdRate() {
        return vdRate;
    }

    public void setVdRate(String vdRate) {
        this.vdRate = vdRate;
    }

    public String getPrevSelfScore() {
        return prevSelfScore;
    }

    public void setPrevSelfScore(String prevSelfScore) {
        this.prevSelfScore = prevSelfScore;
    }

    public String getPrevGroupScore() {
        return prevGroupScore;
    }

    public void setPrevGroupScore(String prevGroupScore) {
        this.prevGroupScore = prevGroupScore;
    }

    public String getPrevSelfGroupScore() {
        return prevSelfGroupScore;
    }

    public void setPrevSelfGroupScore(String prevSelfGroupScore) {
        this.prevSelfGroupScore = prevSelfGroupScore;
    }

    public String getPrevMixedRank() {
        return prevMixedRank;
    }

    public void setPrevMixedRank(String prevMixedRank) {
        this.prevMixedRank = prevMixedRank;
    }

    public String getPrevVdRate() {
        return prevVdRate;
    }

    public void setPrevVdRate(String prevVdRate) {
        this.prevVdRate = prevVdRate;
    }
}
