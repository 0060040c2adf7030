// Stand-ins for androidx.compose.ui.text.font under minified names: y_2 FontWeight (o Bold), E_2
// ResourceFont, w_2/x_2 FontVariation.Setting(s), q_2 FontListFontFamily, m_2 FontFamily.Resolver
// (the family's typeface at a weight, as an android.graphics.Typeface).
package t0

import android.graphics.Typeface

data class y_2(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val o = y_2(700)
    }
}

class w_2

class x_2(@JvmField val settings: Array<w_2>)

/** ResourceFont(weight, style, variationSettings, mask): the app ships no font file, so it is the default sans serif. */
class E_2(@JvmField val weight: y_2, @JvmField val style: Int, @JvmField val variationSettings: x_2, mask: Int)

class q_2(@JvmField val fonts: List<*>)

class m_2 {
    /** The typeface of family at weight: the font of the family closest to the weight. */
    fun resolve(family: q_2?, weight: y_2?): Typeface {
        val wanted = weight?.weight ?: 400
        val font = family?.fonts?.filterIsInstance<E_2>()?.minByOrNull { Math.abs(it.weight.weight - wanted) }
        val bold = (font?.weight?.weight ?: wanted) >= 600
        // Every family gives the default sans serif, bold from 600; Compose's resolver loads the
        // family's own fonts.
        return Typeface.create(Typeface.SANS_SERIF, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
