/*
 * Holds the numerics for velocity tracking. smooth maps kinetic energy back to a signed speed, so
 * an energy of 8 gives 4 and an energy of -2 gives -2. fitPolynomial solves a least-squares fit
 * with three coefficients and then scores it.
 */
package ui.math

import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt
import ui.motion.PolynomialFit

object VelocityMath {
    /** Turns accumulated kinetic energy back into a velocity: sign(e) * sqrt(2|e|). */
    fun smooth(energy: Float): Float = sign(energy) * sqrt(2 * abs(energy))

    /**
     * Least-squares quadratic fit of values over time. Coefficients are lowest degree first;
     * confidence is the coefficient of determination. Throws IllegalArgumentException when the
     * points cannot determine the polynomial.
     */
    fun fitPolynomial(time: List<Float>, values: List<Float>): PolynomialFit {
        // The three coefficients are for the constant, linear and squared terms, and fewer points
        // than that cannot fix them.
        val n = 3
        require(time.size == values.size && time.size >= n) { "Need at least $n matching points" }
        // Normal equations m * c = r, solved by Gaussian elimination with partial pivoting.
        val m = Array(n) { row -> DoubleArray(n) { col -> time.sumOf { Math.pow(it.toDouble(), (row + col).toDouble()) } } }
        // m holds sums of t raised to row plus col, and r holds sums of t raised to row times the
        // value; pow(0, 0) is 1, so m[0][0] counts the points.
        val r = DoubleArray(n) { row -> time.indices.sumOf { Math.pow(time[it].toDouble(), row.toDouble()) * values[it] } }
        for (col in 0 until n) {
            val pivot = (col until n).maxByOrNull { abs(m[it][col]) }!!
            // Fails when the times have too few distinct values: three samples all at time 0 leave
            // column 1 all zeros.
            require(abs(m[pivot][col]) > 1e-9) { "Points do not determine the polynomial" }
            m[col] = m[pivot].also { m[pivot] = m[col] }
            r[col] = r[pivot].also { r[pivot] = r[col] }
            for (row in col + 1 until n) {
                val factor = m[row][col] / m[col][col]
                for (k in col until n) m[row][k] -= factor * m[col][k]
                r[row] -= factor * r[col]
            }
        }
        val c = DoubleArray(n)
        for (row in n - 1 downTo 0) {
            c[row] = (r[row] - (row + 1 until n).sumOf { m[row][it] * c[it] }) / m[row][row]
        }
        val mean = values.average()
        var residual = 0.0
        var total = 0.0
        for (i in time.indices) {
            val fitted = c[0] + c[1] * time[i] + c[2] * time[i] * time[i]
            residual += (values[i] - fitted) * (values[i] - fitted)
            total += (values[i] - mean) * (values[i] - mean)
        }
        // Equal values make total 0, and the fit then scores as perfect. For t of 0, 1, 2 and
        // values of 1, 3, 7, c comes out as 1, 1, 1 and the confidence is 1.
        val confidence = if (total <= 1e-9) 1f else (1 - residual / total).toFloat()
        return PolynomialFit(c.map { it.toFloat() }, confidence)
    }
}
