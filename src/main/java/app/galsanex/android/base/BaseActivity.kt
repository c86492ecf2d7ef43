/*
 * Base activity whose setLanguage switches the locale, the JVM default locale and the layout
 * direction, falling back to the stored default language.
 */
package app.galsanex.android.base

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    fun setLanguage(language: String) {
        var tempLang: String
        val sharedPreference = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)

        var defaultLangLocal = sharedPreference.getString("defaultLang", "0").toString()

        // For example, "" or "0" with defaultLang "fr" gives "fr".
        if (language == "0" || language == "") {
            tempLang = defaultLangLocal
        } else {
            tempLang = language
        }

        val langCond = tempLang.length > 0
        // If both values are "0" or empty, nothing changes.
        if (langCond && tempLang != "0") {

            val locale = Locale(tempLang)

            val res = resources
            val metricsDM = res.displayMetrics
            Locale.setDefault(locale)
            val conf = res.configuration
            conf.setLayoutDirection(locale)
            conf.setLocale(locale)

            // Affects this activity's resources. Locale.setDefault above changes the default for
            // the whole process.
            res.updateConfiguration(conf, metricsDM)
        }
    }
}
