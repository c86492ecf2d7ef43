/*
 * Bundles a package name with a named attribute for Engine.setProperty and removeProperty. Both
 * use the attribute's name as the key in the package's AppInfo properties, and setProperty stores
 * what getValue returns.
 */
package app.state;

/**
 * A request to set (non-null value) or remove (null value) a property of a package.
 */
public class PropertyRequest {

    public final String packageName;
    public final Attribute attribute;

    public PropertyRequest(String packageName, Attribute attribute) {
        this.packageName = packageName;
        this.attribute = attribute;
    }

    public static class Attribute {
        public final String name;
        private final Object value;

        public Attribute(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object getValue() {
            return this.value;
        }
    }
}
