// Stand-in for androidx.compose.ui.semantics.Role under its minified name (2 is Switch).
package n0

data class e_2(@JvmField val value: Int)
