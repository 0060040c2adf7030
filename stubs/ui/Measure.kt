// Stand-ins for androidx.compose.ui.layout's measuring under minified names: F_2 MeasurePolicy (f is
// measure), and the Measurable, Placeable, MeasureScope and MeasureResult that the UI stand-in's
// layouts use. Constraints are packed longs (A0.a_2).
package ui

import A0.a_2 as C

interface Measurable {
    fun measure(constraints: Long): Placeable
    val parentData: L.ParentData?
}

abstract class Placeable {
    var width = 0
        protected set
    var height = 0
        protected set

    /** Places this at (x, y) in the parent's content box. */
    abstract fun place(x: Int, y: Int)
}

interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
}

interface MeasureScope {
    val density: Float

    fun layout(width: Int, height: Int, placement: () -> Unit): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
        override fun placeChildren() = placement()
    }

    fun dp(value: Float): Int = Math.round(value * density)
}

/** MeasurePolicy: f is measure. */
fun interface F_2 {
    fun f(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
}

/** Children stacked at the top left, each as large as the constraints allow it. */
val StackPolicy = F_2 { scope, measurables, constraints ->
    val placeables = measurables.map { it.measure(C.loose(constraints)) }
    val width = C.constrainWidth(constraints, placeables.maxOfOrNull { it.width } ?: 0)
    val height = C.constrainHeight(constraints, placeables.maxOfOrNull { it.height } ?: 0)
    scope.layout(width, height) { placeables.forEach { it.place(0, 0) } }
}
