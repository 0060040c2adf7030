// Stand-in for material3's Switch: shows checked; taps are the caller's.
package androidx.compose.material3;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void a(boolean checked, E1.c_2 onCheckedChange, L.l_2 modifier, boolean enabled, Object colors,
            Object interactionSource, z.p_2 composer, int changed) {
        // Ignores enabled and colors, unlike Compose's Switch.
        w.MaterialKt.LabSwitch(checked, modifier == null ? L.i_2.b : modifier, composer, 0);
    }
}
