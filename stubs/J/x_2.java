// Stand-in for the alignment lambda of Arrangement.spacedBy(space, Alignment.Top) under its minified
// name: the offset of a child of the given size at the top of the space.
package J;

public final class x_2 implements E1.e_2 {
    @Override
    public Object i(Object size, Object space) {
        return L.AlignmentKt.bias(-1f, ((Number) size).intValue(), ((Number) space).intValue());
    }
}
