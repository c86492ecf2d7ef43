package ui.motion

/** Coefficients of a polynomial fit and the fit's confidence. */
data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
