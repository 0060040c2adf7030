// Stand-in for androidx.compose.ui.semantics.Role (2 is Switch).
package androidx.compose.ui.semantics

data class Role(@JvmField val value: Int)
