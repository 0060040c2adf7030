// Stand-in for kotlin.jvm.functions.Function0 under a readable made-up name: app code implements
// invoke, and it is the one minified Function0 (a_2) too.
package E1;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
