/*
 * Builds a serializable table-of-contents entry from one JSON object: a page number and an
 * optional section title, with a missing or non-numeric page becoming 0.
 */
package zaldelin.com.zaldelin.models.pojo;

import java.io.Serializable;

import org.json.JSONObject;

public class CatalogContentsEntry implements Serializable {

    private static final long serialVersionUID = 1;

    private int page;
    private String section;

    public static CatalogContentsEntry parseFromJson(JSONObject json) {
        CatalogContentsEntry catalog = new CatalogContentsEntry();
        catalog.page = json.optInt("page");

        // The isNull guard keeps section null when the key is missing or JSON null.
        if (!json.isNull("section")) {
            catalog.section = json.optString("section");
        }

        return catalog;
    }

    public int getPage() {
        return page;
    }

    public String getSection() {
        return section;
    }
}
