package app.ui.draw;

import java.util.Random;

// Building blocks of the synthesised sounds: mono float samples at 22050 Hz.
public final class DrawingHelpers {
    public static final double SAMPLE_RATE = 22050;

    private DrawingHelpers() {
    }

    public static float[] createSampleBuffer(double seconds) {
        return new float[(int) (seconds * SAMPLE_RATE)];
    }

    // Adds a tone gliding from startHz to endHz over the buffer, fading with the time constant decay
    // (seconds).
    public static void applyDecayingTone(float[] samples, double startHz, double endHz, double decay, double amplitude) {
        double phase = 0;
        for (int i = 0; i < samples.length; i++) {
            double progress = (double) i / samples.length;
            double time = i / SAMPLE_RATE;
            phase += (startHz + (endHz - startHz) * progress) * 2 * Math.PI / SAMPLE_RATE;
            samples[i] += (float) (Math.sin(phase) * Math.exp(-time / decay) * amplitude);
        }
    }

    // Adds seeded noise, smoothed by a one-pole low-pass (brightness 0..1, higher is brighter) and
    // shaped by envelope(progress 0..1).
    public static void addModulatedNoise(float[] samples, int seed, double brightness, double amplitude, E1.c_2 envelope) {
        Random random = new Random(seed);
        double smoothed = 0;
        for (int i = 0; i < samples.length; i++) {
            smoothed += brightness * ((random.nextDouble() * 2 - 1) - smoothed);
            double shape = (Double) envelope.k((double) i / samples.length);
            samples[i] += (float) (smoothed * shape * amplitude);
        }
    }

    // Adds a plucked note from start on, with a short overtone, fading with the time constant decay.
    public static void addPluckTone(float[] samples, int start, double frequency, double decay) {
        for (int i = Math.max(0, start); i < samples.length; i++) {
            double time = (i - start) / SAMPLE_RATE;
            double tone = Math.sin(2 * Math.PI * frequency * time) + 0.3 * Math.sin(4 * Math.PI * frequency * time);
            samples[i] += (float) (tone * Math.exp(-time / decay) * 0.3);
        }
    }

    // Element Zoo (area D): the building's grid for a drawing of the given size (packed): spacing
    // between the flats and at the sides, the first floor top pixels down, four floors of square
    // flats filling the height below it.
    public static app.game.StreetLayout calculateGridLayout(float spacing, float top, long size) {
        float height = R.f_2.b(size);
        float cellSize = Math.max(spacing, (height - top - 5 * spacing) / 4);
        return new app.game.StreetLayout(cellSize, spacing, top, R.f_2.d(size), spacing);
    }

    // A ball of radius in colour, lit from the top left.
    public static void drawBall(U.d_2 scope, long center, float radius, long color) {
        U.d_2.e0(scope, color, radius, center, null, 120);
        U.d_2.e0(scope, S.t_2.b(0.18F, S.o_2.c(0xFF000000L)), radius, center, new U.g_2(radius * 0.08F, 0, null, 30), 104);
        U.d_2.e0(scope, S.t_2.b(0.45F, S.t_2.d), radius * 0.28F, R.c_2.pack(R.c_2.d(center) - radius * 0.35F, R.c_2.e(center) - radius * 0.35F), null, 120);
    }

    // A candle flame rising size high from base, orange round a yellow heart.
    public static void drawDefaultFlame(U.d_2 scope, long base, float size, float phase) {
        drawFlame(scope, base, size, phase, S.o_2.c(0xFFFF8A2BL), S.o_2.c(0xFFFFE066L));
    }

    // A flame rising size high from base in colour core, its heart in colour edge; it flickers with
    // phase (seconds).
    public static void drawFlame(U.d_2 scope, long base, float size, float phase, long core, long edge) {
        float height = size * (1.0F + 0.08F * (float) Math.sin(phase * 12.0F));
        float sway = size * 0.06F * (float) Math.sin(phase * 7.0F);
        U.d_2.I(scope, flame(R.c_2.d(base), R.c_2.e(base), height, size * 0.55F, sway), core, null, 60);
        U.d_2.I(scope, flame(R.c_2.d(base), R.c_2.e(base), height * 0.55F, size * 0.28F, sway * 0.5F), edge, null, 60);
    }

    // A teardrop from (x, y) up to its tip height above, width wide, the tip leaning by sway.
    private static S.i_2 flame(float x, float y, float height, float width, float sway) {
        S.i_2 path = S.o_2.f();
        path.g(x + sway, y - height);
        path.path.cubicTo(x + width * 0.9F, y - height * 0.45F, x + width * 0.6F, y, x, y);
        path.path.cubicTo(x - width * 0.6F, y, x - width * 0.9F, y - height * 0.45F, x + sway, y - height);
        path.c();
        return path;
    }

    // kotlin.collections.listOf(element)
    public static java.util.List singletonListOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
