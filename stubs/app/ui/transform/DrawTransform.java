// Stand-in for Compose's DrawTransform of a DrawContext under the name AtomDrawer uses: it knows its
// context.
package app.ui.transform;

/**
 * This stub only holds a context; Compose's DrawTransform is an interface with clip, inset,
 * translate, rotate, scale and transform.
 */
public final class DrawTransform {
    public final Object context;

    public DrawTransform(Object context) {
        this.context = context;
    }
}
