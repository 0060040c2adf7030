// Stand-in for materializeModifier under a readable name: hands on to L.n_2.d.
package app.render;

public final class Materializer {
    private Materializer() {
    }

    public static L.l_2 materialize(L.l_2 modifier, androidx.compose.runtime.Composer composer) {
        return L.n_2.d(modifier, z.p_2.of(composer));
    }
}
