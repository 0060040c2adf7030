/*
 * Reads an AtomKind from each element of source: with kind 0 the element is the AtomKind itself,
 * and with any other kind it must be a Molecule, whose species is returned; iterate gives source's
 * iterator for every kind.
 */
package app.effects.lab;

import java.util.Iterator;

public final class SpeciesSelector {
    public final int kind;
    public final Iterable source;

    public SpeciesSelector(Iterable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final AtomKind speciesOf(Object obj) {
        switch (this.kind) {
            case 0:
                return (AtomKind) obj;
            default:
                return ((Molecule) obj).species;
        }
    }

    public final Iterator iterate() {
        switch (this.kind) {
            case 0:
                return this.source.iterator();
            default:
                return this.source.iterator();
        }
    }
}
