/*
 * Holds one brush's angle, type and stops. Builder gathers these in static fields shared by every
 * caller in the process, and build() turns their current values into a new brush.
 */
package brush;

import java.util.ArrayList;
import java.util.List;

/** A gradient (or solid, with one stop) brush from the settings: angle, type (1 plain, 2 linear, 3 circle) and stops. */
public class GradientBrush {

    public final float angle;
    public final int type;
    public final List<ColorStop> colorStops;

    public GradientBrush(float angle, int type, List<ColorStop> colorStops) {
        this.angle = angle;
        this.type = type;
        this.colorStops = colorStops;
    }

    /** Set the static fields, then build(): the brush takes a copy of the stops. */
    public static class Builder {
        public static float angle;
        public static int type;
        public static List<ColorStop> colorStops;

        public static GradientBrush build() {
            // A null stop list becomes an empty one, and because the list is copied, adding or
            // removing Builder stops later leaves built brushes unchanged.
            return new GradientBrush(angle, type, colorStops == null ? new ArrayList<>() : new ArrayList<>(colorStops));
        }
    }
}
