// Stand-in for kotlin.text's StringsKt statics under a minified name: g0 isBlank.
package N1;

public final class j_2 {
    private j_2() {
    }

    // isBlank
    public static boolean g0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
