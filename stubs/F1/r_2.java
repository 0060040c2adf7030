// Stand-in for kotlin.jvm.internal.Ref.LongRef under its minified name: h the element.
package F1;

public final class r_2 {
    public long h;
}
