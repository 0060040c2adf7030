package app.lab;

import S.o_2;

// A lab subject and the color it is drawn in.
public enum Subject {
    /**
     * Each color is computed once from its packed long when the enum initializes.
     */
    CHEMISTRY(o_2.c(4288384255L)),
    FORCES(o_2.c(4286367339L));

    public final long color;

    Subject(long color) {
        this.color = color;
    }
}
