// Stand-in for kotlin.enums.EnumEntries under a minified name: the constants of an enum as an
// immutable list.
package s1;

import java.util.AbstractList;

public final class d_2 extends AbstractList {
    private final Object[] values;

    public d_2(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
