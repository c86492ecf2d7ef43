/*
 * A Robolectric test of picking an app language. The language list comes sorted by name with the
 * stored language checked. A tapped language opens a bottom sheet that can be closed or confirmed,
 * and continue stores the choice and restarts the app in that language through EmptyActivity. The
 * default locale is saved when the test class is created and restored after each test.
 */
package app.fragments.apps

import android.content.Intent
import android.view.View
import app.galsanex.android.AppGlobals
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.galsanex.android.AppRunner
import app.galsanex.android.AppRunner.prefs
import app.galsanex.android.AppRunner.settle
import app.galsanex.android.MainActivity
import app.galsanex.android.R
import app.galsanex.android.ui.activities.EmptyActivity
import app.galsanex.android.ui.activities.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun languagesAreSortedWithTheStoredOneCheckedAndContinueRestartsInTheChosenLanguage() {
        AppRunner.reset()
        // The language is stored by name, so the list must show this entry checked and no other.
        prefs.edit().putString("languageName", "Portuguese (Brazil)").commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(R.id.container, LanguageSelectionFragment()).commitNow()
        val recycler = home.findViewById<RecyclerView>(R.id.language_items_recycler)
        val languages = (recycler.adapter as LanguageAdapter).languages
        assertEquals(languages.map { it.name }.sorted(), languages.map { it.name })
        assertEquals(listOf("Portuguese (Brazil)"), languages.filter { it.isChecked }.map { it.name })

        val index = languages.indexOfFirst { it.code == "pt-BR" }
        // RecyclerView only has holders for rows it has laid out, so the row is scrolled into view
        // and waited for before the click.
        fun tap() {
            recycler.scrollToPosition(index)
            assertTrue(settle { recycler.findViewHolderForAdapterPosition(index) != null })
            recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        }
        tap()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.img_close)!!.performClick()
        assertFalse(sheet.isShowing)
        tap()
        sheet.findViewById<View>(R.id.btn_continue)!!.performClick()
        // The code pt-BR is stored in langLocal as the bare language pt, while the name and title
        // are stored as shown.
        assertEquals(listOf("Portuguese (Brazil)", languages[index].title, "pt"),
            listOf("languageName", "languageTitle", "langLocal").map { prefs.getString(it, "0") })
        assertEquals("Portuguese (Brazil)", AppGlobals.languageName)

        val empty = Robolectric.buildActivity(EmptyActivity::class.java, AppRunner.started(home)).setup().get()
        val restart = shadowOf(empty).nextStartedActivity
        assertTrue(empty.isFinishing)
        // EmptyActivity finishes itself and starts MainActivity as a new task, with the old task
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).create().get()
        // Only create is run, so the locale is already in effect when the activity is created.
        assertEquals("pt", main.resources.configuration.locales[0].language)
    }
}
