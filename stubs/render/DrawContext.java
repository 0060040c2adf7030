// The readable names that the app's code gives to DrawScope's DrawContext (I.e_2, the one stand-in):
// saveCount() is its size, layer() its canvas, and the field canvas its DrawTransform.
package render;

public abstract class DrawContext {
    public final Object canvas;

    protected DrawContext(Object transform) {
        this.canvas = transform;
    }

    public abstract long saveCount();

    public abstract S.AndroidCanvas layer();
}
