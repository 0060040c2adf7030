/*
 * A movable item that keeps a current position, the home position it was created at, a velocity, a
 * wet flag and a state that starts at SHELF. Mass, volume and hardness come from its material,
 * with wet clay changing all three.
 */
package animation;

import kotlin.jvm.internal.Intrinsics;

public final class Item {
    public ItemState state;
    public float velocityX;
    public float velocityY;
    public boolean wet;
    public float x;
    public float y;
    public final MaterialKind material;
    public float homeX;
    public float homeY;
    public float scale = 1.0f;

    public Item(MaterialKind thing, float x, float y) {
        Intrinsics.checkNotNullParameter(thing, "thing");
        this.material = thing;
        this.x = x;
        this.y = y;
        this.homeX = x;
        this.homeY = y;
        this.state = ItemState.SHELF;
    }

    public final float hardness() {
        MaterialKind materialKind = this.material;
        // Wet clay is fixed at 0.45 whatever its material value, and hardness ignores scale.
        return materialKind == MaterialKind.CLAY && this.wet ? 0.45f : materialKind.hardness;
    }

    public final float mass() {
        float f = this.scale;
        MaterialKind materialKind = this.material;
        // Wet clay uses 0.55 of its material mass before scaling; for example, scale 2 and
        // material mass 1 give 1.1 when wet and 2 when dry.
        return f * ((materialKind == MaterialKind.CLAY && this.wet) ? materialKind.mass * 0.55f : this.material.mass);
    }

    public final float volume() {
        float f = this.scale;
        MaterialKind materialKind = this.material;
        // Wet clay swells to 1.9 times its material volume, and then scale applies.
        return f * ((materialKind == MaterialKind.CLAY && this.wet) ? materialKind.volume * 1.9f : this.material.volume);
    }
}
