// Stand-in for Compose's FocusStateImpl (the type of z0.k.w). The shrunk code switches on the ordinals,
// so the constants keep this order. g() = isDeactivated.
package z0;

public enum FocusStateImpl {
    Active, ActiveParent, Captured, Deactivated, DeactivatedParent, Inactive;

    public boolean g() {
        return this == Deactivated || this == DeactivatedParent;
    }
}
