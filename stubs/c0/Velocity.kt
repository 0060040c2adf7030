// Stand-in for Compose UI's VelocityTracker (b_2) under a minified name (c_2.k adds a change): the
// velocity is the least-squares slope of the positions of the last 100 ms, in px/s.
package c0

class b_2 {
    private val times = ArrayList<Long>()
    private val xs = ArrayList<Float>()
    private val ys = ArrayList<Float>()

    fun add(time: Long, position: Long) {
        times.add(time); xs.add(R.c_2.d(position)); ys.add(R.c_2.e(position))
        // This stub keeps every sample of the last 100 ms with no gap check; Compose's tracker
        // also drops samples before a pause of more than 40 ms.
        while (times.size > 1 && time - times[0] > 100) { times.removeAt(0); xs.removeAt(0); ys.removeAt(0) }
    }

    private fun slope(values: List<Float>): Float {
        if (times.size < 2) return 0f
        val t = times.map { (it - times.last()) / 1000f }
        val meanT = t.average().toFloat()
        val meanV = values.average().toFloat()
        val den = t.sumOf { ((it - meanT) * (it - meanT)).toDouble() }.toFloat()
        return if (den == 0f) 0f else t.indices.sumOf { ((t[it] - meanT) * (values[it] - meanV)).toDouble() }.toFloat() / den
    }

    /** calculateVelocity, packed like an Offset. */
    fun velocity(): Long = R.c_2.pack(slope(xs), slope(ys))
}
