// Stand-ins for androidx.compose.ui.semantics under their minified names: h_2 the property receiver
// (a map of properties), q_2.c contentDescription.
package n0

open class h_2 {
    @JvmField
    val properties = LinkedHashMap<String, Any?>()
}

object q_2 {
    @JvmStatic
    fun c(receiver: h_2, description: String) {
        receiver.properties["ContentDescription"] = listOf(description)
    }
}


object i_2 {
    /** semantics(modifier, mergeDescendants, properties) */
    @JvmStatic
    fun a(modifier: L.l_2, mergeDescendants: Boolean, properties: E1.c_2): L.l_2 =
        with(androidx.compose.ui.platform.SemanticsBlockElement(properties)) { modifier.e(this) }
}
