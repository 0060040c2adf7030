// Stand-in for R8-merged statics of foundation under a minified name: h Spacer, k
// addPointerInputChange.
package c0;

public final class c_2 {
    private c_2() {
    }

    public static void h(L.l_2 modifier, z.p_2 composer) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0);
    }

    // addPointerInputChange(tracker, change)
    public static void k(b_2 tracker, b0.p_2 change) {
        tracker.add(change.uptimeMillis, change.getPosition());
    }
}
