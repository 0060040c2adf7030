// Stand-in for foundation's PaddingValues under its minified name, in dp.
package p

class H_2(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
