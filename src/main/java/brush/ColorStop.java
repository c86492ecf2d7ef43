/*
 * A plain mutable holder for one gradient stop's setting values.
 */
package brush;

/** One stop of a gradient: its hex colour, alpha and location (as the settings give them). */
public class ColorStop {
    public String hex;
    public float alpha;
    public String location;
}
