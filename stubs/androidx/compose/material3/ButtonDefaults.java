// Stand-in for material3's ButtonDefaults: c MinWidth, d MinHeight (dp).
package androidx.compose.material3;

public final class ButtonDefaults {
    public static final float c = 58.0f;
    public static final float d = 40.0f;

    private ButtonDefaults() {
    }
}
