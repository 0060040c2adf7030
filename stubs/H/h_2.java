// Stand-in for rememberComposableLambda under its minified name.
package H;

public final class h_2 {
    private h_2() {
    }

    public static c_2 b(int key, Object block, z.p_2 composer) {
        Object remembered = composer.I();
        if (remembered instanceof c_2) {
            ((c_2) remembered).update(block);
            return (c_2) remembered;
        }
        // Tracking is always true in this stub, unlike rememberComposableLambda, which takes it as
        // an argument.
        c_2 lambda = new c_2(key, true, block);
        composer.b0(lambda);
        return lambda;
    }
}
