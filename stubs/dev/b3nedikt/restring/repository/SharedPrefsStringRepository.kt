// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: keeps the
// strings of each locale in a SharedPreferences file of its own, loaded on first use and written
// through on every change.
package dev.b3nedikt.restring.repository

import android.content.SharedPreferences
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

class SharedPrefsStringRepository(
    private val sharedPreferencesProvider: (String) -> SharedPreferences,
) : StringRepository {

    override val strings: MutableMap<Locale, MutableMap<String, CharSequence>> =
        object : HashMap<Locale, MutableMap<String, CharSequence>>() {
            override fun get(key: Locale): MutableMap<String, CharSequence> =
                super.get(key) ?: LocaleStrings(sharedPreferencesProvider("Restring_Strings_" + key.toLanguageTag()))
                    .also { put(key, it) }
        }

    /** The strings of one locale: a copy of its preferences file, with every change written back. */
    private class LocaleStrings(private val preferences: SharedPreferences) : HashMap<String, CharSequence>() {
        init {
            preferences.all.forEach { (name, value) -> if (value is String) super.put(name, value) }
        }

        override fun put(key: String, value: CharSequence): CharSequence? {
            preferences.edit().putString(key, value.toString()).apply()
            return super.put(key, value)
        }

        override fun putAll(from: Map<out String, CharSequence>) {
            val editor = preferences.edit()
            from.forEach { (name, value) -> editor.putString(name, value.toString()) }
            editor.apply()
            super.putAll(from)
        }

        override fun remove(key: String): CharSequence? {
            preferences.edit().remove(key).apply()
            return super.remove(key)
        }

        override fun clear() {
            preferences.edit().clear().apply()
            super.clear()
        }
    }
}
