// Stand-in for androidx.compose.ui.unit.LayoutDirection under its minified name.
package A0

enum class j_2 { Ltr, Rtl }
