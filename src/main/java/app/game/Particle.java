/*
 * Position, velocity and life are mutable so a spark can be updated in place; colour and size are
 * fixed at construction.
 */
package app.game;

// One spark of an element's trick: position, velocity, remaining life, colour and size.
public final class Particle {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public float life;
    public final long color;
    public final float size;

    public Particle(float x, float y, float vx, float vy, float life, long color, float size) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.life = life;
        this.color = color;
        this.size = size;
    }
}
