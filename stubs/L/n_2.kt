// The minified name of materializeModifier: the stand-in's modifiers are not composed, so it is the
// modifier itself.
package L

object n_2 {
    @JvmStatic
    fun d(modifier: l_2, composer: z.p_2): l_2 = modifier
}
