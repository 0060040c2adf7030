// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass: the passes of one pointer event
// through the hit nodes (Initial outer to inner, Main inner to outer, Final outer to inner).
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
