/*
 * Hosts the more sheet. Inflating its layout sizes a status-bar spacer, keeps the root and Compose
 * views in fields, and sets MoreSheetContent as the Compose content. Callers must set moreProvider
 * before the content composes, or the sheet renders nothing. The content writes moreList and
 * moreBottomBar back into this fragment and reads textStyles from it.
 */
package app.bottombar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

import app.galsanex.android.R

import kotlin.math.roundToInt

import models.MenuConfig
import models.MenuItem
import utils.UiUtils

class MoreSheetFragment : androidx.fragment.app.Fragment() {
    var languageRoot: RelativeLayout? = null
    var moreProvider: MoreProvider? = null
    var itemClickListener: ItemClickListener? = null
    var moreList: List<MenuItem>? = null
    var moreBottomBar: MenuConfig? = null
    var composeView: ComposeView? = null

    /**
     * Built once per instance in init; grid mode picks h1, h2 or h3 from it by column count.
     */
    val textStyles: Typography

    init {
        val poppins = FontFamily(
            Font(R.font.poppinslight, FontWeight.Light),
            Font(R.font.poppinsregular, FontWeight.Normal),
            Font(R.font.poppinsmedium, FontWeight.Medium),
            Font(R.font.poppinssemibold, FontWeight.SemiBold),
        )
        textStyles = Typography(
            h1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = poppins),
            h2 = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = poppins),
            h3 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppins),
        )
    }

    /**
     * An alpha of 255 makes each of these colours fully opaque.
     */
    private var primaryColor = ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 255f.roundToInt())
    private var grayColor = ColorUtils.setAlphaComponent(Color.parseColor("#a1a1a1"), 255f.roundToInt())
    private var whiteColor = ColorUtils.setAlphaComponent(Color.parseColor("#f3f3f3"), 255f.roundToInt())
    private var linesColor = ColorUtils.setAlphaComponent(Color.parseColor("#e3e3e3"), 255f.roundToInt())
    private var blueColor = ColorUtils.setAlphaComponent(Color.parseColor("#3064f9"), 255f.roundToInt())

    /**
     * Initialised to -1 rather than null.
     */
    var selectedIndex: Int? = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)

        // The spacer gets full width and a height equal to the status bar height from UiUtils,
        // truncated to an Int.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.statusBarHeight.toInt())
        // Throws NullPointerException if the inflated layout has no view with this id.
        view.findViewById<View>(R.id.ams_status)!!.layoutParams = layoutParams

        languageRoot = view.findViewById(R.id.language_root)
        composeView = view.findViewById(R.id.bottomMoreCompose)

        // Passing the fragment lets the content read its provider and styles and store the fetched
        // list and config back on it.
        composeView!!.setContent {
            MoreSheetContent(
               this
            )
        }
        return view
    }


}
