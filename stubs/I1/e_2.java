// Stand-in for kotlin.random.Random under its minified name: the real abstract class, with c as
// nextFloat.
package I1;

public abstract class e_2 extends kotlin.random.Random {
    // nextFloat
    public final float c() {
        return nextFloat();
    }
}
