// Stand-in for kotlin.jvm.functions.Function0 under another name some files use: the one E1.a_2, for
// classes that implement invoke() themselves.
package E1;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
