/*
 * Builds everything in init, top to bottom: header, search field, a hidden progress bar and
 * message, the RecyclerView filling the middle, and a footer of links. The list and grid adapters
 * are both created up front with item listeners that wrap this view. showListLayout attaches the
 * list adapter, and the grid icon hands this view to GridToggleClickListener. The links and the
 * search field reach listener through safe calls, so they do nothing until setListener runs.
 */
package com.appmysite.baselibrary.myapp

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MyAppsCallbacks
import app.fragments.apps.GridToggleClickListener
import app.galsanex.android.R
import app.models.AmsItemListener
import myapps.MyAppsGridAdapter
import myapps.MyAppsGridObserver
import myapps.MyAppsItemListener
import myapps.MyAppsListAdapter

/**
 * The admin's apps: a heading with logout and the grid/list toggle, a search field, the apps as a
 * list or a 3-column grid, and links to the demo app and the web site. layoutMode 0 shows the grid,
 * 1 the list (the start). Taps are reported to the listener set with setListener.
 */
class AMSMyAppsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Nothing in this class changes layoutMode; it starts at 1 to match the showListLayout call in
     * init.
     */
    @JvmField
    var layoutMode = 1

    @JvmField
    var listener: MyAppsCallbacks? = null

    var itemListener: AmsItemListener? = null

    lateinit var gridView: ImageView
    lateinit var recyclerMyApps: RecyclerView
    /**
     * Both adapters exist from construction, so switching layouts only swaps which one the
     * RecyclerView holds.
     */
    var mainListAdapter = MyAppsListAdapter(context, MyAppsItemListener(this))
    var mainGridAdapter = MyAppsGridAdapter(context, MyAppsItemListener(this))

    private val searchField = EditText(context)
    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()

        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        header.setPadding(padding, padding, padding, padding)
        val heading = TextView(context)
        heading.text = "My apps"
        heading.textSize = 20f
        heading.setTypeface(heading.typeface, Typeface.BOLD)
        header.addView(heading, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(link("Log out") { listener?.loadData() })
        gridView = ImageView(context)
        gridView.setImageResource(R.drawable.menu_app_grid)
        gridView.setOnClickListener(GridToggleClickListener(1, this))
        val icon = (32 * density).toInt()
        header.addView(gridView, LayoutParams(icon, icon))
        addView(header)

        searchField.hint = "Search apps"
        searchField.setSingleLine()
        searchField.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The actionId and key event are ignored, so any editor action submits, not only the
        // search key. Input that is only whitespace trims to empty and counts as a clear.
        // Returning true marks the action handled.
        searchField.setOnEditorActionListener { field, _, _ ->
            val text = field.text.toString().trim()
            if (text.isEmpty()) listener?.onSearchCleared() else listener?.onSearchTextChanged(text)
            true
        }
        addView(searchField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        progressBar.visibility = View.GONE
        addView(progressBar)
        messageView.setPadding(padding, padding, padding, padding)
        messageView.visibility = View.GONE
        addView(messageView)

        recyclerMyApps = RecyclerView(context)
        addView(recyclerMyApps, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // Only the list adapter gets this load-state observer; loads of the grid adapter are not
        // observed here.
        mainListAdapter.addLoadStateListener(MyAppsGridObserver(this))
        // This call must come after recyclerMyApps is assigned above, because reading a lateinit
        // property before that throws.
        showListLayout()

        val footer = LinearLayout(context)
        footer.setPadding(padding, padding, padding, padding)
        footer.addView(link("Open the demo app") { listener?.onStartMainActivity() }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        footer.addView(link("Website") { listener?.openWebsite() })
        addView(footer)
    }

    /** Reports app taps to the item listener and everything else to the screen's callbacks. */
    fun <T> setListener(listener: T) where T : MyAppsCallbacks, T : AmsItemListener {
        this.listener = listener
        itemListener = listener
    }

    fun showListLayout() {
        recyclerMyApps.layoutManager = LinearLayoutManager(context)
        recyclerMyApps.adapter = mainListAdapter
    }

    /** A (re)load: loading shows the progress bar, a failure a message. */
    fun showLoadState(state: LoadState) {
        // NotLoading hides both views and clears the message; Error shows the message and hides
        // the progress bar.
        progressBar.visibility = if (state is LoadState.Loading) View.VISIBLE else View.GONE
        messageView.text = if (state is LoadState.Error) "Your apps could not be loaded." else ""
        messageView.visibility = if (state is LoadState.Error) View.VISIBLE else View.GONE
    }

    private fun link(text: String, onClick: () -> Unit): TextView {
        val view = TextView(context)
        view.text = text
        view.textSize = 16f
        // This padding is 16 raw pixels, not scaled by density like the other spacing in this
        // view.
        view.setPadding(16, 16, 16, 16)
        view.setOnClickListener { onClick() }
        return view
    }
}
