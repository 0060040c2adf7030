/*
 * Keeps the state of one element for a set of visual tricks and paints each trick's scene with
 * that element placed at its anchor. The constructor picks the starting anchor, fill level, glow
 * and spring slots from the ordinal of the element's trick. All positions live in a unit square
 * and are turned into canvas coordinates by the ScaledPoint given to each draw method, whose scale
 * also sizes every stroke and shape. The draw methods only read the public fields (phase,
 * fillLevel, charge, glow, hasShell, anchor), so callers change them between frames. drawLabel and
 * drawLabelShape are static helpers that put the element symbol on a six-sided tag.
 */
package app.game;

import android.graphics.Path;

import app.atom.draw.Element;
import app.atom.draw.ElementCategory;
import app.guess.LetterRenderer;
import app.guess.ScaledPoint;
import app.ui.canvas.CanvasLayers;
import app.ui.context.DrawContext;
import app.ui.draw.DrawingHelpers;
import app.ui.drawscope.DrawScope;
import app.ui.drawscope.StrokeStyle;
import app.ui.geometry.PackedPoint;
import app.ui.geometry.UnitsKt;
import app.ui.graphics.BrushKt;
import app.ui.graphics.ColorConverter;
import app.ui.graphics.PathBuilder;
import app.ui.points.PointFactory;
import theme.PaletteKt;
import app.ui.transform.DrawTransform;
import app.util.ArrayUtils;
import app.util.EmptyList;
import app.util.IterablesKt;
import app.util.MathUtils;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One atom. Owns its position, drag state and trick state.
 * Knows how to draw itself for each trick.
 */
public final class AtomDrawer {

    /**
     * The element being drawn; its symbol, argb, trickArgb, family and atomicNumber pick colours,
     * text and special cases in the draw methods.
     */
    public final Element atom;
    /**
     * Set once in the constructor from the element's atomic number through MathUtils.shapeFor.
     */
    public final I1.e_2 paint;

    // position in [0,1] space
    public float anchorX, anchorY;
    public float scale;

    /**
     * Progress value in use across several tricks: drawShell hides its flame at 0.05 or below,
     * drawEnergyRing uses it as a colour blend weight, and drawIonCloud turns it into alpha and a
     * tuft count.
     */
    public float fillLevel;
    /**
     * Read as a sign test: drawIonCloud draws its row of dots when above zero and the grey tag
     * otherwise, and drawCurve draws its label only at zero or below.
     */
    public float charge;
    public float cutoff;
    /**
     * Only drawCurve reads this, and only for atomic number 19, where the flame size is 0.4 *
     * scale * glow.
     */
    public float glow;
    public boolean selected;
    public float lastValue = -1f;
    public int count;
    /**
     * Animation time fed into the sine and cosine offsets and the electron travel. The draw
     * methods only read it.
     */
    public float phase;

    public final ArrayList<Object> arcs = new ArrayList<>();
    public final ArrayList<List<Object>> particles = new ArrayList<>();
    // slots drawn by the polarity trick
    public final ArrayList<DampedSpring> spots = new ArrayList<>();
    /**
     * Unit-space centre (x, y) of the slot in drawStructure; the slot is 0.24 by 0.07 of scale,
     * shifted back by half of each size so it sits centred on this point.
     */
    public final float[] offsets = {0.75f, 0.88f}; // slot position in the circuit trick

    /**
     * Unit-space y passed with x 0 as the position of the oval that drawCurve clips to the arch.
     */
    public final float baseline = 0.66f;
    /**
     * Turns on the bulb halo and moving electrons in drawStructure, suppresses the wall line in
     * drawCharge, and raises the bar in drawIonCloud from y 0.32 to 0.24.
     */
    public boolean hasShell;
    /**
     * Unit-space spot of the flag and its flame in drawCharge.
     */
    public float markX, markY;

    /**
     * Ordinals 0 to 10 each set a starting layout, and any other ordinal throws
     * NoWhenBranchMatchedException. Cases that leave anchorX or anchorY alone keep the field
     * default of 0; ordinals 1, 9 and 10 keep both, and ordinal 8 keeps anchorY.
     */
    public AtomDrawer(Element element) {
        this.atom = element;
        this.paint = MathUtils.shapeFor(element.atomicNumber);
        this.cutoff = 20f;
        // starting layout per trick
        switch (element.trick.ordinal()) {
            case 0:
                anchorX = 0.5f; anchorY = 0.5f; hasShell = false;
                break;
            case 1:
                hasShell = false;
                break;
            case 2:
                anchorX = 0.5f; anchorY = 0.3f; hasShell = false; fillLevel = 1f;
                break;
            case 3:
                anchorX = 0.22f; anchorY = 0.35f;
                break;
            case 4:
                anchorX = 0.5f; anchorY = 0.25f;
                spots.clear();
                // Adds four springs with the flag true, starting at 0.12 and stepping by 0.25
                // (0.12, 0.37, 0.62, 0.87), then one more at 0.62 with the flag false.
                // drawPolarity draws them in this order.
                for (int i = 0; i < 4; i++) {
                    spots.add(new DampedSpring(i * 0.25f + 0.12f, true));
                }
                spots.add(new DampedSpring(0.62f, false));
                break;
            case 5:
                anchorX = 0.25f; anchorY = 0.88f; hasShell = false;
                break;
            case 6:
                anchorX = 0.2f; anchorY = 0.35f; fillLevel = 0.5f;
                break;
            case 7:
                hasShell = false; fillLevel = 1f;
                anchorX = 0.15f; anchorY = 0.8f; glow = 0f;
                break;
            case 8:
                anchorX = 0.5f; fillLevel = 0f;
                break;
            case 9:
                hasShell = false; fillLevel = 0f;
                break;
            case 10:
                hasShell = false; fillLevel = 0f; glow = 0f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Runs after every case, so the mark position is the same for every trick.
        markX = 0.20f; markY = 0.8f;
    }

    // core methods
    public final void startDrag(float px, float py) {
        // The offset is anchor minus pointer, so pointer plus offset gives back the current
        // anchor. For example, anchor 0.5 and pointer 0.45 give an offset of 0.05.
        dragging = true;
        dragOffsetX = anchorX - px;
        dragOffsetY = anchorY - py;
    }

    /**
     * Measures from the anchor to the fixed point (0.5, targetY), not to a pointer, and the test
     * is strict. Anchor (0.5, 0.3) with targetY 0.25 is 0.05 away, so radius 0.1 returns true and
     * radius 0.05 returns false.
     */
    public final boolean hitTest(float targetY, float radius) {
        return (float) Math.hypot(anchorX - 0.5f, anchorY - targetY) < radius;
    }

    /**
     * Set by startDrag; nothing in this class clears it or reads the offsets.
     */
    public boolean dragging;
    public float dragOffsetX, dragOffsetY;

    // bit 8 of defaults: draw in the atom's own color instead of the given one
    public static void drawLabel(AtomDrawer drawer, U.d_2 drawScope, long center, float size,
                                 p0.C_2 style, long color, int defaults) {
        // drawPolarity and drawEnergyRing pass 24, which has bit 8 set, so their 0L colour is
        // ignored and the atom's argb is used. drawCurve passes 16, with the bit clear, so its
        // grey is kept.
        long labelColor = (defaults & 8) != 0 ? ColorConverter.colorOf(drawer.atom.argb) : color;
        String symbol = drawer.atom.symbol;
        drawLabelShape(size, center, labelColor, drawScope, symbol, style);
    }

    public static void drawLabelShape(float size, long center, long color, U.d_2 drawScope,
                                      String text, p0.C_2 style) {
        // Six vertices around the centre, spanning x from -size to +size and y from -0.8 * size to
        // +0.8 * size, closed back to the first vertex.
        PathBuilder path = ColorConverter.newPath();
        long c = center;

        path.moveTo(PackedPoint.x(c) - size * 1.0f, PackedPoint.y(c) - size * 0.3f);
        path.lineTo(PackedPoint.x(c) - size * 0.4f, PackedPoint.y(c) - size * 0.8f);
        path.lineTo(PackedPoint.x(c) + size * 0.7f, PackedPoint.y(c) - size * 0.6f);
        path.lineTo(PackedPoint.x(c) + size * 1.0f, PackedPoint.y(c) + size * 0.2f);
        path.lineTo(PackedPoint.x(c) + size * 0.4f, PackedPoint.y(c) + size * 0.8f);
        path.lineTo(PackedPoint.x(c) - size * 0.7f, PackedPoint.y(c) + size * 0.6f);
        path.close();

        // Fills the shape first, then draws a translucent dark outline 0.08 * size wide over it,
        // then the text. Drawing the outline last keeps the edge visible over the fill.
        DrawScope.drawPath(drawScope, path, color, null, 60);

        long strokeColor = ColorConverter.colorFromInt(0x33000000);
        DrawScope.drawPath(drawScope, path, strokeColor, new StrokeStyle(size * 0.08f, 0, null, 30), 52);
        // Text height is 0.6 * size. Ink is used when the fill's luminance is above 0.6 and
        // neutral otherwise, so light tags get dark text.
        LetterRenderer.drawLetters(drawScope, style, text, center, size * 0.6f,
                StreetCards.luminance(color) > 0.6f ? PaletteKt.ink : BrushKt.neutral,
                null);
    }

    /**
     * Draws the circuit trick: a copper loop, a battery, a bulb lit by hasShell, electrons when
     * hasShell is set, two terminal dots, the slot at offsets, and the atom's block and symbol at
     * its anchor.
     */
    public final void drawStructure(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        // circuit corners
        PackedPoint[] pts = new PackedPoint[4];
        // Corners in order are bottom-left, top-left, top-right and bottom-right. The wire runs
        // from the terminal at (0.4, 0.8) through them to the terminal at (0.6, 0.8), which leaves
        // the bottom open between x 0.4 and 0.6.
        pts[0] = new PackedPoint(m.toOffset(0.15f, 0.80f));
        pts[1] = new PackedPoint(m.toOffset(0.15f, 0.30f));
        pts[2] = new PackedPoint(m.toOffset(0.85f, 0.30f));
        pts[3] = new PackedPoint(m.toOffset(0.85f, 0.80f));
        List pts1 = IterablesKt.toList(pts);

        float scale = m.scale;
        // Wire width is 1.5% of scale and also serves as the battery's corner radius.
        float wire = 0.015f * scale;
        long copper = ColorConverter.colorOf(0xFFB87333L);
        DrawScope.drawLine(g, copper,
                m.toOffset(0.4f, 0.80f), ((PackedPoint) pts1.get(0)).packed, wire, 0, 496);
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFB87333L),
                ((PackedPoint) pts1.get(0)).packed, ((PackedPoint) pts1.get(1)).packed, wire, 0, 496);
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFB87333L),
                ((PackedPoint) pts1.get(1)).packed, ((PackedPoint) pts1.get(2)).packed, wire, 0, 496);
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFB87333L),
                ((PackedPoint) pts1.get(2)).packed, ((PackedPoint) pts1.get(3)).packed, wire, 0, 496);
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFB87333L),
                ((PackedPoint) pts1.get(3)).packed, m.toOffset(0.6f, 0.80f), wire, 0, 496);

        // battery
        long cathode = ColorConverter.colorOf(0xFF333344L);
        DrawScope.drawRoundRect(g, cathode,
                MathUtils.offset(m.mapX(0.10f), m.mapY(0.45f)),
                PointFactory.size(0.1f * scale, 0.2f * scale),
                MathUtils.corner(wire, wire), null, 240);
        DrawScope.drawOval(g, ColorConverter.colorOf(0xFFFFC53DL),
                MathUtils.offset(m.mapX(0.10f), m.mapY(0.45f)),
                PointFactory.size(0.1f * scale, 0.06f * scale),
                0f, 120);
        LetterRenderer.drawLetters(g, ts, "+",
                m.toOffset(0.15f, 0.48f), 0.03f * scale, PaletteKt.ink, null);

        // bulb
        boolean metalloid = atom.family == ElementCategory.METALLOID
                || atom.atomicNumber == 34;
        // Zero without a shell, 0.35 for metalloids or atomic number 34, and 1 otherwise. A
        // metalloid therefore gets a halo alpha of 0.35 * 0.35, about 0.12, and a bulb blended 35%
        // of the way from grey to yellow.
        float shellAlpha = hasShell ? (metalloid ? 0.35f : 1f) : 0f;
        long hub = m.toOffset(0.5f, 0.25f);

        // At zero the halo is skipped, and the lerp on the next call leaves the bulb plain grey.
        if (shellAlpha > 0f) {
            DrawScope.drawCircle(g,
                    BrushKt.withAlpha(0.35f * shellAlpha,
                            ColorConverter.colorOf(0xFFFFE066L)),
                    0.18f * scale, hub, null, 120);
        }
        DrawScope.drawCircle(g,
                ColorConverter.lerpColor(ColorConverter.colorOf(0xFFE8E8E8L),
                        ColorConverter.colorOf(0xFFFFE066L), shellAlpha),
                0.08f * scale, hub, null, 120);
        DrawScope.drawCircle(g, ColorConverter.colorOf(0xFF666666L),
                0.08f * scale, hub,
                new StrokeStyle(0.008f * scale, 0, null, 30), 104);
        DrawScope.drawOval(g, ColorConverter.colorOf(0xFF9AA3AEL),
                MathUtils.offset(PackedPoint.x(hub) - 0.035f * scale, PackedPoint.y(hub) + 0.06f * scale),
                PointFactory.size(0.07f * scale, 0.05f * scale),
                0f, 120);

        if (hasShell) {
            // electrons running round the closed circuit
            ArrayList shell = ArrayUtils.plus(
                    DrawingHelpers.singletonListOf(new PackedPoint(m.toOffset(0.5f, 0.8f))),
                    IterablesKt.toList(new PackedPoint[]{(PackedPoint) pts1.get(0), (PackedPoint) pts1.get(1),
                            (PackedPoint) pts1.get(2), (PackedPoint) pts1.get(3)})
            );
            // The loop starts and ends at the bottom middle (0.5, 0.8) and passes the four corners
            // on the way. That makes six points and five segments, and the first and last segments
            // lie on the bottom edge.
            shell = ArrayUtils.plus(shell, DrawingHelpers.singletonListOf(
                    new PackedPoint(m.toOffset(0.5f, 0.8f))));
            // Builds the length of each segment between consecutive points. With six points this
            // yields five lengths; the empty branch only covers a list with no points.
            Iterator iterator = shell.iterator();
            List segs;
            if (!iterator.hasNext()) {
                segs = EmptyList.INSTANCE;
            } else {
                ArrayList<Float> lengths = new ArrayList<>();
                Object previous = iterator.next();
                while (iterator.hasNext()) {
                    Object current = iterator.next();
                    long b = ((PackedPoint) current).packed;
                    long a = ((PackedPoint) previous).packed;
                    lengths.add((float) Math.hypot(PackedPoint.x(b) - PackedPoint.x(a),
                            PackedPoint.y(b) - PackedPoint.y(a)));
                    previous = current;
                }
                segs = lengths;
            }
            float total = 0f;
            for (Object w : segs) total += ((Number) w).floatValue();
            // The 16 electrons are spaced k/16 of the loop apart and advance by 0.15 of the loop
            // per unit of phase, or 0.06 for metalloids. Java's % keeps the sign, so a negative
            // phase leaves travel negative, the walk stops at segment 0, and the clamp puts the
            // electron at the loop start.
            for (int k = 0; k < 16; k++) {
                float travel = (this.phase * 0.15f * (metalloid ? 0.4f : 1f) + k / 16f) % 1f * total;
                // Walks forward, subtracting whole segments until travel fits inside one. With
                // both axes scaled alike the lengths are 0.35, 0.5, 0.7, 0.5 and 0.35 of scale.
                // With phase 0 and k = 4, travel is 0.6; after subtracting 0.35 it is 0.25 in
                // segment 1, so f = 0.5, halfway up the left side.
                int mi = 0;
                // The bound of size - 1 stops the walk at the last segment, so shell.get(mi + 1)
                // stays in range even if rounding leaves travel a little past it.
                while (mi < segs.size() - 1 && travel > ((Number) segs.get(mi)).floatValue()) {
                    travel -= ((Number) segs.get(mi)).floatValue();
                    mi++;
                }
                long a = ((PackedPoint) shell.get(mi)).packed;
                long b = ((PackedPoint) shell.get(mi + 1)).packed;
                float f = MathUtils.clamp(travel / ((Number) segs.get(mi)).floatValue(), 0f, 1f);
                DrawScope.drawCircle(g,
                        ColorConverter.colorOf(0xFF55C7FFL),
                        0.012f * scale,
                        MathUtils.offset((PackedPoint.x(b) - PackedPoint.x(a)) * f + PackedPoint.x(a),
                                (PackedPoint.y(b) - PackedPoint.y(a)) * f + PackedPoint.y(a)),
                        null, 120);
            }
        }

        // Drawn after the wires so the dots cover the open wire ends at the two terminals.
        DrawScope.drawCircle(g, ColorConverter.colorOf(0xFFB87333L),
                0.02f * scale, m.toOffset(0.4f, 0.80f), null, 120);
        DrawScope.drawCircle(g, ColorConverter.colorOf(0xFFB87333L),
                0.02f * scale, m.toOffset(0.6f, 0.80f), null, 120);

        float[] off = this.offsets;
        DrawScope.drawRoundRect(g, ColorConverter.colorOf(0xFFC08B52L),
                MathUtils.offset(
                        m.mapX(off[0]) - 0.12f * scale,
                        m.mapY(off[1]) - 0.035f * scale),
                PointFactory.size(0.24f * scale, 0.07f * scale),
                MathUtils.corner(0.025f * scale, 0.025f * scale), null, 240);
        // The block is 0.24 by 0.08 of scale, with its left edge 0.12 * scale left of the anchor
        // x. The symbol is then drawn at the anchor itself.
        DrawScope.drawRoundRect(g,
                ColorConverter.colorOf(atom.argb),
                CanvasLayers.pointAt(0.04f, scale,
                        m.mapY(this.anchorY),
                        m.mapX(this.anchorX) - 0.12f * scale),
                PointFactory.size(0.24f * scale, 0.08f * scale),
                MathUtils.corner(0.025f * scale, 0.025f * scale), null, 240);
        long anchor = m.toOffset(this.anchorX, this.anchorY);
        // Uses the same luminance rule as drawLabelShape, so a light atom colour gets ink text.
        LetterRenderer.drawLetters(g, ts, atom.symbol, anchor, 0.045f * scale,
                StreetCards.luminance(ColorConverter.colorOf(atom.argb)) > 0.6f
                        ? PaletteKt.ink : BrushKt.neutral,
                null);
    }

    /**
     * Draws two crossed bars, a flame sized from fillLevel, a translucent box at the anchor with
     * six moving dots in the atom colour, the box outline and the symbol below.
     */
    public final void drawShell(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        float scale = m.scale;
        long dark = ColorConverter.colorOf(0xFF6B4226L);
        DrawScope.drawLine(g, dark, m.toOffset(0.35f, 0.82f), m.toOffset(0.65f, 0.76f),
                0.04f * scale, 1, 480);
        long light = ColorConverter.colorOf(0xFF7A4B2AL);
        DrawScope.drawLine(g, light, m.toOffset(0.35f, 0.76f), m.toOffset(0.65f, 0.82f),
                0.04f * scale, 1, 480);

        // At a fillLevel of 0.05 or less no flame is drawn.
        if (this.fillLevel > 0.05f) {
            long base = m.toOffset(0.5f, 0.78f);
            float flame = CanvasLayers.lerpValue(this.fillLevel, 0.35f, 0.05f, scale);
            DrawingHelpers.drawDefaultFlame(g, base, flame, this.phase);
        }

        long c = m.toOffset(this.anchorX, this.anchorY);
        float r = 0.2f * scale;

        // The box is r wide and 1.4r tall with its top-left at (cx - r/2, cy - 0.7r), so it is
        // centred on the anchor.
        DrawScope.drawRoundRect(g, BrushKt.withAlpha(0.35f, ColorConverter.colorOf(atom.argb)),
                MathUtils.offset(PackedPoint.x(c) - r / 2, PackedPoint.y(c) - r * 0.7f),
                PointFactory.size(r, 1.4f * r),
                MathUtils.corner(r * 0.15f, r * 0.15f), null, 240);

        DrawScope.drawRoundRect(g, BrushKt.neutral,
                CanvasLayers.shiftedPoint(r * 0.7f, PackedPoint.x(c) - r / 2, c),
                PointFactory.size(r, 1.4f * r),
                MathUtils.corner(r * 0.15f, r * 0.15f),
                new StrokeStyle(0.008f * scale, 0, null, 30), 224);

        // Each dot swings up to ±0.3r in x and ±0.45r in y around the centre, offset by its index.
        // That keeps it inside the box's half width of 0.5r and half height of 0.7r.
        for (int i = 0; i < 6; i++) {
            long em = MathUtils.offset(
                    (float) Math.sin(this.phase * 3 + i * 2) * r * 0.3f + PackedPoint.x(c),
                    (float) Math.cos(this.phase * 2.5f + i) * r * 0.45f + PackedPoint.y(c));
            DrawingHelpers.drawBall(g, em, r * 0.1f, ColorConverter.colorOf(atom.argb));
        }

        LetterRenderer.drawLetters(g, ts, atom.symbol,
                CanvasLayers.scaledPoint(r, 0.85f, PackedPoint.y(c), PackedPoint.x(c)),
                r * 0.2f, BrushKt.neutral, null);
    }

    public final void drawCharge(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        long hub = m.toOffset(0.5f, 0.92f);
        float threshold = this.charge;
        float scale = m.scale;

        // Inside this block gap is 0.13 * scale and sizes the lead rectangle (2 * gap wide, 2.3 *
        // gap tall), the dot and the symbol.
        if (threshold <= 0f || this.anchorY < 2f) {
            long tip = m.toOffset(this.anchorX, this.anchorY);
            float gap = 0.13f * scale;
            // The wall line from the hub to just below the tip is drawn only without a shell.
            if (!this.hasShell) {
                long wall = ColorConverter.colorOf(0xFF555555L);
                DrawScope.drawLine(g, wall, hub,
                        MathUtils.offset(PackedPoint.x(tip), PackedPoint.y(tip) + gap), 3f, 0, 496);
            }

            // Atomic number 1 gets the first lead colour; every other element gets the second.
            long lead = ColorConverter.colorOf(
                    atom.atomicNumber == 1 ? 0xFFFFB199L : 0xFFFF8AC8L);
            DrawScope.drawRect(g, lead,
                    CanvasLayers.pointAt(gap, 1.15f, PackedPoint.y(tip), PackedPoint.x(tip) - gap),
                    PointFactory.size(2 * gap, 2.3f * gap));

            long vein = BrushKt.neutral;
            long call = BrushKt.withAlpha(0.5f, vein);
            DrawScope.drawCircle(g, call, gap * 0.25f,
                    CanvasLayers.pointAt(gap, 0.55f, PackedPoint.y(tip), PackedPoint.x(tip) - 0.4f * gap),
                    null, 120);
            LetterRenderer.drawLetters(g, ts, atom.symbol, tip, gap * 0.6f, vein, null);
        }

        long ink = ColorConverter.colorOf(0xFFF2C29BL);
        // This gap is a separate 0.04 * scale that sets the hub dot's radius and the flag's left
        // shift from markX.
        float gap = 0.04f * scale;
        DrawScope.drawCircle(g, ink, gap, hub, null, 120);
        long mark = m.toOffset(this.markX, this.markY);
        long flag = ColorConverter.colorOf(0xFFFFF3D6L);
        // The flag is 0.08 by 0.2 of scale, and a flame of size 0.11 * scale is drawn at the same
        // mark point.
        DrawScope.drawRoundRect(g, flag,
                MathUtils.offset(PackedPoint.x(mark) - gap, PackedPoint.y(mark)),
                PointFactory.size(0.08f * scale, 0.2f * scale),
                MathUtils.corner(0.015f * scale, 0.015f * scale), null, 240);
        DrawingHelpers.drawDefaultFlame(g,
                MathUtils.offset(PackedPoint.x(mark), PackedPoint.y(mark)), 0.11f * scale, this.phase);
    }

    public final void drawPolarity(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        float scale = m.scale;
        // A ground oval as wide as the whole canvas and 0.1 * scale tall, placed at unit x 0 and y
        // 0.9.
        DrawScope.drawOval(g, ColorConverter.colorOf(0xFFB58A5AL),
                m.toOffset(0f, 0.90f),
                PointFactory.size(UnitsKt.width(g.b()), 0.1f * scale),
                0f, 120);

        // Each spring is drawn at (target, damping) in unit space: an inactive one as a plain
        // wooden block, an active one as a symbol tag.
        for (DampedSpring page : this.spots) {
            if (!page.active) {
                DrawScope.drawRoundRect(g,
                        ColorConverter.colorOf(0xFFC08B52L),
                        CanvasLayers.pointAt(0.04f, scale,
                                m.mapY(page.damping),
                                m.mapX(page.target) - 0.06f * scale),
                        PointFactory.size(0.12f * scale, 0.08f * scale),
                        MathUtils.corner(0.01f * scale, 0.01f * scale), null, 240);
            } else {
                // Passing 24 sets bit 8, so the tag takes the atom's own colour and the 0L colour
                // is ignored.
                drawLabel(this, g, m.toOffset(page.target, page.damping), 0.065f * scale, ts, 0L, 24);
            }
        }

        // horseshoe magnet
        long amulet = m.toOffset(this.anchorX, this.anchorY);
        // A is the magnet's half-width. The path climbs the left leg from A below the centre,
        // arches over through control points 1.4A above, and comes down the right leg.
        float A = 0.13f * scale;
        float ax = PackedPoint.x(amulet);
        float ay = PackedPoint.y(amulet);
        PathBuilder vane = ColorConverter.newPath();
        vane.moveTo(ax - A, ay + A);
        vane.lineTo(ax - A, ay);
        vane.cubicTo(ax - A, ay - 1.4f * A, ax + A, ay - 1.4f * A, ax + A, ay);
        vane.lineTo(ax + A, ay + A);
        DrawScope.drawPath(g, vane, ColorConverter.colorOf(0xFFE53935L),
                new StrokeStyle(0.075f * scale, 0, null, 30), 52);

        // Light pole tips span from 0.7A to 1.2A below the centre on each leg, with N on the left
        // and S on the right.
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFE0E0E0L),
                MathUtils.offset(ax - A, ay + 0.7f * A),
                MathUtils.offset(ax - A, ay + 1.2f * A),
                0.06f * scale, 0, 496);
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFFE0E0E0L),
                MathUtils.offset(ax + A, ay + 0.7f * A),
                MathUtils.offset(ax + A, ay + 1.2f * A),
                0.06f * scale, 0, 496);
        LetterRenderer.drawLetters(g, ts, "N",
                MathUtils.offset(ax - A, ay + 0.3f * A),
                0.025f * scale, BrushKt.neutral, null);
        LetterRenderer.drawLetters(g, ts, "S",
                MathUtils.offset(ax + A, ay + 0.3f * A),
                0.025f * scale, BrushKt.neutral, null);
    }

    /**
     * Draws a grey block with a flame above it, and a tool at the anchor carrying the symbol tag.
     */
    public final void drawEnergyRing(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        float scale = m.scale;
        long wrench = ColorConverter.colorOf(0xFF8C939EL);
        DrawScope.drawRoundRect(g, wrench,
                MathUtils.offset(m.mapX(0.44f), m.mapY(0.72f)),
                PointFactory.size(0.12f * scale, 0.22f * scale),
                MathUtils.corner(0.02f * scale, 0.02f * scale), null, 240);

        float blaze = CanvasLayers.lerpValue(this.fillLevel, 0.12f, 0.2f, scale);
        // Both flame colours blend with fillLevel: the core goes from a fixed blue to the trick
        // colour, and the edge from pale blue to neutral. At 0.5 each is halfway.
        long core = ColorConverter.lerpColor(ColorConverter.colorOf(0xFF4F7BFFL),
                ColorConverter.colorOf(atom.trickArgb), this.fillLevel);
        long edge = ColorConverter.lerpColor(ColorConverter.colorOf(0xFFBFD4FFL),
                BrushKt.neutral, this.fillLevel);
        DrawingHelpers.drawFlame(g, m.toOffset(0.5f, 0.72f), blaze, this.phase, core, edge);

        long wide = m.toOffset(this.anchorX, this.anchorY);
        float grip = 0.09f * scale;
        // The handle runs from the anchor 0.2 * scale left and 0.12 * scale down. A head rectangle
        // 0.18 by 0.09 of scale is then drawn, and the tag uses bit 8 for the atom colour.
        DrawScope.drawLine(g, ColorConverter.colorOf(0xFF9AA3AEL), wide,
                MathUtils.offset(PackedPoint.x(wide) - 0.2f * scale, PackedPoint.y(wide) + 0.12f * scale),
                0.02f * scale, 1, 480);
        DrawScope.drawRect(g, ColorConverter.colorOf(0xFF9AA3AEL),
                CanvasLayers.pointAt(0.045f, scale,
                        PackedPoint.y(wide),
                        PackedPoint.x(wide) - grip),
                PointFactory.size(0.18f * scale, grip));
        drawLabel(this, g, CanvasLayers.pointAt(0.03f, scale, PackedPoint.y(wide), PackedPoint.x(wide)),
                0.065f * scale, ts, 0L, 24);
    }

    public final void drawIonCloud(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        float scale = m.scale;
        // The box is 0.4 by 0.5 of scale with its top-left at (0.3, 0.35). Its fill alpha is 0.55
        // * fillLevel, so a fillLevel of 0 makes it invisible.
        long side = PointFactory.size(0.4f * scale, 0.5f * scale);
        long shell = m.toOffset(0.3f, 0.35f);
        float relief = this.fillLevel;
        long bulb = ColorConverter.colorOf(atom.trickArgb);
        DrawScope.drawRoundRect(g, BrushKt.withAlpha(relief * 0.55f, bulb),
                shell, side,
                MathUtils.corner(0.04f * scale, 0.04f * scale), null, 240);

        // The int cast truncates, so a fillLevel of 0.49 gives 5 tufts and 0 or below gives none.
        // The sin and cos terms keep each tuft between 0.1 and 0.9 of the box's width and height.
        int tufts = (int) (12 * relief);
        for (int i = 0; i < tufts; i++) {
            long iv = MathUtils.offset(
                    ((float) Math.sin(1.7f * i + this.phase * 1.3f) * 0.4f + 0.5f) * UnitsKt.width(side)
                            + PackedPoint.x(shell),
                    ((float) Math.cos(this.phase * 1.1f + i) * 0.4f + 0.5f) * UnitsKt.height(side)
                            + PackedPoint.y(shell));
            DrawScope.drawCircle(g, ColorConverter.colorOf(atom.trickArgb),
                    0.02f * scale, iv, null, 120);
        }
        // The outline is drawn after the fill and tufts so it stays on top.
        DrawScope.drawRoundRect(g, BrushKt.neutral, shell, side,
                MathUtils.corner(0.04f * scale, 0.04f * scale),
                new StrokeStyle(0.01f * scale, 0, null, 30), 224);

        long data = ColorConverter.colorOf(0xFF546E7AL);
        float dataT = this.hasShell ? 0.24f : 0.32f;
        DrawScope.drawRoundRect(g, data, m.toOffset(0.28f, dataT),
                PointFactory.size(0.44f * scale, 0.04f * scale),
                MathUtils.corner(0.01f * scale, 0.01f * scale), null, 240);

        // Seven dots sit at 90% of the box height, from 0.15 to 0.75 of its width in steps of 0.1.
        // They appear only for a positive charge, and the tag below only for zero or less, so
        // exactly one of the two is drawn.
        if (this.charge > 0) {
            for (int k = 0; k < 7; k++) {
                long wedge = MathUtils.offset(
                        (k * 0.1f + 0.15f) * UnitsKt.width(side) + PackedPoint.x(shell),
                        UnitsKt.height(side) * 0.9f + PackedPoint.y(shell));
                DrawScope.drawOval(g, BrushKt.neutral, wedge,
                        PointFactory.size(0.03f * scale, 0.03f * scale),
                        0f, 120);
            }
        }
        if (this.charge <= 0) {
            drawLabelShape(0.07f * scale, m.toOffset(this.anchorX, this.anchorY),
                    ColorConverter.colorOf(0xFFC9CED6L), g, "Na", ts);
        }
    }

    /**
     * The arch is a U made of two quadratic curves, from (0.12, 0.6) down to (0.5, 0.95) and back
     * up to (0.88, 0.6).
     */
    public final void drawCurve(U.d_2 g, ScaledPoint m, p0.C_2 ts) {
        PathBuilder arch = ColorConverter.newPath();
        arch.moveTo(m.mapX(0.12f), m.mapY(0.6f));
        Path archPath = arch.path;
        archPath.quadTo(m.mapX(0.12f), m.mapY(0.95f), m.mapX(0.5f), m.mapY(0.95f));
        archPath.quadTo(m.mapX(0.88f), m.mapY(0.95f), m.mapX(0.88f), m.mapY(0.6f));

        PathBuilder band1 = ColorConverter.newPath();
        // A closed copy of the arch is used for clipping, so the clip region is the bowl bounded
        // by the curve and the straight chord across its top. The open arch itself stays unclosed
        // for the outline.
        band1.path.addPath(arch.path, PackedPoint.x(0L), PackedPoint.y(0L));
        band1.close();

        // fill the bowl, clipped to the arch
        DrawContext context = new DrawContext(g);
        long savedSize = context.size();
        // save() is paired with the finally call to CanvasLayers.restoreSize, which gets the size
        // read before clipping and runs even if the oval draw throws.
        context.canvas().save();
        try {
            ((DrawContext) ((DrawTransform) context.transform).context).canvas().clipPath(band1, 1);
            // The oval is the full canvas size, positioned at x 0 and y baseline, so only its part
            // inside the bowl shows, starting at y 0.66.
            DrawScope.drawOval(g, BrushKt.withAlpha(0.7f, PaletteKt.accent),
                    m.toOffset(0f, this.baseline),
                    PointFactory.size(UnitsKt.width(g.b()), UnitsKt.height(g.b())),
                    0f, 120);
        } finally {
            CanvasLayers.restoreSize(context, savedSize);
        }
        long steel = BrushKt.neutral;
        float scale;
        // The outline is stroked after the clipped fill so it lies over the fill's edge; scale is
        // assigned inline here and used below.
        DrawScope.drawPath(g, arch, steel, new StrokeStyle(0.015f * (scale = m.scale), 0, null, 30), 52);

        if (this.charge <= 0) {
            float chrom = CanvasLayers.lerpValue(this.fillLevel, 0.7f, 0.3f, 0.09f * scale);
            // The flame is drawn only for atomic number 19 with a positive glow. Its size is 0.4 *
            // scale * glow, so a glow of 0.5 gives 0.2 * scale.
            if (this.atom.atomicNumber == 19 && this.glow > 0) {
                DrawingHelpers.drawFlame(g, m.toOffset(this.anchorX, this.anchorY),
                        0.2f * scale * this.glow * 2f, this.phase, ColorConverter.colorOf(atom.trickArgb), steel);
            }
            // Passing 16 leaves bit 8 clear, so the label keeps the given grey instead of the atom
            // colour.
            drawLabel(this, g, m.toOffset(this.anchorX, this.anchorY),
                    chrom, ts, ColorConverter.colorOf(0xFFC9CED6L), 16);
        }
    }
}
