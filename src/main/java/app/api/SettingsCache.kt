/*
 * Keeps the app's loaded settings, master token, search state and fetched pages and posts in
 * memory, backed by the CMS_SHARED_PREFERENCES store. loadSettings restores settings from stored
 * JSON and reads the master token, and buildAwsUrl yields "" until settings are present. The
 * companion holds a shared instance that getInstance creates on demand and setInstance can replace
 * or clear.
 */
package app.api

import android.content.Context
import app.custompage.PageMenuItem
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import com.google.gson.Gson

class SettingsCache {

    var settings: SettingsResponse? = null
    var searchHistory: ArrayList<String>? = null

    /**
     * Gives "" for a null fileName and before settings are loaded. Example: user_id 7, app_id 12,
     * customCms "cms" and "a.png" give "<aws_url>/7/12/cms/a.png".
     */
    fun buildAwsUrl(fileName: String?): String? {
        return fileName?.let {
            var urlString: String? = null
            try {
                // String concatenation turns any null part into the text "null", so a missing
                // aws_directory gives ".../7/12/null/a.png".
                settings?.let { value ->
                    urlString =
                        (value.aws_url + "/" + value.user_id + "/" + value.app_id) +
                                "/" + value.aws_directory?.customCms?.customCms + "/" + it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            urlString
        } ?: ""
    }

    fun saveSearchHistory(context: Context, arrayList: ArrayList<*>) = Companion.saveSearchHistory(context, arrayList)

    var masterToken: String? = null
    var currentPage = 1
    var searchQuery = ""

    /**
     * Reads preferences only while settings is null, with "0" marking an absent entry. If no
     * settings were stored, each call rereads the store and overwrites masterToken, which becomes
     * "0" when none is saved.
     */
    fun loadSettings(context: Context): SettingsResponse? {

        if (settings == null) {
            val shared =
                context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            val settingsData =
                shared.getString("settingsData", "0").toString()
            val gson = Gson()
            if (settingsData != "0") {
                settings = gson.fromJson(settingsData, SettingsResponse::class.java)
            }
            masterToken = shared.getString("masterToken", "0").toString()
        }
        return settings
    }

    companion object {
        /**
         * Replaces the stored list with its JSON under postSearch without touching the
         * searchHistory field, and apply writes asynchronously.
         */
        fun saveSearchHistory(context: Context, arrayList: ArrayList<*>) {
            val shared = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            val gson = Gson()
            shared
                .edit()
                .putString("postSearch", gson.toJson(arrayList))
                .apply()
        }

        @JvmField
        var instance: SettingsCache? = null

        fun setInstance(value: SettingsCache?) {
            instance = value
        }

        /**
         * Never returns null, and after setInstance(null) the next call starts an empty cache.
         */
        fun getInstance(): SettingsCache? {
            if (instance == null) {
                instance = SettingsCache()
            }
            return instance!!
        }
    }

    var pagesById = HashMap<String, GetAllPagesResponseList>()
    var postsById = HashMap<String, GetAllPagesResponseList>()

    var sections: List<PageMenuItem>? = null

    enum class SortOrder {
        ASC, DESC, FEATURE
    }
}
