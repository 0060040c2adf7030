// Stand-in for foundation's padding modifiers under a minified name: a padding(PaddingValues).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static L.l_2 a(L.l_2 modifier, p.H_2 padding) {
        return modifier.e(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }
}
