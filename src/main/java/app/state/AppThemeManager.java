/*
 * Builds the brushes, colour strings and font settings the UI reads from a settings response kept
 * in a static field, and also holds static helpers that walk z0.k nodes. applySettings stores the
 * response, clears the five cached brushes, then calls the getters so that ThemeStyle receives the
 * header, button and button-text brushes and the font values. Each brush getter tries a colour
 * object's app data first, then a plain hex string, then a fixed white or black brush. The brush
 * factories configure the static fields of GradientBrush.Builder and then call build(). Every
 * getter catches Exception, so a malformed response gives a default value instead of an error.
 */
package app.state;

import app.galsanex.android.R;
import app.galsanex.android.network.response.settingsResponse.AppData;
import app.galsanex.android.network.response.settingsResponse.Color;
import app.galsanex.android.network.response.settingsResponse.SettingsResponse;

import brush.ColorStop;
import brush.GradientBrush;
import style.ThemeStyle;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.state.k1_2;
import app.state.m1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

// Provides theme values from the settings response.
public final class AppThemeManager implements k1_2, yb.e_2 {

    public static float cachedAlpha;

    /**
     * The header and button getters cache a brush here only when it came from colour-object app
     * data. applySettings resets this field to null, which forces a rebuild from the new response.
     */
    public static GradientBrush headerSecondaryBrush;

    /**
     * getBottomMenuBackgroundBrush caches its app-data brush or its hex brush here. It also caches
     * its white fallback when the style chain is missing. A non-null value skips all lookups until
     * applySettings clears the field.
     */
    public static GradientBrush bottomMenuBackgroundBrush;

    /**
     * Every getter reads this field. While it is null, each getter skips its lookups and returns
     * its cached brush or its fixed default (white, black or "-1").
     */
    public static SettingsResponse settings;

    public static GradientBrush headerPrimaryBrush;
    public static GradientBrush buttonBrush;
    public static GradientBrush buttonTextBrush;

    public static final AppThemeManager fallbackInstance = new AppThemeManager();

    public static final AppThemeManager instance = new AppThemeManager();

    // Returns the children of the node; a child whose state reports g() is replaced by its own flattened children.
    public static final m0.e_2 flattenChildren(z0.k node) {
        // The first pass only scans for an element whose w.g() is true. If it finds none, the
        // container read from node.v is returned as is, with no new container built.
        m0.e_2 children = node.v;
        int size = children.v;
        int index = 0;
        boolean hasReplaced = false;
        if (size > 0) {
            Object[] content = children.t;
            int i = 0;
            do {
                if (((z0.k) content[i]).w.g()) {
                    hasReplaced = true;
                    break;
                }
            } while (++i < size);
        }
        if (!hasReplaced) {
            return children;
        }
        // The new container starts on a 16-slot array. Elements whose w.g() is false are appended
        // one by one.
        m0.e_2 result = new m0.e_2<>(new z0.k[16]);
        int count = children.v;
        if (count > 0) {
            Object[] content = children.t;
            do {
                z0.k child = (z0.k) content[index];
                if (!child.w.g()) {
                    result.d(child);
                } else {
                    // The recursion goes as deep as the nesting of w.g() elements. The nested
                    // result is inserted at result.v, which puts it after everything already
                    // added.
                    m0.e_2 nested = flattenChildren(child);
                    result.e(result.v, nested);
                }
            } while (++index < count);
        }
        return result;
    }

    // Follows the x chain from the node while its state ordinal is 1 or 4.
    public static final z0.k findActiveNode(z0.k node) {
        // Ordinals 0 and 2 stop at this node. Ordinals 1 and 4 continue to node.x, or give null
        // when x is null. Ordinals 3 and 5 give null. For example, a node with ordinal 4 whose x
        // has ordinal 2 returns that x.
        switch (node.w.ordinal()) {
            case 0:
            case 2:
                return node;
            case 1:
            case 4:
                z0.k child = node.x;
                if (child != null) {
                    return findActiveNode(child);
                }
                return null;
            case 3:
            case 5:
                return null;
            default:
                // The enum has only ordinals 0 through 5, so this branch is reached only if that
                // set grows.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Walks up from the node to the first one whose state ordinal is 1; a node without parent gives null.
    public static final z0.k findActiveAncestor(z0.k node) {
        // The parent check runs before the ordinal check. A node with no u therefore returns null
        // even when its own ordinal is 1, and so the topmost node is never returned.
        z0.k parent = node.u;
        if (parent == null) {
            return null;
        }
        switch (node.w.ordinal()) {
            case 1:
                return node;
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                return findActiveAncestor(parent);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the result of b1.u_2.m(E).A(E, false). When E is null, or that call returns null, it
     * falls back to a1.d_2.e.
     */
    public static final a1.d_2 getBounds(z0.k node) {
        p1.r coordinates = node.E;
        if (coordinates != null) {
            a1.d_2 bounds = b1.u_2.m(coordinates).A(coordinates, false);
            if (bounds != null) {
                return bounds;
            }
        }
        return a1.d_2.e;
    }

    /**
     * True only when E and E.x are non-null and both E.x.N and E.x.C() hold. The inner null checks
     * repeat the outer ones and change nothing.
     */
    public static final boolean isEligible(z0.k node) {
        p1.r coordinates = node.E;
        if (coordinates != null && coordinates.x != null && coordinates.x.N) {
            if (coordinates != null && coordinates.x != null && coordinates.x.C()) {
                return true;
            }
        }
        return false;
    }

    public static void applySettings(SettingsResponse newSettings) {

        // A null newSettings makes the getAppearance() call below throw. The catch then leaves the
        // caches cleared and ThemeStyle untouched.
        try {
            settings = newSettings;

            // All five caches are cleared before any getter runs. Without this, the getters would
            // return brushes built from the previous response.
            headerPrimaryBrush = null;

            bottomMenuBackgroundBrush = null;

            headerSecondaryBrush = null;

            buttonBrush = null;

            buttonTextBrush = null;

            if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {
                // The header brush is copied into ThemeStyle only when appearance and base_style
                // exist. Otherwise ThemeStyle.headerPrimaryBrush keeps its old value. When the
                // brush came from app data, the second call just returns the cached field. When it
                // came from a hex or default colour, the second call builds and discards another
                // brush.
                ThemeStyle.headerPrimaryBrush = AppThemeManager.getHeaderPrimaryBrush();

                // ensure value computed
                getHeaderPrimaryBrush();

            }

            // check for null
            if (bottomMenuBackgroundBrush == null) {
                // The return value is dropped. The call runs only to fill the
                // bottomMenuBackgroundBrush cache, which getBottomMenuBackgroundBrush then serves.
                AppThemeManager.getBottomMenuBackgroundBrush();
            }

            // These getters are called after settings has been set above, so they resolve against
            // the new response and fill their caches on the app-data path.
            ThemeStyle.headerSecondaryBrush = AppThemeManager.getHeaderSecondaryBrush();
            ThemeStyle.buttonTextBrush = getButtonTextBrush();
            ThemeStyle.buttonBrush = getButtonBrush();

            // Text size is fixed at 16 and does not depend on the response.
            ThemeStyle.textSize = 16.0f;

            String defaultFontPath = "Poppins-Regular";

            if (settings != null) {

                try {

                    String headerFontName = null;

                    if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {

                        headerFontName = settings.getAppearance().getBase_style().getHeader_font_name();

                    }

                    // The header font name replaces the default only when appearance, base_style
                    // and the name itself are all non-null.
                    if (headerFontName != null) {

                        defaultFontPath = settings.getAppearance().getBase_style().getHeader_font_name();

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                    // Any exception while reading the name restores the default, so fontName is
                    // never left null from this block.
                    defaultFontPath = "Poppins-Regular";

                }

            }

            ThemeStyle.fontName =   defaultFontPath;

            // The font resource is always the same regular resource, whatever fontName was set to
            // above.
            int defaultResId = R.font.poppinsregular;

            ThemeStyle.fontRes = defaultResId;

        }

        catch(Exception e){

            e.printStackTrace();

        }

    }


    /**
     * Creates a gradient brush from the given app color data.
     *
     * @param appData The app data containing gradient configuration
     * @return the configured brush
     */

    public static GradientBrush createGradientBrush(AppData appData) {

        // Null app data gives an opaque white solid brush from createSolidBrush instead of a
        // gradient.
        if (appData != null) {

            ArrayList<ColorStop> colorStops = new ArrayList<>();

            List<Color> colors = appData.getColors();
            List<String> locations = appData.getLocations();
            float angle = appData.getAngle();
            String type = appData.getType();

            // Null colours throw NullPointerException here. The getters catch it, so their caches
            // stay null and the caller gets a fallback.
            Objects.requireNonNull(colors);
            for (int i = 0; i < colors.size() ; i++) {
                Color colorData = appData.getColors().get(i);
                ColorStop colorStop = new ColorStop();
                colorStop.hex = colorData.getHex();
                colorStop.alpha = colorData.getAlpha();
                // When locations is shorter than colours, the extra stops keep ColorStop's default
                // location. For example, 3 colours with 2 locations leave the third stop without
                // one.
                if (locations != null && locations.size() > i) {
                    colorStop.location = locations.get(i);
                }
                colorStops.add(colorStop);
            }

            int jseytype;

            // Determine gradient type from the type string
            if (type != null) {
                // Maps the type string to the builder type: "linear" gives 2, "circle" gives 3,
                // and null or any other string gives 1.
                if (type.equals("linear")) {
                    jseytype = 2;
                } else if (type.equals("circle")) {
                    jseytype = 3;
                } else {
                    jseytype = 1; // default
                }
            } else {
                jseytype = 1;
            }

            // Builder is configured through static fields, so all three must be set right before
            // build(). Calls on different threads would share these values.
            GradientBrush.Builder.angle = angle;
            GradientBrush.Builder.type = jseytype;
            GradientBrush.Builder.colorStops = colorStops;
            return GradientBrush.Builder.build();

        }


        return AppThemeManager.createSolidBrush("#FFFFFF","1");
    }

    /**
     * A null color throws at startsWith. An alpha string that Float.parseFloat cannot read throws
     * NumberFormatException, so every caller here passes "1" or a value from the response inside a
     * try.
     */
    public static GradientBrush createSolidBrush(String color, String alpha) {

        // check to make sure color is a valid hex code
        if(!color.startsWith("#")){

            // Any colour without a leading '#', such as "ff0000", is replaced by this grey before
            // the length check.
            color = "#a1a1a1";


        }

        ArrayList<ColorStop> colorStops = new ArrayList<>();

        // Only the 4-character short form is expanded. For example, "#abc" becomes "#aabbcc" by
        // doubling each captured digit. Other lengths, such as "#ab", pass through unchanged.
        if (color.length() == 4) { //[#abc] is specifed

            Pattern pattern2 = Pattern.compile("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])");


            String replacement2 = "#$1$1$2$2$3$3";

            color = pattern2.matcher(color).replaceAll(replacement2); //[#aabbcc]

        }


            ColorStop colorStop = new ColorStop();

            colorStop.hex = color;
            colorStop.alpha = Float.parseFloat(alpha);
            try {
                // The single stop gets an empty location.
                colorStop.location = "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            colorStops.add(colorStop);


        // A solid brush is built as a type-1 brush with angle 0 and one stop.
        int jseytype=1;
        float angle=0;


        GradientBrush.Builder.angle = angle;
        GradientBrush.Builder.type = jseytype;
        GradientBrush.Builder.colorStops = colorStops;
        return GradientBrush.Builder.build();

    }

    // Like createGradientBrush, but always uses gradient type 1 regardless of the data's type

    public static GradientBrush createGradientBrushFromColors(AppData appData) {

        // Returns null for null app data. When getColors() is null, the brush stays null and the
        // requireNonNull below throws, which the calling getter catches.
        GradientBrush brush = null;

        if (appData != null) {

            ArrayList<ColorStop> colorStops = new ArrayList<>();

            if (appData.getColors() != null) {
                List<Color> colors = appData.getColors();
                List<String> locations = appData.getLocations();
                float angle = appData.getAngle();

                for (int i = 0; i < colors.size(); i++) {
                    Color colorData = colors.get(i);
                    ColorStop colorStop = new ColorStop();
                    colorStop.hex = colorData.getHex();
                    colorStop.alpha = colorData.getAlpha();
                    if (locations != null && i < locations.size()) {
                        try {
                            colorStop.location = locations.get(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    colorStops.add(colorStop);
                }

                GradientBrush.Builder.angle = angle;
                // The type is fixed at 1, so a "linear" or "circle" type in the data has no effect
                // here. The angle is still taken from the data.
                GradientBrush.Builder.type = 1;
                GradientBrush.Builder.colorStops = colorStops;
                brush = GradientBrush.Builder.build();

            }

            Objects.requireNonNull(brush);

        }
        return brush;
    }



    /**
     * The order is: app-data gradient, then the plain bottom_menu_bg_colour hex, then white. The
     * first two are cached. The white from the else branch is returned without caching, so it is
     * rebuilt on each call until a later call reaches the final fallback.
     */
    public static GradientBrush getBottomMenuBackgroundBrush() {

        if (settings != null) {
            try {
                if (bottomMenuBackgroundBrush == null) {

                    if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_bg_colour_object() != null) {
                            if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_bg_colour_object().getApp_data() != null) {

                                bottomMenuBackgroundBrush = createGradientBrush(settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_bg_colour_object().getApp_data());

                                return bottomMenuBackgroundBrush;

                            }

                        }


                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_bg_colour() != null) {

                            bottomMenuBackgroundBrush = createSolidBrush(settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_bg_colour(), "1");

                            return bottomMenuBackgroundBrush;

                        }


                        else {

                            return createSolidBrush("#FFFFFF", "1");

                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is reached when settings is null, a link in the style chain is missing, the cache
        // was already set, or an exception was caught. In the first two cases the white brush is
        // cached here.
        if (bottomMenuBackgroundBrush == null) {

            bottomMenuBackgroundBrush =  createSolidBrush("#FFFFFF","1");
        }

        return bottomMenuBackgroundBrush;
    }

    /**
     * When the text-colour object and its app data exist, only its first hex is used. If the
     * colour list or that hex is null, the result is black and bottom_menu_icon_and_text_colour is
     * not consulted.
     */
    public static String getBottomMenuTextColor() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_text_colour_object() != null
                            && settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_text_colour_object().getApp_data() != null) {
                        List<Color> colors = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_text_colour_object().getApp_data().getColors();
                        if (colors != null) {
                            // An empty colour list throws IndexOutOfBoundsException here. The
                            // catch below turns that into the black fallback.
                            Color color = colors.get(0);
                            if (color != null) {
                                String hex = color.getHex();
                                if (hex != null) {
                                    return hex;
                                }
                            }
                        }
                    } else {

                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_icon_and_text_colour() != null) {
                            return settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_icon_and_text_colour();
                        }

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fallback to black
        return "#000000";
    }

    /**
     * Follows the same rules as getBottomMenuTextColor, but reads the selected-text colour object
     * and falls back to bottom_menu_selected_item_colour.
     */
    public static String getBottomMenuSelectedTextColor() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_text_colour_object() != null
                            && settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_text_colour_object().getApp_data() != null) {
                        List<Color> colors = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_text_colour_object().getApp_data().getColors();
                        if (colors != null) {
                            Color color = colors.get(0);
                            if (color != null) {
                                String hex = color.getHex();
                                if (hex != null) {
                                    return hex;
                                }
                            }
                        }
                    } else {

                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_item_colour() != null) {
                            return settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_item_colour();
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fallback to black
        return "#000000";
    }



    /**
     * Reads only the first hex of the icon colour object. There is no plain-hex field to fall back
     * to, so any missing link gives black.
     */
    public static String  getBottomMenuIconColor() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_icon_colour_object() != null) {
                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_icon_colour_object().getApp_data() != null) {
                            List<Color> colors = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_icon_colour_object().getApp_data().getColors();
                            if (colors != null) {
                                Color color = colors.get(0);
                                if (color != null) {
                                    String hex = color.getHex();
                                    if (hex != null) {
                                        return hex;
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fallback to black
        return "#000000";
    }


    /**
     * Same lookup as getBottomMenuIconColor, applied to the selected-icon colour object.
     */
    public static String getBottomMenuSelectedIconColor() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_icon_colour_object() != null) {
                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_icon_colour_object().getApp_data() != null) {
                            List<Color> colors = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_selected_icon_colour_object().getApp_data().getColors();
                            if (colors != null) {
                                Color color = colors.get(0);
                                if (color != null) {
                                    String hex = color.getHex();
                                    if (hex != null) {
                                        return hex;
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fallback to black
        return "#000000";
    }


    /**
     * Returns "-1" instead of a colour whenever no border colour can be resolved. Callers must
     * check for that marker before parsing the result as a colour.
     */
    public static String  getBottomMenuBorderColor() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object() != null
                            && settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object().getApp_data() != null) {
                        String hex = null;
                        AppData appData = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object().getApp_data();
                        if (appData != null) {
                            List<Color> colors = appData.getColors();
                            if (colors != null) {
                                Color color = colors.get(0);
                                if (color != null) {
                                    hex = color.getHex();
                                }
                            }
                        }
                        // A missing hex gives the "-1" fallback.
                        return hex != null ? hex : "-1";
                    }else {

                        // The plain border colour is read only when the colour object or its app
                        // data is absent.
                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour() != null) {
                            return settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour();
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "-1";
    }

    /**
     * The alpha comes from the first colour of the border colour object. It defaults to 1 (opaque)
     * on any missing link, an empty list or an exception.
     */
    public static float  getBottomMenuBorderAlpha() {

        if (settings != null) {
            try {

                if (settings.getAppearance() != null && settings.getAppearance().getBottom_menu() != null && settings.getAppearance().getBottom_menu().getBottom_menu_style() != null) {
                    if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object() != null) {
                        if (settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object().getApp_data() != null) {
                            List<Color> colors = settings.getAppearance().getBottom_menu().getBottom_menu_style().getBottom_menu_border_colour_object().getApp_data().getColors();
                            if (colors != null) {
                                Color color = colors.get(0);
                                if (color != null) {
                                    return color.getAlpha();
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 1;
    }

    /**
     * Only the app-data gradient is cached. The hex and white results are built fresh on each call
     * while the cache is null.
     */
    public static GradientBrush getHeaderPrimaryBrush() {

        if (settings != null) {
            try {
                if (headerPrimaryBrush == null) {

                    if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {
                        if (settings.getAppearance().getBase_style().getHeader_primary_color_object() != null) {
                            if (settings.getAppearance().getBase_style().getHeader_primary_color_object().getApp_data() != null) {

                                headerPrimaryBrush = createGradientBrush(settings.getAppearance().getBase_style().getHeader_primary_color_object().getApp_data());

                                return headerPrimaryBrush;

                            }

                        }


                        if (settings.getAppearance().getBase_style().getHeader_primary_color() != null) {

                            return createSolidBrush(settings.getAppearance().getBase_style().getHeader_primary_color(), "1");

                        }


                        else {

                            return createSolidBrush("#FFFFFF", "1");

                        }

                    }

                    // White is returned when appearance or base_style is missing.
                    return createSolidBrush("#FFFFFF", "1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                }
        }

        // This is reached when settings is null, the cache is already set, or an exception was
        // caught.
        return headerPrimaryBrush == null ? createSolidBrush("#FFFFFF", "1") : headerPrimaryBrush;
    }



    /**
     * Uses createGradientBrushFromColors, so the secondary header gradient is always type 1. The
     * default colour is black rather than white.
     */
    public static GradientBrush getHeaderSecondaryBrush() {

        if (settings != null) {
            try {
                if (headerSecondaryBrush == null) {

                    if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {
                        if (settings.getAppearance().getBase_style().getHeader_secondary_color_object() != null) {
                            if (settings.getAppearance().getBase_style().getHeader_secondary_color_object().getApp_data() != null) {

                                headerSecondaryBrush = createGradientBrushFromColors(settings.getAppearance().getBase_style().getHeader_secondary_color_object().getApp_data());

                                return headerSecondaryBrush;

                            }

                        }


                        if (settings.getAppearance().getBase_style().getHeader_secondary_color() != null) {

                            return createSolidBrush(settings.getAppearance().getBase_style().getHeader_secondary_color(), "1");

                        }


                        else {

                            return createSolidBrush("#000000", "1");

                        }

                    }

                    return createSolidBrush("#000000", "1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When settings are null or an exception was caught, a brush cached earlier by the object
        // path passes; with no cache, a new black brush is built.
        return headerSecondaryBrush == null ? createSolidBrush("#000000", "1") : headerSecondaryBrush;
    }

    /**
     * Follows the same lookup as getHeaderPrimaryBrush, applied to button_color_object and
     * button_color, with white as the default.
     */
    public static GradientBrush getButtonBrush() {

        if (settings != null) {
            try {
                if (buttonBrush == null) {

                    if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {
                        if (settings.getAppearance().getBase_style().getButton_color_object() != null) {
                            if (settings.getAppearance().getBase_style().getButton_color_object().getApp_data() != null) {

                                buttonBrush = createGradientBrush(settings.getAppearance().getBase_style().getButton_color_object().getApp_data());

                                return buttonBrush;

                            }

                        }


                        if (settings.getAppearance().getBase_style().getButton_color() != null) {

                            return createSolidBrush(settings.getAppearance().getBase_style().getButton_color(), "1");

                        }
                        else {
                            return createSolidBrush("#FFFFFF", "1");
                        }

                    }

                    return createSolidBrush("#FFFFFF", "1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The same rule applies: the hex and white paths never fill buttonBrush. If settings are
        // null and nothing is cached, a new white brush is built.
        return buttonBrush == null ? createSolidBrush("#FFFFFF", "1") : buttonBrush;
    }

    /**
     * Follows the same lookup as getHeaderSecondaryBrush, applied to the button text colour:
     * type-1 gradient from app data, then the hex, then black.
     */
    public static GradientBrush getButtonTextBrush() {

        if (settings != null) {
            try {
                if (buttonTextBrush == null) {

                    if (settings.getAppearance() != null && settings.getAppearance().getBase_style() != null) {
                        if (settings.getAppearance().getBase_style().getButton_text_color_object() != null) {
                            if (settings.getAppearance().getBase_style().getButton_text_color_object().getApp_data() != null) {

                                buttonTextBrush = createGradientBrushFromColors(settings.getAppearance().getBase_style().getButton_text_color_object().getApp_data());

                                return buttonTextBrush;

                            }

                        }


                        if (settings.getAppearance().getBase_style().getButton_text_color() != null) {

                            return createSolidBrush(settings.getAppearance().getBase_style().getButton_text_color(), "1");

                        }


                        else {

                            return createSolidBrush("#000000", "1");

                        }

                    }

                    return createSolidBrush("#000000", "1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With settings null, or after a caught exception, and no cached gradient, a new black
        // brush is built.
        return buttonTextBrush == null ? createSolidBrush("#000000", "1") : buttonTextBrush;
    }


    @Override
    public Object a() {
        // reading the list initializes m1_2 first
        List list = m1_2.a;
        return qa_2.u.a().l();
    }

    /**
     * Passes the container straight to AnalyticsConnectorRegistrar's component lambda and returns
     * its result.
     */
    @Override
    public Object b(yb.z_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

}
