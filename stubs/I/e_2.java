// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under its minified name: m size, z
// setSize, h the canvas, a the DrawTransform (B.a_2) acting on that canvas.
package I;

public final class e_2 extends render.DrawContext {
    public final U.d_2 scope;
    public final B.a_2 a;
    private final S.AndroidCanvas canvas;

    public e_2(U.d_2 scope) {
        this(scope, new B.a_2(scope));
    }

    private e_2(U.d_2 scope, B.a_2 transform) {
        super(transform);
        this.scope = scope;
        this.a = transform;
        this.canvas = new S.AndroidCanvas(scope.canvas);
        transform.i_3 = this;
    }

    // size
    public long m() {
        return scope.size;
    }

    // setSize
    public void z(long size) {
        scope.size = size;
    }

    // canvas
    public S.AndroidCanvas h() {
        return canvas;
    }

    @Override
    public long saveCount() {
        return m();
    }

    @Override
    public S.AndroidCanvas layer() {
        return h();
    }
}
