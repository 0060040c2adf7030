// Stand-in for R8-merged Compose and AndroidX statics under one minified name: e Size(width,
// height), C findViewTreeSavedStateRegistryOwner.
package H1;

public final class a_2 {
    private a_2() {
    }

    public static long e(float width, float height) {
        return R.c_2.pack(width, height);
    }

    // ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or an ancestor.
    public static Object C(android.view.View view) {
        for (android.view.View current = view; current != null;
                current = current.getParent() instanceof android.view.View ? (android.view.View) current.getParent() : null) {
            Object owner = current.getTag(com.allavo.lab.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }


    // TextUnit(value, type): the unit type (0x1_0000_0000 sp) in the high bits, the value's float bits
    // in the low 32.
    public static long S(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // Constraints(minWidth, maxWidth, minHeight, maxHeight)
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return A0.a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    // Constraints$default(minWidth, maxWidth, ..., mask): bits 1, 2, 4 and 8 take 0, no bound, 0 and no
    // bound.
    public static long b(int minWidth, int maxWidth, int mask) {
        return A0.a_2.pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? A0.a_2.INFINITY : maxWidth, 0, A0.a_2.INFINITY);
    }

    // Rect(offset, size)
    public static R.d_2 d(long offset, long size) {
        float left = R.c_2.d(offset);
        float top = R.c_2.e(offset);
        return new R.d_2(left, top, left + R.f_2.d(size), top + R.f_2.b(size));
    }
}
