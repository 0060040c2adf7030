/*
 * Holds state built from a ValueFactory for the given index.
 */
package cache;

import z.S_2;
import z.d_2;
import z.f0_2;

public final class DataHolder implements CachedValue {

    public final f0_2 state;

    public DataHolder(int index) {
        this.state = d_2.L(new ValueFactory(index), S_2.m);
    }
}
