/*
 * Wraps one private SharedPreferences file of string values. Every write, under whichever alias,
 * goes through save, and every read goes through getString. Writes use apply, so readers in the
 * process see them at once while the disk write finishes in the background.
 */
package prefs

import android.content.Context

/**
 * Strings in "CMS_SHARED_PREFERENCES". A missing key reads "0". Writers take (context, value, key).
 */
object PreferenceHelper {
    private const val PREFERENCES = "CMS_SHARED_PREFERENCES"

    @JvmStatic
    fun save(context: Context, value: String, key: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun saveString(context: Context, value: String, key: String) = save(context, value, key)

    @JvmStatic
    fun putString(context: Context, value: String, key: String) = save(context, value, key)

    @JvmStatic
    fun remove(context: Context, key: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "0").toString()

    @JvmStatic
    fun getValue(context: Context, key: String): String = getString(context, key)

    @JvmStatic
    fun get(context: Context, key: String): String = getString(context, key)
}
