/*
 * Accepts a j1_2 only when V0().o() is a y0_2 whose c_5() is an x0_2.
 */
package classfilter

import oj.j1_2
import zh.x0_2
import zh.y0_2

object TypeAliasClassPredicate : (j1_2) -> Boolean {
    override fun invoke(type: j1_2): Boolean {
        val declaration = type.V0().o()

        return declaration != null
                && declaration is y0_2
                && declaration.c_5() is x0_2
    }
}
