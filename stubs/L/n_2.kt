// Stand-in for androidx.compose.ui's materializeModifier under its minified name (d): the UI
// stand-in has no composed modifiers, so a modifier is its own materialized form.
package L

object n_2 {
    @JvmStatic
    fun d(modifier: l_2, composer: z.p_2): l_2 = modifier
}
