package d0;

// One rotary scroll event.
public final class b_2 {
    public final float a;
    public final float b;
    public final long c;
    public final int d;

    /**
     * Argument order differs from field order: deviceId comes before uptimeMillis here, but c
     * holds the uptime and d the device id.
     */
    public b_2(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.a = verticalScrollPixels;
        this.b = horizontalScrollPixels;
        this.c = uptimeMillis;
        this.d = deviceId;
    }

    /**
     * Compares all four fields, floats with ==. hashCode combines the same fields in the order a,
     * b, c, d.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof b_2) {
            b_2 event = (b_2) other;
            if (event.a == a && event.b == b && event.c == c && event.d == d) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(a) * 31;
        int combined = Q1.a_2.c(Q1.a_2.b(b, hash, 31), 31, this.c);
        return Integer.hashCode(d) + combined;
    }

    @Override
    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + a + ",horizontalScrollPixels=" + b + ",uptimeMillis=" + c
                + ",deviceId=" + d + ")";
    }
}
