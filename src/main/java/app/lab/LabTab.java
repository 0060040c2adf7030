/*
 * Each constant makes its own LabItem from its label, so the spoken name always equals the label
 * shown.
 */
package app.lab;

import S.o_2;

// The five toys of the lab, in the order the home screen shows them.
public enum LabTab {
    WIGGLE_WORLD("Wiggle World", o_2.c(4283215871L)),
    PARTNER_SWAP("Partner Swap", o_2.c(4294922834L)),
    ATOM_BUILDER("Atom Builder", o_2.c(4288384255L)),
    ELEMENT_ZOO("Element Zoo", o_2.c(4286367339L)),
    SINK_OR_FLOAT("Sink or Float", o_2.c(4294945600L));

    public final String label;
    public final long color;
    // What the child picks on the home screen; the narrator says its name.
    public final LabItem item;

    LabTab(String label, long color) {
        this.label = label;
        this.color = color;
        this.item = new LabItem(label);
    }

    // The toy whose item this is, or null.
    public static LabTab of(LabItem item) {
        for (LabTab tab : values()) {
            if (tab.item == item) {
                return tab;
            }
        }
        return null;
    }
}
