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

    // Element Zoo (area D): Rect(offset, size), from its top-left corner and its size (both packed).
    public static R.d_2 d(long topLeft, long size) {
        float left = R.c_2.d(topLeft);
        float top = R.c_2.e(topLeft);
        return new R.d_2(left, top, left + R.f_2.d(size), top + R.f_2.b(size));
    }
}
