/*
 * Value type for one rotary scroll, with its vertical and horizontal pixel deltas, uptime and
 * input device, compared and hashed by all four fields.
 */
package androidx.compose.ui.input.rotary;

// One rotary scroll event.
public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int inputDeviceId;

    /**
     * Argument order differs from field order: deviceId comes before uptimeMillis here, but the
     * fields hold the uptime first and the device id last.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.inputDeviceId = deviceId;
    }

    /**
     * Compares all four fields, floats with ==. hashCode combines the same fields in field
     * order.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof RotaryScrollEvent) {
            RotaryScrollEvent event = (RotaryScrollEvent) other;
            if (event.verticalScrollPixels == verticalScrollPixels && event.horizontalScrollPixels == horizontalScrollPixels
                    && event.uptimeMillis == uptimeMillis && event.inputDeviceId == inputDeviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the vertical delta's hash times 31, folds in the horizontal delta and then
        // the uptime through the Q1.a_2 helpers with 31 as the factor, and adds the device id's
        // hash last.
        int hash = Float.hashCode(verticalScrollPixels) * 31;
        int combined = Q1.a_2.c(Q1.a_2.b(horizontalScrollPixels, hash, 31), 31, this.uptimeMillis);
        return Integer.hashCode(inputDeviceId) + combined;
    }

    @Override
    public final String toString() {
        // The device id is printed under the label deviceId, not under the field name
        // inputDeviceId.
        return "RotaryScrollEvent(verticalScrollPixels=" + verticalScrollPixels + ",horizontalScrollPixels=" + horizontalScrollPixels + ",uptimeMillis=" + uptimeMillis
                + ",deviceId=" + inputDeviceId + ")";
    }
}
