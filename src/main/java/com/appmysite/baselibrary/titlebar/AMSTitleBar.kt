/*
 * Builds a horizontal row in init whose children keep a fixed order: left button, heading, close
 * button and right button. The search field is inserted after the heading the first time SEARCH is
 * chosen. setLeftButton, setRightButton and setCenterType only change the text, visibility and
 * click handling of existing views, so they can be called repeatedly and in any order. The right
 * tap reads the stored rightButton when it happens, and callbacks is a read-only view of
 * titleBarListener.
 */
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.fragments.apps.BottomSheetClickListener
import app.fragments.apps.LanguageClickListener
import app.fragments.apps.TitleBarClickListener
import app.titlebar.SearchKeyListener
import app.titlebar.TitleBarCallbacks

/**
 * The screens' title bar: a left button (menu or back), a heading or a search field in the
 * centre, and a right button (clear). Taps are reported to the listener set with
 * setTitleBarListener. The left button starts as BACK.
 */
class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class LeftButton { MENU, BACK, NONE }

    enum class RightButton { CLEAR, NONE }

    /** What the centre shows: the heading, or the search field. */
    enum class CenterType { TITLE, SEARCH }

    @JvmField
    var titleBarListener: TitleBarCallbacks? = null
    val callbacks: TitleBarCallbacks? get() = titleBarListener
    /**
     * Null until setCenterType(SEARCH) first runs; after that the same field is reused.
     */
    var searchEditText: EditText? = null

    private var rightButton = RightButton.NONE
    private val leftView = TextView(context)
    private val headingView = TextView(context)
    private val rightView = TextView(context)
    private val closeView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        // The minimum height is 56 dp; at density 2.0 that is 112 px.
        minimumHeight = (56 * density).toInt()
        val padding = (12 * density).toInt()
        for (button in listOf(leftView, rightView, closeView)) {
            button.setPadding(padding, padding, padding, padding)
            button.textSize = 18f
        }
        headingView.textSize = 18f
        headingView.setTypeface(headingView.typeface, Typeface.BOLD)
        headingView.setSingleLine()
        // NONE also hides the right view, and this check keeps setRightAction from ever receiving
        // NONE.
        rightView.setOnClickListener {
            if (rightButton != RightButton.NONE) titleBarListener?.setRightAction(rightButton)
        }
        closeView.text = "\u2715"
        closeView.setOnClickListener(TitleBarClickListener(1, this))
        closeView.visibility = View.GONE
        addView(leftView)
        addView(headingView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeView)
        addView(rightView)
        // Applying the starting buttons through the setters keeps the views' text, visibility and
        // listeners in step with that state.
        setLeftButton(LeftButton.BACK)
        setRightButton(RightButton.NONE)
    }

    fun setTitleBarHeading(text: String) {
        headingView.text = text
    }

    fun setTitleBarListener(listener: TitleBarCallbacks) {
        titleBarListener = listener
    }

    fun setLeftButton(button: LeftButton) {
        leftView.text = when (button) {
            LeftButton.MENU -> "\u2630"
            LeftButton.BACK -> "\u2190"
            LeftButton.NONE -> ""
        }
        leftView.visibility = if (button == LeftButton.NONE) View.GONE else View.VISIBLE
        // Every choice except MENU gets BottomSheetClickListener, NONE included, but with NONE the
        // view is gone and cannot be tapped. The listener is replaced on each call.
        leftView.setOnClickListener(if (button == LeftButton.MENU) LanguageClickListener(1, this) else BottomSheetClickListener(1, this))
    }

    fun setRightButton(button: RightButton) {
        rightButton = button
        rightView.text = if (button == RightButton.CLEAR) "Clear" else ""
        rightView.visibility = if (button == RightButton.NONE) View.GONE else View.VISIBLE
    }

    /** SEARCH swaps the heading for a search field with a close button. */
    fun setCenterType(type: CenterType) {
        val search = type == CenterType.SEARCH
        if (search && searchEditText == null) {
            val field = EditText(context)
            field.setSingleLine()
            field.hint = "Search"
            field.setOnKeyListener(SearchKeyListener(this))
            searchEditText = field
            // The field goes right after the heading with the same weight, so when the heading is
            // gone it takes that width and stays left of the close and right buttons.
            addView(field, indexOfChild(headingView) + 1, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        headingView.visibility = if (search) View.GONE else View.VISIBLE
        // Choosing TITLE before any SEARCH leaves searchEditText null, and the safe call skips it.
        searchEditText?.visibility = if (search) View.VISIBLE else View.GONE
        closeView.visibility = if (search) View.VISIBLE else View.GONE
    }
}
