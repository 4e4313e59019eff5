package zaldelin.com.zaldelin.cache;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.models.persistent.etags.Etags;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Deletes rows through an ORMLite DAO. Each list maps a position to column/value pairs, and
 * typeofClause ("AND" or "OR") joins them.
 */
public interface DeleteStrategyInterface {

    void deleteAll(Dao dao) throws SQLException;

    void deleteByKeyAndValue(Dao dao, String key, String value) throws SQLException;

    void deleteByKeyAndValue(Dao dao, HashMap<Integer,HashMap<String, String>> listKeyValues, String typeofClause) throws SQLException;

    void deleteByKeyAndValue(
            Dao dao
            , HashMap<Integer, HashMap<String, String>> externalList
            , String externalClause
            , HashMap<Integer, HashMap<String, String>> internalList
            , String internalClause) throws SQLException;

    //delete by key and value (method) + etagsTypes
    /*
    * example:
    * delete shoppingCartOutlet
    * where method = key AND valueX and (etag types: type1 OR type2 OR type3 OR etc)
    *
    * */
    <DaoType> void deleteByKeyAndEtagsType(
            String key
            , String value
            , ArrayList<Etags> etags
            , Dao<DaoType, String> dao
    ) throws SQLException;

}
