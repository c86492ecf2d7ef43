/*
 * Static helpers gathered on one class that share no mutable state. One group builds and starts
 * jobs in a scope, using bit masks to pick default arguments. Another walks function descriptors
 * and type graphs, rendering JVM-style signatures and searching supertypes. A third wraps
 * composition state and blocks the calling thread until a started block completes. The shared
 * INSTANCE also serves as a ValueProvider, whose loadDefaultValue is what FlagCache.resolve calls
 * on a flag's provider.
 */
package app.state;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.google.android.gms.internal.measurement.ub_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/**
 * Implements ValueProvider through loadDefaultValue. The two g3.g2_2 overrides at the end of the
 * class are empty.
 */
public class InternalUtilsKt implements ValueProvider, g3.g2_2 {

    /**
     * Single shared instance, usable wherever a ValueProvider or g3.g2_2 is expected.
     */
    public static final InternalUtilsKt INSTANCE = new InternalUtilsKt();

    /**
     * Reads density from the context's display metrics and fontScale from its configuration, and
     * passes them to i2.c_2 in that order. For example, density 2.0 and fontScale 1.15 give new
     * i2.c_2(2.0f, 1.15f).
     */
    public static final i2.c_2 createDisplayMetrics(Context context) {
        float density;
        float fontScale;
        density = context.getResources().getDisplayMetrics().density;
        fontScale = context.getResources().getConfiguration().fontScale;
        return new i2.c_2(density, fontScale);
    }

    /**
     * Bit 1 of mask replaces the given context with ah.g_2.t. Bit 2 sets start to 1, and start is
     * 0 otherwise. For example, mask 3 ignores context and uses start 1, while mask 0 keeps
     * context and uses start 0.
     */
    public static zj.j0_2 createDeferred$default(zj.d0_2 scope, zj.a0_2 context, kotlin.jvm.functions.Function2 block, int mask) {
        ah.f_2 coroutineContext = context;
        int start;
        zj.j0_2 deferred;
        if ((mask & 1) != 0) {
            coroutineContext = ah.g_2.t;
        }
        start = (mask & 2) != 0 ? 1 : 0;
        // zj.y_2.b combines the scope with the chosen context, and the object built below receives
        // that combined context.
        ah.f_2 newContext = zj.y_2.b(scope, coroutineContext);
        if (start == 2) {
            deferred = new zj.q1_2<>(newContext, block);
        } else {
            deferred = new zj.j0_2<>(newContext, true);
        }
        // v0 is given the start value, the object itself and the block, and the same object is
        // returned afterwards.
        deferred.v0(start, deferred, block);
        return deferred;
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }

    /**
     * When either operand is empty the other is returned unchanged, so no wrapper is built. Only
     * two non-empty values are wrapped in ai.k, first before second. If both are empty, second is
     * returned.
     */
    public static final ai.h_2 plus(ai.h_2 first, ai.h_2 second) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "first");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "second");
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : new ai.k(first, second);
    }

    /**
     * Bit 1 of mask turns on the return type and bit 2 turns on the name; getJvmFqName passes 3
     * for both. The output is the name, then "(", the receiver type, each parameter type, ")" and
     * finally the return type, each type rendered through mapToJvmType.
     */
    public static String renderSignature$default(zh.u_2 function, int mask) {
        boolean includeReturnType;
        boolean includeName;
        if ((mask & 1) != 0) {
            includeReturnType = true;
        } else {
            includeReturnType = false;
        }
        if ((mask & 2) != 0) {
            includeName = true;
        } else {
            includeName = false;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        StringBuilder builder = new StringBuilder();
        if (includeName) {
            String name;
            // zh.i_2 functions are named "<init>" instead of their own name, and further down they
            // always get "V" as the return part.
            if (function instanceof zh.i_2) {
                name = "<init>";
            } else {
                name = function.getName().g();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name.asString()");
            }
            builder.append(name);
        }
        builder.append("(");
        // A receiver, when present, is written before the value parameters, as if it were the
        // first parameter.
        zh.b1_2 receiver = function.o0();
        if (receiver != null) {
            oj.a0_2 receiverType = receiver.b();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receiverType, "it.type");
            builder.append(mapToJvmType(receiverType));
        }
        for (zh.c1_2 parameter : function.h()) {
            oj.a0_2 parameterType = parameter.b();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterType, "parameter.type");
            builder.append(mapToJvmType(parameterType));
        }
        builder.append(")");
        // "V" is written for zh.i_2, and also when wh.j_2.D matches the return type against
        // wh.n_2.a_2.d while oj.h1_2.g is false and the function is not a zh.o0_2. Every other
        // function gets its mapped return type.
        if (includeReturnType) {
            boolean returnsVoid = false;
            if (!(function instanceof zh.i_2)) {
                oj.a0_2 returnType = function.j();
                kotlin.jvm.internal.Intrinsics.checkNotNull(returnType);
                xi.e_2 unitName = wh.j_2.e;
                if (wh.j_2.D(returnType, wh.n_2.a_2.d)) {
                    oj.a0_2 checkedReturnType = function.j();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(checkedReturnType);
                    if (!oj.h1_2.g(checkedReturnType) && !(function instanceof zh.o0_2)) {
                        returnsVoid = true;
                    }
                }
            } else {
                returnsVoid = true;
            }
            if (returnsVoid) {
                builder.append("V");
            } else {
                oj.a0_2 returnType = function.j();
                kotlin.jvm.internal.Intrinsics.checkNotNull(returnType);
                builder.append(mapToJvmType(returnType));
            }
        }
        String string = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    /**
     * Returns null when aj.h_2.o accepts the descriptor, when its container is not a zh.e_2, when
     * that class's name has u set, or when a() is not a zh.s0_2. Otherwise it hands the class and
     * the full signature (mask 3) to c2.e_2.s.
     */
    public static final String getJvmFqName(zh.a_2 descriptor) {
        zh.j_2 container;
        zh.e_2 classDescriptor;
        zh.s0_2 function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (aj.h_2.o(descriptor)) {
            return null;
        }
        container = descriptor.c_5();
        if (container instanceof zh.e_2) {
            classDescriptor = (zh.e_2) container;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            return null;
        }
        if (classDescriptor.getName().u) {
            return null;
        }
        zh.a_2 original = descriptor.a();
        if (original instanceof zh.s0_2) {
            function = (zh.s0_2) original;
        } else {
            function = null;
        }
        if (function == null) {
            return null;
        }
        return c2.e_2.s(classDescriptor, renderSignature$default(function, 3));
    }

    /**
     * Returns true at once if the starting type passes the match test (Y and not L, or P).
     * Otherwise it searches supertypes with state.g as the work deque and state.h as the visited
     * set, both prepared by state.c(). state.a() is called on each return.
     */
    public static boolean anySupertypeMatches$default(oj.w0_2 state, rj.i_2 type, oj.w0_2.b_2 supertypesPolicy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supertypesPolicy, "supertypesPolicy");
        rj.n_2 typeSystem = state.c;
        if ((typeSystem.Y(type) && !typeSystem.L(type)) || typeSystem.P(type)) {
            return true;
        }
        state.c();
        ArrayDeque<rj.i_2> arrayDeque = state.g;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayDeque);
        vj.e_2 visited = state.h;
        kotlin.jvm.internal.Intrinsics.checkNotNull(visited);
        // pop takes from the head and add appends to the tail, so supertypes are examined in
        // breadth-first order.
        arrayDeque.push(type);
        while (!arrayDeque.isEmpty()) {
            // Once more than 1000 distinct types have been visited, the search throws, listing
            // every visited type in the message.
            if (visited.u > 1000) {
                throw new IllegalStateException(("Too many supertypes for type: " + type + ". Supertypes = " + kotlin.collections.CollectionsKt.joinToString(visited, ", ", "", "", -1, "...", null)).toString());
            }
            rj.i_2 current = arrayDeque.pop();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "current");
            // Types already in the visited set are skipped, which ends the search on cyclic
            // supertype graphs.
            if (!visited.add(current)) {
                continue;
            }
            oj.w0_2.b_2 policy;
            // Types for which L holds get policy c_2.a, which is then turned into null, so their
            // supertypes are never expanded. The caller's policy is skipped the same way when it
            // equals c_2.a.
            if (typeSystem.L(current)) {
                policy = oj.w0_2.b_2.c_2.a;
            } else {
                policy = supertypesPolicy;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(policy, oj.w0_2.b_2.c_2.a)) {
                policy = null;
            }
            if (policy == null) {
                continue;
            }
            // Each supertype is first passed through policy.a. The first result that passes the
            // match test ends the search with true, and any other result is queued.
            for (rj.h_2 supertype : typeSystem.o(typeSystem.d(current))) {
                rj.i_2 next = policy.a(state, supertype);
                if ((typeSystem.Y(next) && !typeSystem.L(next)) || typeSystem.P(next)) {
                    state.a();
                    return true;
                }
                arrayDeque.add(next);
            }
        }
        state.a();
        return false;
    }

    /**
     * Tests are applied in order: b0 gives true, then L gives false, then d0 gives true, but only
     * when state.b is set. Otherwise the result is whether the type's constructor d(type) matches
     * the given constructor through j.
     */
    public static boolean isTriviallySubtype(oj.w0_2 state, rj.i_2 type, rj.l_2 constructor) {
        rj.n_2 typeSystem = state.c;
        if (typeSystem.b0(type)) {
            return true;
        }
        if (typeSystem.L(type)) {
            return false;
        }
        if (state.b && typeSystem.d0(type)) {
            return true;
        }
        return typeSystem.j(typeSystem.d(type), constructor);
    }

    /**
     * Unlike createDeferred$default, the caller's start is kept unless bit 2 of mask forces it to
     * 1. Bit 1 replaces the context with ah.g_2.t. A start of 2 builds a zj.r1_2 holding the
     * block, and any other value builds a zj.a2_2.
     */
    public static zj.a2_2 createAsync$default(zj.d0_2 scope, ah.f_2.b_2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        ah.f_2 coroutineContext = context;
        zj.a2_2 job;
        if ((mask & 1) != 0) {
            coroutineContext = ah.g_2.t;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        ah.f_2 newContext = zj.y_2.b(scope, coroutineContext);
        if (start == 2) {
            job = new zj.r1_2(newContext, block);
        } else {
            job = new zj.a2_2(newContext, true);
        }
        job.v0(start, job, block);
        return job;
    }

    /**
     * Every call uses the same two fixed arguments, qi.v_2.k and vj.c_2.b_4, so all types in a
     * signature are mapped the same way.
     */
    public static final qi.m_2 mapToJvmType(oj.a0_2 type) {
        return (qi.m_2) TypeMapping.mapType(type, qi.v_2.k, vj.c_2.b_4);
    }

    /**
     * A null policy throws from the Kotlin intrinsic check before anything is built.
     */
    public static final l0.m1_2 createMutableState(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "policy");
        int ignored = l0.a_2.a_5;
        return new l0.m1_2<>(value, policy);
    }

    /**
     * With structuralEqualityPolicy, old and new values are compared using equals.
     */
    public static l0.m1_2 mutableStateOf(Object value) {
        return createMutableState(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Saves the holder's current value and installs a copy with the (key, value) pair added,
     * starting from o0.j_2.u when the holder is empty. The block runs with that value, and the
     * finally restores the saved one even if the block throws, so nested calls see the accumulated
     * pairs while outer ones get their own set back.
     */
    public static final void runWithRecorder(l0.l_2 block, l0.j_2 key, l0.k value) {
        l0.r2 holder = l0.p2_2.a;
        n0.c_2 current = (n0.c_2) holder.a();
        try {
            n0.c_2 entries = (n0.c_2) holder.a();
            holder.b((entries == null ? o0.j_2.u : entries).add_3(new kotlin.Pair<>(key, value)));
            block.invoke();
        } finally {
            holder.b(current);
        }
    }

    /**
     * The two f calls open groups with fixed keys, and the two A calls close them in reverse
     * order. On first use the slot holds the sentinel l0.f_2.a_2.a, so a new state is created and
     * stored. setValue then runs on every call, so the state always holds the latest argument.
     */
    public static final androidx.compose.runtime.MutableState rememberMutableState(Object value, l0.f_2 composer) {
        composer.f(-1058319986);
        composer.f(-492369756);
        Object remembered = composer.g();
        if (remembered == l0.f_2.a_2.a) {
            remembered = mutableStateOf(value);
            composer.y(remembered);
        }
        composer.A();
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) remembered;
        mutableState.setValue(value);
        composer.A();
        return mutableState;
    }

    /**
     * If the context has no entry under the ah.e_2.a_2.t key, a loop from zj.d2_2.a() is added to
     * it. Otherwise the loop comes from zj.d2_2.a.get(). In both cases zj.p0_2.a is added when the
     * combined context still has no such entry. The block is then started, and the calling thread
     * parks until the started object reports completion.
     */
    public static final Object runBlockingCommon(ah.f_2 context, kotlin.jvm.functions.Function2 block) {
        ah.f_2 newContext;
        zj.v0_2 eventLoop;
        try {
            Thread threadCurrentThread = Thread.currentThread();
            ah.e_2.a_2 interceptorKey = ah.e_2.a_2.t;
            ah.e_2 interceptor = context.g(interceptorKey);
            ah.g_2 emptyContext = ah.g_2.t;
            if (interceptor == null) {
                eventLoop = zj.d2_2.a();
                newContext = zj.y_2.a(emptyContext, context.F(eventLoop), true);
                kotlinx.coroutines.scheduling.c_2 defaultDispatcher = zj.p0_2.a;
                if (newContext != defaultDispatcher && newContext.g(interceptorKey) == null) {
                    newContext = newContext.F(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof zj.v0_2) {
                    zj.v0_2 interceptorLoop = (zj.v0_2) interceptor;
                }
                eventLoop = zj.d2_2.a.get();
                newContext = zj.y_2.a(emptyContext, context, true);
                kotlinx.coroutines.scheduling.c_2 defaultDispatcher = zj.p0_2.a;
                if (newContext != defaultDispatcher && newContext.g(interceptorKey) == null) {
                    newContext = newContext.F(defaultDispatcher);
                }
            }
            zj.d_2 coroutine = new zj.d_2<>(newContext, threadCurrentThread, eventLoop);
            coroutine.v0(1, coroutine, block);
            zj.v0_2 loop = coroutine.w;
            try {
                if (loop != null) {
                    int ignored = zj.v0_2.y;
                    // E0(false) here is paired with C0(false) in the finally below, so the pairing
                    // holds even when the wait throws.
                    loop.E0(false);
                }
                waitLoop:
                {
                    try {
                        // Each pass parks for G0's delay, or for Long.MAX_VALUE when there is no
                        // loop, and stops once m0 is true. An interrupt ends the loop, passes an
                        // InterruptedException to o and then throws it.
                        while (!Thread.interrupted()) {
                            long parkTime = loop != null ? loop.G0() : Long.MAX_VALUE;
                            if (coroutine.m0()) {
                                break waitLoop;
                            }
                            LockSupport.parkNanos(coroutine, parkTime);
                        }
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.o(interruptedException);
                        throw interruptedException;
                    } finally {
                        if (loop != null) {
                            int ignored = zj.v0_2.y;
                            loop.C0(false);
                        }
                    }
                }
            } catch (Throwable th3) {
                throw th3;
            }
            // A result that is a zj.t counts as a failure, and its field a is thrown. Any other
            // result is returned as is.
            Object result = c3.n_2.t(coroutine.K());
            zj.t failure;
            if (result instanceof zj.t) {
                failure = (zj.t) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.a;
            }
            return result;
        } catch (Throwable th4) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrow.
            throw rethrow(th4);
        }
    }

    /**
     * Runs with the empty context ah.g_2.t and discards the result.
     */
    public static void runBlocking(kotlin.jvm.functions.Function2 block) {
        runBlockingCommon(ah.g_2.t, block);
    }

    /**
     * The block is wrapped in l0.q2_2 with a null second argument, and that in turn in
     * kotlinx.coroutines.flow.i0_2.
     */
    public static final kotlinx.coroutines.flow.i0_2 toFlowBlock(kotlin.jvm.functions.Function0 block) {
        l0.q2_2 flowBlock = new l0.q2_2(block, null);
        return new kotlinx.coroutines.flow.i0_2<>(flowBlock);
    }

    /**
     * Each coordinate is cast to int, which truncates toward zero. For example, 1.9 becomes 1 and
     * -1.9 becomes -1. a, b, c and d become left, top, right and bottom.
     */
    public static final Rect toAndroidRect(a1.d_2 rect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "<this>");
        return new Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }

    /**
     * The new context is the old one plus the given one, or a zj.y_2.a merge when folding the
     * given context with zj.z_2.t yields true. If the new context equals the old one, the block
     * runs directly in a kotlinx.coroutines.internal.r. If only the interceptor is the same, it
     * runs in zj.j2_2 with the context state set by w_2.c and restored by w_2.a. Otherwise it is
     * started in zj.m0_2, and the result comes from w0.
     */
    public static final Object withContextUndispatched(ah.f_2 context, kotlin.jvm.functions.Function2 block, ah.d_2 continuation) {
        ah.f_2 newContext;
        Object result;
        ah.f_2 oldContext = continuation.getContext();
        if (!((Boolean) context.t0(Boolean.FALSE, zj.z_2.t)).booleanValue()) {
            newContext = oldContext.F(context);
        } else {
            newContext = zj.y_2.a(oldContext, context, false);
        }
        b1.f0_2.j(newContext);
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.r scopeCoroutine = new kotlinx.coroutines.internal.r<>(continuation, newContext);
            result = androidx.compose.ui.platform.t1_2.o(scopeCoroutine, scopeCoroutine, block);
        } else {
            ah.e_2.a_2 interceptorKey = ah.e_2.a_2.t;
            if (kotlin.jvm.internal.Intrinsics.areEqual(newContext.g(interceptorKey), oldContext.g(interceptorKey))) {
                zj.j2_2 undispatched = new zj.j2_2<>(continuation, newContext);
                Object oldState = kotlinx.coroutines.internal.w_2.c(newContext, null);
                try {
                    result = androidx.compose.ui.platform.t1_2.o(undispatched, undispatched, block);
                } finally {
                    kotlinx.coroutines.internal.w_2.a(newContext, oldState);
                }
            } else {
                zj.m0_2 dispatched = new zj.m0_2<>(continuation, newContext);
                try {
                    c3.n_2.o(c2.e_2.q(c2.e_2.n(dispatched, dispatched, block)), kotlin.Unit.INSTANCE, null);
                } catch (Throwable th3) {
                    // On a failure while starting, the zj.m0_2 is resumed with that failure before
                    // the throwable is rethrown to the caller.
                    dispatched.resumeWith(ViewBinder.createFailure(th3));
                    throw th3;
                }
                result = dispatched.w0();
            }
        }
        return result;
    }

    /**
     * Returns ub_2.u.a().a(). FlagCache.resolve reaches this through the provider of a flag that
     * holds INSTANCE.
     */
    @Override
    public Object loadDefaultValue() {
        List list = FlagRegistry.flags;
        return ub_2.u.a().a();
    }

    /**
     * Empty: the view is ignored.
     */
    @Override
    public void b(View view) {
    }

    /**
     * Empty: does nothing.
     */
    @Override
    public void c() {
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape undeclared. The RuntimeException
        // return type is never produced, so callers can write throw rethrow(t) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
