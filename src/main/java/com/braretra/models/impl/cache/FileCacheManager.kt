/*
 * Caches values as Gson JSON files in an api_cache folder, with a data file and a metadata file
 * for each key. put writes both files, get2 checks expiry in the metadata before it parses the
 * data, and removeCached or clear delete one entry or the whole folder.
 */
package com.braretra.models.impl.cache

import com.braretra.ZaldelinApp
import com.braretra.models.contract.cache.CacheManager
import com.braretra.utils.sha1
import com.google.gson.Gson

import java.io.File
import java.lang.reflect.Type

import timber.log.Timber

class FileCacheManager : CacheManager {
    private val gson = Gson()

    // liveTime of -1 means the entry never expires
    private data class CacheItem(
        val key: String,
        val liveTime: Long = -1,
        val cacheTime: Long = System.currentTimeMillis()
    ) {
        // Example: a liveTime of 60000 written at 1000 is still valid at 61000 and has expired at
        // 61001.
        fun isExpired(): Boolean =
            liveTime != -1L && (System.currentTimeMillis() - cacheTime) > liveTime
    }

    private fun getCacheDirectory(): File {
        return File(ZaldelinApp.getContext()!!.cacheDir, "api_cache").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * The file name comes from key.sha1(), so equal keys always map to the same file.
     */
    private fun getDataFile(key: String): File =
        File(getCacheDirectory(), key.sha1())

    private fun getMetaFile(key: String): File {
        val dataFile = getDataFile(key)
        return File(dataFile.parent, "${dataFile.name}_meta")
    }

    override fun <T> get2(key: String, type: Type): T? {
        val result = try {
            val dataFile = getDataFile(key)
            val metaFile = getMetaFile(key)

            // A missing file on either side counts as a miss, and this early return also skips the
            // hit log below.
            if (!dataFile.exists() || !metaFile.exists()) return null

            val cacheItem = gson.fromJson(metaFile.readText(), CacheItem::class.java)
            when {
                cacheItem.isExpired() -> {
                    // An expired entry is deleted here, when it is read.
                    removeCached(key)
                    null
                }

                else -> gson.fromJson<T>(dataFile.readText(), type)
            }
        } catch (e: Exception) {
            // Any read or parse failure is logged and treated as a miss.
            Timber.e(e)
            null
        }

        if (result != null) Timber.d("GET FILE CACHED: $key")

        return result
    }

    override fun put(key: String, value: Any?, time: Long) {
        try {
            // Metadata is written before data, and any failure is logged and swallowed, so callers
            // get no sign that a put failed.
            getMetaFile(key).writeText(gson.toJson(CacheItem(key, time)))
            getDataFile(key).writeText(gson.toJson(value))

            Timber.d("SET FILE CACHED: $key")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun clear() {
        // getCacheDirectory recreates the folder on its next call.
        getCacheDirectory().deleteRecursively()

        Timber.d("CLEAR CACHED ALL")
    }

    fun removeCached(key: String) {
        getDataFile(key).delete()
        getMetaFile(key).delete()

        Timber.d("CLEAR FILE CACHED: $key")
    }
}
