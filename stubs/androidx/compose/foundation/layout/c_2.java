// Stand-in for foundation's size modifiers under a minified name: a Modifier.defaultMinSize(minWidth,
// minHeight), in dp.
package androidx.compose.foundation.layout;

public final class c_2 {
    private c_2() {
    }

    public static L.l_2 a(float minWidth, float minHeight) {
        return new SizeElement(minWidth, Float.NaN, minHeight, Float.NaN, true);
    }
}
