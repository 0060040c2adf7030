/*
 * Pairs each reaction's rule (its reactants, products and threshold) with whether it gives off
 * gas. The gas flag also makes Simulation.floor raise the top of the molecules' room.
 */
package app.effects.lab;

import static app.effects.lab.AtomKind.CH4;
import static app.effects.lab.AtomKind.CO2;
import static app.effects.lab.AtomKind.H2;
import static app.effects.lab.AtomKind.H2O;
import static app.effects.lab.AtomKind.O2;
import static app.effects.lab.AtomKind.ACETATE;
import static app.effects.lab.AtomKind.SODA;
import static app.effects.lab.AtomKind.VINEGAR;

import java.util.List;

// The reactions the beaker can be refilled for; the order is the one drawBurst and the speech
// switch read by ordinal. Each rule turns its reactants into products at a closing speed of at
// least threshold; the gas of releasesGas leaves through the water surface.
public enum ReactionKind {
    /**
     * WATER turns two H2 and one O2 into two H2O; Simulation.selectKind adds the reactant list
     * three times, which makes nine molecules.
     */
    WATER(new Rule(List.of(H2, H2, O2), List.of(H2O, H2O), 0.55f), false),
    FIRE(new Rule(List.of(CH4, O2, O2), List.of(CO2, H2O, H2O), 0.65f), true),
    /**
     * FIZZ has the lowest threshold, 0.2, against 0.55 for WATER and 0.65 for FIRE.
     */
    FIZZ(new Rule(List.of(SODA, VINEGAR), List.of(ACETATE, H2O, CO2), 0.2f), true);

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final Rule rule;
    public final boolean releasesGas;

    ReactionKind(Rule rule, boolean releasesGas) {
        this.rule = rule;
        this.releasesGas = releasesGas;
    }
}
