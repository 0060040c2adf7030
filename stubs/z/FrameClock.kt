// Stand-in for the runtime's MonotonicFrameClock as the app's compiled code reaches it (z.d_2.G):
// n waits for the next frame and hands its time in nanoseconds to onFrame.
package z

import androidx.compose.runtime.MonotonicFrameClock

class FrameClock(val real: MonotonicFrameClock) {
    suspend fun n(onFrame: E1.c_2): Any? = real.withFrameNanos { onFrame.k(it) }
}
