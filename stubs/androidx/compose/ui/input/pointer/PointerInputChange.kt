// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one
// pointer's change in one event, in the receiving node's coordinates (positions are packed Offsets).
package androidx.compose.ui.input.pointer

class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    /** position */
    @JvmField val c: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    private val consumedBy: BooleanArray = booleanArrayOf(false),
) {
    val position: Long get() = c
    val isConsumed: Boolean get() = consumedBy[0]

    fun consume() {
        consumedBy[0] = true
    }

    /** The same change moved into another node's coordinates; consuming either consumes both. */
    fun moved(dx: Float, dy: Float) = PointerInputChange(id, uptimeMillis, R.c_2.pack(R.c_2.d(c) + dx, R.c_2.e(c) + dy), pressed,
        previousUptimeMillis, R.c_2.pack(R.c_2.d(previousPosition) + dx, R.c_2.e(previousPosition) + dy), previousPressed, consumedBy)

    fun changedToDown() = !isConsumed && !previousPressed && pressed
    fun changedToUp() = !isConsumed && previousPressed && !pressed
    /**
     * Compose's positionChange gives Offset.Zero once the change is consumed, but this stub always
     * gives the raw difference between the current and previous position.
     */
    fun positionChange(): Long = R.c_2.pack(R.c_2.d(c) - R.c_2.d(previousPosition), R.c_2.e(c) - R.c_2.e(previousPosition))
}
