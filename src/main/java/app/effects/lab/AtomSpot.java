/*
 * Immutable value made of an integer z and two floats x and y, with equality, hashing and text all
 * built from those three fields.
 */
package app.effects.lab;

import app.draw.CanvasLayers;

public final class AtomSpot {

    public final float x;

    public final float y;

    public AtomSpot(final int z, final float x, final float y) {
        this.z = z;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AtomSpot)) return false;

        final AtomSpot flakes = (AtomSpot) o;
        if (z != flakes.z) return false;
        // Float.compare rather than == makes NaN equal to itself and keeps 0.0f apart from -0.0f,
        // which matches the Float.hashCode used for y.
        if (Float.compare(x, flakes.x) != 0) return false;

        return Float.compare(y, flakes.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(z) * 31;
        result = CanvasLayers.mixHash(x, result, 31);
        result = Float.hashCode(y) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "AtomSpot(z=" + z + ", x=" + x + ", y=" + y + ")";
    }

    public final int z;
}
