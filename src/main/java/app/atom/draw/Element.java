/*
 * Holds one periodic-table entry: number, symbol, name, colour, category, period, group, stable
 * neutron range, icon and icon colour. Equality, hashing and the text form all cover all ten
 * fields in the same order, so two entries are equal only when every field matches.
 */
package app.atom.draw;

import kotlin.jvm.internal.Intrinsics;

public final class Element {
    public final int atomicNumber;
    public final String symbol;
    public final String name;
    public final long argb;
    public final ElementCategory family;
    public final int period;
    public final int group;
    /**
     * Session.isInStableRange reads fields h and i of this value as inclusive bounds on
     * falseCount, and treats null as having no stable range.
     */
    public final K1.d_2 stableNeutrons;
    public final ElementIcon trick;
    public final long trickArgb;

    public Element(int atomicNumber, String symbol, String name, long argb, ElementCategory family, int period, int group,
            K1.d_2 stableNeutrons, ElementIcon trick, long trickArgb) {
        // Only family is checked for null. hashCode calls hashCode on symbol, name, stableNeutrons
        // and trick, so those must be non-null for an Element to be hashed, whereas equals accepts
        // nulls there.
        Intrinsics.checkNotNullParameter(family, "family");
        this.atomicNumber = atomicNumber;
        this.symbol = symbol;
        this.name = name;
        this.argb = argb;
        this.family = family;
        this.period = period;
        this.group = group;
        this.stableNeutrons = stableNeutrons;
        this.trick = trick;
        this.trickArgb = trickArgb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Element)) {
            return false;
        }
        Element other = (Element) o;
        if (atomicNumber != other.atomicNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(symbol, other.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (argb != other.argb) {
            return false;
        }
        if (family != other.family) {
            return false;
        }
        if (period != other.period) {
            return false;
        }
        if (group != other.group) {
            return false;
        }
        if (!Intrinsics.areEqual(stableNeutrons, other.stableNeutrons)) {
            return false;
        }
        if (trick != other.trick) {
            return false;
        }
        return trickArgb == other.trickArgb;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, in the same order equals compares them, so
        // equal entries always get equal hashes.
        int result = Integer.hashCode(atomicNumber) * 31;
        int result1 = (symbol.hashCode() + result) * 31;
        int result2 = Q1.a_2.c((name.hashCode() + result1) * 31, 31, argb);
        int result3 = (family.hashCode() + result2) * 31;
        int result4 = l.j_2.b(period, result3, 31);
        int result5 = l.j_2.b(group, result4, 31);
        int result6 = (stableNeutrons.hashCode() + result5) * 31;
        int result7 = (trick.hashCode() + result6) * 31;
        return Long.hashCode(trickArgb) + result7;
    }

    @Override
    public final String toString() {
        // The atomic number is labelled "z" in the text.
        return "Element(z=" + atomicNumber + ", symbol=" + symbol + ", name=" + name + ", argb=" + argb + ", family=" + family + ", period=" + period
                + ", group=" + group + ", stableNeutrons=" + stableNeutrons + ", trick=" + trick + ", trickArgb=" + trickArgb + ")";
    }
}
