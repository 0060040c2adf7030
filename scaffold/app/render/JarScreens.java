// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.render;

public final class JarScreens {
    public static void LiquidRow(NavItem item, boolean selected, L.l_2 modifier, E1.c_2 onSelect, z.p_2 composer, int changed) {
        throw new UnsupportedOperationException("placeholder");
    }
}
