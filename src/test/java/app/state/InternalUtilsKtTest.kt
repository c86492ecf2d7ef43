/*
 * Tests InternalUtilsKt helpers against fakes built with dynamic proxies, whose methods answer by
 * name with a fixed value or with a function of the call's arguments. The fakes model a function
 * or constructor for renderSignature, a supertype graph with a possible cycle for
 * anySupertypeMatches, and a block for runBlockingCommon.
 */
package app.state

import org.junit.Assert.*
import org.junit.Test
import java.lang.reflect.Proxy

class InternalUtilsKtTest {
    /** An interface fake answering each named method with a value (or a function of the call's arguments). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> answers.toMap()[m.name].let { if (it is Function1<*, *>) (it as (Array<Any?>) -> Any?)(args) else it }
            }
        } as T

    private fun type(fqName: String, nullable: Boolean = false) = wh.j_2.type(fqName, nullable)

    @Test
    fun renderSignatureWritesReceiverParametersAndUnitAsV() {
        val parameters = listOf(fake<zh.c1_2>("b" to type("kotlin.Int")), fake<zh.c1_2>("b" to type("kotlin.Long", true)))
        val function = fake<zh.s0_2>("getName" to xi.e_2("pad", false), "o0" to fake<zh.b1_2>("b" to type("kotlin.String")),
            "h" to parameters, "j" to type("kotlin.Unit"))
        // Worked trace: the name is "pad", the receiver String comes first, Int gives I, a
        // nullable Long gives its boxed form, and Unit gives V. With 0 instead of 3, neither the
        // name nor the return type is written.
        assertEquals("pad(Ljava/lang/String;ILjava/lang/Long;)V", InternalUtilsKt.`renderSignature$default`(function, 3))
        assertEquals("(Ljava/lang/String;ILjava/lang/Long;)", InternalUtilsKt.`renderSignature$default`(function, 0))
        val nullableUnit = fake<zh.s0_2>("getName" to xi.e_2("f", false), "h" to emptyList<Any>(), "j" to type("kotlin.Unit", true))
        // A nullable Unit return is written as the class type Lkotlin/Unit; instead of V.
        assertEquals("f()Lkotlin/Unit;", InternalUtilsKt.`renderSignature$default`(nullableUnit, 3))
        val constructor = fake<zh.i_2>("h" to listOf(fake<zh.c1_2>("b" to type("a.b.Item"))), "j" to type("a.b.Item"))
        // A constructor is named <init> and ends in V, even though its fake return type is Item.
        assertEquals("<init>(La/b/Item;)V", InternalUtilsKt.`renderSignature$default`(constructor, 3))
    }

    /**
     * A type token that implements both interfaces. toString gives its letter, so failures are
     * readable.
     */
    private class T(val name: String) : rj.i_2, rj.l_2 {
        override fun toString() = name
    }

    /**
     * The fake answers Y with whether the argument is classType, d with the argument itself, and o
     * with the argument's entry in edges.
     */
    private fun state(edges: Map<T, List<T>>, classType: T?) = oj.w0_2(fake<rj.n_2>(
        "Y" to { a: Array<Any?> -> a[0] === classType }, "L" to false, "P" to false,
        "d" to { a: Array<Any?> -> a[0] }, "o" to { a: Array<Any?> -> edges[a[0]] }), false)

    @Test
    fun anySupertypeMatchesSearchesThroughACycleOnce() {
        val (a, b, c) = listOf(T("A"), T("B"), T("C"))
        val identity = object : oj.w0_2.b_2() {
            override fun a(state: oj.w0_2, type: rj.h_2) = type as rj.i_2
        }
        // A points to B, and B points to A and to itself. C has no edges and cannot be reached
        // from A, so the search has to stop despite the loops.
        val cycle = mapOf(a to listOf(b), b to listOf(a, b), c to listOf<T>())
        val noMatch = state(cycle, classType = c)
        assertFalse(InternalUtilsKt.`anySupertypeMatches$default`(noMatch, a, identity))
        assertEquals(0, noMatch.h.u)
        // Giving B an edge to C makes C reachable from A, and the search returns true.
        assertTrue(InternalUtilsKt.`anySupertypeMatches$default`(state(cycle + (b to listOf(a, c)), c), a, identity))
    }

    @Test
    fun runBlockingReturnsTheBlockValueAndRethrowsItsFailure() {
        // The block's value is returned as it is, and the exception the block throws comes back as
        // the same instance, not wrapped.
        assertEquals(42, InternalUtilsKt.runBlockingCommon(ah.g_2.t, { _: Any?, _: Any? -> 42 }))
        val failure = IllegalStateException("boom")
        val thrown = runCatching { InternalUtilsKt.runBlockingCommon(ah.g_2.t, { _: Any?, _: Any? -> throw failure }) }
        assertSame(failure, thrown.exceptionOrNull())
    }
}
