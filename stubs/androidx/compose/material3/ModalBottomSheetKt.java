// Stand-in for material3's ModalBottomSheet (a) and rememberModalBottomSheetState (f).
package androidx.compose.material3;

import w.MaterialKt;
import w.SheetState;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {
    }

    public static void a(E1.a_2 onDismissRequest, L.l_2 modifier, SheetState sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, H.c_2 content, z.p_2 composer, int changed, int changed1) {
        // Uses only onDismissRequest, modifier and content; Compose's sheet also honours
        // sheetState, colors, shape and dragHandle.
        MaterialKt.LabBottomSheet(onDismissRequest, modifier == null ? L.i_2.b : modifier, content, composer, 0);
    }

    public static SheetState f(int changed, int defaults, z.p_2 composer, boolean skipPartiallyExpanded) {
        Object remembered = composer.I();
        if (!(remembered instanceof SheetState)) {
            remembered = new SheetState(skipPartiallyExpanded);
            composer.b0(remembered);
        }
        return (SheetState) remembered;
    }
}
