/*
 * Returns true when a j1_2's V0().o() result is an x0_2 or y0_2.
 */
package classfilter

import oj.j1_2
import zh.x0_2
import zh.y0_2

object ClassifierPredicate : (j1_2) -> Boolean {
    override fun invoke(type: j1_2): Boolean {
        val declaration = type.V0().o()

        return declaration is x0_2 || declaration is y0_2
    }
}
