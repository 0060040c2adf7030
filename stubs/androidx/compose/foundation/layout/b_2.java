// Stand-in for foundation's PaddingKt under its minified name (dp): b padding(all), c padding(horizontal, vertical)
// and e padding(top, end, bottom) with their compiled defaults masks, a padding(PaddingValues).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static L.l_2 c(L.l_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.e(new PaddingElement(h, v, h, v));
    }

    // padding$default(top, end, bottom): the start padding is always the default, the compiled call
    // has no argument for it (defaults bits 2 top, 4 end, 8 bottom).
    public static L.l_2 e(L.l_2 modifier, float top, float end, float bottom, int defaults) {
        return modifier.e(new PaddingElement(0f, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom));
    }

    // padding(all)
    public static L.l_2 b(L.l_2 modifier, float all) {
        return modifier.e(new PaddingElement(all, all, all, all));
    }

    public static L.l_2 a(L.l_2 modifier, p.H_2 padding) {
        return modifier.e(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    // padding(start, top, end, bottom)
    public static L.l_2 d(L.l_2 modifier, float start, float top, float end, float bottom) {
        return modifier.e(new PaddingElement(start, top, end, bottom));
    }
}
