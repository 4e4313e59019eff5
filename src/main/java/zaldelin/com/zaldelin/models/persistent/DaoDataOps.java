/*
 * Declares the accessors for an assembled goods record: an etag and an SQL index string, lists of
 * pages, images and promos, and single price, good and language parts. Pages can be read, but
 * unlike the other parts they have no setter.
 */
package zaldelin.com.zaldelin.models.persistent;

import java.util.ArrayList;

public interface DaoDataOps {
    String getETAG_ITEM();

    void setETAG_ITEM(String ETAG_ITEM);

    String getSQLINDEX();

    void setSQLINDEX(String SQLINDEX);

    ArrayList<DaoDataPage> getPAGES();

    ArrayList<DaoDataImg> getIMG();

    void setIMG(ArrayList<DaoDataImg> img);

    ArrayList<DaoDataPromo> getPROMO();

    void setPROMO(ArrayList<DaoDataPromo> promo);

    DaoDataPrice getPRICE();

    void setPRICE(DaoDataPrice price);

    DaoDataGood getGOOD();

    void setGOOD(DaoDataGood good);

    DaoDataLang getLANG();

    void setLANG(DaoDataLang lang);
}
