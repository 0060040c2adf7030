// Stand-in for R8-merged Compose statics under one minified name: e Size(width, height).
package H1;

public final class a_2 {
    private a_2() {
    }

    public static long e(float width, float height) {
        return R.c_2.pack(width, height);
    }
}
