// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

import java.util.ArrayList;
import java.util.List;

import app.atom.draw.Element;
import app.guess.ScaledPoint;

public final class AtomDrawer {
    public final Element atom;
    public final I1.e_2 paint;
    public float anchorX;
    public float anchorY;
    public float scale;
    public float fillLevel;
    public float charge;
    public float cutoff;
    public float glow;
    public float phase;
    public final ArrayList<Object> arcs = new ArrayList<>();
    public final ArrayList<List<Object>> particles = new ArrayList<>();
    public final ArrayList<DampedSpring> spots = new ArrayList<>();
    public final float baseline = 0.66f;
    public boolean hasShell;
    public float markX;
    public float markY;
    public boolean dragging;

    public AtomDrawer(Element element) {
        this.atom = element;
        this.paint = a.a_2.f(element.atomicNumber);
    }

    public final boolean hitTest(float targetY, float radius) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawStructure(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawShell(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawCharge(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawPolarity(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawEnergyRing(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawIonCloud(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void drawCurve(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        throw new UnsupportedOperationException("placeholder");
    }
}
