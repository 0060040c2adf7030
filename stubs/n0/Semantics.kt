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
