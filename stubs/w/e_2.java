// Stand-in for material3's ButtonDefaults under its minified name: c MinWidth, d MinHeight (dp).
package w;

public final class e_2 {
    public static final float c = 58.0f;
    public static final float d = 40.0f;

    private e_2() {
    }
}
