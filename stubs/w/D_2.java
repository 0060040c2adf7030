// Stand-in for material3's HorizontalDivider (b) and buttons under their minified name: a Button, d
// OutlinedButton (all else default), e TextButton, with the compiled defaults mask (bit 1 modifier,
// bit 2 enabled).
package w;

public final class D_2 {
    private D_2() {
    }

    public static void b(L.l_2 modifier, float thickness, long color, z.p_2 composer, int changed) {
        // Drops thickness and color and always draws LabDivider's fixed line, unlike material3's
        // HorizontalDivider, which uses both.
        MaterialKt.LabDivider(modifier == null ? L.i_2.b : modifier, composer, 0);
    }

    public static void a(E1.a_2 onClick, L.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, H.c_2 content, z.p_2 composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults, 0);
    }

    public static void d(E1.a_2 onClick, L.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, H.c_2 content, z.p_2 composer, int changed) {
        // Ignores modifier and enabled, unlike material3's OutlinedButton, which applies both.
        button(onClick, null, true, content, composer, 6, 1);
    }

    public static void e(E1.a_2 onClick, L.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, H.c_2 content, z.p_2 composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults, 2);
    }

    private static void button(E1.a_2 onClick, L.l_2 modifier, boolean enabled, H.c_2 content, z.p_2 composer, int defaults,
            int kind) {
        L.l_2 m = (defaults & 2) != 0 || modifier == null ? L.i_2.b : modifier;
        MaterialKt.LabButton(onClick, m, (defaults & 4) != 0 || enabled, kind, content, composer, 0);
    }
}
