/*
 * Runs a 48-particle simulation over a staggered grid of slots. Reset puts every particle on its
 * own slot as SOLID. It then picks one phase by comparing the fill value with ThresholdCurve
 * fractions of the substance's melting and boiling points, and frees the slots for liquid or gas.
 * Slot ownership is kept in two places, Particle.slot and the occupied array: placeOnGrid claims a
 * slot and assignSubstance releases one. Velocities come from thermalSpeed, and pushAway adds
 * impulses to them. The remaining methods summarise the phase mix.
 */
package app.render;

import I1.e_2;
import I1.f_2;
import O1.p_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import r1.g_2;

public final class SandSimulation {
    public final f_2 random;
    public NavItem substance = NavItem.WATER;
    public float fillLevel = 0.1F;
    public float heat = 0.1F;
    public boolean dirty;

    public final ArrayList<Particle> particles;
    public final ArrayList<g_2> gridSlots;
    /**
     * One flag per grid slot, true while some particle's slot field holds that index; its length
     * of 48 must match the 6 by 8 grid that reset walks.
     */
    public final boolean[] occupied;
    private static final float spacing = 0.086F;
    private static final float gridTilt = 0.87F;
    /**
     * Lower edge of the vertical band that reset scatters gas particles into.
     */
    public float gasBase;
    public float timeScale;

    public SandSimulation() {
        this.random = a.a_2.f(7);
        this.particles = new ArrayList();
        this.gridSlots = new ArrayList();
        this.occupied = new boolean[48];
        // Centres the widest row, 7 spacings plus the half-spacing shift, in [0, 1]: (1 - 0.645) /
        // 2 = 0.1775.
        float left = (1.0F - (7.0F * spacing + spacing / 2.0F)) / 2.0F;

        // Six rows of eight slots, odd rows shifted by half a spacing.
        for(int r = 0; r < 6; ++r) {
            for(int c = 0; c < 8; ++c) {
                float x = (float)c * spacing + left + (r % 2 == 1 ? spacing / 2.0F : 0.0F);
                // Rows step down from 1.202 by 0.086 * 0.87 = 0.07482, so row 5 sits at about
                // 0.828.
                float y = 1.202F - (float)r * spacing * gridTilt;
                this.gridSlots.add(new g_2(x, y));
            }
        }

        // Must run after gridSlots is filled, because reset reads all 48 slot positions.
        this.reset(NavItem.WATER, 0.10F);
    }

    /**
     * With no particles this divides 0 by 0 and returns NaN.
     */
    public final float fractionOf(Phase phase) {
        int count = 0;

        for (Particle p: particles) {
            if (p.substance == phase && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        return (float)count / particles.size();
    }

    /**
     * Clears the slot flag before setting slot to -1, so placeOnGrid can reuse that slot; a second
     * call on the same particle sees -1 and touches nothing.
     */
    public final void assignSubstance(Particle particle, Phase substance) {
        if (particle.slot >= 0) {
            this.occupied[particle.slot] = false;
        }

        particle.slot = -1;
        particle.substance = substance;
    }

    /**
     * Scans only free slots and keeps the lowest score; the strict comparison keeps the lower
     * index on ties. If every slot is taken, the particle is left unchanged and not made SOLID.
     * For two slots at equal distance, one 0.075 higher in y scores 0.0375 lower and wins.
     */
    public final void placeOnGrid(Particle particle) {
        int best = -1;
        float bestScore = Float.MAX_VALUE;
        int i = 0;

        for(int n = this.gridSlots.size(); i < n; ++i) {
            if (!this.occupied[i]) {
                g_2 pt = (g_2)this.gridSlots.get(i);
                float x = ((Number)pt.h).floatValue();
                float y = ((Number)pt.i).floatValue();
                float dx = x - particle.x;
                float dy = y - particle.y;
                // Nearby free slots win, slots with a larger y are favoured.
                float score = dx * dx + dy * dy - y * 0.50F;
                if (score < bestScore) {
                    bestScore = score;
                    best = i;
                }
            }
        }

        if (best >= 0) {
            this.occupied[best] = true;
            particle.slot = best;
            particle.substance = Phase.SOLID;
        }
    }

    /**
     * Tallies particles per phase ordinal, then keeps the first entry with the highest count, so
     * ties and an empty list both give the earliest phase in ENTRIES.
     */
    public final Phase dominantSubstance() {
        int[] counts = new int[3];

        for (Particle p: particles) {
            ++counts[p.substance.ordinal()];
        }

        Iterator it = kotlin.jvm.internal.ArrayIteratorKt.iterator(Phase.ENTRIES);
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        } else {
            Object maxElem = it.next();
            if (!it.hasNext()) {
                return (Phase)maxElem;
            } else {
                int maxValue = counts[((Phase)maxElem).ordinal()];

                do {
                    Object e = it.next();
                    int v = counts[((Phase)e).ordinal()];
                    if (maxValue < v) {
                        maxElem = e;
                        maxValue = v;
                    }
                } while(it.hasNext());

                return (Phase)maxElem;
            }
        }
    }

    /**
     * Within radius 0.20, each particle gains speed along the unit vector away from the point,
     * scaled by (0.20 - d) * 8; at d = 0.05 that adds 1.2. Particles at 1e-4 or closer are
     * skipped, so dividing by d cannot blow up.
     */
    public final void pushAway(float fx, float fy) {
        for (Particle p: particles) {
            float dx = p.x - fx;
            float dy = p.y - fy;
            float d = (float)Math.sqrt(dx * dx + dy * dy);
            if (d < 0.20F && d > 1.0E-4F) {
                float push = (0.20F - d) * 8.0F;
                p.vx += dx / d * push;
                p.vy += dy / d * push;
            }
        }
    }

    public final void reset(NavItem target, float fill) {
        this.substance = target;
        this.fillLevel = fill;
        // The fill value is reused as heat, which sets the thermal speeds below.
        this.heat = fill;
        this.particles.clear();
        // Flags are cleared before the loop re-claims every slot, one per particle.
        Arrays.fill(this.occupied, 0, this.occupied.length, false);

        for(int i = 0; i < 48; ++i) {
            g_2 pt = (g_2)this.gridSlots.get(i);
            float x = ((Number)pt.h).floatValue();
            float y = ((Number)pt.i).floatValue();
            Particle p = new Particle();
            p.x = x;
            p.y = y;
            p.substance = Phase.SOLID;
            p.slot = i;
            this.occupied[i] = true;
            this.particles.add(p);
        }

        NavItem sub = this.substance;
        float tempF = sub.meltingPoint;
        Phase phase;
        // For a melting point of 0, interpolate gives 0.20, so a fill of 0.1 stays SOLID.
        if (fill < ThresholdCurve.interpolate(tempF)) {
            phase = Phase.SOLID;
        } else {
            Number boilingPoint = sub.boilingPoint;
            // A null boiling point gives 2.0, above interpolate's maximum of 1, so any fill below
            // 2 ends up LIQUID instead of GAS.
            tempF = boilingPoint != null ? ThresholdCurve.interpolate(boilingPoint.floatValue()) : 2.0F;
            if (fill < tempF) {
                phase = Phase.LIQUID;
            } else {
                phase = Phase.GAS;
            }
        }

        // Liquid or gas particles give up their slots, leaving the whole grid free.
        if (phase != Phase.SOLID) {
            for (Particle p: particles) {
                this.assignSubstance(p, phase);
            }
        }

        Phase gas = Phase.GAS;
        e_2 rnd = this.random;
        if (phase == gas) {
            for (Particle p: particles) {
                // A random value r maps x to 0.92r + 0.04, and y to a point between gasBase + 0.04
                // and 1.21 as r goes from 0 to 1.
                p.x = rnd.c() * 0.92F + 0.04F;
                p.y = (1.25F - this.gasBase - 0.08F) * rnd.c() + (this.gasBase + 0.04F);
            }
        }

        // Each particle moves in a random direction at the speed of its phase.
        for (Particle p: particles) {
            float speed = this.thermalSpeed(p.substance);
            double angle = (double)(rnd.c() * 6.2832F);
            p.vx = (float)Math.cos(angle) * speed;
            p.vy = (float)Math.sin(angle) * speed;
        }
    }

    /**
     * Picks a speed line by phase ordinal; at heat 0.1 the three cases give 0.13, 0.31 and 1.06.
     */
    public final float thermalSpeed(Phase substance) {
        switch (substance.ordinal()) {
            case 0: {
                return this.heat * 0.5F + 0.08F;
            }
            case 1: {
                return this.heat * 0.6F + 0.25F;
            }
            case 2: {
                return this.heat * 1.6F + 0.9F;
            }
            default: {
                throw new p_2();
            }
        }
    }

    public final NavItem getSubstance() {
        return substance;
    }

    public final float getFillLevel() {
        return fillLevel;
    }

    public final float getHeat() {
        return heat;
    }

    public final ArrayList<Particle> getParticles() {
        return particles;
    }

    public final float getGasBase() {
        return gasBase;
    }

    /**
     * Returns the smallest y among non-gas particles, less 0.04, capped at 1.25; if every particle
     * is gas, it returns 1.25.
     */
    public final float liquidSurface() {
        float surface = 1.25F;

        for (Particle p: particles) {
            if (p.substance != Phase.GAS) {
                surface = Math.min(surface, p.y - 0.04F);
            }
        }

        return surface;
    }
}
