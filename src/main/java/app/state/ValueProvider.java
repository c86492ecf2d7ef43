/*
 * A single-method contract for producing a flag's value when asked.
 */
package app.state;

/** Supplies a flag's value when its cache is refreshed (FlagCache). */
public interface ValueProvider {
    Object loadDefaultValue();
}
