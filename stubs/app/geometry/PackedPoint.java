// The readable name that the app's code gives to Compose's Offset (R.c_2, the one stand-in): boxed
// with the packed value also as packed, and the statics unpackX and unpackY.
package app.geometry;

public final class PackedPoint extends R.c_2 {
    public final long packed;

    public PackedPoint(long packed) {
        super(packed);
        this.packed = packed;
    }

    // The given Offset as a PackedPoint.
    public static PackedPoint of(Object offset) {
        return offset instanceof PackedPoint ? (PackedPoint) offset : new PackedPoint(((R.c_2) offset).a);
    }

    public static float unpackX(long offset) {
        return R.c_2.d(offset);
    }

    public static float unpackY(long offset) {
        return R.c_2.e(offset);
    }
}
