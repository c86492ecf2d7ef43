// Stand-in for the shrunk inspector-info lambda type of InspectableValueKt (NoInspectorInfo's type); the
// shrunk code imports it as a top-level class.
package androidx.compose.ui.platform;

public final class p1_2$a {
}
