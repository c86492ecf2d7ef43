/*
 * Holds Compose surface composables that draw content over a shaped, colored, elevated background.
 * Both surfaces record per-parameter change bits, fill omitted arguments with defaults, and add
 * their own elevation to the ambient one. They then provide the content color and the summed
 * elevation to the child lambda and register a restart lambda with the current arguments. The
 * remaining helpers work on Kotlin descriptors: they find a class by fully qualified name, walk up
 * to a containing class, and turn type-parameter bounds into a star-projection type. The shared
 * INSTANCE also serves as a Task Continuation that logs failed settings fetches, and as a k1_2
 * whose a() reads a value from ib_2.u.t.
 */
package app.support;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.platform.p1_2;
import androidx.compose.ui.platform.p1_2$a;

import b1.d0_2;
import b1.n0_2;
import b1.s0_2;
import b1.x_2;

import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.state.k0_2;
import app.state.k1_2;
import app.state.m1_2;

import hj.k;

import kotlin.jvm.functions.Function2;

import j0.i_2;
import j0.p2_2;
import j0.q2_2;
import j0.r2;
import j0.s2_2;
import j0.u0_2;
import j0.v0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.slots.i0_2;
import ui.slots.r1_2;
import ui.slots.s1_2;
import ui.slots.v1_2;

import oj.a0_2;
import oj.g1_2;
import oj.o0_2;
import oj.x0_2;

import kotlin.collections.CollectionsKt;

import wh.j_2;

import zh.c0_2;
import zh.f0_2;
import zh.u_2;
import zh.y0_2;

/**
 * Composable surface helpers and descriptor lookups, plus the two callbacks a and then
 * that INSTANCE serves through the interfaces it implements.
 */
public class MiscUtils implements Continuation<Object, Object>, k1_2 {

    /**
     * Zero-length, so it holds no elements and can be shared by every caller.
     */
    public static final ah.d_2[] EMPTY_ARRAY = new ah.d_2[0];
    /**
     * The class has no instance fields, so this one object can serve every caller of a() and
     * then().
     */
    public static final MiscUtils INSTANCE = new MiscUtils();

    /**
     * Parameters take three-bit slots in $changed and dirty, starting at bit 1 with modifier at
     * mask 14 and shape at mask 112. Set bits of $default mark omitted arguments: 1 for modifier,
     * 4 for color, 32 for elevation and 64 for content. For example, $default 4 makes color come
     * from the ambient i_2.a_5 value. Content must not be null.
     */
    public static final void ContentSurface(w0.h_2 modifier, s0_2 shape, long color, long contentColor, float elevation, Function2 content, l0.f_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        l0.g_2 composer = $composer.n(1412203386);
        // change bits of every parameter, as the composer tracks them
        int modifierDefault = $default & 1;
        int dirty;
        // An omitted modifier gets 6, which sets both low bits of its slot. Otherwise D compares
        // it with the stored value, giving 4 when a change is reported and 2 when none is.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composer.D(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int shapeDefault = $default & 2;
        if (shapeDefault != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.D(shape) ? 32 : 16;
        }
        if ((896 & $changed) == 0) {
            dirty |= (($default & 4) != 0 || !composer.I(color)) ? 128 : 256;
        }
        if (($changed & 7168) == 0) {
            dirty |= (($default & 8) != 0 || !composer.I(contentColor)) ? 1024 : 2048;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & $changed) == 0) {
            // The fifth slot, $default bit 16, has no parameter here and is compared against null.
            // Elevation and content therefore sit in the sixth and seventh slots.
            dirty |= composer.D(null) ? 16384 : 8192;
        }
        int elevationDefault = $default & 32;
        if (elevationDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & $changed) == 0) {
            dirty |= composer.H(elevation) ? 131072 : 65536;
        }
        int contentDefault = $default & 64;
        if (contentDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            dirty |= composer.D(content) ? 1048576 : 524288;
        }
        // Mask 2995931 keeps bit 0 plus the lowest and highest bit of each slot, and 599186
        // requires exactly the lowest bit of each slot. Values 2 and 6 pass, while 4 (changed) or
        // 0 fails. Content is skipped only when every slot passes and composer.p allows skipping.
        if ((2995931 & dirty) == 599186 && composer.p()) {
            composer.u();
        } else {
            composer.r0();
            // Defaults are filled on a call whose bit 0 of $changed is clear, or when W reports
            // them invalid. Otherwise the passed values stand and u skips the default group.
            if (($changed & 1) == 0 || composer.W()) {
                modifier = modifierDefault != 0 ? w0.h_2.a_2.t : modifier;
                shape = shapeDefault != 0 ? n0_2.a : shape;
                if (($default & 4) != 0) {
                    color = ((j0.h_2) composer.C(i_2.a_5)).c();
                    // -897 is the complement of 896, so this clears the color slot, whose value
                    // now comes from the ambient color rather than the caller.
                    dirty &= -897;
                }
                if (($default & 8) != 0) {
                    // The default content color is derived from the already resolved color, so an
                    // omitted color also changes it.
                    contentColor = i_2.a(color, composer);
                    dirty &= -7169;
                }
                if (elevationDefault != 0) {
                    elevation = 0;
                }
            } else {
                composer.u();
                if (($default & 4) != 0) {
                    dirty &= -897;
                }
                if (($default & 8) != 0) {
                    dirty &= -7169;
                }
            }
            composer.Q();
            r1_2 localElevation = v0_2.b_4;
            // Elevation accumulates down the tree: an ambient 2 plus an own elevation of 4
            // provides 6 to the children.
            float dp = ((i2.d_2) composer.C(localElevation)).t + elevation;
            // Children see contentColor through j0.m_2.a_5 and the summed elevation through the
            // same local that was just read. The p2_2 lambda receives the resolved shape, color
            // and dirty bits.
            i0_2.a(new s1_2[]{j0.m_2.a_5.b(new d0_2(contentColor)), localElevation.b(new i2.d_2(dp))}, k0_2.g(composer, -1822160838, new p2_2(modifier, shape, color, dp, dirty, elevation, content)), composer, 56);
        }
        // The restart scope captures the values held at this point together with the original
        // $changed and $default, so a recomposition repeats the same default handling.
        v1_2 scope = composer.S();
        if (scope != null) {
            scope.d = new q2_2(modifier, shape, color, contentColor, elevation, content, $changed, $default);
        }
    }

    /**
     * Works like ContentSurface, except that onClick occupies the first slot and every later
     * parameter sits one slot higher. Enabled defaults to true, and an omitted interaction source
     * is remembered across compositions. onClick and content must not be null.
     */
    public static final void ClickableSurface(kotlin.jvm.functions.Function0 onClick, w0.h_2 modifier, boolean enabled, s0_2 shape, long color, long contentColor, float elevation, MutableInteractionSource interactionSource, Function2 content, l0.f_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        l0.g_2 composer = $composer.n(1560876237);
        // change bits of every parameter, as the composer tracks them
        int dirty;
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composer.D(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.D(modifier) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            // A boolean is compared with d, giving 256 when a change is reported and 128
            // otherwise, within mask 896.
            dirty |= composer.d(enabled) ? 256 : 128;
        }
        int shapeDefault = $default & 8;
        if (shapeDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composer.D(shape) ? 2048 : 1024;
        }
        if ((57344 & $changed) == 0) {
            dirty |= (($default & 16) != 0 || !composer.I(color)) ? 8192 : 16384;
        }
        if ((458752 & $changed) == 0) {
            dirty |= (($default & 32) != 0 || !composer.I(contentColor)) ? 65536 : 131072;
        }
        if (($default & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            // The seventh slot, $default bit 64, has no parameter here and is compared against
            // null.
            dirty |= composer.D(null) ? 1048576 : 524288;
        }
        int elevationDefault = $default & 128;
        if (elevationDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & $changed) == 0) {
            dirty |= composer.H(elevation) ? 8388608 : 4194304;
        }
        int interactionSourceDefault = $default & 256;
        if (interactionSourceDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & $changed) == 0) {
            dirty |= composer.D(interactionSource) ? 67108864 : 33554432;
        }
        int contentDefault = $default & 512;
        if (contentDefault != 0) {
            dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            dirty |= composer.D(content) ? 536870912 : 268435456;
        }
        // This is the same skip test widened to ten slots. 1533916891 keeps bit 0 and the low and
        // high bit of each slot, and 306783378 requires only the low bit of each.
        if ((1533916891 & dirty) == 306783378 && composer.p()) {
            composer.u();
        } else {
            composer.r0();
            if (($changed & 1) == 0 || composer.W()) {
                modifier = modifierDefault != 0 ? w0.h_2.a_2.t : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                shape = shapeDefault != 0 ? n0_2.a : shape;
                if (($default & 16) != 0) {
                    color = ((j0.h_2) composer.C(i_2.a_5)).c();
                    // -57345 is the complement of 57344, the color slot, which is cleared because
                    // the color was computed here.
                    dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    contentColor = i_2.a(color, composer);
                    // -458753 clears the contentColor slot, mask 458752, for the same reason.
                    dirty &= -458753;
                }
                if (elevationDefault != 0) {
                    elevation = 0;
                }
                if (interactionSourceDefault != 0) {
                    // remembered interaction source when none was given
                    composer.f(-492369756);
                    Object remembered = composer.Z();
                    // Z returns the stored slot value, and l0.f_2.a_2.a marks an empty one. A new
                    // MutableInteractionSource is therefore created and stored by F0 only the
                    // first time, and later compositions reuse it.
                    if (remembered == l0.f_2.a_2.a) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer.F0(remembered);
                    }
                    // Closes the group opened by f with the same key for every composition.
                    composer.P(false);
                    interactionSource = (MutableInteractionSource) remembered;
                }
            } else {
                composer.u();
                if (($default & 16) != 0) {
                    dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    dirty &= -458753;
                }
            }
            composer.Q();
            r1_2 localElevation = v0_2.b_4;
            float dp = ((i2.d_2) composer.C(localElevation)).t + elevation;
            // r2 also receives interactionSource, enabled and onClick, so the click handling lives
            // in the child lambda while elevation and color are provided exactly as in
            // ContentSurface.
            i0_2.a(new s1_2[]{j0.m_2.a_5.b(new d0_2(contentColor)), localElevation.b(new i2.d_2(dp))}, k0_2.g(composer, 2031491085, new r2(modifier, shape, color, dp, dirty, elevation, interactionSource, enabled, onClick, content)), composer, 56);
        }
        v1_2 scope = composer.S();
        if (scope != null) {
            // The restart scope captures the resolved values with the original $changed and
            // $default, including a remembered interaction source.
            scope.d = new s2_2(onClick, modifier, enabled, shape, color, contentColor, elevation, interactionSource, content, $changed, $default);
        }
    }

    /**
     * A shadow layer is added only when Float.compare finds elevation above 0; zero or negative
     * elevation adds none. Float.compare orders NaN above every value, so a NaN elevation also
     * adds one. Both shadow colors are b1.i0_2.a.
     */
    public static final w0.h_2 applyShadow(w0.h_2 $this$shadow, s0_2 shape, long color, float elevation) {
        long shadowColor = b1.i0_2.a;
        Intrinsics.checkNotNullParameter($this$shadow, "$this$shadow");
        Intrinsics.checkNotNullParameter(shape, "shape");
        if (Float.compare(elevation, 0) > 0) {
            p1_2$a inspectorInfo = p1_2.a_5;
            y0.l_2 shadow = new y0.l_2(elevation, shape, false, shadowColor, shadowColor);
            $this$shadow = p1_2.a($this$shadow, new x_2(shadow));
        }
        // After the optional shadow, the modifier is combined with w0.h_2.a_2.t, passed with color
        // and shape to k0_2.d, and then with shape to da.e_2.d.
        return da.e_2.d(k0_2.d($this$shadow.E(w0.h_2.a_2.t), color, shape), shape);
    }

    /**
     * Returns backgroundColor unchanged unless it equals the ambient color from i_2.a_5 and an
     * overlay is given. In that case it returns the overlay's result for that color and elevation.
     * The f and A calls bracket this work in its own group.
     */
    public static final long resolveContentColor(long backgroundColor, u0_2 elevationOverlay, float elevation, l0.f_2 $composer, int $changed) {
        $composer.f(1561611256);
        // The change bits are repacked for a's parameter order. The first slot stays, bits 7 to 9
        // (elevation) move down to 4 to 6, and bits 4 to 6 move up to 7 to 9.
        long resolved = d0_2.b(backgroundColor, ((j0.h_2) $composer.C(i_2.a_5)).c()) && elevationOverlay != null
                ? elevationOverlay.a(backgroundColor, elevation, $composer, $changed & 14 | $changed >> 3 & 112 | $changed << 3 & 896) : backgroundColor;
        $composer.A();
        return resolved;
    }

    /**
     * A transform, when given, wins for every value. Otherwise null and CharSequence values are
     * appended as they are; Appendable.append writes null as "null". Characters are written as
     * single chars, and anything else as String.valueOf. IOException from the Appendable
     * propagates.
     */
    public static final void appendTo(Appendable appendable, Object obj, kotlin.jvm.functions.Function1<Object, CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if (obj == null || obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }

    /**
     * Only the first upper bound is substituted, with a substitution built from the type
     * constructors, at OUT_VARIANCE. An empty bound list makes CollectionsKt.first throw. When the
     * substitution yields null, the result falls back to builtIns.o().
     */
    public static final a0_2 createSubstitutedUpperBound(ArrayList<x0_2> typeConstructors, List<? extends a0_2> upperBounds, j_2 builtIns) {
        a0_2 substituted = g1_2.e(new o0_2(typeConstructors)).k((a0_2) CollectionsKt.first(upperBounds), oj.k1_2.OUT_VARIANCE);
        return substituted == null ? builtIns.o() : substituted;
    }

    /**
     * Returns null when there is no containing declaration or when the input is an f0_2. It
     * recurses until the container's own container is an f0_2, and returns that container if it is
     * a zh.g_2. For a chain D in C in B in an f0_2 P, the call on D recurses to C and returns B.
     */
    public static final zh.g_2 getContainingClass(zh.j_2 getContainingClass) {
        Intrinsics.checkNotNullParameter(getContainingClass, "<this>");
        zh.j_2 containingDeclaration = getContainingClass.c_5();
        zh.g_2 result = null;
        if (containingDeclaration != null && !(getContainingClass instanceof f0_2)) {
            if (!(containingDeclaration.c_5() instanceof f0_2)) {
                return getContainingClass(containingDeclaration);
            }
            if (containingDeclaration instanceof zh.g_2) {
                result = (zh.g_2) containingDeclaration;
            }
        }
        return result;
    }

    /**
     * Tries the name first as a class in the scope of its parent, via J0(parent).o(). Failing
     * that, it finds the parent itself as a class by recursion and looks the short name up in that
     * class's D0 scope. For a.b.C.D it first looks for D under a.b.C, then finds class C under a.b
     * and looks for D inside it.
     */
    public static final zh.e_2 findClassByFqName(c0_2 module, xi.c_2 fqName) {
        gi.c_2 location = gi.c_2.FROM_BUILTINS;
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        zh.e_2 result = null;
        // When d() holds there is no short name to look up, and this check also ends the recursion
        // below.
        if (fqName.d()) {
            return null;
        }
        xi.c_2 parent = fqName.e();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        k packageScope = module.J0(parent).o();
        xi.e_2 shortName = fqName.f();
        Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
        zh.g_2 classifier = packageScope.g(shortName, location);
        if (classifier instanceof zh.e_2) {
            result = (zh.e_2) classifier;
        }
        if (result != null) {
            return result;
        }
        // otherwise look the name up as a nested class of the parent
        xi.c_2 outerName = fqName.e();
        Intrinsics.checkNotNullExpressionValue(outerName, "fqName.parent()");
        zh.e_2 outerClass = findClassByFqName(module, outerName);
        if (outerClass != null) {
            k memberScope = outerClass.D0();
            if (memberScope != null) {
                xi.e_2 innerName = fqName.f();
                Intrinsics.checkNotNullExpressionValue(innerName, "fqName.shortName()");
                zh.g_2 inner = memberScope.g(innerName, location);
                // result is still null on this path, so a member that is not a zh.e_2 yields null.
                return inner instanceof zh.e_2 ? (zh.e_2) inner : result;
            }
        }
        // Reached when the outer class is not found or has no member scope.
        return null;
    }

    /**
     * Collects the type constructors of the type parameters that the containing declaration owns.
     * For a zh.h_2 these come from its type constructor's parameters, and for a zh.u_2 from
     * getTypeParameters(). It then substitutes this parameter's first upper bound with them, using
     * the built-ins from ej.a_2.e. Any other containing declaration throws
     * IllegalArgumentException.
     */
    public static final a0_2 createStarProjectionType(y0_2 createStarProjectionType) {
        a0_2 createSubstitutedUpperBound;
        Intrinsics.checkNotNullParameter(createStarProjectionType, "<this>");
        zh.j_2 containingDeclaration = createStarProjectionType.c_5();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "this.containingDeclaration");
        if (containingDeclaration instanceof zh.h_2) {
            Iterable $this$mapTo$iv$iv = ((zh.h_2) containingDeclaration).k().p();
            Intrinsics.checkNotNullExpressionValue($this$mapTo$iv$iv, "descriptor.typeConstructor.parameters");
            ArrayList<x0_2> destination$iv$iv = new ArrayList<>(wg.p_2.y($this$mapTo$iv$iv));
            for (Object item$iv$iv : $this$mapTo$iv$iv) {
                y0_2 it = (y0_2) item$iv$iv;
                x0_2 typeConstructor = it.k();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                destination$iv$iv.add(typeConstructor);
            }
            List<a0_2> upperBounds = createStarProjectionType.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            createSubstitutedUpperBound = createSubstitutedUpperBound(destination$iv$iv, upperBounds, ej.a_2.e(createStarProjectionType));
        } else if (containingDeclaration instanceof u_2) {
            Iterable $this$mapTo$iv$iv2 = ((u_2) containingDeclaration).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue($this$mapTo$iv$iv2, "descriptor.typeParameters");
            ArrayList<x0_2> destination$iv$iv2 = new ArrayList<>(wg.p_2.y($this$mapTo$iv$iv2));
            for (Object item$iv$iv2 : $this$mapTo$iv$iv2) {
                y0_2 it2 = (y0_2) item$iv$iv2;
                x0_2 typeConstructor2 = it2.k();
                Intrinsics.checkNotNullExpressionValue(typeConstructor2, "it.typeConstructor");
                destination$iv$iv2.add(typeConstructor2);
            }
            List<a0_2> upperBounds2 = createStarProjectionType.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds2, "upperBounds");
            createSubstitutedUpperBound = createSubstitutedUpperBound(destination$iv$iv2, upperBounds2, ej.a_2.e(createStarProjectionType));
        } else {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
        return createSubstitutedUpperBound;
    }

    @Override
    public Object a() {
        List preloaded = m1_2.a;
        return ((jb_2) ib_2.u.t.a()).b();
    }

    @Override
    public Object then(Task<Object> it) {
        if (!it.isSuccessful()) {
            io.sentry.android.core.SentryLogcatAdapter.w("FirebaseCrashlytics", "Error fetching settings.", it.getException());
        }
        return null;
    }
}
