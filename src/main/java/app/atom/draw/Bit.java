/*
 * Lists the three particle types; ALL keeps their declaration order, proton first and electron
 * last.
 */
package app.atom.draw;

import java.util.Arrays;
import java.util.List;

// The three particles an atom is built from.
public enum Bit {
    PROTON,
    NEUTRON,
    ELECTRON;

    // The particles in order (entries).
    public static final List ALL = Arrays.asList(values());
}
