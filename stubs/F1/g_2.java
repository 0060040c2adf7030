// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name: a bound function
// reference; i is the bound receiver. (The real class types its Function raw, which clashes with the
// app's typed function interfaces, so this one keeps only what a reference holds.)
package F1;

public class g_2 {
    public final Object i;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    /**
     * flags is dropped, and equals compares neither flags nor arity, unlike Kotlin's
     * FunctionReference, whose equals checks both.
     */
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.i = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).owner == owner && ((g_2) other).name.equals(name)
                && ((g_2) other).signature.equals(signature) && java.util.Objects.equals(((g_2) other).i, i);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
