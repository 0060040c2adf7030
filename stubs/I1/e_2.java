// Stand-in for kotlin.random.Random under its minified name: c nextFloat, handing on to the real one.
package I1;

public class e_2 {
    private final kotlin.random.Random real;

    public e_2(kotlin.random.Random real) {
        this.real = real;
    }

    // nextFloat
    public float c() {
        return real.nextFloat();
    }
}
