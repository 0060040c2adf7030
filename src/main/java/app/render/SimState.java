/*
 * Snapshot of a simulation's phase mix. capture stores the dominant phase and a fresh count per
 * phase ordinal, and resets threshold to 0; it leaves the other fields untouched.
 */
package app.render;

public final class SimState {
    public Phase dominant;
    public int[] counts;
    public float threshold;
    public float windowX;
    public float windowY;
    public int frame;
    public boolean settled;
    public float cooldown;
    public Float targetFill;

    public final void capture(SandSimulation sim) {
        this.dominant = sim.dominantSubstance();
        // Three entries, indexed by phase ordinal, as in dominantSubstance.
        int[] counts = new int[3];

        for (Particle p: sim.particles) {
            ++counts[p.substance.ordinal()];
        }

        this.counts = counts;
        this.threshold = 0.00F;
    }
}
