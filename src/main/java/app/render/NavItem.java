/*
 * boilingPoint is a nullable Number, so Water's 100 is boxed as an Integer and readers must use
 * Number methods rather than cast to Float. entries is a fixed-size list view over one values()
 * copy.
 */
package app.render;

import java.util.Arrays;
import java.util.List;

// The substances of the jar: the picker's label (also spoken), and the melting and boiling points in
// °C. A null boiling point never boils within the dial's range.
public enum NavItem {
    WATER("Water", 0.0F, 100),
    CHOCOLATE("Chocolate", 34.0F, null),
    IRON("Iron", 1538.0F, null);

    public static final List<NavItem> entries = Arrays.asList(values());

    public final String label;
    public final float meltingPoint;
    public final Number boilingPoint;

    NavItem(String label, float meltingPoint, Number boilingPoint) {
        this.label = label;
        this.meltingPoint = meltingPoint;
        this.boilingPoint = boilingPoint;
    }
}
