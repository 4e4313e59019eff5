/*
 * Read-only view of an etag record plus the step that derives its storage key.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

public interface BaseMetaEtagInterface {
    String getID();
    String getETAG();
    String getVALUE();
    void setInitID();
}
