package app.atom.draw;

// The three particles an atom is built from.
public enum Bit {
    PROTON,
    NEUTRON,
    ELECTRON
}
