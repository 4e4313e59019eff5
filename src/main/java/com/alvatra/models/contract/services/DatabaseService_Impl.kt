/*
 * Implements DatabaseService with SQL over a Room database. Every method gets a connection through
 * performSuspending: reads run read-only outside a transaction, and writes run writable inside
 * one. Adapters built once in init bind entity fields to positional parameters for inserts and
 * updates. Two private mappers turn result rows back into ShownProduct and QuickSearchHistoryItem,
 * and whole-table deletes share execute. The tables touched are shown_products, shown_stories,
 * quick_search_history_items and search_history_items.
 */
package com.alvatra.models.contract.services

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alvatra.models.contract.data.database.QuickSearchHistoryItem
import com.alvatra.models.contract.data.database.SearchHistoryItem
import com.alvatra.models.contract.data.database.ShownProduct
import com.alvatra.models.contract.data.database.ShownStory

/**
 * db supplies every connection; the adapter fields below are all assigned in init, before any
 * method can use them.
 */
class DatabaseService_Impl(
  val db: RoomDatabase,
) : DatabaseService {
  val insertAdapterOfSearchHistoryItem: EntityInsertAdapter<SearchHistoryItem>

  val insertAdapterOfQuickSearchHistoryItem: EntityInsertAdapter<QuickSearchHistoryItem>

  val insertAdapterOfShownProduct: EntityInsertAdapter<ShownProduct>

  val insertAdapterOfShownStory: EntityInsertAdapter<ShownStory>

  val updateAdapterOfSearchHistoryItem: EntityDeleteOrUpdateAdapter<SearchHistoryItem>

  val updateAdapterOfShownProduct: EntityDeleteOrUpdateAdapter<ShownProduct>

  init {
    // Bind indices must follow the column order in createQuery: id at 1, query at 2, creationTime
    // at 3.
    this.insertAdapterOfSearchHistoryItem = object : EntityInsertAdapter<SearchHistoryItem>() {
      override fun bind(statement: SQLiteStatement, entity: SearchHistoryItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.query)
        statement.bindLong(3, entity.creationTime)
      }

      // nullif(?, 0) sends an id of 0 as NULL, so a new entity with a zero id gets its key from
      // the database; any other id is inserted as given, and OR ABORT makes a duplicate id fail
      // with a constraint error.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `search_history_items` (`id`,`query`,`creationTime`) VALUES (nullif(?, 0),?,?)"
    }
    this.insertAdapterOfQuickSearchHistoryItem = object : EntityInsertAdapter<QuickSearchHistoryItem>() {
      override fun bind(statement: SQLiteStatement, entity: QuickSearchHistoryItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.query)
        statement.bindLong(3, entity.creationTime)
      }

      override fun createQuery(): String =
          "INSERT OR ABORT INTO `quick_search_history_items` (`id`,`query`,`creationTime`) VALUES (nullif(?, 0),?,?)"
    }
    this.insertAdapterOfShownProduct = object : EntityInsertAdapter<ShownProduct>() {
      override fun bind(statement: SQLiteStatement, entity: ShownProduct) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.shownTime)
        statement.bindText(3, entity.code)
        statement.bindText(4, entity.name)
        // imageUrl is the only nullable field bound here; it goes in as SQL NULL when absent.
        val imageUrl = entity.imageUrl
        if (imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, imageUrl)
        }
      }

      override fun createQuery(): String =
          "INSERT OR ABORT INTO `shown_products` (`id`,`shownTime`,`code`,`name`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)"
    }
    this.insertAdapterOfShownStory = object : EntityInsertAdapter<ShownStory>() {
      override fun bind(statement: SQLiteStatement, entity: ShownStory) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // The boolean is stored as an integer, 1 for true and 0 for false.
        val isUnpackingValue = if (entity.isUnpacking) 1 else 0
        statement.bindLong(3, isUnpackingValue.toLong())
      }

      override fun createQuery(): String =
          "INSERT OR ABORT INTO `shown_stories` (`id`,`name`,`isUnpacking`) VALUES (nullif(?, 0),?,?)"
    }
    this.updateAdapterOfSearchHistoryItem = object : EntityDeleteOrUpdateAdapter<SearchHistoryItem>() {
      override fun bind(statement: SQLiteStatement, entity: SearchHistoryItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.query)
        statement.bindLong(3, entity.creationTime)
        // The id is bound twice, at 1 as the new value and at 4 for the WHERE match, so the row
        // keeps its key; an entity whose id matches no row changes nothing and raises no error.
        statement.bindLong(4, entity.id.toLong())
      }

      override fun createQuery(): String =
          "UPDATE OR ABORT `search_history_items` SET `id` = ?,`query` = ?,`creationTime` = ? WHERE `id` = ?"
    }
    // Same double-id binding as above, with the WHERE id at index 6 after the five columns.
    this.updateAdapterOfShownProduct = object : EntityDeleteOrUpdateAdapter<ShownProduct>() {
      override fun bind(statement: SQLiteStatement, entity: ShownProduct) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.shownTime)
        statement.bindText(3, entity.code)
        statement.bindText(4, entity.name)
        val imageUrl = entity.imageUrl
        if (imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, imageUrl)
        }
        statement.bindLong(6, entity.id)
      }

      override fun createQuery(): String =
          "UPDATE OR ABORT `shown_products` SET `id` = ?,`shownTime` = ?,`code` = ?,`name` = ?,`imageUrl` = ? WHERE `id` = ?"
    }
  }

  /**
   * Matches the code column exactly; an unknown code gives an empty list.
   */
  override suspend fun getShownProductsByName(code: String): List<ShownProduct> =
      performSuspending(db, true, false) { connection ->
        readShownProducts(connection, "SELECT * FROM shown_products where code=?", code)
      }

  /**
   * Passing null leaves the statement with no bound parameter, which this query does not need.
   */
  override suspend fun getShownProductsSorted(): List<ShownProduct> =
      performSuspending(db, true, false) { connection ->
        readShownProducts(connection, "SELECT * FROM shown_products order by shownTime desc", null)
      }

  /**
   * An id of 0 creates a new row; an id already in the table fails under OR ABORT.
   */
  override suspend fun insert(product: ShownProduct) =
      performSuspending(db, false, true) { connection -> insertAdapterOfShownProduct.insert(connection, product) }

  override suspend fun update(product: ShownProduct) {
    // The block body discards the adapter's result, so this always returns Unit.
    performSuspending(db, false, true) { connection -> updateAdapterOfShownProduct.handle(connection, product) }
  }

  override suspend fun deleteShownProducts(id: Long) =
      performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM shown_products WHERE id=?").use { statement ->
          statement.bindLong(1, id)
          // step runs the delete once; an id with no row deletes nothing.
          statement.step()
        }
        // Unit makes the block return Unit rather than the Boolean from step, matching the
        // interface.
        Unit
      }

  override suspend fun writeShownArticle(story: ShownStory) =
      performSuspending(db, false, true) { connection -> insertAdapterOfShownStory.insert(connection, story) }

  override suspend fun clearStoriesHistory() = execute("DELETE FROM shown_stories")

  override suspend fun getAll(): List<QuickSearchHistoryItem> =
      performSuspending(db, true, false) { connection ->
        readQuickSearchHistory(connection, "SELECT * FROM quick_search_history_items order by creationTime desc", null)
      }

  /**
   * Exact match on the query text, newest first; no match gives an empty list.
   */
  override suspend fun get(query: String): List<QuickSearchHistoryItem> =
      performSuspending(db, true, false) { connection ->
        readQuickSearchHistory(connection, "SELECT * FROM quick_search_history_items where `query`=? order by creationTime desc", query)
      }

  /**
   * This inserts rather than updates: an item with id 0 adds a new history row, and an id already
   * present fails under OR ABORT.
   */
  override suspend fun updateQuickSearchHistory(item: QuickSearchHistoryItem) =
      performSuspending(db, false, true) { connection -> insertAdapterOfQuickSearchHistoryItem.insert(connection, item) }

  override suspend fun delete(id: Int) =
      performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM quick_search_history_items where id = ?").use { statement ->
          statement.bindLong(1, id.toLong())
          statement.step()
        }
        Unit
      }

  override suspend fun deleteAll() = execute("DELETE FROM quick_search_history_items")

  /**
   * deleteConversions empties search_history_items, deleteMessages and deleteAll both empty
   * quick_search_history_items, and deleteUsers empties shown_products.
   */
  override suspend fun deleteConversions() = execute("DELETE FROM search_history_items")

  override suspend fun deleteMessages() = execute("DELETE FROM quick_search_history_items")

  override suspend fun deleteUsers() = execute("DELETE FROM shown_products")

  /**
   * Runs one parameterless write statement inside a writable transaction; step's Boolean is
   * dropped so callers get Unit.
   */
  private suspend fun execute(sql: String) =
      performSuspending(db, false, true) { connection ->
        connection.prepare(sql).use { it.step() }
        Unit
      }

  // code, when given, is bound to the query's one parameter.
  private fun readShownProducts(connection: SQLiteConnection, sql: String, code: String?): List<ShownProduct> =
      connection.prepare(sql).use { statement ->
        code?.let { statement.bindText(1, it) }
        // getColumnIndexOrThrow throws if the result lacks a column, so the SELECT must return all
        // five; indices are looked up once, before the row loop.
        val idColumn = getColumnIndexOrThrow(statement, "id")
        val shownTimeColumn = getColumnIndexOrThrow(statement, "shownTime")
        val codeColumn = getColumnIndexOrThrow(statement, "code")
        val nameColumn = getColumnIndexOrThrow(statement, "name")
        val imageUrlColumn = getColumnIndexOrThrow(statement, "imageUrl")
        val products = ArrayList<ShownProduct>()
        // step returns false after the last row, so an empty result yields an empty list.
        while (statement.step()) {
          products.add(
              ShownProduct(
                  statement.getLong(idColumn),
                  statement.getLong(shownTimeColumn),
                  statement.getText(codeColumn),
                  statement.getText(nameColumn),
                  if (statement.isNull(imageUrlColumn)) null else statement.getText(imageUrlColumn)
              )
          )
        }
        products
      }

  // query, when given, is bound to the statement's one parameter.
  private fun readQuickSearchHistory(connection: SQLiteConnection, sql: String, query: String?): List<QuickSearchHistoryItem> =
      connection.prepare(sql).use { statement ->
        query?.let { statement.bindText(1, it) }
        val idColumn = getColumnIndexOrThrow(statement, "id")
        val queryColumn = getColumnIndexOrThrow(statement, "query")
        val creationTimeColumn = getColumnIndexOrThrow(statement, "creationTime")
        val items = ArrayList<QuickSearchHistoryItem>()
        while (statement.step()) {
          // The id is read as Long and narrowed with toInt, matching the Int id the insert adapter
          // writes.
          items.add(
              QuickSearchHistoryItem(
                  statement.getLong(idColumn).toInt(),
                  statement.getText(queryColumn),
                  statement.getLong(creationTimeColumn)
              )
          )
        }
        items
      }
}
