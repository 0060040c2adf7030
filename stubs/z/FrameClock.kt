// Stand-in for the runtime's MonotonicFrameClock as the app's compiled code calls it: n is withFrameNanos
// with a Function1 (E1.c_2) that gets the frame time in nanoseconds.
package z

import androidx.compose.runtime.MonotonicFrameClock

class FrameClock(val clock: MonotonicFrameClock) {
    suspend fun n(onFrame: E1.c_2): Any? = clock.withFrameNanos { onFrame.k(it) }
}
