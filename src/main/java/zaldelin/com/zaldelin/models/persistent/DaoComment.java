/*
 * Represents a product comment stored in "v_467_good_comments_data", filled from the JSON keys
 * DTPOST, STEXT, SUSER and STOWN. sort has no JSON key and is set by the caller through setSort,
 * which returns this, as setPost does.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "v_467_good_comments_data")
public class DaoComment extends DaoIndex implements Serializable {
    @DatabaseField(columnName = "post")
    @Expose
    @SerializedName("DTPOST")
    private String post;
    @DatabaseField(columnName = "text")
    @Expose
    @SerializedName("STEXT")
    private String text;
    @DatabaseField(columnName = "user_name")
    @Expose
    @SerializedName("SUSER")
    private String user;
    @DatabaseField(columnName = "town")
    @Expose
    @SerializedName("STOWN")
    private String town;
    @DatabaseField(columnName = "sort")
    private int sort;

    public int getSort() {
        return sort;
    }

    public DaoComment setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public String getPost() {
        return post;
    }

    public DaoComment setPost(String post) {
        this.post = post;
        return this;
    }

    /**
     * Reads the same field as getText.
     */
    public String getSTEXT() {
        return text;
    }

    public void setSTEXT(String sTEXT) {
        text = sTEXT;
    }

    public String getSUSER() {
        return user;
    }

    public void setSUSER(String sUSER) {
        user = sUSER;
    }

    public String getSTOWN() {
        return town;
    }

    public void setSTOWN(String sTOWN) {
        town = sTOWN;
    }

    /**
     * Removes the first parenthesised run of digits, plus one following space, wherever it
     * appears. For example, "(42) user" gives "user" and "a (7) b" gives "a b". "()" also matches
     * because the digit run may be empty. A null user throws NullPointerException.
     */
    public String getTitle() {
        return user.replaceFirst("\\([0-9]*\\) ?", "");
    }

    public String getText() {
        return text;
    }
}
