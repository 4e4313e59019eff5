/*
 * Base record for cached entries identified by an ID and an optional VALUE, carrying a NAME and an
 * ETAG, read from JSON and stored by ORMLite.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class BaseMetaEtag implements BaseMetaEtagInterface {
    /**
     * Primary key built by setInitID and not read from JSON. It is null until that method runs.
     */
    @DatabaseField(id = true)
    private String _ID;

    @Expose
    @SerializedName("ID")
	@DatabaseField(uniqueIndexName = "index_id-value")
	private String ID;
	
	@Expose
    @SerializedName("ETAG")
    @DatabaseField(columnName = "etag")
    private String ETAG;

	@Expose
    @SerializedName("NAME")
    @DatabaseField(columnName = "title")
    private String NAME;

	@Expose
    @SerializedName("VALUE")
    @DatabaseField(columnName = "value", canBeNull = true, uniqueIndexName = "index_id-value")
    private String VALUE;

	public String get_ID() {
		return _ID;
	}

	@Override
	public void setInitID() {
		// Must be called after ID and VALUE are set and before persisting. For example, ID "12"
		// with VALUE "ru" gives "12:ru", and a null VALUE gives "12:null".
		this._ID = ID + ":" + VALUE;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

    @Override
	public String getVALUE() {
		return VALUE;
	}

	/**
	 * Returns this so that setID and setVALUE can be chained before setInitID.
	 */
	public BaseMetaEtag setVALUE(String VALUE) {
		this.VALUE = VALUE;
		return this;
	}

    @Override
	public String getID() {
		return ID;
	}

	public BaseMetaEtag setID(String ID) {
		this.ID = ID;
		return this;
	}

    @Override
	public String getETAG() {
		return ETAG;
	}

	public void setETAG(String ETAG) {
		this.ETAG = ETAG;
	}

	@Override
	public String toString() {
		// The UniqueID shown is recomputed from ID and VALUE, not read from _ID.
		return "[ID: " + ID + " UniqueID:" + ID  + ":" + VALUE + "  ETAG: " + ETAG + " NAME " + NAME + " VALUE: " + VALUE + "]\n";
	}

}
