// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name: a bound function
// reference; i is the receiver. Two references are equal when they name the same function of the same
// receiver.
package F1;

public class g_2 {
    public final Object i;
    public final Class owner;
    public final String name;
    public final String signature;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.i = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).i == i && ((g_2) other).owner == owner && ((g_2) other).name.equals(name)
                && ((g_2) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(i) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
