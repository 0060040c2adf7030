/*
 * Holds tuning values and the item list for a simulation, and derives a water level from items in
 * the WATER state. waterLevel measures each such item against baseLevel through submergedFraction
 * and lowers baseLevel by the weighted total.
 */
package animation;

import java.util.ArrayList;

public final class Balance {
    public float gravity = 1.0f;
    public float maxTilt = 1.6f;
    public float drag = 0.05f;
    public float damping = 0.95f;
    public float bounce = 0.9f;
    public float stiffness = 1.5f;
    public float baseLevel = 1.05f;
    public final ArrayList<Item> items = new ArrayList<>();
    public final ArrayList fallingItems = new ArrayList();
    public final ArrayList heldItems = new ArrayList();
    public final ArrayList waterItems = new ArrayList();

    // Share of the item lying below the given level, clamped to [0, 1].
    public static float submergedFraction(Item item, float level) {
        float homeY = item.homeY;
        return a.a_2.s((item.mass() / 2 + homeY - level) / item.mass(), 0.0f, 1.0f);
    }

    public final float waterLevel() {
        float f = 0.0f;
        for (Object obj : this.items) {
            Item item = (Item) obj;
            if (item.state == ItemState.WATER) {
                float volume = item.volume();
                // The weight is mass times volume, both already scaled and adjusted for wet clay
                // by Item.
                float displaced = item.mass() * volume;
                f += submergedFraction(item, this.baseLevel) * displaced;
            }
        }
        // With the defaults the divisor is 0.95 - 0.05 = 0.9, so a total of 0.09 lowers 1.05 to
        // 0.95. With no WATER items the total is 0 and baseLevel is returned as is.
        return this.baseLevel - (f / (this.damping - this.drag));
    }
}
