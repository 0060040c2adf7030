/*
 * Value record for one reaction burst at a fixed x and y with its ReactionKind, plus a mutable age
 * that starts at 0 and that drawBurst divides by 1.2 to get its progress.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

public final class Burst {
    public float age;
    public final ReactionKind scene;
    public final float x;
    public final float y;

    public Burst(float x, float y, ReactionKind scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.x = x;
        this.y = y;
        this.scene = scene;
        this.age = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Burst)) {
            return false;
        }
        Burst burst = (Burst) other;
        // age is part of equals and hashCode, so a Burst kept in a hash-based collection is no
        // longer found once its age changes; Float.compare makes NaN equal NaN and keeps 0.0 apart
        // from -0.0.
        return Float.compare(this.x, burst.x) == 0 && Float.compare(this.y, burst.y) == 0 && this.scene == burst.scene && Float.compare(this.age, burst.age) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.age) + ((this.scene.hashCode() + Q1.a_2.b(this.y, Float.hashCode(this.x) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        float currentAge = this.age;
        return "Burst(x=" + this.x + ", y=" + this.y + ", scene=" + this.scene + ", age=" + currentAge + ")";
    }
}
