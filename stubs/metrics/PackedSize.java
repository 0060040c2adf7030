// The readable name that the app's code gives to Compose's IntSize, boxed: width in the high 32 bits of
// packed, height in the low 32.
package metrics;

public class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
