// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package animation;

import app.install.UpdateDownloading;
import app.update.UpdateInfo;

public final class GlassScene implements E1.c_2 {
    public final Object state;
    public final Object target;
    public final int kind;

    public GlassScene(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    // Kind 3 (default), the download's progress listener: each call publishes the progress in a new
    // UpdateDownloading state.
    @Override
    public final Object k(Object obj) {
        if (kind != 3) {
            throw new UnsupportedOperationException("placeholder");
        }
        ((z.X_2) target).setValue(new UpdateDownloading((UpdateInfo) state, (Float) obj));
        return r1.n_2.a;
    }
}
