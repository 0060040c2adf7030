package app.ui.draw;

import java.util.Random;

// Building blocks of the synthesised sounds: mono float samples at 22050 Hz.
public abstract class DrawingHelpers {
    public static final double SAMPLE_RATE = 22050;

    protected DrawingHelpers() {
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

    // Area F: Compose UI pieces merged under this name: ModifierLocalMap (resolveValue, isSupported),
    // SemanticsConfiguration.getOrNull, and the throw helpers of InlineClassHelper (they never return).
    public abstract Object resolveValue(modifierlocal.ModifierLocalScope key);

    public abstract boolean isSupported(modifierlocal.ModifierLocalScope key);

    public static Object getOrNull(semantics.PropertyBag config, semantics.PropertyKey key) {
        return config.get(key);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Area E (grown-ups and update): the Canvas composable, as ScreenLambda calls it.
    public static void drawPainterBackground(L.l_2 modifier, E1.c_2 onDraw, z.p_2 composer, int changed) {
        androidx.compose.ui.draw.DrawKt.Canvas(modifier, onDraw, composer, 0);
    }
}
