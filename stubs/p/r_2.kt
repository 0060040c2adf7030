// Stand-in for foundation's BoxWithConstraintsScopeImpl under its minified name: b is the
// constraints the box measured its content with, a() and b() its maximum height and width in dp; equal scopes (same constraints and density) let the
// content skip.
package p

class r_2(@JvmField val b: Long, @JvmField val a: ui.W_2) : androidx.compose.foundation.layout.BoxScope {
    @JvmField
    val constraints: Long = b

    val density: Float get() = a.density

    /** maxHeight, in dp */
    fun a(): Float = dp(A0.a_2.g(b))

    /** maxWidth, in dp */
    fun b(): Float = dp(A0.a_2.h(b))

    private fun dp(px: Int) = if (px == A0.a_2.INFINITY) Float.POSITIVE_INFINITY else px / a.density

    /**
     * Checks the density value only, not font scale; foundation's data class compares whole
     * Density objects.
     */
    override fun equals(other: Any?) = other is r_2 && other.b == b && other.a.density == a.density
    override fun hashCode() = b.hashCode() * 31 + a.density.hashCode()
}
