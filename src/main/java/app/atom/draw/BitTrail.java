package app.atom.draw;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BitTrail {
    public float offset;
    public Bit lastBit;
    public float minSize;
    public float maxSize;
    public boolean playing;
    public Bit activeBit;
    public boolean dragging;
    public float progress;
    public long timestamp = 0L;
    public final ArrayList pending = new ArrayList<>();
    public final ArrayList events = new ArrayList<>();

    /**
     * Appends a BitState at the centre of this bit's slot, so group.slots must hold an entry for
     * every Bit ordinal.
     */
    public final void recordBit(Bit bit, long timeMs, ElementGroup group) {
        Intrinsics.checkNotNullParameter(bit, "bit");
        ArrayList events = this.events;
        int ordinal = bit.ordinal();
        long center = ((R.d_2) group.slots.get(ordinal)).a();
        events.add(new BitState(bit, timeMs, center));
    }
}
