/*
 * Builds JVM type descriptors from Kotlin types: the static block fills two tables keyed by Kotlin
 * class name, mapType resolves a type's classifier through them, and internalName names any class
 * the tables lack. Type parameters recurse into their first upper bound. Results are one-letter or
 * bracketed primitive descriptors, or L...; class descriptors.
 */
package app.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

/** Maps a Kotlin type to its JVM type, the descriptor written into JVM signatures. */
public final class TypeMapping {

    // Kotlin class -> descriptor of the non-null primitive (and the primitive arrays, which are never boxed).
    private static final Map<String, String> PRIMITIVES = new HashMap<>();
    // Kotlin class -> the Java class it stands for on the JVM (boxes for nullable primitives).
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        String[][] primitives = {{"Boolean", "Z", "Boolean"}, {"Char", "C", "Character"}, {"Byte", "B", "Byte"},
                {"Short", "S", "Short"}, {"Int", "I", "Integer"}, {"Float", "F", "Float"}, {"Long", "J", "Long"},
                {"Double", "D", "Double"}};
        for (String[] p : primitives) {
            PRIMITIVES.put("kotlin." + p[0], p[1]);
            PRIMITIVES.put("kotlin." + p[0] + "Array", "[" + p[1]);
            CLASSES.put("kotlin." + p[0], "java/lang/" + p[2]);
        }
        for (String name : new String[]{"Any:Object", "Nothing:Void", "String", "CharSequence", "Number", "Throwable",
                "Comparable", "Enum", "Cloneable", "collections.Iterable:Iterable"}) {
            // An entry without ':' keeps its name on both sides, so "String" gives kotlin.String
            // -> java/lang/String, while "collections.Iterable:Iterable" gives
            // kotlin.collections.Iterable -> java/lang/Iterable.
            String[] parts = name.split(":");
            CLASSES.put("kotlin." + parts[0], "java/lang/" + parts[parts.length - 1]);
        }
        for (String name : new String[]{"Collection", "List", "Set", "Map", "Iterator", "ListIterator"}) {
            CLASSES.put("kotlin.collections." + name, "java/util/" + name);
            CLASSES.put("kotlin.collections.Mutable" + name, "java/util/" + name);
        }
        CLASSES.put("kotlin.collections.Map.Entry", "java/util/Map$Entry");
        CLASSES.put("kotlin.collections.MutableMap.MutableEntry", "java/util/Map$Entry");
    }

    private TypeMapping() {
    }

    /** Only the default mode is known; no generic signature is written (writeGenericType is not called). */
    public static qi.m_2 mapType(oj.a0_2 type, qi.v_2 mode, Function3 writeGenericType) {
        zh.g_2 classifier = type.V0().o();
        if (classifier instanceof zh.y0_2) {
            // A type parameter is erased to its first bound.
            List<oj.a0_2> bounds = ((zh.y0_2) classifier).getUpperBounds();
            // With no bounds the result is Object; otherwise the first bound is mapped with the
            // same arguments, recursing again if that bound's classifier is itself a y0_2.
            return bounds.isEmpty() ? new qi.m_2("Ljava/lang/Object;") : mapType(bounds.get(0), mode, writeGenericType);
        }
        String fqName = aj.h_2.fqName(classifier);
        String primitive = PRIMITIVES.get(fqName);
        // A non-array primitive letter is used only when W0() is false, and an array descriptor
        // always. When W0() is true a non-array primitive falls through to CLASSES, so kotlin.Int
        // becomes Ljava/lang/Integer;.
        if (primitive != null && (!type.W0() || primitive.startsWith("["))) {
            return new qi.m_2(primitive);
        }
        String javaClass = CLASSES.get(fqName);
        // Classes in neither table use internalName; for example, Inner nested in Outer in package
        // a.b gives La/b/Outer$Inner;.
        return new qi.m_2("L" + (javaClass != null ? javaClass : internalName(classifier)) + ";");
    }

    /** The JVM internal name of a class: package segments joined by '/', nested classes by '$'. */
    public static String internalName(zh.j_2 descriptor) {
        zh.j_2 container = descriptor.c_5();
        String name = descriptor.getName().g();
        if (container instanceof zh.f0_2) {
            xi.c_2 packageName = ((zh.f0_2) container).getFqName();
            return packageName.d() ? name : packageName.toString().replace('.', '/') + "/" + name;
        }
        // Any other container is named recursively and joined with '$'; a null container gives the
        // bare name.
        return container == null ? name : internalName(container) + "$" + name;
    }
}
