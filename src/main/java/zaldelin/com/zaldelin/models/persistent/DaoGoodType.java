package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;

/**
 * Maps a single _type column, which holds the type text of a good.
 */
public class DaoGoodType {

    @DatabaseField(columnName = "_type")
    public String type;

    public String getType() {
        return type;
    }

    public DaoGoodType setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // The trailing newline lets several types print one per line.
        return type + "\n";
    }

}
