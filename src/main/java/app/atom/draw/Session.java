/*
 * Tracks how many bits of each of three kinds the user has placed, and the order in which true and
 * false bits were added. isSolved and isInStableRange judge those counts against ElementTable
 * data, and undoLast takes one bit of a given kind back out. ResetAction zeroes all of this, and
 * AtomScreen.playFeedback reacts to changes in trueCount.
 */
package app.atom.draw;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Session {

    /**
     * Solved needs trueCount above zero, pendingCount equal to it, and the value from
     * CollectionsKt.last(shells) equal to electronShells at the last shell's index.
     */
    public final boolean isSolved() {
        int trueCount = this.trueCount;
        if (trueCount > 0) {
            int pendingCount = this.pendingCount;
            if (pendingCount == trueCount) {
                // Solving also needs a non-empty list from distributeElectrons.
                ArrayList shells = ElementTable.distributeElectrons(pendingCount);
                if (!shells.isEmpty()) {
                    int outerShell = ((Number) CollectionsKt.last(shells)).intValue();
                    int size = shells.size();
                    if (outerShell == ElementTable.electronShells[size - 1]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true for an empty true count. Otherwise the element must exist and have a range
     * whose inclusive bounds hold falseCount; for bounds 6 to 8, a falseCount of 7 passes.
     */
    public final boolean isInStableRange() {
        int trueCount = this.trueCount;
        if (trueCount != 0) {
            List elements = ElementTable.elements;
            int falseCount = this.falseCount;
            Element element = ElementTable.getElement(trueCount);
            if (element != null) {
                K1.d_2 range = element.stableNeutrons;
                if (range != null && range.h <= falseCount && falseCount <= range.i) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns false with nothing changed when that count is already zero. Ordinals 0 and 1 also
     * remove the last matching history entry, so history must hold at least trueCount TRUE and
     * falseCount FALSE entries, or remove(-1) throws. Ordinal 2 only decrements.
     */
    public final boolean undoLast(Bit bit) {
        ArrayList history = this.history;
        switch (bit.ordinal()) {
            case 0: {
                if (trueCount == 0) return false;
                trueCount--;
                Intrinsics.checkNotNull(history.remove(history.lastIndexOf(Boolean.TRUE)));
                return true;
            }
            case 1: {
                if (falseCount == 0) return false;
                falseCount--;
                Intrinsics.checkNotNull(history.remove(history.lastIndexOf(Boolean.FALSE)));
                return true;
            }
            case 2: {
                if (pendingCount == 0) return false;
                pendingCount--;
                return true;
            }
            default:
                throw new O1.p_2();
        }
    }

    /**
     * Holds TRUE or FALSE for each true or false bit, in the order added; pending bits are not
     * recorded.
     */
    public final ArrayList history = new ArrayList<>();
    public int trueCount;

    public int falseCount;

    public int pendingCount;

}
