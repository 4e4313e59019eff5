/*
 * Stores each cache entry as two JSON files in the api_cache folder under the app cache directory.
 * The value file is named by the key's hash, and a sibling _meta file holds the key, lifetime and
 * write time. put writes the metadata first and the value second. get reads the metadata first
 * and, once the lifetime has passed, deletes both files and returns null. Exceptions in put or get
 * are logged and swallowed, so a failed get yields null.
 */
package com.alvatra.models.impl.cache

import com.alvatra.BaseApp
import com.alvatra.models.contract.cache.CacheManager
import com.google.gson.Gson

import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest
import java.util.Locale

import timber.log.Timber

class FileCacheManager: CacheManager {
    /**
     * cacheTime defaults to the moment of construction, so put stamps each entry with its write
     * time.
     */
    data class CacheItem(val key: String, val liveTime: Long, val cacheTime: Long = System.currentTimeMillis())

    private val gson = Gson()

    companion object {
        private fun cacheFolder(): File {
            val cache = BaseApp.instance.cacheDir
            val folder = File(cache, "api_cache")
            // Checked on every lookup, so the folder comes back after clear deletes it.
            if (!folder.exists()) folder.mkdirs()
            return folder
        }

        // File name is the upper-case hex SHA-1 of the key
        private fun cacheFile(key: String): File {
            val hash = MessageDigest.getInstance("SHA-1").digest(key.toByteArray())
            val path = hash.joinToString("") { "%02x".format(it) }.uppercase(Locale.ROOT)
            return File(cacheFolder(), path)
        }

        private fun metaFile(key: String): File {
            val path = cacheFile(key)
            // The meta file sits beside the value file under the same hash name plus _meta.
            return File(path.parent, path.name + "_meta")
        }
    }

    override fun put(key: String, value: Any?, liveTime: Long) {
        try {
            metaFile(key).writeText(gson.toJson(CacheItem(key, liveTime)))
            cacheFile(key).writeText(gson.toJson(value))
            Timber.i("SET FILE CACHED: $key")
        }
        catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun get(key: String, type: Type): Any? {
        return try {
            val file = cacheFile(key)
            val meta = metaFile(key)

            if (file.exists() && meta.exists()) {
                val item = gson.fromJson(meta.readText(), CacheItem::class.java)
                // A liveTime of -1 never expires; with liveTime 60000, an entry written 61000 ms
                // ago is past due and removed.
                if (item.liveTime != -1L && System.currentTimeMillis() - item.cacheTime > item.liveTime) {
                    cacheFile(key).delete()
                    metaFile(key).delete()
                    Timber.i("CLEAR FILE CACHED: $key")
                    null
                }
                else gson.fromJson(file.readText(), type)
            }
            else null
        }
        catch (e: Exception) {
            Timber.d(e)
            null
        }.also {
            // Only hits are logged here; misses and expiries return null silently.
            if (it != null) Timber.i("GET FILE CACHED: $key")
        }

    }

    override fun clear() {
        // Removes every entry and its metadata at once.
        cacheFolder().deleteRecursively()
        Timber.i("CLEAR CACHED ALL")
    }
}
