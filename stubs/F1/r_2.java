// Stand-in for kotlin.jvm.internal.Ref.LongRef under its minified name: a mutable long (h).
package F1;

public final class r_2 {
    public long h;
}
