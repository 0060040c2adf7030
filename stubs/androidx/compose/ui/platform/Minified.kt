// The minified name of testTag: a_2.a.
package androidx.compose.ui.platform

import L.l_2

object a_2 {
    @JvmStatic
    fun a(modifier: l_2, tag: String): l_2 = modifier.testTag(tag)
}
