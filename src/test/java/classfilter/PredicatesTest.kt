/*
 * Checks which classifiers ClassifierPredicate and TypeAliasClassPredicate accept, using proxy
 * fakes for a type alias, its type parameter, a class's type parameter, a class and null.
 */
package classfilter

import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class PredicatesTest {
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answers.toMap()[m.name] } as T

    /**
     * Builds a type whose V0 answers with an object whose o is the given classifier.
     */
    private fun typeOf(classifier: zh.g_2?) = fake<oj.j1_2>("V0" to fake<oj.x0_2>("o" to classifier))

    @Test
    fun predicatesTellTypeAliasesAndTheirTypeParametersApart() {
        val alias = fake<zh.x0_2>()
        val aliasParameter = fake<zh.y0_2>("c_5" to alias)
        val classParameter = fake<zh.y0_2>("c_5" to fake<zh.e_2>())
        val types = listOf(alias, aliasParameter, classParameter, fake<zh.e_2>(), null).map(::typeOf)
        // ClassifierPredicate accepts the alias and both kinds of type parameter, but not a class
        // or null. TypeAliasClassPredicate accepts only the parameter whose c_5 is the alias.
        assertEquals(listOf(true, true, true, false, false), types.map(ClassifierPredicate))
        assertEquals(listOf(false, true, false, false, false), types.map(TypeAliasClassPredicate))
    }
}
