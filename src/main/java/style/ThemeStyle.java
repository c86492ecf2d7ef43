/*
 * Mutable statics shared across the process. Until they are filled they hold Java defaults: null
 * brushes and font name, a size of 0 and a font resource of 0.
 */
package style;

import brush.GradientBrush;

/** The app's theme values, filled from the settings by AppThemeManager.applySettings. */
public class ThemeStyle {
    public static GradientBrush headerPrimaryBrush;
    public static GradientBrush headerSecondaryBrush;
    public static GradientBrush buttonTextBrush;
    public static GradientBrush buttonBrush;
    public static float textSize;
    public static String fontName;
    public static int fontRes;
}
