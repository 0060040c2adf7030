/*
 * Value holder pairing reactant and product lists with a float threshold. Equality compares both
 * lists with Intrinsics.areEqual and the threshold with Float.compare, so two NaN thresholds count
 * as equal while 0.0 and -0.0 do not. hashCode mixes the same three fields, which keeps it
 * consistent with equals.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Rule {
    public final List products;
    public final List reactants;
    public final float threshold;

    public Rule(List reactants, List products, float threshold) {
        this.reactants = reactants;
        this.products = products;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) other;
        return Intrinsics.areEqual(this.reactants, rule.reactants) && Intrinsics.areEqual(this.products, rule.products) && Float.compare(this.threshold, rule.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.threshold) + ((this.products.hashCode() + (this.reactants.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Rule(reactants=" + this.reactants + ", products=" + this.products + ", threshold=" + this.threshold + ")";
    }
}
