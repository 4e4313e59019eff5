/*
 * Supplies Room's implementation behind DatabaseBuilder: it creates, drops and validates four
 * tables, wires change tracking for them and hands out one lazily built DatabaseService. When the
 * file is opened, Room uses the delegate from createOpenDelegate to create tables on a fresh file,
 * migrate or rebuild an old one, and then check each live table against the expected shape. The
 * delegate's create and drop steps, the invalidation tracker and clearAllTables all name the same
 * four tables, so adding a table means updating every one of those lists.
 */
package com.alvatra

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.alvatra.models.contract.services.DatabaseService
import com.alvatra.models.contract.services.DatabaseService_Impl

import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
class DatabaseBuilder_Impl : DatabaseBuilder() {
  /**
   * Built on first access and then reused, so every getDatabaseService call on this instance
   * shares one DatabaseService_Impl bound to this database.
   */
  private val serviceLazy: Lazy<DatabaseService> = lazy { DatabaseService_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 4 plus the identity hash and legacy hash that Room compares with the row
    // stored in room_master_table when the file is opened.
    val _openDelegate = object : RoomOpenDelegate(4, "2d0843fc87edf012b66a1c80d031fce5", "a87a0b83747f146d81805c471e147fdd") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `creationTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quick_search_history_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `creationTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shown_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shownTime` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shown_stories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isUnpacking` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash passed to the delegate under the fixed row id 42; INSERT
        // OR REPLACE overwrites any earlier row, and the two strings must stay equal for the file
        // to be accepted on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d0843fc87edf012b66a1c80d031fce5')")
      }

      // Used when a destructive migration rebuilds the file: room_master_table is left in place,
      // and the create step then recreates the four tables and rewrites the hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `search_history_items`")
        connection.execSQL("DROP TABLE IF EXISTS `quick_search_history_items`")
        connection.execSQL("DROP TABLE IF EXISTS `shown_products`")
        connection.execSQL("DROP TABLE IF EXISTS `shown_stories`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts tracking writes to the tables listed in createInvalidationTracker, so observers
        // hear about changes made through this database.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before any migration step alters tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in turn, reads the live one from the
      // connection and compares them. The first table that differs returns a failed result whose
      // message shows both versions, and later tables are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSearchHistoryItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for the
        // first key column, 0 when not in the key) and default value; here id is the only key
        // column and has no default.
        _columnsSearchHistoryItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistoryItems.put("query", TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistoryItems.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistoryItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchHistoryItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchHistoryItems: TableInfo = TableInfo("search_history_items", _columnsSearchHistoryItems, _foreignKeysSearchHistoryItems, _indicesSearchHistoryItems)
        val _existingSearchHistoryItems: TableInfo = read(connection, "search_history_items")
        if (!_infoSearchHistoryItems.equals(_existingSearchHistoryItems)) {
          return ValidationResult(false, "search_history_items(com.alvatra.models.contract.data.database.SearchHistoryItem).\n Expected:\n" + _infoSearchHistoryItems + "\n Found:\n" + _existingSearchHistoryItems)
        }
        val _columnsQuickSearchHistoryItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuickSearchHistoryItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickSearchHistoryItems.put("query", TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickSearchHistoryItems.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuickSearchHistoryItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuickSearchHistoryItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuickSearchHistoryItems: TableInfo = TableInfo("quick_search_history_items", _columnsQuickSearchHistoryItems, _foreignKeysQuickSearchHistoryItems, _indicesQuickSearchHistoryItems)
        val _existingQuickSearchHistoryItems: TableInfo = read(connection, "quick_search_history_items")
        if (!_infoQuickSearchHistoryItems.equals(_existingQuickSearchHistoryItems)) {
          return ValidationResult(false, "quick_search_history_items(com.alvatra.models.contract.data.database.QuickSearchHistoryItem).\n Expected:\n" + _infoQuickSearchHistoryItems + "\n Found:\n" + _existingQuickSearchHistoryItems)
        }
        val _columnsShownProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShownProducts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShownProducts.put("shownTime", TableInfo.Column("shownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShownProducts.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShownProducts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false matches the nullable imageUrl column in the create step; marking it not-null here
        // would fail validation on every existing file.
        _columnsShownProducts.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShownProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShownProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShownProducts: TableInfo = TableInfo("shown_products", _columnsShownProducts, _foreignKeysShownProducts, _indicesShownProducts)
        val _existingShownProducts: TableInfo = read(connection, "shown_products")
        if (!_infoShownProducts.equals(_existingShownProducts)) {
          return ValidationResult(false, "shown_products(com.alvatra.models.contract.data.database.ShownProduct).\n Expected:\n" + _infoShownProducts + "\n Found:\n" + _existingShownProducts)
        }
        val _columnsShownStories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShownStories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShownStories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isUnpacking is expected as INTEGER because the create step stores it that way; for
        // example, a live column typed TEXT would fail this table and print both Expected and
        // Found.
        _columnsShownStories.put("isUnpacking", TableInfo.Column("isUnpacking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShownStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShownStories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShownStories: TableInfo = TableInfo("shown_stories", _columnsShownStories, _foreignKeysShownStories, _indicesShownStories)
        val _existingShownStories: TableInfo = read(connection, "shown_stories")
        if (!_infoShownStories.equals(_existingShownStories)) {
          return ValidationResult(false, "shown_stories(com.alvatra.models.contract.data.database.ShownStory).\n Expected:\n" + _infoShownStories + "\n Found:\n" + _existingShownStories)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so only these four names are watched; a table left off
    // this list would not notify observers when written.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history_items", "quick_search_history_items", "shown_products", "shown_stories")
  }

  public override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle while deleting, matching the empty
    // foreign key sets in validation; the tables are emptied, not dropped.
    super.performClear(false, "search_history_items", "quick_search_history_items", "shown_products", "shown_stories")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // DatabaseService needs no type converters, so its list is empty.
    _typeConvertersMap.put(DatabaseService::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so version upgrades rely on the
   * destructive fallback set when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Overrides the abstract accessor from DatabaseBuilder, so the companion's getDatabaseService
   * ends here and returns the lazily created service.
   */
  override fun getDatabaseService(): DatabaseService = serviceLazy.value
}
