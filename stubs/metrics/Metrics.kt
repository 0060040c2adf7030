// Stand-in for a PointerInputScope's viewConfiguration under made-up names (DragStart):
// metricsFor(scope).touch.slop() is its touchSlop in pixels.
package metrics

class Touch(private val configuration: h0.ViewConfiguration) {
    fun slop(): Float = configuration.touchSlop
}

class Metrics(val touch: Touch)

fun metricsFor(scope: app.world.B_2): Metrics = Metrics(Touch(scope.requireLayoutNode().viewConfiguration))
