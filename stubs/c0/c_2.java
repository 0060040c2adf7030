// Stand-in for R8-merged statics of foundation under a minified name: h Spacer, k
// addPointerInputChange.
// Stand-in for R8-merged Compose statics under one minified name: q clips the drawing to a text
// layout when the text overflows it (the text overflow clip of drawText).
package c0;

public final class c_2 {
    private c_2() {
    }

    public static void h(L.l_2 modifier, z.p_2 composer) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0);
    }

    // addPointerInputChange(tracker, change)
    public static void k(b_2 tracker, androidx.compose.ui.input.pointer.PointerInputChange change) {
        // This stub adds only the current position; Compose also resets the tracker on a new press
        // and adds historical positions.
        tracker.add(change.uptimeMillis, change.getPosition());
    }

    public static void q(B.a_2 transform, p0.A_2 layout) {
        if (layout.hasVisualOverflow) {
            transform.p(0f, 0f, (int) (layout.c >> 32), (int) layout.c, 1);
        }
    }
}
