// Stand-in for foundation's SizeKt under its minified name: a fillMaxWidth (and a(minWidth,
// minHeight) defaultMinSize), b fillMaxHeight, c fillMaxSize, b height, d size, f width; sizes in dp.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false, 1f);
    public static final FillElement b = new FillElement(false, true, 1f);
    public static final FillElement c = new FillElement(true, true, 1f);

    private c_2() {
    }

    public static L.l_2 a(float minWidth, float minHeight) {
        // Sets a hard minimum; Compose's defaultMinSize applies it only where the incoming
        // constraints have none.
        return new SizeElement(minWidth, Float.NaN, minHeight, Float.NaN, true);
    }

    public static L.l_2 b(L.l_2 modifier, float height) {
        return modifier.e(new SizeElement(Float.NaN, Float.NaN, height, height, true));
    }

    public static L.l_2 d(L.l_2 modifier, float size) {
        return modifier.e(new SizeElement(size, size, size, size, true));
    }

    public static L.l_2 f(L.l_2 modifier, float width) {
        return modifier.e(new SizeElement(width, width, Float.NaN, Float.NaN, true));
    }
}
