// Stand-in for foundation's BoxScopeInstance under its minified name: a the instance, a(modifier,
// alignment) align.
package androidx.compose.foundation.layout

class a_2 private constructor() : BoxScope {
    fun a(modifier: L.l_2, alignment: L.d_2): L.l_2 = modifier.e(AlignElement(alignment))

    companion object {
        @JvmField
        val a = a_2()
    }
}
