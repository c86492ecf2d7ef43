// Stand-in for the shrunk androidx.compose.runtime.RecomposeScopeImpl: d is the block that recomposes it.
package ui.slots;

public final class v1_2 {
    public kotlin.jvm.functions.Function2 d;
}
