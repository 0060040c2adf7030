/*
 * Draws one of two animated canvas scenes, chosen by which constructor built the object: a jar on
 * a shelf with flames or ice beside it, or a round badge for one of five lab stages. Both scenes
 * are drawn in invoke, which checks that the drawing receiver is not null and sizes every shape
 * from the canvas. The jar scene maps fixed scene coordinates through a ScaledPoint mapper and
 * reads fillLevel and gasBase from the SandSimulation and the animation phase from
 * SimState.windowX. The badge scales everything from half the smaller canvas side, reads elapsed
 * time from a StateHolder, and picks its colour and icon from the stage ordinal.
 */
package app.render;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import canvas.CanvasHandle;
import collections.IterablesKt;
import context.DrawContext;
import core.PointPair;
import kotlin.Unit;
import app.ui.draw.DrawingHelpers;
import drawscope.DrawScope;
import drawscope.StrokeStyle;
import app.atom.draw.ElementTable;
import errors.NoBranchMatchedException;
import graphics.BrushKt;
import graphics.ColorConverter;
import layers.CanvasLayers;
import mapping.SceneMapping;
import math.MathUtils;
import runtime.SceneState;
import runtime.StateHolder;
import shapes.PointFactory;
import theme.PaletteKt;
import units.PackedPoint;
import units.UnitsKt;
import app.guess.Mood;
import app.guess.ScaledPoint;

public final class CanvasPainter implements functions.FloatCallback {
    // 0 draws the jar scene, 1 draws the badge of a stage
    public final int variant;
    /**
     * Holds the SandSimulation for the jar scene or the SceneState for the badge; invoke casts it
     * by variant, to SandSimulation or to StateHolder, so a constructor must always be paired with
     * its own variant.
     */
    public final Object source;
    /**
     * Holds the SimState for the jar scene or the LabTab stage for the badge, cast the same way as
     * source.
     */
    public final Object data;
    /**
     * In the jar scene a true flag draws bubbles in the glass instead of liquid; in the badge it
     * adds a pulsing glow behind the disc.
     */
    public final boolean flag;

    public CanvasPainter(SceneState sceneState, boolean flag, app.lab.LabTab stage) {
        this.variant = 1;
        this.source = sceneState;
        this.flag = flag;
        this.data = stage;
    }

    public CanvasPainter(long time, SandSimulation sandSimulation, SimState simState, boolean flag) {
        this.variant = 0;
        this.source = sandSimulation;
        this.data = simState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only variant 0 takes the jar path; every other value falls to the default branch and
        // draws the badge.
        switch (this.variant) {
            case 0: {
                U.d_2 drawScope = (U.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Every jar-scene position below goes through this mapper's mapX and mapY or is a
                // multiple of its scale, so the drawing keeps its proportions at any canvas size.
                ScaledPoint scaledPoint = SceneMapping.createMapper(drawScope.size(), 1.1f, 1.9f, 4.0f, 16);
                SandSimulation sandSimulation = (SandSimulation) this.source;
                float fillLevel = sandSimulation.fillLevel;
                SimState simState = (SimState) this.data;
                float phase = simState.windowX;
                // Anchor of the flame or ice effect, at scene point (0.55, 1.82); the three flames
                // or flakes are spread 0.25 scale to either side of baseX.
                float baseY = scaledPoint.mapY(1.8199999f);
                float baseX = scaledPoint.mapX(0.55f);
                long shelfColor = ColorConverter.fromArgb(4282266982L);
                long shelfOffset = MathUtils.ofOffset(scaledPoint.mapX(0.1f), scaledPoint.mapY(1.43f));
                float scale = scaledPoint.scale;
                // shelfHeight and shelfCorner are reused for the lid's vertical offset and corner
                // radius, so changing them also moves and reshapes the lid.
                float shelfHeight = 0.05f * scale;
                long shelfSize = PointFactory.ofSize(0.9f * scale, shelfHeight);
                float shelfCorner = 0.02f * scale;
                DrawScope.drawRoundRect$default(drawScope, shelfColor, shelfOffset, shelfSize, MathUtils.cornerRadius(shelfCorner, shelfCorner), null, 240);
                // Above 0.3 the fill level becomes heat in 0..1: fillLevel 1.0 gives heat 1.0 and
                // 0.65 gives 0.5. A level of exactly 0.3 is not above the threshold, so it takes
                // the ice branch with cold 0.
                if (fillLevel > 0.3f) {
                    float heat = (fillLevel - 0.3f) / 0.7f;
                    for (int i = -1; i < 2; i++) {
                        // Flame size comes from lerpFloat on heat and the scale; the two side
                        // flames (i = -1 and 1) are drawn at 0.75 of the middle flame's size, and
                        // each gets phase + i so their flicker is out of step.
                        DrawingHelpers.drawDefaultFlame(drawScope, MathUtils.ofOffset((i * 0.25f * scale) + baseX, baseY), CanvasLayers.lerpFloat(heat, 0.24f, 0.12f, scale) * (i == 0 ? 1.0f : 0.75f), phase + i);
                    }
                } else {
                    // Below the threshold the level becomes cold in 0..1: fillLevel 0 gives cold
                    // 1.0 and an ice alpha of 0.65, while fillLevel 0.3 gives cold 0 and an alpha
                    // of 0.25.
                    float cold = (0.3f - fillLevel) / 0.3f;
                    long iceColor = BrushKt.withAlpha((cold * 0.4f) + 0.25f, PaletteKt.tintMain);
                    long iceOffset = CanvasLayers.offsetBetween(0.18f, scale, baseY, scaledPoint.mapX(0.15f));
                    long iceSize = PointFactory.ofSize(0.8f * scale, 0.16f * scale);
                    float iceCorner = scale * 0.06f;
                    DrawScope.drawRoundRect$default(drawScope, iceColor, iceOffset, iceSize, MathUtils.cornerRadius(iceCorner, iceCorner), null, 240);
                    for (int i = -1; i < 2; i++) {
                        // Flakes sit 0.1 scale above baseY at the same x spacing as the flames,
                        // and sway by sin(phase * 2 + i), so each one moves out of step with the
                        // others.
                        DrawingHelpers.drawSnowflake(drawScope, CanvasLayers.offsetAt((float) Math.sin((phase * 2) + i), 3.0f, baseY - (0.1f * scale), (i * 0.25f * scale) + baseX), CanvasLayers.lerpFloat(cold, 0.03f, 0.05f, scale), BrushKt.accent);
                    }
                }
                // The jar is 1.0 by 1.25 scale units with its top-left at scene point (0.05,
                // 0.15). The glass fill is drawn before the clip is set, so it is not cut by it.
                float jarPhase = simState.windowX;
                float jarX = scaledPoint.mapX(0.05f);
                float jarY = scaledPoint.mapY(0.15f);
                float jarWidth = 1.0f * scale;
                float jarHeight = 1.25f * scale;
                long glassColor = PaletteKt.tintGlow;
                long jarOffset = MathUtils.ofOffset(jarX, jarY);
                long jarSize = PointFactory.ofSize(jarWidth, jarHeight);
                float jarCorner = scale * 0.06f;
                DrawScope.drawRoundRect$default(drawScope, glassColor, jarOffset, jarSize, MathUtils.cornerRadius(jarCorner, jarCorner), null, 240);
                float jarRight = jarX + jarWidth;
                float jarBottom = jarY + jarHeight;
                DrawContext drawContext = new DrawContext(drawScope);
                // The save count is read before save() so that restoreLayer can return the canvas
                // to exactly this depth, on both the normal and the failing path.
                long saveCount = drawContext.saveCount();
                drawContext.transform().save();
                // the jar contents are clipped to the glass
                try {
                    ((CanvasHandle) drawContext.canvas).clipRect(jarX, jarY, jarRight, jarBottom, 1);
                    if (this.flag) {
                        JarScreens.drawBubbles(drawScope, scaledPoint, sandSimulation, jarPhase);
                    } else {
                        JarScreens.drawLiquid(drawScope, scaledPoint, sandSimulation, jarPhase);
                    }
                } catch (Throwable th) {
                    // Restores the canvas before rethrowing, so the clip does not stay on the
                    // canvas for drawing that happens after this call.
                    CanvasLayers.restoreLayer(drawContext, saveCount);
                    throw th;
                }
                // Restoring the canvas here, before the outline and lid are drawn, lets them
                // extend past the glass instead of being cut off at its edges.
                CanvasLayers.restoreLayer(drawContext, saveCount);
                // The outline is stroked after the contents so it lies on top of the liquid or
                // bubbles.
                DrawScope.drawRoundRect$default(drawScope, PaletteKt.tintEdge, MathUtils.ofOffset(jarX, jarY), PointFactory.ofSize(jarWidth, jarHeight), MathUtils.cornerRadius(jarCorner, jarCorner), new StrokeStyle(scale * 0.018f, 0, null, 30), 224);
                // The lid height follows gasBase from the same origin as the jar top (0.15).
                // With gasBase 0 it sits on the jar's top edge.
                float lidY = scaledPoint.mapY(0.15f + sandSimulation.gasBase);
                long lidColor = ColorConverter.fromArgb(4293418314L);
                float lidOverhang = 0.04f * scale;
                // The lid starts 0.04 scale left of the jar and is 0.08 scale wider than it, so it
                // overhangs equally on both sides; its top sits shelfHeight above lidY and it is
                // jarCorner tall.
                DrawScope.drawRoundRect$default(drawScope, lidColor, MathUtils.ofOffset(jarX - lidOverhang, lidY - shelfHeight), PointFactory.ofSize((0.08f * scale) + jarWidth, jarCorner), MathUtils.cornerRadius(shelfCorner, shelfCorner), null, 240);
                // The knob is 0.2 scale wide and starts 0.1 scale left of the jar's centre, which
                // centres it on the lid.
                DrawScope.drawRoundRect$default(drawScope, ColorConverter.fromArgb(4293418314L), CanvasLayers.offsetBetween(0.12f, scale, lidY, (jarWidth / 2) + jarX - (0.1f * scale)), PointFactory.ofSize(0.2f * scale, 0.09f * scale), MathUtils.cornerRadius(lidOverhang, lidOverhang), null, 240);
                // A faint accent-coloured highlight line drawn at 8% of the jar width from its
                // left edge.
                DrawScope.drawLine$default(drawScope, BrushKt.withAlpha(0.35f, BrushKt.accent), CanvasLayers.offsetAt(jarHeight, 0.12f, jarY, (jarWidth * 0.08f) + jarX), CanvasLayers.offsetAt(jarHeight, 0.5f, jarY, (jarWidth * 0.08f) + jarX), scale * 0.025f, 1, 480);
                return Unit.INSTANCE;
            }
            default: {
                U.d_2 drawScope = (U.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The holder's value is divided by 1e9 to get animation time, so a value of
                // 2,500,000,000 gives time 2.5; every sin and cos in the badge is driven by this
                // number.
                float time = ((Number) ((StateHolder) this.source).getValue()).floatValue() / 1.0E9f;
                // On a 200 by 120 canvas the radius is 60; every badge size below is a fraction of
                // it.
                float radius = UnitsKt.minDimension(drawScope.size()) / 2.0f;
                if (this.flag) {
                    // The glow's alpha swings between 0.2 and 0.5 as 0.35 + 0.15 * sin(3 * time).
                    DrawScope.drawCircle$default(drawScope, BrushKt.withAlpha((((float) Math.sin(3.0f * time)) * 0.15f) + 0.35f, PaletteKt.tintBright), radius, drawScope.center(), null, 120);
                }
                // A shadow disc at 0.9 of the radius, shifted down by 0.06 radius, drawn before
                // the coloured disc so that it shows only as an offset rim below it.
                DrawScope.drawCircle$default(drawScope, ColorConverter.fromInt(1426063360), radius * 0.9f, PackedPoint.plus(drawScope.center(), MathUtils.ofOffset(0.0f, radius * 0.06f)), null, 120);
                app.lab.LabTab stage = (app.lab.LabTab) this.data;
                long color;
                // Maps each of the five stage ordinals to a disc colour; the icon switch below
                // uses the same ordinals, and any other ordinal throws NoBranchMatchedException in
                // both.
                switch (stage.ordinal()) {
                    case 0:
                        color = PaletteKt.tintBase;
                        break;
                    case 1:
                        color = PaletteKt.tintSoft;
                        break;
                    case 2:
                        color = PaletteKt.tintCool;
                        break;
                    case 3:
                        color = PaletteKt.tintWarm;
                        break;
                    case 4:
                        color = PaletteKt.tintDeep;
                        break;
                    default:
                        throw new NoBranchMatchedException();
                }
                float innerRadius = radius * 0.88f;
                DrawScope.drawCircle$default(drawScope, color, innerRadius, drawScope.center(), null, 120);
                long accent = BrushKt.accent;
                // The accent ring is stroked on the same 0.88 radius as the disc, at a width of 5%
                // of the radius.
                DrawScope.drawCircle$default(drawScope, BrushKt.withAlpha(0.9f, accent), innerRadius, drawScope.center(), new StrokeStyle(radius * 0.05f, 0, null, 30), 104);
                switch (stage.ordinal()) {
                    case 0: {
                        long center = drawScope.center();
                        // Every icon is drawn at 0.62 of the radius around the canvas centre.
                        float size = radius * 0.62f;
                        long boxSize = PointFactory.ofSize(1.2f * size, 1.3f * size);
                        // The box is centred horizontally, and its top sits 0.62 of its height
                        // above the centre, so most of the box lies above the centre point.
                        long boxOffset = MathUtils.ofOffset(PackedPoint.getX(center) - UnitsKt.widthOf(boxSize) / 2, PackedPoint.getY(center) - UnitsKt.heightOf(boxSize) * 0.62f);
                        long boxColor = ColorConverter.fromInt(1442840575);
                        float boxCorner = size * 0.18f;
                        DrawScope.drawRoundRect$default(drawScope, boxColor, boxOffset, boxSize, MathUtils.cornerRadius(boxCorner, boxCorner), null, 240);
                        DrawScope.drawRoundRect$default(drawScope, accent, boxOffset, boxSize, MathUtils.cornerRadius(boxCorner, boxCorner), new StrokeStyle(0.06f * size, 0, null, 30), 224);
                        // pulse maps sin(0.8 * time) into the range 0..1.
                        float pulse = (float) Math.sin(time * 0.8f) * 0.5f + 0.5f;
                        for (int i = 0; i < 7; i++) {
                            float boxX = PackedPoint.getX(boxOffset);
                            float boxWidth = UnitsKt.widthOf(boxSize);
                            // Column i % 3 puts balls at 0.2, 0.5 or 0.8 of the box width. Row i /
                            // 3 uses integer division, so the seven balls form rows of 3, 3 and 1,
                            // at 0.75, 0.5 and 0.25 of the height. Higher rows are lifted further
                            // by pulse; for example, ball 6 is in row 2 and rises by 0.4 of the
                            // box height when pulse is 1.
                            float ballX = (i % 3 * 0.3f + 0.2f) * boxWidth + boxX;
                            float boxY = PackedPoint.getY(boxOffset);
                            float boxHeight = UnitsKt.heightOf(boxSize);
                            float row = i / 3;
                            float ballY = (0.75f - row * 0.25f) * boxHeight + boxY - UnitsKt.heightOf(boxSize) * pulse * 0.2f * row;
                            float jitter = CanvasLayers.lerpFloat(pulse, 0.12f, 0.03f, size);
                            float index = i;
                            float jitterX = (float) Math.sin(index * 2.0f + 13.0f * time) * jitter + ballX;
                            DrawingHelpers.drawBall(drawScope, CanvasLayers.offsetAt((float) Math.cos(11.0f * time + index), jitter, ballY, jitterX), size * 0.13f, ColorConverter.fromArgb(4285449983L));
                        }
                        float centerX = PackedPoint.getX(center);
                        // A flame is drawn under the box centre, and its size also follows pulse.
                        DrawingHelpers.drawDefaultFlame(drawScope, CanvasLayers.offsetAt(size, 1.0f, PackedPoint.getY(center), centerX), CanvasLayers.lerpFloat(pulse, 0.2f, 0.25f, size), time);
                        break;
                    }
                    case 1: {
                        long center = drawScope.center();
                        float size = radius * 0.62f;
                        long bodyColor = ElementTable.getElementColor(8);
                        long handColor = ElementTable.getElementColor(1);
                        // The two arms rotate together at 0.8 radians per unit of time, held 1.8
                        // radians apart, each 0.55 size long from a body shifted 0.1 size left and
                        // down from the centre.
                        float angle = time * 0.8f;
                        float shift = size * 0.1f;
                        long body = MathUtils.ofOffset(PackedPoint.getX(center) - shift, PackedPoint.getY(center) + shift);
                        double firstAngle = angle;
                        long firstEnd = MathUtils.ofOffset((float) Math.cos(firstAngle) * size * 0.55f + PackedPoint.getX(body), (float) Math.sin(firstAngle) * size * 0.55f + PackedPoint.getY(body));
                        float armWidth = size * 0.08f;
                        DrawScope.drawLine$default(drawScope, accent, body, firstEnd, armWidth, 0, 496);
                        double secondAngle = angle + 1.8f;
                        DrawScope.drawLine$default(drawScope, accent, body, MathUtils.ofOffset((float) Math.cos(secondAngle) * size * 0.55f + PackedPoint.getX(body), (float) Math.sin(secondAngle) * size * 0.55f + PackedPoint.getY(body)), armWidth, 0, 496);
                        // Recomputes the first arm's end point, so the first hand sits exactly on
                        // the tip of the first arm, and the second hand is placed on the second
                        // arm's tip the same way.
                        long firstHand = MathUtils.ofOffset((float) Math.cos(firstAngle) * size * 0.55f + PackedPoint.getX(body), (float) Math.sin(firstAngle) * size * 0.55f + PackedPoint.getY(body));
                        float handRadius = size * 0.22f;
                        DrawingHelpers.drawBall(drawScope, firstHand, handRadius, handColor);
                        DrawingHelpers.drawBall(drawScope, MathUtils.ofOffset((float) Math.cos(secondAngle) * size * 0.55f + PackedPoint.getX(body), (float) Math.sin(secondAngle) * size * 0.55f + PackedPoint.getY(body)), handRadius, handColor);
                        float bodyRadius = size * 0.33f;
                        // The body is drawn after the arms and hands so that it covers the arm
                        // roots, and the face is drawn on top of the body.
                        DrawingHelpers.drawBall(drawScope, body, bodyRadius, bodyColor);
                        DrawingHelpers.drawFaceWithDefaults(drawScope, body, bodyRadius, Mood.HAPPY, 0L, false, 24);
                        for (int i = 0; i < 4; i++) {
                            float index = i;
                            // Each bubble's rise cycles 0..1, with the four bubbles spaced a
                            // quarter cycle apart: at time 1, bubbles 0 to 3 have rise 0.5, 0.75,
                            // 0 and 0.25. As rise goes from 0 to 1, a bubble moves up from 0.8
                            // size below the centre to 0.8 size above it and fades from alpha 0.7
                            // to 0.
                            float rise = (index * 0.25f + time * 0.5f) % 1.0f;
                            long bubbleColor = BrushKt.withAlpha((1 - rise) * 0.7f, accent);
                            DrawScope.drawCircle$default(drawScope, bubbleColor, armWidth, MathUtils.ofOffset(((float) Math.sin(3 * time + index) * 0.1f + 0.5f) * size + PackedPoint.getX(center), (0.8f - rise * 1.6f) * size + PackedPoint.getY(center)), new StrokeStyle(size * 0.03f, 0, null, 30), 104);
                        }
                        break;
                    }
                    case 2: {
                        long center = drawScope.center();
                        float size = radius * 0.62f;
                        for (int i = 1; i < 3; i++) {
                            // Draws two orbit rings, with radii 0.45 and 0.9 times size.
                            DrawScope.drawCircle$default(drawScope, BrushKt.withAlpha(0.35f, BrushKt.accent), 0.45f * size * i, center, new StrokeStyle(size * 0.03f, 0, null, 30), 104);
                        }
                        float smallSize = 0.1f * size;
                        long firstNucleon = MathUtils.ofOffset(PackedPoint.getX(center) - smallSize, PackedPoint.getY(center));
                        float nucleonRadius = size * 0.18f;
                        DrawingHelpers.drawBall(drawScope, firstNucleon, nucleonRadius, ColorConverter.fromArgb(4293418314L));
                        float secondX = size * 0.12f + PackedPoint.getX(center);
                        DrawingHelpers.drawBall(drawScope, CanvasLayers.offsetAt(size, 0.05f, PackedPoint.getY(center), secondX), nucleonRadius, ColorConverter.fromArgb(4289771459L));
                        float centerX = PackedPoint.getX(center);
                        DrawingHelpers.drawBall(drawScope, CanvasLayers.offsetBetween(size, 0.13f, PackedPoint.getY(center), centerX), nucleonRadius, ColorConverter.fromArgb(4293418314L));
                        // ring number and angular speed of each electron
                        PointPair[] orbits = new PointPair[3];
                        orbits[0] = new PointPair(1, 1.6f);
                        orbits[1] = new PointPair(2, 1.0f);
                        orbits[2] = new PointPair(2, 1.0f);
                        for (PointPair orbit : (List<PointPair>) IterablesKt.asList(orbits)) {
                            int ring = ((Number) orbit.first).intValue();
                            float speed = ((Number) orbit.second).floatValue();
                            // An electron's position is center + (cos, sin) * 0.45 * size * ring,
                            // turning at its speed. Half a turn (pi) is added unless the orbit is
                            // ring 2 at speed 1.0, so the ring-1 electron starts on the opposite
                            // side.
                            float angle = (ring == 2 && speed == 1.0f ? 0.0f : 1.0f) * 3.1415927f + speed * time;
                            double orbitAngle = angle;
                            DrawingHelpers.drawBall(drawScope, MathUtils.ofOffset((float) Math.cos(orbitAngle) * size * 0.45f * ring + PackedPoint.getX(center), (float) Math.sin(orbitAngle) * size * 0.45f * ring + PackedPoint.getY(center)), smallSize, ColorConverter.fromArgb(4283811839L));
                        }
                        break;
                    }
                    case 3: {
                        long center = drawScope.center();
                        float size = radius * 0.62f;
                        float cell = size * 0.36f;
                        float centerX = PackedPoint.getX(center);
                        float gridWidth = 4 * cell;
                        float divisor = 2;
                        // The grid is 4 cells wide and 3 cells tall, and is centred on the canvas
                        // centre, then moved down by 0.1 size; for example, with a cell of 10,
                        // gridLeft is 20 left of the centre and gridTop is 15 above it before that
                        // shift.
                        float gridLeft = centerX - gridWidth / divisor;
                        float gridTop = size * 0.1f + (PackedPoint.getY(center) - 3 * cell / divisor);
                        S.i_2 roof = ColorConverter.createPath();
                        float eave = cell * 0.2f;
                        roof.moveTo(gridLeft - eave, gridTop);
                        // The roof apex is at the centre x, 1.1 cells above the grid top, and the
                        // eaves extend 0.2 cell past each side of the grid.
                        roof.lineTo(PackedPoint.getX(center), gridTop - 1.1f * cell);
                        roof.lineTo(gridLeft + gridWidth + eave, gridTop);
                        roof.close();
                        DrawScope.drawPath$default(drawScope, roof, ColorConverter.fromArgb(4293418314L), null, 60);
                        for (int row = 0; row < 3; row++) {
                            for (int column = 0; column < 4; column++) {
                                long cellOffset = CanvasLayers.offsetAt(row, cell, gridTop, column * cell + gridLeft);
                                // Cells take element colours 1 to 12, in row-major order.
                                long cellColor = ElementTable.getElementColor(row * 4 + column + 1);
                                float cellSize = 0.92f * cell;
                                DrawScope.drawOval$default(drawScope, cellColor, cellOffset, PointFactory.ofSize(cellSize, cellSize), 0.0f, 120);
                                // Only the cell in the second row and second column gets a face,
                                // which wobbles sideways with sin(4 * time).
                                if (row == 1 && column == 1) {
                                    float cellX = PackedPoint.getX(cellOffset);
                                    float halfCell = 0.46f * cell;
                                    float faceY = PackedPoint.getY(cellOffset) + halfCell;
                                    DrawingHelpers.drawFaceWithDefaults(drawScope, CanvasLayers.offsetAt((float) Math.sin(4.0f * time), 2.0f, faceY, cellX + halfCell), cell * 0.4f, Mood.EXCITED, 0L, false, 24);
                                }
                            }
                        }
                        break;
                    }
                    case 4: {
                        long center = drawScope.center();
                        float size = radius * 0.62f;
                        float groundY = PackedPoint.getY(center) - size * 0.05f;
                        DrawScope.drawOval$default(drawScope, PaletteKt.tintPale, MathUtils.ofOffset(PackedPoint.getX(center) - size, groundY), PointFactory.ofSize(2.0f * size, size), 0.0f, 120);
                        // The body and everything placed relative to it bob by ±0.05 size,
                        // following sin(2.2 * time).
                        float bob = (float) Math.sin(time * 2.2f) * size * 0.05f;
                        float centerX = PackedPoint.getX(center);
                        float bodyShift = size * 0.3f;
                        long body = MathUtils.ofOffset(centerX - bodyShift, groundY - 0.12f * size + bob);
                        DrawScope.drawCircle$default(drawScope, ColorConverter.fromArgb(4294955583L), size * 0.28f, body, null, 120);
                        long headColor = ColorConverter.fromArgb(4294955583L);
                        float bodyX = PackedPoint.getX(body);
                        float headShift = 0.2f * size;
                        float bodyY = PackedPoint.getY(body);
                        float headRise = size * 0.26f;
                        DrawScope.drawCircle$default(drawScope, headColor, size * 0.17f, MathUtils.ofOffset(bodyX + headShift, bodyY - headRise), null, 120);
                        DrawScope.drawCircle$default(drawScope, PaletteKt.tintDim, size * 0.03f, CanvasLayers.offsetFrom(bodyShift, size * 0.25f + PackedPoint.getX(body), body), null, 120);
                        S.i_2 beak = ColorConverter.createPath();
                        float beakX = PackedPoint.getX(body);
                        float beakBase = 0.34f * size;
                        beak.moveTo(beakX + beakBase, PackedPoint.getY(body) - headRise);
                        beak.lineTo(0.48f * size + PackedPoint.getX(body), PackedPoint.getY(body) - 0.22f * size);
                        beak.lineTo(PackedPoint.getX(body) + beakBase, PackedPoint.getY(body) - 0.18f * size);
                        beak.close();
                        DrawScope.drawPath$default(drawScope, beak, ColorConverter.fromArgb(4294937119L), null, 60);
                        long legColor = ColorConverter.fromArgb(4287270809L);
                        float legX = PackedPoint.getX(center) + headShift;
                        // A rect 0.5 size wide and 0.3 size tall, placed 0.2 size right of the
                        // centre; its vertical position is set from the centre by offsetAt with
                        // size and 0.62.
                        DrawScope.drawRect$default(drawScope, legColor, CanvasLayers.offsetAt(size, 0.62f, PackedPoint.getY(center), legX), PointFactory.ofSize(size * 0.5f, bodyShift));
                        break;
                    }
                    default:
                        throw new NoBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
