/*
 * ENTRIES holds one values() copy, so callers can index by ordinal without getting a new array
 * each time.
 */
package app.render;

// The state a particle is in; the counts, switches and the spoken "Solid!" / "Liquid!" / "Gas!" go
// by this order.
public enum Phase {
    SOLID,
    LIQUID,
    GAS;

    public static final Phase[] ENTRIES = values();
}
