// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package I;

// DrawContext: m size, z setSize, h the canvas (l save, b restore), a the DrawTransform.
public final class e_2 {
    public final U.d_2 scope;
    public final B.a_2 a;
    private final Canvas canvas;

    public e_2(U.d_2 scope) {
        this.scope = scope;
        this.a = new B.a_2(scope);
        this.a.i_3 = this;
        this.canvas = new Canvas(scope);
    }

    public long m() {
        return scope.size;
    }

    public void z(long size) {
        scope.size = size;
    }

    public Canvas h() {
        return canvas;
    }

    public static final class Canvas {
        private final U.d_2 scope;

        Canvas(U.d_2 scope) {
            this.scope = scope;
        }

        public void l() {
            scope.canvas.save();
        }

        public void b() {
            scope.canvas.restore();
        }

        // clipPath(path, clipOp): 0 difference, 1 intersect
        public void m(S.i_2 path, int clipOp) {
            if (clipOp == 0) {
                scope.canvas.clipOutPath(path.path);
            } else {
                scope.canvas.clipPath(path.path);
            }
        }
    }
}
