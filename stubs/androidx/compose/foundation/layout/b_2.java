<<<<<<< HEAD
// Stand-in for foundation's padding modifiers under a minified name: a padding(PaddingValues).
=======
// Stand-in for foundation's PaddingKt under its minified name (dp): c padding(horizontal, vertical)
// and e padding(start, top, bottom) with their compiled defaults masks, a padding(PaddingValues).
>>>>>>> 7699a47afaeb6541b7e4aefb48cdd6ea7cd0d14f
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

<<<<<<< HEAD
=======
    public static L.l_2 c(L.l_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.e(new PaddingElement(h, v, h, v));
    }

    // The end padding is always the default: the compiled call has no argument for it.
    public static L.l_2 e(L.l_2 modifier, float start, float top, float bottom, int defaults) {
        return modifier.e(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, 0f,
                (defaults & 8) != 0 ? 0f : bottom));
    }

>>>>>>> 7699a47afaeb6541b7e4aefb48cdd6ea7cd0d14f
    public static L.l_2 a(L.l_2 modifier, p.H_2 padding) {
        return modifier.e(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }
}
