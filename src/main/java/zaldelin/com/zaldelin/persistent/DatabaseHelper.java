/*
 * Creates and upgrades the app's SQLite database through ORMLite and hands out DAOs for the
 * persisted model classes. onCreate and onUpgrade both drop tables whose names start with "v_" but
 * not "v_467_", then create the fixed set of note, product, language and etag tables if they are
 * missing. The generic DAO getters first ask GenericSingleton for a DAO stored under the class,
 * and otherwise build one with getDao, turn off its object cache and, when asked, pass it to
 * GenericSingleton and create or rebuild the class's table. Notes and products also have their own
 * lazily built DAO fields.
 */
package zaldelin.com.zaldelin.persistent;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import zaldelin.com.zaldelin.models.persistent.LangCountries;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.models.persistent.Product;
import zaldelin.com.zaldelin.models.persistent.etags.DaoEtagGood;
import zaldelin.com.zaldelin.models.persistent.etags.DaoEtagGoods;
import zaldelin.com.zaldelin.models.persistent.etags.DaoPathEtag;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCatalogs;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.EtagConsultant;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCountries;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.utils.GenericSingleton;
import zaldelin.com.zaldelin.utils.Logger;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {


    private static final String DATABASE_NAME = "zaldelin.db";
    /**
     * Raising this value makes Android call onUpgrade, and the "v_467_" pattern in
     * deleteDaoByVersions uses the same number to pick which "v_" tables survive.
     */
    private static final int DATABASE_VERSION = 467;
    private Dao<Product, String> productsDao = null;
    private Dao<Note, String> notesDao = null;
    private static final String TAG = "DatabaseHelper";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @SuppressWarnings("unchecked")
    public <ClassName, ClassId> Dao<ClassName, ClassId> getDaoOfClass(Class clazz) throws Exception {
        return getDaoOfClassAndCreateTable(clazz, true);
    }

    @SuppressWarnings("unchecked")
    public <ClassName, ClassId> Dao<ClassName, ClassId> getDaoOfClassForRequest(Class clazz) throws Exception {
        return getDaoOfClassAndCreateTable(clazz, false);
    }

    @SuppressWarnings("unchecked")
    public <ClassName, ClassId> Dao<ClassName, ClassId> getDaoOfClassAndCreateTable(Class clazz, boolean createTables) throws Exception {
        Dao<ClassName, ClassId> dao = null;

        try {
            // A failed lookup removes the class's entry and leaves dao null, so the code below
            // builds a fresh DAO instead of failing.
            dao = GenericSingleton.instance(clazz, null);
        }catch (Exception e){
            GenericSingleton.remove(clazz);
            Logger.e(TAG,e);
        }
        if (dao == null) {
            try {
                dao = getDao(clazz);
                if (dao != null) {
                    // With the object cache off, each query reads rows from the database rather
                    // than returning earlier in-memory instances.
                    dao.setObjectCache(false);
                    if (createTables) {
                        // The DAO is passed to GenericSingleton before its table exists; if table
                        // creation then throws, the catch below removes that entry again so a
                        // later call starts over.
                        GenericSingleton.instance(clazz, dao);
                        TableUtils.createTableIfNotExists(connectionSource, clazz);
                    }
                }
            }catch (Exception e){
                GenericSingleton.remove(clazz);
                Logger.e(TAG,e);
                throw e;
            }
        }
        return dao;
    }

    @SuppressWarnings("unchecked")
    public <ClassName, ClassId> Dao<ClassName, ClassId> getDaoOfClassAndRecreateTable(Class clazz, boolean createTables) throws Exception {
        Dao<ClassName, ClassId> dao = null;

        try {
            dao = GenericSingleton.instance(clazz, null);
        }catch (Exception e){
            GenericSingleton.remove(clazz);
            Logger.e(TAG,e);
        }
        if (dao != null && createTables) {
            dropTable(connectionSource, clazz);
            TableUtils.createTableIfNotExists(connectionSource, clazz);
        }
        if (dao == null) {
            try {
                dao = getDao(clazz);
                if (dao != null) {
                    dao.setObjectCache(false);
                    if (createTables) {
                        GenericSingleton.instance(clazz, dao);
                        dropTable(connectionSource, clazz);
                        TableUtils.createTableIfNotExists(connectionSource, clazz);
                    }
                }
            }catch (Exception e){
                GenericSingleton.remove(clazz);
                Logger.e(TAG,e);
                throw e;
            }
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        if (!sqLiteDatabase.isReadOnly()) {
            sqLiteDatabase.execSQL("PRAGMA foreign_keys=ON;");
        }
        deleteDaoByVersions(sqLiteDatabase);
        createTables(connectionSource);
    }

    private void deleteDaoByVersions(SQLiteDatabase db){
        Cursor c = null;
        try {
            // Matches every table whose name begins with "v_" except those beginning with
            // "v_467_". In SQL LIKE the underscore matches any one character, so a name such as
            // "vx467_a" also counts as "v_%".
            c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' and name like 'v_%' and name not like 'v_467_%'", null);


            if (c.moveToFirst()) {
                while ( !c.isAfterLast() ) {
                    Logger.d(TAG+" | c.getString(0)",c.getString(0));
                    // Only names longer than four characters are dropped; "v_ab", for example, is
                    // four characters long and is kept.
                    if(c.getString(0).length() > 4){
                        db.execSQL("DROP TABLE '" + c.getString(0).trim() + "'");
                        Logger.d(TAG+" Query","DROP TABLE '" + c.getString(0) + "';");
                    }
                    c.moveToNext();
                }
            }
        } catch (Exception ex) {
            Logger.e(TAG,ex);
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // An upgrade reruns the whole creation path: old "v_" tables are dropped, and tables
            // for the fixed classes are only created if missing, so their existing rows are kept.
            onCreate(sqLiteDatabase, connectionSource);
        } catch (Exception e) {
            Logger.e(TAG,e);
            throw new RuntimeException(e);
        }
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws; overriding it with an empty body lets a
     * database with a higher version open with its tables unchanged.
     */
    @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void createTables(ConnectionSource  connectionSource){
        try {
            TableUtils.createTableIfNotExists(connectionSource, Note.class);
            TableUtils.createTableIfNotExists(connectionSource, Product.class);
            TableUtils.createTableIfNotExists(connectionSource, LangCountries.class);
            // The etag tables are created in a loop over this array, so a new etag class has to be
            // added to it to get a table when the database is created.
            Class [] daoArray = {DaoEtagGood.class, DaoEtagGoods.class, DaoPathEtag.class, EtagCatalogs.class, EtagCategories.class,
                    EtagConsultant.class, EtagCountries.class, EtagLocalization.class, EtagLocalizationsList.class, EtagPages.class};
            for(Class dao: daoArray){
                TableUtils.createTableIfNotExists(connectionSource, dao);
            }
        } catch (Exception e) {
            Logger.e(TAG+" - Can't create tables", e);
            throw new RuntimeException(e);
        }
    }

    private void dropTable(ConnectionSource  connectionSource, Class dao)
    {
        try {
            // The true flag makes ORMLite ignore errors such as the table not existing, so a table
            // can be rebuilt even on its first use.
            TableUtils.dropTable(connectionSource, dao, true);
        } catch (Exception e) {
            Logger.e(TAG+" - Can't drop tables", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        super.close();
        // Only the notes DAO is cleared here; productsDao keeps its reference after close.
        notesDao = null;
    }

    public Dao<Note, String> getNotesDao() {
        // Built on first use; if getDao throws, the error is logged and null is returned, and the
        // next call tries again.
        if (notesDao == null) {
            try {
                notesDao = getDao(Note.class);
                notesDao.setObjectCache(false);
            } catch (Exception e) {
                Logger.e(TAG,e);
            }
        }
        return notesDao;
    }

    public Dao<Product, String> getProductsDao() {
        if (productsDao == null) {
            try {
                productsDao = getDao(Product.class);
                productsDao.setObjectCache(false);
            } catch (Exception e) {
                Logger.e(TAG,e);
            }
        }
        return productsDao;
    }
}
