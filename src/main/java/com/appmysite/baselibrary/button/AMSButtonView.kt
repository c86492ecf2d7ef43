/*
 * Centres its text and is clickable from construction; setButtonText is a plain text assignment.
 */
package com.appmysite.baselibrary.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A full-width action button; setButtonText(text) sets its label. */
class AMSButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
    }

    fun setButtonText(text: String) {
        this.text = text
    }
}
