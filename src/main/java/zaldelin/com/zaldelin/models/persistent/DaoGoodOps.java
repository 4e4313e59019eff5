/*
 * Declares access to a good's SQL index and type strings.
 */
package zaldelin.com.zaldelin.models.persistent;

public interface DaoGoodOps {

    String getSQLINDEX();

    void setSQLINDEX(String SQLINDEX);

    String getTYPE();

    void setTYPE(String TYPE);

}
