// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker: the velocity of a pointer
// from its recent positions, by a least-squares line over the last 100 ms of samples.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class VelocityTracker {
    private val times = ArrayList<Long>()
    private val xs = ArrayList<Float>()
    private val ys = ArrayList<Float>()

    fun addPosition(timeMillis: Long, position: Offset) {
        times.add(timeMillis)
        xs.add(position.x)
        ys.add(position.y)
        while (times.size > 20) {
            times.removeAt(0); xs.removeAt(0); ys.removeAt(0)
        }
    }

    fun calculateVelocity(maximumVelocity: Velocity = Velocity(Float.MAX_VALUE, Float.MAX_VALUE)): Velocity {
        if (times.isEmpty()) return Velocity.Zero
        val last = times.last()
        val recent = times.indices.filter { last - times[it] <= 100 }
        if (recent.size < 2) return Velocity.Zero
        val vx = slope(recent, xs) * 1000f
        val vy = slope(recent, ys) * 1000f
        return Velocity(vx.coerceIn(-maximumVelocity.x, maximumVelocity.x), vy.coerceIn(-maximumVelocity.y, maximumVelocity.y))
    }

    // Slope of value over time (per millisecond) through the given samples.
    private fun slope(indices: List<Int>, values: List<Float>): Float {
        val meanT = indices.map { times[it].toDouble() }.average()
        val meanV = indices.map { values[it].toDouble() }.average()
        var num = 0.0
        var den = 0.0
        for (i in indices) {
            val dt = times[i] - meanT
            num += dt * (values[i] - meanV)
            den += dt * dt
        }
        return if (den == 0.0) 0f else (num / den).toFloat()
    }
}
