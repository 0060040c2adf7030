/*
 * Implements many small callbacks in one FloatCallback class. onChange switches on caseIndex, and
 * each branch casts both receiver and its argument to the types it expects. Most branches draw:
 * reaction icons, nav-button shapes, an animated wavy background, a ring-and-bar glyph with a
 * progress arc, and a subject blob. Others update drag state, set a pending flag, dismiss a quiz,
 * set a content description, or create a DisposableHandle. EnumSelectorContent builds case 0 with
 * a ReactionKind to draw each selector button's icon.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import animation.ArcProgress;
import app.atom.draw.ElementTable;
import canvas.DrawScope;
import canvas.StrokeStyle;
import collections.ArrayLists;
import core.PointPair;
import kotlin.Unit;
import dimensions.Sizes;
import draw.DisposableHandle;
import app.ui.draw.DrawingHelpers;
import errors.NoWhenBranchException;
import app.compose.FloatCallback;
import geometry.PackedPoint;
import geometry.UnitsKt;
import graphics.BrushKt;
import graphics.ColorConverter;
import graphics.PathBuilder;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import layers.CanvasLayers;
import app.render.JarScreens;
import app.render.NavItem;
import androidx.compose.runtime.DisposableEffectScope;
import semantics.SemanticsKt;
import app.game.StreetDragState;
import subjects.LabDescription;
import app.lab.Subject;
import theme.PaletteKt;
import util.MathUtils;

/**
 * Bundled lambda classes.
 */
public final class ComposeLambda implements FloatCallback {
    /**
     * Selects the branch of onChange. Values 0 to 9 have their own bodies, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Each branch casts this to its own type, such as ReactionKind, GameState, NavItem,
     * StreetDragState, String, QuizViewModel, ArcProgress, Subject or LabDescription. A receiver
     * of the wrong type throws ClassCastException when that branch runs.
     */
    public final Object receiver;

    public ComposeLambda(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Returns Unit.INSTANCE for every numbered case and a new DisposableHandle for the default.
     * The argument must match the cast that its branch makes.
     */
    @Override
    public final Object onChange(final Object arg) {
        switch (caseIndex) {
            case 0: {
                U.d_2 drawScope = (U.d_2) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$RoundButton");
                long center = drawScope.center();
                // The drawing unit is 30% of the shorter side, so a 100x160 area gives unit 30,
                // and all icon geometry scales from it.
                float unit = UnitsKt.minSide(drawScope.size()) * 0.3f;
                // Branches on the constant's ordinal: 0 draws three balls, 1 a flame, 2 four
                // ringed circles, and any other ordinal throws NoWhenBranchException.
                int kind = ((ReactionKind) receiver).ordinal();
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            throw new NoWhenBranchException();
                        } else {
                            // The four points are given in multiples of unit relative to the
                            // centre. With unit 30 the first, (-0.5, 0.4), lands 15 left of and 12
                            // below the centre.
                            Iterator pairs = ArrayLists.asList(
                                    new PointPair[]{
                                            new PointPair(-0.5f, 0.4f),
                                            new PointPair(0.3f, 0.1f),
                                            new PointPair(-0.1f, -0.5f),
                                            new PointPair(0.55f, -0.45f)
                                    }
                            ).iterator();
                            int index = 0;
                            while (pairs.hasNext()) {
                                PointPair point = (PointPair) pairs.next();
                                long color = PaletteKt.primary;
                                // index counts the points from 0, so each circle gets its radius
                                // from lerpByIndex at its own position. The stroke is 12% of unit,
                                // which is 3.6 for unit 30.
                                float radius = CanvasLayers.lerpByIndex(
                                        index, 0.05f, 0.38f, unit);
                                DrawScope.drawCircle(drawScope, color, radius,
                                        MathUtils.offsetOf(((Number) point.first).floatValue() * unit + PackedPoint.xOf(center),
                                                ((Number) point.second).floatValue() * unit + PackedPoint.yOf(center))
                                        , new StrokeStyle(unit * 0.12f, 0,
                                                null, 30)

                                        , 104);
                                ++index;
                            }
                        }
                    } else {
                        // The flame is placed by interpolateOffset with factor 0.9 from the centre
                        // and drawn 1.8 units in size.
                        long flameOffset = CanvasLayers.interpolateOffset(
                                unit, 0.9f, PackedPoint.yOf(center), PackedPoint.xOf(center));
                        DrawingHelpers.drawDefaultFlame(drawScope, flameOffset, unit * 1.8f, 0.0f);
                    }
                } else {
                    // The two side balls sit 0.45 unit either side of the centre and 0.2 unit
                    // below it, each with radius 0.32 unit and the colour of element index 1. The
                    // larger third ball (0.5 unit, element index 8) is placed via offsetFromCenter
                    // and drawn last, so it paints over them wherever they overlap.
                    float spread = unit * 0.45f;
                    float leftX = PackedPoint.xOf(center) - spread;
                    float lift = unit * 0.2f;
                    long leftBall = MathUtils.offsetOf(leftX, PackedPoint.yOf(center) + lift);
                    long ballStyle = ElementTable.getElementColor(1);
                    float ballRadius = unit * 0.32f;
                    DrawingHelpers.drawBall(drawScope, leftBall, ballRadius, ballStyle);
                    float rightRadius = unit * 0.32f;
                    DrawingHelpers.drawBall(
                            drawScope,
                            MathUtils.offsetOf(PackedPoint.xOf(center) + spread, PackedPoint.yOf(center) + lift),
                            rightRadius,
                            ElementTable.getElementColor(1)
                    );
                    long lowerBall = CanvasLayers.offsetFromCenter(lift, PackedPoint.xOf(center), center);
                    float lowerRadius = unit * 0.5f;
                    DrawingHelpers.drawBall(drawScope, lowerBall, lowerRadius, ElementTable.getElementColor(8));
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) arg).intValue();
                ((GameState) receiver).pending = 1.0f;
                return Unit.INSTANCE;
            }
            case 2: {
                // Button shapes, each drawn with canvas primitives.
                U.d_2 $this$RoundButton = (U.d_2) arg;
                Intrinsics.checkNotNullParameter($this$RoundButton, "$this$RoundButton");
                long center = $this$RoundButton.center();
                // The unit here is 28% of the shorter side, so a 100-wide square gives 28.
                float unit = UnitsKt.minSide($this$RoundButton.size()) * 0.28f;
                int shape = ((NavItem) receiver).ordinal();
                if (shape != 0) {
                    if (shape != 1) {
                        if (shape != 2) {
                            throw new NoWhenBranchException();
                        }
                        // Hexagon with a disc in the middle.
                        PathBuilder hexagon = ColorConverter.newPath();
                        for (int corner = 0; corner < 6; corner++) {
                            float cx = PackedPoint.xOf(center);
                            // Corners step by 60 degrees from angle 0, so corner 0 is (cx+unit,
                            // cy) and corner 1 is (cx+0.5unit, cy+0.866unit). The first corner
                            // starts the path, each later one adds an edge, and close() joins
                            // corner 5 back to corner 0.
                            double angle = corner * 3.1415927f / 3.0f;
                            float x = (float) Math.cos(angle) * unit + cx;
                            float cy = PackedPoint.yOf(center);
                            float y = (float) Math.sin(angle) * unit + cy;
                            if (corner == 0) {
                                hexagon.moveTo(x, y);
                            } else {
                                hexagon.lineTo(x, y);
                            }
                        }
                        hexagon.close();
                        DrawScope.drawPath($this$RoundButton, hexagon, ColorConverter.colorOf(0xFF8C939EL), null, 60);
                        // The disc has a radius of 0.42 unit and is drawn after the hexagon so it
                        // sits on top.
                        DrawScope.drawCircle($this$RoundButton, BrushKt.baseColor, unit * 0.42f, center, null, 120);
                    } else {
                        // A rounded card with a 2x3 grid of tiles on it.
                        long tint = ColorConverter.colorOf(0xFF6B3A1FL);
                        float cx = PackedPoint.xOf(center) - unit;
                        long topLeft = CanvasLayers.lerpOffsetBy(unit, 0.75f, PackedPoint.yOf(center), cx);
                        // The card is 2 units wide by 1.5 tall, with a 0.2-unit corner radius.
                        long cardSize = Sizes.sizeOf(2 * unit, 1.5f * unit);
                        float cornerRadius = 0.2f * unit;
                        DrawScope.drawRoundRect($this$RoundButton,
                                tint,
                                topLeft,
                                cardSize,
                                MathUtils.cornerRadiusOf(cornerRadius,
                                        cornerRadius), null, 240);
                        for (int row = 0; row < 2; row++) {
                            for (int column = 0; column < 3; column++) {
                                long cardTint = ColorConverter.colorOf(0xFF8A4E2BL);
                                // Tiles start 0.9 unit left of and 0.65 unit above the centre,
                                // stepping 0.63 unit per column and 0.68 per row. With a tile size
                                // of 0.52 by 0.58, the last column ends at cx+0.88unit and the
                                // second row at cy+0.61unit.
                                long tileOffset = MathUtils.offsetOf(column * unit * 0.63f + (PackedPoint.xOf(center) - 0.9f * unit),
                                        row * unit * 0.68f + (PackedPoint.yOf(center) - 0.65f * unit));
                                long tileSize = Sizes.sizeOf(0.52f * unit, 0.58f * unit);
                                float tileCorner = 0.1f * unit;
                                DrawScope.drawRoundRect($this$RoundButton, cardTint,
                                        tileOffset
                                        , tileSize
                                        , MathUtils.cornerRadiusOf(tileCorner, tileCorner)

                                        , null, 240);
                            }
                        }
                    }
                } else {
                    // Ordinal 0 passes the centre and the same unit to JarScreens.drawDrop.
                    JarScreens.drawDrop($this$RoundButton, center, unit,
                            PaletteKt.primary);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                float delta = (Float) arg;
                StreetDragState state = (StreetDragState) receiver;
                // Both accumulated offsets grow by delta on every call, whatever the velocity is.
                state.flingOffset += delta;
                state.settleOffset += delta;
                // Only a speed above 1 in magnitude moves position and decays velocity; at or
                // below that, both stay unchanged.
                if (Math.abs(state.velocity) > 1f) {
                    state.position += state.velocity * delta;
                    // The decay factor is 1 - 3*delta, floored at 0. With delta 0.1 and velocity
                    // 50, position moves by 5 and velocity becomes 35. Any delta of 1/3 or more
                    // zeroes velocity, after which this block no longer runs.
                    float drag =
                            MathUtils.coerceAtLeast(1f - (delta * 3f), 0f);
                    state.velocity *= drag;
                }

                return Unit.INSTANCE;
            }
            case 4: {
                n0.h_2 $this$semantics = (n0.h_2) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Sets the receiver string as the argument's content description.
                SemanticsKt.setContentDescription($this$semantics, (String) receiver);
                return Unit.INSTANCE;
            }
            case 5: {
                QuizViewModel viewModel = (QuizViewModel) receiver;
                // Acts only while the state is ASKING. The state is set to IDLE before onDismiss
                // runs, so the callback already sees IDLE, and a null onDismiss is skipped.
                if (viewModel.getState() == QuizState.ASKING) {
                    viewModel.state.setValue(QuizState.IDLE);
                    E1.a_2 onDismiss = viewModel.onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }

                return Unit.INSTANCE;
            }
            case 6: {
                U.d_2 $this$Canvas = (U.d_2) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The receiver's value is divided by 1e9, so a value of 3e9 gives time 3. That
                // time drives both the wave phase and the dot twinkle.
                float time = ((Number) ((z.R0_2) receiver).getValue()).floatValue() / 1E09F;
                // The background rect is drawn first so the lines and dots paint over it.
                DrawScope.drawRect($this$Canvas, PaletteKt.background, 0L, 0L, 0.0f, 126);
                // Faint wavy lines drifting slowly.
                for (int row = 0; row < 7; row++) {
                    float height = UnitsKt.height($this$Canvas.size());
                    float rowIndex = row;
                    // Each row is centred in one of seven equal bands, so a height of 700 gives
                    // baseY 50, 150, and so on up to 650.
                    float baseY = (0.5f + rowIndex) * height / 7.0f;
                    PathBuilder wave = ColorConverter.newPath();
                    float x = 0.0f;
                    wave.moveTo(0.0f, baseY);
                    // Points are placed every 12 px up to and including the width. Each y is baseY
                    // plus 6 times sin(0.8*time + x/60 + row), so neighbouring rows differ by one
                    // radian of phase and all rows shift as time grows.
                    for (; x <= UnitsKt.width($this$Canvas.size()); x += 12.0f) {
                        wave.lineTo(x, (float) Math.sin(0.8f * time + x / 60.0f + rowIndex) * 6.0f + baseY);
                    }
                    DrawScope.drawPath($this$Canvas, wave,
                            BrushKt.withAlpha(0.05f, BrushKt.baseColor),
                            new StrokeStyle(3.0f, 0, null, 30), 52);
                }
                // Decorative dots twinkling at different phases.
                for (int dot = 0; dot < 18; dot++) {
                    // Multiplying by 97 and by 53, modulo 100, scatters the 18 dots: dot 1 sits at
                    // (0.97, 0.53) of the canvas and dot 2 at (0.94, 0.06).
                    float fractionX = dot * 97 % 100 / 100.0f;
                    float x = UnitsKt.width($this$Canvas.size()) * fractionX;
                    float fractionY = dot * 53 % 100 / 100.0f;
                    float y = UnitsKt.height($this$Canvas.size()) * fractionY;
                    long base = BrushKt.baseColor;
                    // Alpha is 0.18 plus 0.12 times sin(2*time + dot), so it ranges from 0.06 to
                    // 0.30, and each dot's index shifts its phase.
                    DrawScope.drawCircle(
                            $this$Canvas,
                            BrushKt.withAlpha((float) Math.sin(2F * time + dot) * 0.12F + 0.18F, base),
                            2.5F, MathUtils.offsetOf(
                                    x, y), null, 120);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                U.d_2 $this$Canvas = (U.d_2) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The radius is half the shorter side, so the glow disc spans that side. A 200
                // side gives radius 100, lensR 50 and ringW 10.
                float radius = UnitsKt.minSide($this$Canvas.size()) / 2;
                // Soft outer glow disc.
                DrawScope.drawCircle($this$Canvas,
                        ColorConverter.colorFromInt(0x33FFFFFF)
                        , radius
                        , $this$Canvas.center(), null
                        , 120
                );
                // The ring.
                float lensR = radius * 0.5f;
                // ink and ringW (20% of lensR) are shared by the ring and by the bar after it. The
                // bar runs from 0.05 lensR left of the centre to 0.8 lensR right of it,
                // overlapping the ring slightly.
                long ink = BrushKt.withAlpha(0.8f, BrushKt.baseColor);
                float ringW = lensR * 0.2f;
                // The ring's radius is 0.45 lensR and its centre is shifted left by the same
                // amount, so its rightmost point meets the canvas centre. With lensR 50 the ring
                // has radius 22.5 and is centred 22.5 left of the centre.
                DrawScope.drawCircle($this$Canvas, ink, lensR * 0.45f, MathUtils.offsetOf(
                                        PackedPoint.xOf($this$Canvas.center())
                                                - lensR * 0.45f,
                                        PackedPoint.yOf($this$Canvas.center() ))

                , new StrokeStyle(ringW, 0,
                                        null, 30)

                , 104);
                // Horizontal bar from the ring to the right.
                DrawScope.drawLine(
                        $this$Canvas, BrushKt.withAlpha(0.8f, BrushKt.baseColor), MathUtils.offsetOf(
                                PackedPoint.xOf($this$Canvas.center()) - 0.05F * lensR,
                                PackedPoint.yOf($this$Canvas.center() )),
                        MathUtils.offsetOf(lensR * 0.8F + PackedPoint.xOf($this$Canvas.center()),
                                PackedPoint.yOf($this$Canvas.center() ))
                , ringW, 1, 480);
                // Short stroke off the bar.
                long handleInk = BrushKt.withAlpha(0.8f, BrushKt.baseColor);
                // The stroke starts 0.6 lensR right of the centre, on the bar, and ends at the
                // offset that interpolateOffset derives from lensR with factor 0.35.
                DrawScope.drawLine(
                        $this$Canvas, handleInk, MathUtils.offsetOf(
                                PackedPoint.xOf($this$Canvas.center()) + (lensR * 0.6F),
                                PackedPoint.yOf($this$Canvas.center() ))

                , CanvasLayers.interpolateOffset(lensR, 0.35F, PackedPoint.yOf($this$Canvas.center() ),
                                        PackedPoint.xOf($this$Canvas.center()) + (lensR * 0.6F))

                , ringW, 1, 480);
                // Progress arc around the ring, drawn only while the value is positive.
                ArcProgress progress = (ArcProgress) receiver;
                if (((Number) progress.value())
                                        .floatValue() > 0.0f) {
                    // The sweep starts at -90 degrees and spans value times 360, so a value of
                    // 0.25 gives 90 degrees. The stroke width is 14% of radius.
                    DrawScope.drawArc($this$Canvas, PaletteKt.highlight, -90.0f, ((Number) progress.value()).floatValue() * 360.0f, 0L, 0L, new StrokeStyle(radius * 0.14f, 1, null, 26), 0x370);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                U.d_2 $this$Canvas = (U.d_2) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // The subject colour is used only for the final, inner fill.
                long color = ((Subject) receiver).color;
                float w = UnitsKt.width($this$Canvas.size());
                float h = UnitsKt.height($this$Canvas.size());
                PathBuilder blob = ColorConverter.newPath();
                float l = 0.08f * w;
                float t = 0.2f * h;
                // Four cubic segments run round from (0.08w, 0.2h) and back to that point. Their
                // control points reach slightly outside the bounds, down to -0.02h and up to 1.04w
                // and 1.04h, so the edges bulge.
                blob.moveTo(l, t);
                blob.cubicTo(0.2f * w, -0.02f * h, 0.8f * w, -0.02f * h, 0.93f * w, 0.18f * h);
                blob.cubicTo(1.04f * w, 0.4f * h, 1.03f * w, 0.75f * h, 0.9f * w, 0.9f * h);
                blob.cubicTo(0.72f * w, 1.04f * h, 0.26f * w, 1.04f * h, 0.1f * w, 0.9f * h);
                float por = (-0.04f) * w;
                float pab = (-0.03f) * w;
                blob.cubicTo(por, 0.72f * h, pab, 0.38f * h, l, t);
                blob.close();
                // Draw order matters here: a faint stroke, then a fill in the outline colour, then
                // the subject-coloured fill scaled to 90% about the centre. That leaves a band of
                // the outline fill visible around the inner fill.
                DrawScope.drawPath($this$Canvas, blob, BrushKt.withAlpha(0.12f, BrushKt.baseColor), new StrokeStyle(w * 0.03f, 0, null, 30), 52);
                DrawScope.drawPath($this$Canvas, blob, PaletteKt.outline, null, 60);
                long scaleCenter = $this$Canvas.center();
                I.e_2 canvas = $this$Canvas.E();
                // size is captured before the canvas call that follows and is handed to
                // restoreCanvas afterwards.
                long size = canvas.m();
                canvas.h().l();
                try {
                    canvas.a.scale(0.9f, 0.9f, scaleCenter);
                    DrawScope.drawPath($this$Canvas, blob, color, null, 60);
                } finally {
                    // restoreCanvas runs in finally so the 0.9 scale never outlasts this drawing,
                    // even if drawPath throws.
                    CanvasLayers.restoreCanvas(canvas, size);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                n0.h_2 desc = (n0.h_2) arg;
                Intrinsics.checkNotNullParameter(desc, "$this$semantics");
                // Works like case 4, but the text comes from the LabDescription's description
                // field.
                SemanticsKt.setContentDescription(desc, ((LabDescription) receiver).description);
                return Unit.INSTANCE;
            }
            default: {
                // Every caseIndex without its own case lands here. The argument must be a
                // DisposableEffectScope, and each call returns a new DisposableHandle built from 3
                // and the receiver.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                return new DisposableHandle(3, (z.X_2) receiver);
            }
        }
    }
}
