// Stand-in for foundation's WindowInsets under a made-up name: four sides in pixels (left, top, right,
// bottom), worked out each time they are read, so a union stays current.
package app.ui.scope;

public abstract class ModifierValue {
    public static final ModifierValue NONE = of(() -> new int[4]);

    public abstract int[] sides();

    public static ModifierValue of(kotlin.jvm.functions.Function0<int[]> sides) {
        return new ModifierValue() {
            @Override
            public int[] sides() {
                return sides.invoke();
            }
        };
    }

    // union: the larger of each side.
    public static ModifierValue union(ModifierValue a, ModifierValue b) {
        return of(() -> {
            int[] x = a.sides();
            int[] y = b.sides();
            return new int[] {Math.max(x[0], y[0]), Math.max(x[1], y[1]), Math.max(x[2], y[2]), Math.max(x[3], y[3])};
        });
    }
}
