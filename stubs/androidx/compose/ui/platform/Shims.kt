// Stand-in for ui.platform's testTag under a minified name (a_2.a), handing on to testTag.
package androidx.compose.ui.platform

object a_2 {
    @JvmStatic fun a(modifier: L.l_2, tag: String): L.l_2 = modifier.testTag(tag)
}
