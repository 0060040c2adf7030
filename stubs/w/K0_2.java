// Stand-in for material3's Text (b, with the compiled defaults mask: bit 2 color, bit 5 fontWeight,
// bit 16 style) and ProvideTextStyle (a) under their minified name; hands on to w.Text.
package w;

import p0.E_2;

public final class K0_2 {
    private K0_2() {
    }

    public static void b(String text, L.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, E_2 style, z.p_2 composer, int changed,
            int changed1, int defaults) {
        E_2 base = (defaults & 0x10000) != 0 || style == null ? (E_2) composer.l(TextKt.getLocalTextStyle()) : style;
        long textColor = (defaults & 4) == 0 && color != 0L ? color : base.color;
        int weight = (defaults & 32) == 0 && fontWeight != null ? (Integer) fontWeight : base.fontWeight;
        // Only color and fontWeight change the style; fontSize, textAlign, maxLines, overflow and
        // the rest are ignored, unlike material3's Text.
        E_2 merged = new E_2(textColor, base.fontSize, weight, base.textAlign, base.lineHeight);
        TextKt.Text(text, (defaults & 2) != 0 || modifier == null ? L.i_2.b : modifier, merged, composer, 0, 0);
    }

    public static void a(E_2 style, H.c_2 content, z.p_2 composer, int changed) {
        TextKt.ProvideTextStyle(style, (kotlin.jvm.functions.Function2) content, composer, 0);
    }
}
