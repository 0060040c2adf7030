// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its minified name (h is element).
package F1;

public final class p_2 {
    public float h;
}
