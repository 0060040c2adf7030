// Stand-in for rememberSaveable under the name ScreenLambda uses. The host keeps no saved instance
// state for compositions, so the value is remembered while inputs stay the same.
package remember;

public final class PointFactory {
    private PointFactory() {
    }

    public static Object rememberSaved(Object[] inputs, savers.StateSaver saver, functions.ComposeProducer init, z.p_2 composer,
            int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.g(input);
        }
        Object value = composer.I();
        if (invalid || value == z.m_2.a) {
            value = init.invoke();
            composer.b0(value);
        }
        return value;
    }
}
