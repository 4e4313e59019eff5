/*
 * Builds and runs ORMLite delete statements on any DAO. Conditions arrive as a map from position
 * to a map of column and value pairs. getWhere pushes one equality per pair onto the Where and
 * counts them, and setTypeOfClause then joins that many clauses with AND or OR. The etag-type
 * delete turns a key/value and a list of etag types into the two-list form.
 */
package zaldelin.com.zaldelin.cache;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every method catches and logs all exceptions; deleteAll and the list-based delete also rethrow
 * them to the caller.
 */
public class DeleteStrategy implements DeleteStrategyInterface {
    private String TAG = "DeleteStrategy";

    //delete all
    @Override
    public void deleteAll(Dao dao) throws SQLException {
        try {
            DeleteBuilder deleteBuilder = dao.deleteBuilder();

            deleteBuilder.delete();
        } catch (Exception ex) {
            Logger.e(TAG, ex);
            throw ex;
        }
    }

    //delete by key and value
    @Override
    public void deleteByKeyAndValue(Dao dao, String key, String value) throws SQLException {
        try {
            DeleteBuilder deleteBuilder = dao.deleteBuilder();

            deleteBuilder
                    .where()
                    .eq(key, value);

            deleteBuilder.delete();
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    //delete by list of keysAndValues and typeOfClause
    @Override
    public void deleteByKeyAndValue(Dao dao, HashMap<Integer,HashMap<String, String>> listKeyValues, String typeofClause) throws SQLException {
        try {
            DeleteBuilder deleteBuilder = dao.deleteBuilder();
            Where where = deleteBuilder.where();

            int whereCount = getWhere(listKeyValues, 0, where);

            setTypeOfClause(typeofClause, whereCount, where);

            deleteBuilder.setWhere(where);
            deleteBuilder.delete();
        } catch (Exception ex) {
            Logger.e(TAG, ex);
            throw ex;
        }
    }

    /**
     * Adds one eq clause for each column/value pair in every position and returns the given
     * starting count plus the clauses added, so two positions of one pair each added to a start of
     * 0 return 2.
     */
    private int getWhere(HashMap<Integer, HashMap<String, String>> listKeyValues, int whereCount, Where whereResult) throws SQLException {
        for(HashMap.Entry<Integer, HashMap<String, String>> entry : listKeyValues.entrySet()){

            for(HashMap.Entry<String, String> value : entry.getValue().entrySet()) {

                String key = value.getKey();
                String val = value.getValue();

                // A null value is matched as an empty string.
                if(val == null) {
                    val = "";
                }

                whereResult.eq(key, val);

                whereCount++;
            }
        }

        return whereCount;
    }

    //delete with 2 conditions
    @Override
    public void deleteByKeyAndValue(
            Dao dao
            , HashMap<Integer, HashMap<String, String>> externalList
            , String externalClause
            , HashMap<Integer, HashMap<String, String>> internalList
            , String internalClause) throws SQLException {
        try {
            DeleteBuilder deleteBuilder = dao.deleteBuilder();
            Where where = deleteBuilder.where();

            // The internal conditions are pushed and joined first. The external ones are then
            // appended, their returned count is not used, and externalClause joins the last two
            // clauses on the Where.
            int whereCount = getWhere(internalList, 0, where);

            setTypeOfClause(internalClause, whereCount, where);

            getWhere(externalList, whereCount, where);

            setTypeOfClause(externalClause, 2, where);

            deleteBuilder.setWhere(where);
            deleteBuilder.delete();
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    //delete by key and value (method) + etagsTypes
    /*
    * example:
    * delete shoppingCartOutlet
    * where method = key AND valueX and (etag types: type1 OR type2 OR type3 OR etc)
    *
    * */
    @Override
    public <DaoType> void deleteByKeyAndEtagsType(
            String key
            , String value
            , ArrayList<Etags> etags
            , Dao<DaoType, String> dao
    ) throws SQLException {
        try {
            HashMap<Integer, HashMap<String, String>> internalList = new HashMap<>();
            HashMap<String, String> whereKeyValues = new HashMap<>();
            whereKeyValues.put(key, value);

            internalList.put(0, whereKeyValues) ;

            int i = 0;

            HashMap<Integer, HashMap<String, String>> externalList = new HashMap<>();

            // Each etag type becomes a separate _type = name condition under its own position,
            // joined with OR; the key/value pair is the single internal condition joined with AND.
            for(Etags etag: etags){
                HashMap<String, String> whereEtag = new HashMap<>();
                whereEtag.put("_type", etag.toString());

                externalList.put(i, whereEtag );
                i++;
            }

            this.deleteByKeyAndValue(dao, internalList, "AND", externalList, "OR" );

        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    private void setTypeOfClause(String typeofClause, int whereCount, Where whereResult) {
        // Joins clauses only when more than one exists, so a single condition stands alone; a
        // clause string other than "OR" or "AND" adds no joining, e.g. "OR" with a count of 3
        // calls or(3).
        if(1 < whereCount) {
            switch (typeofClause){
                case "OR":
                    whereResult.or(whereCount);
                    break;
                case "AND":
                    whereResult.and(whereCount);
                    break;
            }
        }
    }
}
