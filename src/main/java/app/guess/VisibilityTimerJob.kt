/*
 * Only when holder.dismissCount.h() is positive, this calls y_2.d(delayMillis) and then sets
 * visible to true.
 */
package app.guess

import O1.x_2
import O1.y_2

class VisibilityTimerJob(private val holder: DismissTracker, private val delayMillis: Long) {
    suspend operator fun invoke(scope: x_2) {
        if (holder.dismissCount.h() > 0) {
            y_2.d(delayMillis)
            holder.visible.value = true
        }
    }
}
