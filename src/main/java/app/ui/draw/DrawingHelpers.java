package app.ui.draw;

import java.util.Random;

// Building blocks of the synthesised sounds: mono float samples at 22050 Hz; and the lab's drawing
// helpers and layout pieces.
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

    // BoxWithConstraints(modifier, contentAlignment (null: top start), propagateMinConstraints, content)
    public static void contentBox(L.l_2 modifier, L.d_2 alignment, boolean propagateMinConstraints, E1.f_2 content, z.p_2 composer, int changed) {
        androidx.compose.foundation.layout.MinifiedKt.BoxWithConstraints(modifier, alignment == null ? L.a_2.h : alignment,
                propagateMinConstraints, content, composer, 0);
    }

    // Canvas(modifier, onDraw)
    public static void drawPainterBackground(L.l_2 modifier, E1.c_2 onDraw, z.p_2 composer, int changed) {
        androidx.compose.ui.draw.DrawKt.Canvas(modifier, onDraw, composer, 0);
    }

    // Padding that keeps the content clear of the system bars.
    public static L.l_2 withInsets(L.l_2 modifier) {
        return c.e_2.N(modifier);
    }

    // A ball of radius in colour, lit from the top left.
    public static void drawBall(U.d_2 scope, long center, float radius, long color) {
        U.d_2.e0(scope, color, radius, center, null, 120);
        U.d_2.e0(scope, S.t_2.b(0.18F, S.o_2.c(0xFF000000L)), radius, center, new U.g_2(radius * 0.08F, 0, null, 30), 104);
        U.d_2.e0(scope, S.t_2.b(0.45F, S.t_2.d), radius * 0.28F, R.c_2.pack(R.c_2.d(center) - radius * 0.35F, R.c_2.e(center) - radius * 0.35F), null, 120);
    }

    // A face of the mood in colour around center, size being its half width; blinking eyes are shut.
    public static void drawFaceExpression(U.d_2 scope, long center, float size, app.guess.Mood mood, long color, boolean blink) {
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float eyeY = y - size * 0.2F;
        float eyeX = size * 0.38F;
        float eye = size * 0.13F;
        U.g_2 line = new U.g_2(size * 0.1F, 1, null, 26);
        boolean shut = blink || mood == app.guess.Mood.SLEEPY;
        for (int side = -1; side <= 1; side += 2) {
            float ex = x + side * eyeX;
            if (shut) {
                U.d_2.p(scope, color, R.c_2.pack(ex - eye, eyeY), R.c_2.pack(ex + eye, eyeY), size * 0.1F, 1, 480);
            } else {
                U.d_2.e0(scope, color, eye, R.c_2.pack(ex, eyeY), null, 120);
            }
        }
        float mouthY = y + size * 0.3F;
        float half = size * 0.35F;
        S.i_2 mouth = S.o_2.f();
        switch (mood) {
            case HAPPY:
                mouth.g(x - half, mouthY - size * 0.08F);
                mouth.path.quadTo(x, mouthY + size * 0.3F, x + half, mouthY - size * 0.08F);
                U.d_2.I(scope, mouth, color, line, 52);
                break;
            case EXCITED:
                mouth.g(x - half, mouthY - size * 0.1F);
                mouth.path.quadTo(x, mouthY + size * 0.5F, x + half, mouthY - size * 0.1F);
                mouth.c();
                U.d_2.I(scope, mouth, color, null, 60);
                break;
            case WOBBLY:
                mouth.g(x - half, mouthY);
                mouth.path.quadTo(x - half / 2, mouthY - size * 0.15F, x, mouthY);
                mouth.path.quadTo(x + half / 2, mouthY + size * 0.15F, x + half, mouthY);
                U.d_2.I(scope, mouth, color, line, 52);
                break;
            case COLD:
                U.d_2.e0(scope, color, size * 0.1F, R.c_2.pack(x, mouthY), line, 104);
                break;
            default:
                U.d_2.p(scope, color, R.c_2.pack(x - half * 0.6F, mouthY), R.c_2.pack(x + half * 0.6F, mouthY), size * 0.1F, 1, 480);
                break;
        }
    }

    // The street of element houses in a box of size: cells in four rows below a sky of top pixels,
    // spacing apart and from the sides.
    public static app.game.StreetLayout calculateGridLayout(float spacing, float top, long size) {
        float cell = Math.max(0.0F, (R.f_2.b(size) - top - spacing * 5.0F) / 4.0F);
        return new app.game.StreetLayout(cell, spacing, top, R.f_2.d(size), spacing);
    }

    // A flame of height size standing on center, flickering with time t (seconds): an orange tongue
    // with a yellow core.
    public static void drawDefaultFlame(U.d_2 scope, long center, float size, float t) {
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float flicker = 1.0F + 0.08F * (float) Math.sin(t * 11.0F) + 0.05F * (float) Math.sin(t * 17.0F + 1.0F);
        float sway = size * 0.06F * (float) Math.sin(t * 7.0F);
        flameTongue(scope, x, y + size * 0.5F, size * flicker, size * 0.42F, sway, S.o_2.c(0xFFFF7A1AL));
        flameTongue(scope, x, y + size * 0.5F, size * 0.6F * flicker, size * 0.24F, sway * 0.6F, S.o_2.c(0xFFFFD54AL));
    }

    private static void flameTongue(U.d_2 scope, float x, float base, float height, float halfWidth, float sway, long color) {
        S.i_2 path = S.o_2.f();
        path.g(x, base);
        path.path.cubicTo(x - halfWidth * 1.4F, base - height * 0.35F, x - halfWidth * 0.2F + sway, base - height * 0.7F, x + sway, base - height);
        path.path.cubicTo(x + halfWidth * 0.2F + sway, base - height * 0.7F, x + halfWidth * 1.4F, base - height * 0.35F, x, base);
        path.c();
        U.d_2.I(scope, path, color, null, 60);
    }

    // A six-armed snowflake of radius size around center, each arm with a pair of twigs.
    public static void drawSnowflake(U.d_2 scope, long center, float size, long color) {
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float width = size * 0.14F;
        for (int arm = 0; arm < 6; arm++) {
            double angle = arm * Math.PI / 3.0;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            U.d_2.p(scope, color, center, R.c_2.pack(x + dx * size, y + dy * size), width, 1, 480);
            float bx = x + dx * size * 0.55F;
            float by = y + dy * size * 0.55F;
            for (int side = -1; side <= 1; side += 2) {
                double twig = angle + side * Math.PI / 4.0;
                U.d_2.p(scope, color, R.c_2.pack(bx, by),
                        R.c_2.pack(bx + (float) Math.cos(twig) * size * 0.3F, by + (float) Math.sin(twig) * size * 0.3F), width, 1, 480);
            }
        }
    }
}
