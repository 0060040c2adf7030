// Stand-ins for androidx.compose.ui.semantics under made-up names, over the UI stand-in's semantics
// map (LayoutNode.semantics()): PropertyKey (SemanticsPropertyKey, by name), PropertyBag
// (SemanticsConfiguration), SemanticsItem (SemanticsNode), LabeledAction (AccessibilityAction) and
// ActionKeys (SemanticsActions' page and set-progress keys).
package semantics

class PropertyKey(@JvmField val name: String)

class PropertyBag(@JvmField val map: Map<String, Any?>) {
    fun contains(key: PropertyKey) = map.containsKey(key.name)
    /**
     * A missing key gives null, unlike SemanticsConfiguration.get, which throws
     * IllegalStateException.
     */
    operator fun get(key: PropertyKey) = map[key.name]
}

class SemanticsItem(@JvmField val id: Int, @JvmField val node: h0.LayoutNode) {
    @JvmField
    val config = PropertyBag(node.semantics())
}

/** AccessibilityAction: a label and the action it runs (a function of the action's arguments). */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<Boolean>?)

object ActionKeys {
    @JvmField val pageUp = PropertyKey("PageUp")
    @JvmField val pageDown = PropertyKey("PageDown")
    @JvmField val pageLeft = PropertyKey("PageLeft")
    @JvmField val pageRight = PropertyKey("PageRight")
    @JvmField val setProgress = PropertyKey("SetProgress")
    @JvmField val disabled = PropertyKey("Disabled")
}
