// Stand-in for Compose UI's ComposedModifier statics under a minified name: b composed(factory), d
// materializeModifier (each composed element replaced by what its factory makes in this composition).
package L

/** A composed element: the factory (modifier, composer, changed) -> Modifier runs at materialize. */
class ComposedElement(val factory: E1.f_2) : SimpleElement() {
    override fun equals(other: Any?) = other is ComposedElement && other.factory == factory
    override fun hashCode() = factory.hashCode()
}

object n_2 {
    @JvmStatic
    fun b(modifier: l_2, factory: E1.f_2): l_2 = modifier.e(ComposedElement(factory))

    @JvmStatic
    fun d(modifier: l_2, composer: z.p_2): l_2 {
        if (modifier.foldIn(true) { plain, element -> plain && element !is ComposedElement }) return modifier
        composer.startReplaceGroup(1219399079)
        val result = modifier.foldIn(i_2.b as l_2) { acc, element ->
            acc.e(if (element is ComposedElement) d(element.factory.g(i_2.b, composer, 0) as l_2, composer) else element)
        }
        composer.endReplaceGroup()
        return result
    }
}
