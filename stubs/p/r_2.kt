// Stand-in for foundation's BoxWithConstraintsScopeImpl under its minified name: b is the
// constraints the box measured its content with; equal scopes (same constraints and density) let the
// content skip.
package p

class r_2(@JvmField val b: Long, @JvmField val a: ui.W_2) : androidx.compose.foundation.layout.BoxScope {
    override fun equals(other: Any?) = other is r_2 && other.b == b && other.a.density == a.density
    override fun hashCode() = b.hashCode() * 31 + a.density.hashCode()
}
