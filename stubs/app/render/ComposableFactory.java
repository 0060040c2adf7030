// Stand-in for rememberComposableLambda under a readable name (create): hands on to H.h_2.b.
package app.render;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static H.c_2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return H.h_2.b(key, block, z.p_2.of(composer));
    }
}
