/*
 * Holds one Bit with its start and end timestamps and a mutable progress that starts at 0;
 * DialLambda kind 0 treats 1 or more as finished.
 */
package app.atom.draw;

import kotlin.jvm.internal.Intrinsics;

// Animation progress of one bit between two timestamps.
public final class BitState {
    public final Bit bit;
    public final long startTime;
    public final long endTime;
    public float progress;

    public BitState(Bit bit, long startTime, long endTime) {
        Intrinsics.checkNotNullParameter(bit, "bit");
        this.bit = bit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = 0.0f;
    }
}
