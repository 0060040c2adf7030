/*
 * A comparator whose kind selects the ordering: kind 0 expects Item arguments, and any other kind
 * casts both to p0.b_2 and compares their b values.
 */
package animation;

import java.util.Comparator;

public final class ItemOrder implements Comparator {
    public final int kind;

    public ItemOrder(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // held items sort after all others
                    ItemState firstState = ((Item) obj).state;
                    ItemState held = ItemState.HELD;
                    // Each item maps to 1 when HELD and to 0 otherwise, so all non-held items
                    // compare equal to one another.
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstState == held ? 1 : 0, ((Item) obj2).state == held ? 1 : 0);
                }
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((p0.b_2) obj).b, ((p0.b_2) obj2).b);
        }
    }
}
