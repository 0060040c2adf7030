/*
 * Fixed table of shelf items; each constant's four constructor values are stored as they are in
 * hardness, mass, volume and label.
 */
package animation;

// The things on the Sink or Float shelves: how tightly packed each one is compared with water
// (hardness, its density), its size in world units (volume its width, mass its height) and the name
// the narrator says when it is tapped.
public enum MaterialKind {
    /**
     * Only ROCK, CLAY and KEY have a hardness above 1; the other five are below it, from CORK at
     * 0.25 up to ICE at 0.9.
     */
    ROCK(2.5f, 0.09f, 0.13f, "Rock"),
    WOOD(0.6f, 0.08f, 0.16f, "Wood"),
    ICE(0.9f, 0.1f, 0.1f, "Ice"),
    CLAY(1.8f, 0.1f, 0.1f, "Clay"),
    DUCK(0.3f, 0.1f, 0.12f, "Duck"),
    APPLE(0.8f, 0.1f, 0.1f, "Apple"),
    KEY(7.9f, 0.05f, 0.13f, "Key"),
    CORK(0.25f, 0.07f, 0.07f, "Cork");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final float hardness;
    public final float mass;
    public final float volume;
    public final String label;

    MaterialKind(float hardness, float mass, float volume, String label) {
        this.hardness = hardness;
        this.mass = mass;
        this.volume = volume;
        this.label = label;
    }
}
