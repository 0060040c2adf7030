/*
 * Static helpers of two kinds. The sound builders work on a float buffer sized for SAMPLE_RATE and
 * add to it rather than overwrite it, so several calls layer a tone, noise and plucks into one
 * sound. The drawing helpers take a draw scope and packed positions, and build each picture from
 * fractions of one size value, so the picture scales with it. The rest forward to Compose layout
 * pieces, compute a grid for Element Zoo, or declare the abstract lookups named in their comment.
 */
package app.ui.draw;

import java.util.Random;

// Building blocks of the synthesised sounds: mono float samples at 22050 Hz.
public abstract class DrawingHelpers {
    public static final double SAMPLE_RATE = 22050;

    protected DrawingHelpers() {
    }

    public static float[] createSampleBuffer(double seconds) {
        // Truncates toward zero: 0.5 s gives 11025 samples, 0.00001 s gives 0, and a negative time
        // throws NegativeArraySizeException.
        return new float[(int) (seconds * SAMPLE_RATE)];
    }

    // Adds a tone gliding from startHz to endHz over the buffer, fading with the time constant decay
    // (seconds).
    public static void applyDecayingTone(float[] samples, double startHz, double endHz, double decay, double amplitude) {
        double phase = 0;
        for (int i = 0; i < samples.length; i++) {
            // progress goes from 0 toward 1 over the buffer, so the pitch slides linearly; with
            // 400 to 800 Hz, the sample in the middle advances the phase at 600 Hz.
            double progress = (double) i / samples.length;
            double time = i / SAMPLE_RATE;
            // The phase is summed step by step rather than computed from time, so the glide has no
            // jumps as the frequency changes.
            phase += (startHz + (endHz - startHz) * progress) * 2 * Math.PI / SAMPLE_RATE;
            // Added to what is already there; at time equal to decay, the tone has fallen to 1/e,
            // about 0.37, of amplitude.
            samples[i] += (float) (Math.sin(phase) * Math.exp(-time / decay) * amplitude);
        }
    }

    // Adds seeded noise, smoothed by a one-pole low-pass (brightness 0..1, higher is brighter) and
    // shaped by envelope(progress 0..1).
    public static void addModulatedNoise(float[] samples, int seed, double brightness, double amplitude, E1.c_2 envelope) {
        // Seeded, so the same seed always gives the same noise and therefore the same sound.
        Random random = new Random(seed);
        double smoothed = 0;
        for (int i = 0; i < samples.length; i++) {
            // One-pole low-pass: brightness 1 passes raw white noise in -1..1, brightness 0 keeps
            // smoothed at 0 and adds silence, and values between dull the noise.
            smoothed += brightness * ((random.nextDouble() * 2 - 1) - smoothed);
            // envelope receives the position 0..1 and must return a Double, or this cast fails.
            double shape = (Double) envelope.k((double) i / samples.length);
            samples[i] += (float) (smoothed * shape * amplitude);
        }
    }

    // Adds a plucked note from start on, with a short overtone, fading with the time constant decay.
    public static void addPluckTone(float[] samples, int start, double frequency, double decay) {
        // A negative start still begins at sample 0 but counts time from start, so the note enters
        // already partly decayed.
        for (int i = Math.max(0, start); i < samples.length; i++) {
            double time = (i - start) / SAMPLE_RATE;
            // The overtone at twice the frequency adds 0.3 of the fundamental; with the 0.3 gain,
            // the sum peaks below 0.39.
            double tone = Math.sin(2 * Math.PI * frequency * time) + 0.3 * Math.sin(4 * Math.PI * frequency * time);
            samples[i] += (float) (tone * Math.exp(-time / decay) * 0.3);
        }
    }

    // Element Zoo: the building's grid for a drawing of the given size (packed): spacing
    // between the flats and at the sides, the first floor top pixels down, four floors of square
    // flats filling the height below it.
    public static app.game.StreetLayout calculateGridLayout(float spacing, float top, long size) {
        float height = R.f_2.b(size);
        // Four rows with five gaps: height 1000, top 100 and spacing 20 give (1000 - 100 - 100) /
        // 4 = 200 per flat. The max keeps a cell at least spacing wide when the drawing is too
        // short.
        float cellSize = Math.max(spacing, (height - top - 5 * spacing) / 4);
        // spacing is passed twice, once for the gaps between flats and once for the sides.
        return new app.game.StreetLayout(cellSize, spacing, top, R.f_2.d(size), spacing);
    }

    // kotlin.collections.listOf(element)
    public static java.util.List singletonListOf(Object element) {
        // Returns an immutable one-element list.
        return java.util.Collections.singletonList(element);
    }

    // Compose UI pieces merged under this name: ModifierLocalMap (resolveValue, isSupported),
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

    // The lab's drawing helpers and the Compose containers they draw in.

    // A flame standing on base, size tall, its tip swaying with phase (seconds).
    public static void drawDefaultFlame(U.d_2 scope, long base, float size, float phase) {
        // Fixed core and edge colours; drawFlame takes them as arguments instead.
        drawFlame(scope, base, size, phase, S.o_2.c(0xFFFF8A2BL), S.o_2.c(0xFFFFD54FL));
    }

    // The same flame in colour core round a heart in colour edge (Element Zoo).
    public static void drawFlame(U.d_2 scope, long base, float size, float phase, long core, long edge) {
        float x = R.c_2.d(base);
        float y = R.c_2.e(base);
        // The tip sways up to 8% of size to either side, and the width flickers by up to 8% at a
        // different rate (phase times 7 against 5), so the two do not move in step.
        float sway = (float) Math.sin(phase * 5.0f) * 0.08f * size;
        float width = 0.3f * size * (1.0f + 0.08f * (float) Math.sin(phase * 7.0f));
        // The outer flame in core goes first, then a smaller one (55% width, 60% height, 60% sway)
        // in edge, drawn second so it lies over the first.
        U.d_2.I(scope, flame(x, y, width, size, sway), core, null, 60);
        U.d_2.I(scope, flame(x, y, width * 0.55f, size * 0.6f, sway * 0.6f), edge, null, 60);
    }

    private static S.i_2 flame(float x, float y, float halfWidth, float height, float sway) {
        S.i_2 path = S.o_2.f();
        path.moveTo(x, y);
        // Both curves start and end at the base point and meet at the tip, bulging out to 1.4
        // times halfWidth near the base.
        path.cubicTo(x - 1.4f * halfWidth, y, x - halfWidth, y - 0.5f * height, x + sway, y - height);
        path.cubicTo(x + halfWidth, y - 0.5f * height, x + 1.4f * halfWidth, y, x, y);
        path.close();
        return path;
    }

    // Partner Swap and Sink or Float

    // The Sink or Float toy (its restart scope is LabContent case 5).
    public static void screenContent(app.lab.LabViewModel lab, z.p_2 composer, int changed) {
        composer = composer.U(-1364025513);
        animation.TankScreenKt.TankScreen(lab, composer, 0);
        z.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.atom.draw.LabContent(lab, changed, 5);
        }
    }

    // The colour of a material: its outline and dots in the inside view.
    public static long colorOf(animation.MaterialKind kind) {
        // Kinds without a case of their own get the default colour.
        switch (kind) {
            case ROCK:
                return S.o_2.c(0xFF8D8D94L);
            case WOOD:
                return S.o_2.c(0xFFB7793FL);
            case ICE:
                return S.o_2.c(0xFFA8E0FFL);
            case CLAY:
                return S.o_2.c(0xFFC8643CL);
            case DUCK:
                return S.o_2.c(0xFFFFD43BL);
            case APPLE:
                return S.o_2.c(0xFFE23B3BL);
            case KEY:
                return S.o_2.c(0xFFE0B33AL);
            default:
                return S.o_2.c(0xFFD2A26BL);
        }
    }

    // A material's picture in a box of width by height around center; hollow clay is a boat.
    public static void drawMaterial(U.d_2 scope, animation.MaterialKind kind, boolean hollow, long center, float width, float height, float time) {
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float w = width / 2.0f;
        float h = height / 2.0f;
        long color = colorOf(kind);
        long dark = S.t_2.b(0.35f, S.o_2.c(0xFF000000L));
        S.i_2 shape = S.o_2.f();
        // Each case builds its picture from w and h, half the box's width and height, so every
        // material fills the same box at any size.
        switch (kind) {
            case ROCK:
                // Rock: four quadratic curves run from the lower left round the top and back,
                // giving a lumpy outline; two dark spots sit on it.
                shape.g(x - w, y + h * 0.5f);
                shape.path.quadTo(x - w, y - h, x - w * 0.2f, y - h);
                shape.path.quadTo(x + w * 0.6f, y - h * 1.1f, x + w, y - h * 0.1f);
                shape.path.quadTo(x + w, y + h, x, y + h);
                shape.path.quadTo(x - w, y + h, x - w, y + h * 0.5f);
                shape.c();
                U.d_2.I(scope, shape, color, null, 60);
                U.d_2.e0(scope, dark, h * 0.18f, R.c_2.pack(x - w * 0.3f, y - h * 0.2f), null, 120);
                U.d_2.e0(scope, dark, h * 0.12f, R.c_2.pack(x + w * 0.35f, y + h * 0.3f), null, 120);
                break;
            case WOOD:
                U.d_2.t0(scope, color, R.c_2.pack(x - w, y - h), R.c_2.pack(width, height), R.c_2.pack(h * 0.3f, h * 0.3f), null, 240);
                // Three grain lines at y - 0.45h, y and y + 0.45h, each spanning 80% of the width.
                for (int line = -1; line <= 1; line++) {
                    U.d_2.p(scope, dark, R.c_2.pack(x - w * 0.8f, y + line * h * 0.45f), R.c_2.pack(x + w * 0.8f, y + line * h * 0.45f), h * 0.08f, 1, 480);
                }
                break;
            case ICE:
                U.d_2.t0(scope, S.t_2.b(0.85f, color), R.c_2.pack(x - w, y - h), R.c_2.pack(width, height), R.c_2.pack(w * 0.2f, w * 0.2f), null, 240);
                // shine swings between 0.2 and 0.8 with time, one full cycle about every 3.14 s.
                float shine = 0.5f + 0.3f * (float) Math.sin(time * 2.0f);
                U.d_2.p(scope, S.t_2.b(shine, S.t_2.d), R.c_2.pack(x - w * 0.6f, y - h * 0.3f), R.c_2.pack(x - w * 0.2f, y - h * 0.7f), w * 0.12f, 1, 480);
                break;
            case CLAY:
                // Hollow clay is one curve between the top corners with its control point at y +
                // 2h; a quadratic's middle lies halfway between the end points and the control
                // point, so the hull's lowest point is at y + h/2.
                if (hollow) {
                    shape.g(x - w, y - h);
                    shape.path.quadTo(x, y + h * 2.0f, x + w, y - h);
                    shape.c();
                    U.d_2.I(scope, shape, color, null, 60);
                } else {
                    // Solid clay is a ball whose radius is the smaller half-side, with a spot up
                    // and to the left.
                    U.d_2.e0(scope, color, Math.min(w, h), center, null, 120);
                    U.d_2.e0(scope, S.t_2.b(0.3f, S.t_2.d), Math.min(w, h) * 0.3f, R.c_2.pack(x - w * 0.35f, y - h * 0.35f), null, 120);
                }
                break;
            case DUCK:
                // Duck: an oval body from x - w to x + 0.7w, a head circle at its upper right, a
                // three-point beak past the head and a dark eye.
                shape.path.addOval(x - w, y - h * 0.2f, x + w * 0.7f, y + h, android.graphics.Path.Direction.CW);
                U.d_2.I(scope, shape, color, null, 60);
                U.d_2.e0(scope, color, h * 0.45f, R.c_2.pack(x + w * 0.45f, y - h * 0.45f), null, 120);
                S.i_2 beak = S.o_2.f();
                beak.g(x + w * 0.8f, y - h * 0.55f);
                beak.f(x + w * 1.05f, y - h * 0.4f);
                beak.f(x + w * 0.8f, y - h * 0.3f);
                beak.c();
                U.d_2.I(scope, beak, S.o_2.c(0xFFFF8A1EL), null, 60);
                U.d_2.e0(scope, S.o_2.c(0xFF202020L), h * 0.08f, R.c_2.pack(x + w * 0.55f, y - h * 0.55f), null, 120);
                break;
            case APPLE:
                U.d_2.e0(scope, color, Math.min(w, h), center, null, 120);
                // Apple: a circle, a stem rising from 0.8h to 1.2h above the centre, and a leaf
                // circle beside it.
                U.d_2.p(scope, S.o_2.c(0xFF6B4423L), R.c_2.pack(x, y - h * 0.8f), R.c_2.pack(x + w * 0.1f, y - h * 1.2f), w * 0.12f, 1, 480);
                U.d_2.e0(scope, S.o_2.c(0xFF4CAF50L), h * 0.2f, R.c_2.pack(x + w * 0.35f, y - h * 1.0f), null, 120);
                break;
            case KEY:
                // Key: the ring's left edge touches the box's left side (centre at x - w + 0.45h,
                // radius 0.45h); the shaft starts at the ring's right edge, and two teeth hang
                // down at 0.45w and 0.7w.
                U.d_2.e0(scope, color, h * 0.45f, R.c_2.pack(x - w + h * 0.45f, y), new U.g_2(h * 0.2f, 0, null, 30), 104);
                U.d_2.p(scope, color, R.c_2.pack(x - w + h * 0.9f, y), R.c_2.pack(x + w, y), h * 0.22f, 1, 480);
                U.d_2.p(scope, color, R.c_2.pack(x + w * 0.7f, y), R.c_2.pack(x + w * 0.7f, y + h * 0.5f), h * 0.18f, 1, 480);
                U.d_2.p(scope, color, R.c_2.pack(x + w * 0.45f, y), R.c_2.pack(x + w * 0.45f, y + h * 0.4f), h * 0.18f, 1, 480);
                break;
            default:
                U.d_2.t0(scope, color, R.c_2.pack(x - w, y - h), R.c_2.pack(width, height), R.c_2.pack(w * 0.3f, w * 0.3f), null, 240);
                U.d_2.e0(scope, dark, h * 0.1f, R.c_2.pack(x - w * 0.3f, y), null, 120);
                U.d_2.e0(scope, dark, h * 0.1f, R.c_2.pack(x + w * 0.3f, y + h * 0.3f), null, 120);
                break;
        }
    }

    // A six-armed snowflake of radius size around center.
    public static void drawSnowflake(U.d_2 scope, long center, float size, long color) {
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float stroke = size * 0.12f;
        for (int arm = 0; arm < 6; arm++) {
            // Arms every 60 degrees, starting on the positive x axis.
            double angle = arm * Math.PI / 3;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            U.d_2.p(scope, color, center, R.c_2.pack(x + dx * size, y + dy * size), stroke, 1, 480);
            // Each arm forks at 60% of its length into two branches at plus and minus 45 degrees,
            // each 0.3 size long.
            long fork = R.c_2.pack(x + dx * size * 0.6f, y + dy * size * 0.6f);
            for (int side = -1; side <= 1; side += 2) {
                double branch = angle + side * Math.PI / 4;
                U.d_2.p(scope, color, fork, R.c_2.pack(R.c_2.d(fork) + (float) Math.cos(branch) * size * 0.3f,
                        R.c_2.e(fork) + (float) Math.sin(branch) * size * 0.3f), stroke, 1, 480);
            }
        }
    }

    // A ball of radius r with a shine at its upper left.
    public static void drawBall(U.d_2 scope, long center, float r, long color) {
        U.d_2.e0(scope, color, r, center, null, 120);
        // A shine 28% of r in radius, moved 0.35r left and up from the centre.
        U.d_2.e0(scope, S.t_2.b(0.35f, S.t_2.d), r * 0.28f, R.c_2.pack(R.c_2.d(center) - 0.35f * r, R.c_2.e(center) - 0.35f * r), null, 120);
    }

    // A face for a ball of radius r: eyes (lines while blinking) and a mouth after the mood. Mask bit 8
    // takes the default colour (dark ink), bit 16 no blink.
    public static void drawFaceWithDefaults(U.d_2 scope, long center, float r, app.guess.Mood mood, long color, boolean blink, int mask) {
        long ink = (mask & 8) != 0 ? S.o_2.c(0xFF1E1E2EL) : color;
        // && binds tighter than ||, so a SLEEPY face always has shut eyes whatever the mask; other
        // moods shut them only when blink is set and bit 16 is clear.
        boolean closed = (mask & 16) == 0 && blink || mood == app.guess.Mood.SLEEPY;
        float x = R.c_2.d(center);
        float y = R.c_2.e(center);
        float stroke = r * 0.09f;
        for (int side = -1; side <= 1; side += 2) {
            // Eyes sit 0.32r to either side and 0.12r above the centre; 0.12r is both the open
            // eye's radius and the shut eye's half-length.
            float eyeX = x + side * 0.32f * r;
            float eyeY = y - 0.12f * r;
            if (closed) {
                U.d_2.p(scope, ink, R.c_2.pack(eyeX - 0.12f * r, eyeY), R.c_2.pack(eyeX + 0.12f * r, eyeY), stroke, 1, 480);
            } else {
                U.d_2.e0(scope, ink, 0.12f * r, R.c_2.pack(eyeX, eyeY), null, 120);
            }
        }
        float mouthY = y + 0.3f * r;
        U.g_2 line = new U.g_2(stroke, 1, null, 26);
        S.i_2 mouth = S.o_2.f();
        // EXCITED, SLEEPY and COLD draw their mouths and return; only WOBBLY and the default reach
        // the final path draw.
        switch (mood) {
            case EXCITED:
                U.d_2.e0(scope, ink, 0.17f * r, R.c_2.pack(x, mouthY + 0.04f * r), null, 120);
                return;
            case SLEEPY:
                U.d_2.e0(scope, ink, 0.08f * r, R.c_2.pack(x, mouthY), line, 104);
                return;
            case COLD:
                U.d_2.p(scope, ink, R.c_2.pack(x - 0.25f * r, mouthY), R.c_2.pack(x + 0.25f * r, mouthY), stroke, 1, 480);
                return;
            case WOBBLY:
                mouth.moveTo(x - 0.3f * r, mouthY);
                mouth.cubicTo(x - 0.15f * r, mouthY - 0.15f * r, x - 0.05f * r, mouthY + 0.15f * r, x, mouthY);
                mouth.cubicTo(x + 0.05f * r, mouthY - 0.15f * r, x + 0.15f * r, mouthY + 0.15f * r, x + 0.3f * r, mouthY);
                break;
            default:
                // HAPPY smiles wide, CALM a little.
                float half = mood == app.guess.Mood.HAPPY ? 0.35f * r : 0.25f * r;
                float dip = mood == app.guess.Mood.HAPPY ? 0.3f * r : 0.12f * r;
                mouth.moveTo(x - half, mouthY - 0.08f * r);
                // Both control points sit dip below mouthY. At r 100, a HAPPY mouth (half 35, dip
                // 30) runs from x - 35 to x + 35 at 8 above mouthY and sags to about 20.5 below it
                // in the middle.
                mouth.cubicTo(x - half * 0.5f, mouthY + dip, x + half * 0.5f, mouthY + dip, x + half, mouthY - 0.08f * r);
                break;
        }
        U.d_2.I(scope, mouth, ink, line, 52);
    }

    // Canvas: a box that draws onDraw.
    public static void drawPainterBackground(L.l_2 modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        // onDraw is cast to E1.c_2, so the function passed in must also be one.
        androidx.compose.ui.draw.DrawKt.Canvas(modifier, (E1.c_2) onDraw, composer, 0);
    }

    // BoxWithConstraints: content (a composable lambda taking p.r_2) gets the box's constraints.
    public static void boxWithContent(L.l_2 modifier, L.d_2 alignment, boolean propagateMinConstraints, H.c_2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        c.LabRoot.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, z.p_2.of(composer), changed);
    }

    // safeDrawingPadding
    public static L.l_2 withDefaultPadding(L.l_2 modifier) {
        return c.LabRoot.safeDrawingPadding(modifier);
    }

    // A face of the mood in colour around center, size being its half width; blinking eyes are shut.
    public static void drawFaceExpression(U.d_2 scope, long center, float size, app.guess.Mood mood, long color, boolean blink) {
        // Mask 0: the given colour is used and blink is honoured.
        drawFaceWithDefaults(scope, center, size, mood, color, blink, 0);
    }

    // A label of the given letter size centred on position.
    public static void drawLabel(float size, long position, long color, U.d_2 scope, String text, p0.C_2 measurer) {
        // The measurer comes from the caller; the last argument to drawLetters is always null
        // here.
        app.guess.LetterRenderer.drawLetters(scope, measurer, text, position, size, color, null);
    }

    // Atom Builder

    // BoxWithConstraints(modifier, contentAlignment (null: top start), propagateMinConstraints, content)
    public static void contentBox(L.l_2 modifier, L.d_2 alignment, boolean propagateMinConstraints, E1.f_2 content, z.p_2 composer, int changed) {
        c.LabRoot.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, 0);
    }

    // Canvas(modifier, onDraw)
    public static void drawPainterBackground(L.l_2 modifier, E1.c_2 onDraw, z.p_2 composer, int changed) {
        androidx.compose.ui.draw.DrawKt.Canvas(modifier, onDraw, composer, 0);
    }

    // Padding that keeps the content clear of the system bars.
    public static L.l_2 withInsets(L.l_2 modifier) {
        return c.LabRoot.safeDrawingPadding(modifier);
    }

    // The lab's root content, LabContent case 1: the home screen or the open toy (c.LabRoot.Lab).
    public static void labContentBody(app.lab.LabViewModel lab, z.p_2 composer, int changed) {
        c.LabRoot.Lab(lab, composer, changed);
    }
}
