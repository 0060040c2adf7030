/*
 * Draws several canvas scenes and handles slider and frame callbacks through one E1.c_2
 * implementation, where the kind field picks which branch of k(Object) runs and the three Object
 * fields are cast to different types in each branch. Kinds 0 and 1 draw an element-count legend
 * and the reaction scene from a Simulation. Kinds 2 and 3 turn a slider value into a dismissal
 * plus an occasional tick sound and haptic. Kind 4 draws one element's animated icon, kind 5
 * advances a frame clock, and any other kind draws a quiz answer badge. Each branch that completes
 * returns Unit.INSTANCE.
 */
package app.effects.lab;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import S.B_2;
import app.atom.draw.Element;
import app.atom.draw.ElementIcon;
import app.atom.draw.ElementTable;
import app.game.AtomDrawer;
import app.guess.DismissTracker;
import app.guess.LetterRenderer;
import app.guess.QuizComposablesKt;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.guess.ScaledPoint;
import app.lab.LabViewModel;
import app.render.SimState;
import app.ui.draw.DrawingHelpers;
import app.ui.draw.CanvasHelpers;
import app.ui.glow.GlowPainter;
import app.ui.layers.CanvasLayers;
import audio.SoundPlayer;
import p0.C_2;
import sound.SoundEffect;
import theme.PaletteKt;
import z.R0_2;
import z.d0_2;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.internal.Ref;

/**
 * Instances never change after construction, and the role of model, source and glyphs depends
 * entirely on kind, so a constructor call with mismatched arguments only fails as a
 * ClassCastException when k runs.
 */
public final class CanvasRenderer implements E1.c_2 {
    // Selects which body of k(Object) runs.
    public final int kind;
    /**
     * Cast as a Simulation in kinds 0 and 1, a DismissTracker in kinds 2 and 3, an R0_2 in kind 4,
     * a Ref.LongRef holding the previous frame time in kind 5, and a QuizState otherwise.
     */
    public final Object model;
    /**
     * Cast as a C_2 glyph source for text in kinds 0, 1 and 4, a LabViewModel supplying sound and
     * haptics in kinds 2 and 3, an R0_2 whose value receives each frame delta in kind 5, and a
     * nullable E1.f_2 badge content otherwise.
     */
    public final Object glyphs;
    /**
     * Cast as a GameState in kinds 0 and 2, read as an R0_2 in kind 1, a SimState in kind 3, the
     * AtomDrawer in kind 4, a d0_2 that receives the raw frame time in kind 5, and a QuizViewModel
     * otherwise.
     */
    public final Object source;

    /**
     * Builds the kind-0 legend renderer; the long parameter is not stored, and the GameState
     * supplies the flash value that enlarges the legend.
     */
    public CanvasRenderer(long ignored, Simulation simulation, GameState state, C_2 glyphs) {
        this.kind = 0;
        this.model = simulation;
        this.source = state;
        this.glyphs = glyphs;
    }

    /**
     * General constructor for every other kind; the caller must pass objects whose types match the
     * casts that the chosen kind performs in k.
     */
    public CanvasRenderer(Object model, Object source, Object glyphs, int kind) {
        this.kind = kind;
        this.model = model;
        this.source = source;
        this.glyphs = glyphs;
    }

    /**
     * Builds a kind-1 scene renderer, keeping frameTime in source and the Simulation in model.
     */
    public CanvasRenderer(d0_2 frameTime, Simulation simulation, GameState state, C_2 glyphs) {
        this.kind = 1;
        this.source = frameTime;
        this.model = simulation;
        this.glyphs = glyphs;
    }

    /**
     * Draws the icon for the drawer's element into the canvas passed as drawScope. The element's
     * trick ordinal selects one of eleven scenes laid out in unit coordinates through scaledPoint.
     * The drawer's spark particles are then drawn on top, and a translucent flash is added for
     * three trick types while glow is positive.
     */
    private final Object drawAtom(Object drawScope) {
        U.d_2 Canvas = (U.d_2) drawScope;
        ((R0_2) this.model).getValue();
        // Positions below are given as fractions and mapped with mapX, mapY or toOffset, while
        // lengths are multiplied by scale, so the drawing keeps its proportions at any canvas
        // size.
        ScaledPoint scaledPoint = CanvasHelpers.scaledPoint(Canvas.b(), 1.0f, 1.0f, 0.0f, 24);
        AtomDrawer drawer = (AtomDrawer) this.source;
        C_2 letters = (C_2) this.glyphs;
        Element element = drawer.atom;
        // The ordinal follows the declaration order of ElementIcon, so reordering its constants
        // changes which scene each element gets.
        int ordinal = element.trick.ordinal();
        long trickArgb = element.trickArgb;
        float size = scaledPoint.scale;
        switch (ordinal) {
            case 0:
                drawer.drawCharge(Canvas, scaledPoint, letters);
                break;
            case 1: {
                // Case 1 builds a seven-point zigzag: x runs from 0.18 to 0.18 + 6 × 0.107 =
                // 0.822, and y alternates between 0.40 on even points and 0.60 on odd ones; the
                // first point goes through g and every later one through f.
                S.i_2 line = S.o_2.f();
                for (int i = 0; i < 7; i++) {
                    float ax = scaledPoint.mapX(i * 0.107f + 0.18f);
                    float ay = scaledPoint.mapY(i % 2 == 0 ? 0.40f : 0.60f);
                    if (i == 0) {
                        line.g(ax, ay);
                    } else {
                        line.f(ax, ay);
                    }
                }
                // With a shell, flicker is 0.85 + 0.15 × sin(50·phase) × sin(7·phase), so it stays
                // between 0.70 and 1.00; without a shell it is 0 and the two wide strokes below
                // are skipped.
                float flicker;
                if (drawer.hasShell) {
                    flicker = (float) Math.sin(drawer.phase * 50.0f) * 0.15f * (float) Math.sin(drawer.phase * 7.0f) + 0.85f;
                } else {
                    flicker = 0.0f;
                }
                // The two wide strokes, 0.12 and 0.06 of size, form a soft band under the thin
                // 0.025 line drawn next, at 0.25 and 0.5 of the flicker.
                if (drawer.hasShell) {
                    U.d_2.I(Canvas, line, S.t_2.b(0.25f * flicker, S.o_2.c(trickArgb)), new U.g_2(0.12f * size, 1, null, 26), 52);
                    U.d_2.I(Canvas, line, S.t_2.b(flicker * 0.5f, S.o_2.c(trickArgb)), new U.g_2(0.06f * size, 1, null, 26), 52);
                }
                // The thin line is drawn last so it sits on top; with a shell its color blends
                // trickArgb and S.t_2.d at 0.5, and otherwise it uses a fixed translucent color.
                U.d_2.I(Canvas, line, drawer.hasShell ? S.o_2.u(S.o_2.c(trickArgb), S.t_2.d, 0.5f) : S.o_2.b(1442840575),
                        new U.g_2(0.025f * size, 1, null, 26), 52);
                for (int i = 0; i < 7; i++) {
                    float index = i;
                    float x = index * 0.107f + 0.18f;
                    float y = i % 2 == 0 ? 0.40f : 0.60f;
                    // Each dot sits on its zigzag vertex but drifts sideways by up to 0.01 via
                    // sin(3·phase + i), so neighbouring dots move out of step.
                    long position = scaledPoint.toOffset((float) Math.sin(drawer.phase * 3 + index) * 0.01f + x, y);
                    long nucleon;
                    if (drawer.hasShell) {
                        nucleon = S.t_2.d;
                    } else {
                        nucleon = S.t_2.b(0.6f, S.o_2.c(element.argb));
                    }
                    U.d_2.e0(Canvas, nucleon, 0.012f * size, position, null, 120);
                }
                // The core disc sits at (0.5, 0.84) with radius r = 0.10 × size; its shadow is the
                // same disc shifted down by 0.1 × r, for example 2 pixels when size is 200.
                long core = scaledPoint.toOffset(0.5f, 0.84f);
                float r = 0.10f * size;
                long shadow = S.o_2.b(1426063360);
                float drop = r * 0.10f;
                U.d_2.e0(Canvas, shadow, r, R.c_2.h(core, a.a_2.e(0.0f, drop)), null, 120);
                U.d_2.e0(Canvas, drawer.hasShell ? S.o_2.c(4282622023L) : S.o_2.c(4293212469L), r, core, null, 120);
                // A third, larger translucent disc of 1.5 × r is added only with a shell.
                if (drawer.hasShell) {
                    U.d_2.e0(Canvas, S.o_2.b(1715707975), r * 1.5f, core, null, 120);
                }
                long halo = S.t_2.d;
                float half = r * 0.5f;
                float stroke = r * 0.14f;
                U.d_2.c0(Canvas, halo, -60.0f, 300.0f, R.c_2.g(core, a.a_2.e(half, half)), H1.a_2.e(r, r),
                        new U.g_2(stroke, 1, null, 26), 832);
                float coreX = R.c_2.d(core);
                U.d_2.p(Canvas, halo, CanvasLayers.offsetPoint(r, 0.62f, R.c_2.e(core), coreX),
                        CanvasLayers.shiftPoint(drop, R.c_2.d(core), core), stroke, 1, 480);
                // A fixed line from (0.5, 0.74) to (0.82, 0.60) is drawn at 0.01 of size whatever
                // the shell state.
                U.d_2.p(Canvas, S.o_2.c(4287137928L), scaledPoint.toOffset(0.5f, 0.74f), scaledPoint.toOffset(0.82f, 0.60f),
                        0.01f * size, 0, 496);
                break;
            }
            case 2:
                drawer.drawCurve(Canvas, scaledPoint, letters);
                break;
            case 3:
                drawer.drawEnergyRing(Canvas, scaledPoint, letters);
                break;
            case 4:
                drawer.drawPolarity(Canvas, scaledPoint, letters);
                break;
            case 5:
                drawer.drawStructure(Canvas, scaledPoint, letters);
                break;
            case 6:
                drawer.drawShell(Canvas, scaledPoint, letters);
                break;
            case 7:
                drawer.drawIonCloud(Canvas, scaledPoint, letters);
                break;
            case 8: {
                // Case 8 draws three layers around core2 at (0.5, 0.62). The first and third call
                // w with tilt and core2 before drawing the body and the outline, while the second
                // only clips to the bulb oval, so the liquid is drawn without that w transform.
                long core2 = scaledPoint.toOffset(0.5f, 0.62f);
                float halfW = 0.22f * size;
                // tilt grows linearly with fillLevel: 0.5 gives 20 and −0.25 gives −10.
                float tilt = drawer.fillLevel * 40.0f;
                long white = S.t_2.d;
                float halfNeck = 0.5f * halfW;
                // Each layer is opened the same way: save m(), call h().l(), draw, then on success
                // call h().b() and z with the saved value; on a throw, CanvasLayers.restoreLayer
                // undoes the layer before rethrowing, so the canvas state is put back on both
                // paths.
                I.e_2 layer = Canvas.E();
                long layerBounds = layer.m();
                layer.h().l();
                try {
                    ((B.a_2) layer.a).w(tilt, core2);
                    long bulb = S.t_2.b(0.5f, white);
                    U.d_2.e0(Canvas, bulb, halfW, core2, null, 120);
                    long neckColor = S.t_2.b(0.5f, white);
                    float coreX = R.c_2.d(core2);
                    long neckPos = CanvasLayers.offsetPoint(halfW, 1.9f, R.c_2.e(core2), coreX - halfW * 0.25f);
                    U.d_2.V(Canvas, neckColor, neckPos, H1.a_2.e(halfNeck, halfW * 1.2f), 0.0f, 120);
                } catch (Throwable e) {
                    CanvasLayers.restoreLayer(layer, layerBounds);
                    throw e;
                }
                layer.h().b();
                layer.z(layerBounds);
                // The clip path is an oval filling the bulb's square bounds, halfW on each side of
                // core2; its RectF is created only when the path has none yet, and is otherwise
                // reused via set.
                S.i_2 liquidClip = S.o_2.f();
                float left = R.c_2.d(core2) - halfW;
                float top = R.c_2.e(core2) - halfW;
                float right = R.c_2.d(core2) + halfW;
                float bottom = R.c_2.e(core2) + halfW;
                if (liquidClip.b == null) {
                    liquidClip.b = new RectF();
                }
                RectF bounds = liquidClip.b;
                bounds.set(left, top, right, bottom);
                Path.Direction direction = S.o_2.j(1);
                liquidClip.a.addOval(liquidClip.b, direction);
                I.e_2 layer2 = Canvas.E();
                long layerBounds2 = layer2.m();
                layer2.h().l();
                try {
                    ((I.e_2) ((B.a_2) layer2.a).i_3).h().m(liquidClip, 1);
                    // The liquid top rests 0.05 × halfW below the core and waves by up to 0.02 ×
                    // halfW, amplified by 1 + 3 × |fillLevel|; with fillLevel 1 the swing reaches
                    // 0.08 × halfW.
                    float rest = halfW * 0.05f + R.c_2.e(core2);
                    float wave = (float) Math.sin(drawer.phase * 3.0f) * halfW * 0.02f;
                    float surface = (Math.abs(drawer.fillLevel) * 3.0f + 1.0f) * wave + rest;
                    long liquid = S.o_2.c(trickArgb);
                    float coreX = R.c_2.d(core2);
                    float diameter = 2 * halfW;
                    // The liquid rectangle is 4 × halfW wide and starts 2 × halfW left of the
                    // core, twice the bulb width, so the oval clip rather than the rectangle
                    // shapes the visible liquid.
                    U.d_2.V(Canvas, liquid, a.a_2.e(coreX - diameter, surface), H1.a_2.e(4 * halfW, diameter), 0.0f, 120);
                } catch (Throwable e) {
                    CanvasLayers.restoreLayer(layer2, layerBounds2);
                    throw e;
                }
                layer2.h().b();
                layer2.z(layerBounds2);
                I.e_2 layer3 = Canvas.E();
                long layerBounds3 = layer3.m();
                layer3.h().l();
                try {
                    ((B.a_2) layer3.a).w(tilt, core2);
                    U.d_2.e0(Canvas, white, halfW, core2, new U.g_2(0.012f * size, 0, null, 30), 104);
                } catch (Throwable e) {
                    CanvasLayers.restoreLayer(layer3, layerBounds3);
                    throw e;
                }
                layer3.h().b();
                layer3.z(layerBounds3);
                // The symbol is drawn after all three layers, outside any of them, centred
                // halfNeck below the core.
                LetterRenderer.drawLetters(Canvas, letters, "Br", a.a_2.e(R.c_2.d(core2), R.c_2.e(core2) + halfNeck),
                        halfW * 0.22f, white, null);
                break;
            }
            case 9: {
                // Case 9 derives hot from (cutoff − 20) / 17, passed to a.a_2.s with bounds 0 and
                // 1; a cutoff of 28.5 gives 0.5, which blends the amber color and the reading
                // color halfway.
                float hot = a.a_2.s((drawer.cutoff - 20.0f) / 17.0f, 0.0f, 1.0f);
                long amber = S.o_2.u(S.o_2.c(4294099611L), S.o_2.c(4294942336L), hot);
                long core3 = scaledPoint.toOffset(0.5f, 0.75f);
                float coreX = R.c_2.d(core3);
                float bodyHalfWidth = 0.2f * size;
                float coreY = R.c_2.e(core3);
                float finStep = 0.1f * size;
                long bodyPos = a.a_2.e(coreX - bodyHalfWidth, coreY - finStep);
                float finHeight = 0.24f * size;
                U.d_2.m0(Canvas, amber, bodyPos, H1.a_2.e(0.4f * size, finHeight));
                for (int b = 0; b < 4; b++) {
                    // The four fins start 0.18 × size left of the core and step by 0.1 × size, so
                    // for size 100 their x values are core − 18, −8, +2 and +12.
                    float finX = b * finStep + (R.c_2.d(core3) - 0.18f * size);
                    long finPos = CanvasLayers.offsetPoint(0.3f, size, R.c_2.e(core3), finX);
                    long finSize = H1.a_2.e(0.07f * size, finHeight);
                    float finCorner = 0.035f * size;
                    U.d_2.t0(Canvas, amber, finPos, finSize, a.a_2.a(finCorner, finCorner), null, 240);
                }
                float tabX = 0.16f * size + R.c_2.d(core3);
                float tabY = R.c_2.e(core3);
                float tabLift = 0.05f * size;
                long tabPos = a.a_2.e(tabX, tabY - tabLift);
                float tabHeight = 0.07f * size;
                long tabSize = H1.a_2.e(bodyHalfWidth, tabHeight);
                float tabCorner = 0.035f * size;
                U.d_2.t0(Canvas, amber, tabPos, tabSize, a.a_2.a(tabCorner, tabCorner), null, 240);
                float tNudge = drawer.fillLevel;
                float dropScale = 0.14f * size;
                // The drop's width and height come from fillLevel through scaleBetween and
                // lerpFloat with the base 0.14 × size, and squash = 0.4 × fillLevel rounds its
                // corners more and shrinks the label inside it.
                float tW = CanvasLayers.scaleBetween(tNudge, 1.30f, 1.0f, dropScale);
                float tH = CanvasLayers.lerpFloat(tNudge, 0.80f, 1.0f, dropScale);
                S.t_2[] gradientColors = new S.t_2[2];
                gradientColors[0] = new S.t_2(S.o_2.c(4294244346L));
                gradientColors[1] = new S.t_2(S.o_2.c(4288325556L));
                List colorList = CollectionsKt.listOf(gradientColors);
                float dropTop = R.c_2.e(core3) - tH;
                float gap = 0.02f * size;
                // The vertical gradient runs from the top of the drop, less the 0.02 × size gap,
                // down to the core's y, matching the drop's own rectangle.
                B_2 cgrad = CanvasHelpers.verticalGradient(colorList, dropTop - gap, R.c_2.e(core3));
                float dropX = R.c_2.d(core3);
                long dropPos = a.a_2.e(dropX - tW / 2, R.c_2.e(core3) - tH - gap);
                long dropSize = H1.a_2.e(tW, tH);
                float squash = tNudge * 0.4f;
                float dropCorner = (squash + 0.08f) * dropScale;
                U.d_2.v0(Canvas, cgrad, dropPos, dropSize, a.a_2.a(dropCorner, dropCorner), null, 240);
                LetterRenderer.drawLetters(Canvas, letters, "Ga", a.a_2.e(R.c_2.d(core3), R.c_2.e(core3) - tH / 2 - gap),
                        (1.0f - squash) * (0.28f * dropScale), PaletteKt.accent, null);
                long bore = scaledPoint.toOffset(0.5f, 0.30f);
                U.d_2.t0(Canvas, S.t_2.d, CanvasLayers.shiftPoint(tabHeight, R.c_2.d(bore) - 0.13f * size, bore),
                        H1.a_2.e(0.26f * size, dropScale), a.a_2.a(tabLift, tabLift), null, 240);
                // The int cast truncates cutoff toward zero, so 29.9 reads as 29°, and the text
                // color moves toward PaletteKt.highlight as hot rises.
                LetterRenderer.drawLetters(Canvas, letters, (int) drawer.cutoff + "°", bore, 0.06f * size,
                        S.o_2.u(S.o_2.c(4280191205L), PaletteKt.highlight, hot), null);
                // The 30° label is fixed and does not depend on the drawer state.
                LetterRenderer.drawLetters(Canvas, letters, "30°", scaledPoint.toOffset(0.85f, 0.30f), tabCorner,
                        S.o_2.c(4288325556L), null);
                break;
            }
            case 10: {
                long plateBg = S.t_2.d;
                long plateRect = scaledPoint.toOffset(0.05f, 0.20f);
                long plateSize = H1.a_2.e(0.90f * size, 0.40f * size);
                float plateCorner = 0.02f * size;
                U.d_2.t0(Canvas, plateBg, plateRect, plateSize, a.a_2.a(plateCorner, plateCorner), null, 240);
                // Case 10 first strokes every particle track. Each track holds points in unit
                // coordinates that are mapped through toOffset, and tracks with fewer than two
                // points are skipped because a single point gives no line.
                ArrayList tracks = drawer.particles;
                for (Object trackObj : tracks) {
                    List track = (List) trackObj;
                    if (track.size() >= 2) {
                        S.i_2 trail = S.o_2.f();
                        int n = 0;
                        for (Object pointObj : track) {
                            long unpacked = ((R.c_2) pointObj).a;
                            long point = scaledPoint.toOffset(R.c_2.d(unpacked), R.c_2.e(unpacked));
                            float px = R.c_2.d(point);
                            float py = R.c_2.e(point);
                            if (n == 0) {
                                trail.g(px, py);
                            } else {
                                trail.f(px, py);
                            }
                            n++;
                        }
                        U.d_2.I(Canvas, trail, S.o_2.c(4283058773L), new U.g_2(0.014f * size, 1, null, 26), 52);
                    }
                }
                // firstTrack holds the last track from lastOrNull. The muzzle becomes that track's
                // last point when one exists, and stays at (0.72, 0.5) when there are no tracks or
                // the last one is empty.
                List firstTrack = (List) CollectionsKt.lastOrNull(tracks);
                long muzzle = a.a_2.e(0.72f, 0.5f);
                if (firstTrack != null) {
                    R.c_2 first = (R.c_2) CollectionsKt.lastOrNull(firstTrack);
                    if (first != null) {
                        R.c_2 p = !drawer.dragging && tracks.isEmpty() ? null : first;
                        muzzle = p != null ? p.a : a.a_2.e(0.72f, 0.5f);
                    } else {
                        muzzle = a.a_2.e(0.72f, 0.5f);
                    }
                }
                long aim = scaledPoint.toOffset(R.c_2.d(muzzle), R.c_2.e(muzzle));
                float len = 0.22f * size;
                // The barrel, tip and triangle are drawn in a layer that calls w with −35 around
                // aim. The finally block restores the layer, so nothing after this block inherits
                // that transform.
                I.e_2 layer4 = Canvas.E();
                long layerBounds4 = layer4.m();
                layer4.h().l();
                // tipWidth is declared outside the try because the gauge below reuses it as its
                // corner radius.
                float tipWidth;
                try {
                    ((B.a_2) layer4.a).w(-35.0f, aim);
                    long barrelColor = S.o_2.c(4294952253L);
                    float aimX = R.c_2.d(aim);
                    float barrelGap = 0.035f * size;
                    float aimY = R.c_2.e(aim);
                    float halfThickness = 0.018f * size;
                    long barrelPos = a.a_2.e(aimX + barrelGap, aimY - halfThickness);
                    float thickness = 0.036f * size;
                    U.d_2.V(Canvas, barrelColor, barrelPos, H1.a_2.e(len, thickness), 0.0f, 120);
                    long tipColor = S.o_2.c(4294217649L);
                    long tipPos = a.a_2.e(R.c_2.d(aim) + barrelGap + len, R.c_2.e(aim) - halfThickness);
                    tipWidth = 0.03f * size;
                    U.d_2.V(Canvas, tipColor, tipPos, H1.a_2.e(tipWidth, thickness), 0.0f, 120);
                    S.i_2 barrel = S.o_2.f();
                    barrel.g(R.c_2.d(aim), R.c_2.e(aim));
                    barrel.f(R.c_2.d(aim) + thickness, R.c_2.e(aim) - halfThickness);
                    barrel.f(R.c_2.d(aim) + thickness, R.c_2.e(aim) + halfThickness);
                    barrel.c();
                    U.d_2.I(Canvas, barrel, S.o_2.c(4294171057L), null, 60);
                    U.d_2.e0(Canvas, S.o_2.c(4283058773L), 0.008f * size, aim, null, 120);
                } finally {
                    CanvasLayers.restoreLayer(layer4, layerBounds4);
                }
                float charge = drawer.fillLevel;
                long panel = scaledPoint.toOffset(0.5f, 0.80f);
                // The two bars sit barH above and below the panel centre, with barH taken from
                // charge through lerpFloat with 0.6, 1.0 and 0.12 × size.
                float barH = CanvasLayers.lerpFloat(charge, 0.6f, 1.0f, 0.12f * size);
                long barColor = S.o_2.c(4284513675L);
                float panelX = R.c_2.d(panel);
                float halfBar = 0.18f * size;
                float upperY = R.c_2.e(panel) - barH;
                float barThickness = 0.05f * size;
                long upperPos = a.a_2.e(panelX - halfBar, upperY - barThickness);
                float barWidth = 0.36f * size;
                U.d_2.V(Canvas, barColor, upperPos, H1.a_2.e(barWidth, barThickness), 0.0f, 120);
                U.d_2.V(Canvas, S.o_2.c(4284513675L), a.a_2.e(R.c_2.d(panel) - halfBar, R.c_2.e(panel) + barH),
                        H1.a_2.e(barWidth, barThickness), 0.0f, 120);
                // At full charge, 1 or more, a closed five-point bolt replaces the charge disc,
                // with four sparks around it.
                if (charge >= 1.0f) {
                    float chevron = 0.07f * size;
                    S.i_2 bolt = S.o_2.f();
                    bolt.g(R.c_2.d(panel) - chevron, R.c_2.e(panel) - chevron * 0.3f);
                    bolt.f(R.c_2.d(panel) - chevron * 0.5f, R.c_2.e(panel) - chevron * 0.8f);
                    bolt.f(R.c_2.d(panel) + chevron * 0.5f, R.c_2.e(panel) - chevron * 0.8f);
                    bolt.f(R.c_2.d(panel) + chevron, R.c_2.e(panel) - chevron * 0.3f);
                    bolt.f(R.c_2.d(panel), R.c_2.e(panel) + chevron);
                    bolt.c();
                    U.d_2.I(Canvas, bolt, S.o_2.c(4290768895L), null, 60);
                    U.d_2.I(Canvas, bolt, S.t_2.d, new U.g_2(0.006f * size, 0, null, 30), 52);
                    for (int s2 = 0; s2 < 4; s2++) {
                        float index = s2;
                        long sparkColor = S.t_2.b((float) Math.sin(drawer.phase * 6 + index) * 0.5f + 0.5f, S.t_2.d);
                        // Sparks lie 1.3 × chevron from the panel centre at angles of 0, 1.6, 3.2
                        // and 4.8 radians, each with alpha 0.5 + 0.5 × sin(6·phase + index), so
                        // they fade between 0 and 1 in turn.
                        double angle = index * 1.6f;
                        float sparkX = (float) Math.cos(angle) * chevron * 1.3f + R.c_2.d(panel);
                        float sparkY = (float) Math.sin(angle) * chevron * 1.3f + R.c_2.e(panel);
                        U.d_2.e0(Canvas, sparkColor, 0.01f * size, a.a_2.e(sparkX, sparkY), null, 120);
                    }
                } else {
                    // Below full charge a disc is drawn instead; charge blends its color between
                    // two fixed colors and, through lerpFloat from 0.25 to 1.0 of 0.055 × size,
                    // sets its radius.
                    U.d_2.e0(Canvas, S.o_2.u(S.o_2.c(4282006084L), S.o_2.c(4287254592L), charge),
                            CanvasLayers.lerpFloat(charge, 0.25f, 1.0f, 0.055f * size), panel, null, 120);
                }
                long caseCenter = scaledPoint.toOffset(0.85f, 0.82f);
                // The round case is a shadow disc shifted down by 0.01 × size under a 0.09 × size
                // disc whose color depends on hasShell.
                U.d_2.e0(Canvas, S.o_2.b(1140850688), 0.10f * size, R.c_2.h(caseCenter, a.a_2.e(0.0f, 0.01f * size)), null, 120);
                U.d_2.e0(Canvas, drawer.hasShell ? S.o_2.c(4290190364L) : S.o_2.c(4293212469L), 0.09f * size, caseCenter, null, 120);
                long gaugeBg = S.o_2.b(855638016);
                long gaugePos = scaledPoint.toOffset(0.08f, 0.66f);
                float gaugeWidth = 0.06f * size;
                float gaugeHeight = 0.30f * size;
                U.d_2.t0(Canvas, gaugeBg, gaugePos, H1.a_2.e(gaugeWidth, gaugeHeight), a.a_2.a(tipWidth, tipWidth), null, 240);
                long gaugeFill = PaletteKt.highlight;
                float gaugeX = scaledPoint.mapX(0.08f);
                float gaugeBottom = scaledPoint.mapY(0.96f);
                // The fill grows upward from mapY(0.96), the background's top of 0.66 plus its
                // height of 0.30; a charge of 0.5 fills 0.15 × size.
                float fillHeight = gaugeHeight * charge;
                U.d_2.t0(Canvas, gaugeFill, a.a_2.e(gaugeX, gaugeBottom - fillHeight), H1.a_2.e(gaugeWidth, fillHeight),
                        a.a_2.a(tipWidth, tipWidth), null, 240);
                break;
            }
            // Ordinals beyond 10 have no scene and end the draw with O1.p_2, before any sparks are
            // drawn.
            default:
                throw new O1.p_2();
        }
        // Sparks from drawer.arcs are drawn after every scene, so they overlay it. Each spark's
        // alpha is its life passed through a.a_2.q with 1, times its color's own alpha, and its x
        // and y are unit coordinates.
        Iterator it = drawer.arcs.iterator();
        while (it.hasNext()) {
            app.game.Particle spark = (app.game.Particle) it.next();
            long mote = spark.color;
            float alphaOf = S.t_2.d(mote);
            U.d_2.e0(Canvas, S.t_2.b(a.a_2.q(spark.life, 1.0f) * alphaOf, mote), spark.size * size,
                    scaledPoint.toOffset(spark.x, spark.y), null, 120);
        }
        float glow = drawer.glow;
        if (glow > 0.0f) {
            ElementIcon trick = element.trick;
            // Only FLAME, BALLOON and GAS icons get the extra flash, whose strength is glow × 0.8
            // passed to a.a_2.q with 0.85; other icons ignore glow here.
            if (trick == ElementIcon.FLAME || trick == ElementIcon.BALLOON || trick == ElementIcon.GAS) {
                long flash = S.t_2.d;
                U.d_2.V(Canvas, S.t_2.b(a.a_2.q(glow * 0.8f, 0.85f), flash), 0L, 0L, 0.0f, 126);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. The input is the canvas for kinds 0, 1, 4 and the default, a Float
     * slider value for kinds 2 and 3, and a Long frame time for kind 5; any other type fails at
     * the cast.
     */
    @Override
    public final Object k(Object input) {
        Unit unit = Unit.INSTANCE;
        Object glyphs = this.glyphs;
        Object source = this.source;
        Object model = this.model;
        switch (this.kind) {
            case 0: {
                U.d_2 canvas = (U.d_2) input;
                // Kind 0 draws a legend: a translucent rounded background, then one slot per
                // atomic number present.
                U.d_2.t0(canvas, S.o_2.b(855638016), 0L, canvas.b(), a.a_2.a(18.0f, 18.0f), null, 240);
                Simulation simulation = (Simulation) model;
                // counts maps each atomic number to how many atoms of it exist, first over every
                // molecule's atoms, then co2Count more copies of the CO2 template's spots; a
                // missing key counts as 0 before 1 is added.
                HashMap counts = new HashMap<>();
                Iterator molecules = simulation.molecules.iterator();
                while (molecules.hasNext()) {
                    Molecule molecule = (Molecule) molecules.next();
                    for (Particle atom : (ArrayList<Particle>) molecule.atoms) {
                        Integer number = atom.atomicNumber;
                        Integer count = (Integer) counts.get(atom.atomicNumber);
                        counts.put(number, (count != null ? count.intValue() : 0) + 1);
                    }
                }
                int co2Count = simulation.co2Count;
                for (int n = 0; n < co2Count; n++) {
                    for (AtomSpot template : (List<AtomSpot>) AtomKind.CO2.spots) {
                        Integer number = template.z;
                        Integer count = (Integer) counts.get(template.z);
                        counts.put(number, (count != null ? count.intValue() : 0) + 1);
                    }
                }
                // Sorted by atomic number so the legend order is stable.
                TreeMap sorted = new TreeMap<>(counts);
                if (!sorted.isEmpty()) {
                    // Slots share the width equally: with three elements on a 300-wide canvas,
                    // each slot is 100 wide and the third starts at x = 200.
                    float slotWidth = R.f_2.d(canvas.b()) / sorted.size();
                    // flash scales both the ball and the count text: flash 0 leaves them at 1.0
                    // and flash 1 makes them 1.25.
                    float pulse = ((GameState) source).flash * 0.25f + 1.0f;
                    Set entries = sorted.entrySet();
                    int index = 0;
                    for (Object entryObj : entries) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        Integer key = (Integer) entry.getKey();
                        Integer value = (Integer) entry.getValue();
                        float slotX = index * slotWidth;
                        float centerY = R.f_2.b(canvas.b()) / 2.0f;
                        // With R.f_2.b of the canvas size at 100, unitSize is 22, the ball sits
                        // 35.2 into the slot with radius 27.5 × pulse, and the count is drawn 92.4
                        // into the slot.
                        float unitSize = R.f_2.b(canvas.b()) * 0.22f;
                        float iconX = 1.6f * unitSize + slotX;
                        long iconCenter = a.a_2.e(iconX, centerY);
                        List elements = ElementTable.elements;
                        DrawingHelpers.drawBall(canvas, iconCenter, 1.25f * unitSize * pulse, ElementTable.getElementColor(key));
                        Element element = ElementTable.getElement(key);
                        String symbol;
                        // An atomic number missing from ElementTable, or one with a null symbol,
                        // gets an empty label but still shows its ball and count.
                        if (element == null || (symbol = element.symbol) == null) {
                            symbol = "";
                        }
                        long labelCenter = a.a_2.e(iconX, centerY);
                        float labelSize = unitSize * 0.9f;
                        // Atomic number 1 is labelled in PaletteKt.accent and every other one in
                        // S.t_2.d.
                        long labelColor = key.intValue() == 1 ? PaletteKt.accent : S.t_2.d;
                        C_2 measurer = (C_2) glyphs;
                        LetterRenderer.drawLetters(canvas, measurer, symbol, labelCenter, labelSize, labelColor, null);
                        LetterRenderer.drawLetters(canvas, measurer, String.valueOf(value), a.a_2.e(4.2f * unitSize + slotX, centerY),
                                unitSize * 1.3f * pulse, S.t_2.d, null);
                        index++;
                    }
                }
                return unit;
            }
            case 1: {
                C_2 measurer = (C_2) glyphs;
                U.d_2 canvas = (U.d_2) input;
                ((R0_2) source).getValue();
                float width = R.f_2.d(canvas.b());
                Simulation simulation = (Simulation) model;
                // unitScale converts simulation units to canvas units: a 600-wide canvas over a
                // simulation 10 units wide gives 60, so a floor() of 8 puts the surface at y =
                // 480.
                float unitScale = width / simulation.width;
                float surfaceY = simulation.floor() * unitScale;
                U.d_2.t0(canvas, S.o_2.b(587202559), 0L, canvas.b(), a.a_2.a(24.0f, 24.0f), null, 240);
                // The liquid, surface line and CO2 bubble appear only for reactions that release
                // gas; otherwise only the background, bursts, molecules and border are drawn.
                if (simulation.reaction.releasesGas) {
                    U.d_2.V(canvas, S.t_2.b(0.35f, PaletteKt.LIQUID), a.a_2.e(0.0f, surfaceY),
                            H1.a_2.e(R.f_2.d(canvas.b()), R.f_2.b(canvas.b()) - surfaceY), 0.0f, 120);
                    long white = S.t_2.d;
                    U.d_2.p(canvas, S.t_2.b(0.6f, white), a.a_2.e(0.0f, surfaceY), a.a_2.e(R.f_2.d(canvas.b()), surfaceY), 4.0f, 0, 496);
                    int co2Count = simulation.co2Count;
                    if (co2Count != 0) {
                        // The bubble radius follows the square root of co2Count, through
                        // scaleBetween with 0.035 and 0.05 scaled by unitScale, so four times the
                        // count only doubles that root.
                        float bubbleRadius = CanvasLayers.scaleBetween((float) Math.sqrt((float) co2Count), 0.035f, 0.05f, unitScale);
                        long bubbleCenter = a.a_2.e(R.f_2.d(canvas.b()) / 2.0f,
                                a.a_2.p(surfaceY - 0.2f * bubbleRadius, bubbleRadius * 0.6f));
                        U.d_2.e0(canvas, S.t_2.b(0.85f, S.o_2.c(4294929290L)), bubbleRadius, bubbleCenter, null, 120);
                        long shine = S.t_2.b(0.5f, white);
                        float bubbleX = R.c_2.d(bubbleCenter);
                        float shineOffset = bubbleRadius * 0.4f;
                        U.d_2.e0(canvas, shine, bubbleRadius * 0.25f,
                                CanvasLayers.shiftPoint(shineOffset, bubbleX - shineOffset, bubbleCenter), null, 120);
                    }
                }
                float clipRight = R.f_2.d(canvas.b());
                float clipBottom = R.f_2.b(canvas.b());
                I.e_2 layer = canvas.E();
                long layerBounds = layer.m();
                layer.h().l();
                // Bursts and molecules are drawn inside a layer set up with p over the full canvas
                // rectangle, bursts first so molecules appear above them; the finally block
                // restores the layer even if a draw throws.
                try {
                    ((B.a_2) layer.a).p(0.0f, 0.0f, clipRight, clipBottom, 1);
                    Iterator particles = simulation.bursts.iterator();
                    while (particles.hasNext()) {
                        LabEffectsKt.drawBurst(canvas, (Burst) particles.next(), unitScale);
                    }
                    Iterator molecules = simulation.molecules.iterator();
                    while (molecules.hasNext()) {
                        LabEffectsKt.drawMolecule(canvas, (Molecule) molecules.next(), unitScale, measurer, simulation.temperature);
                    }
                } finally {
                    CanvasLayers.restoreLayer(layer, layerBounds);
                }
                // The border is drawn after the layer is restored, so that layer has no effect on
                // it.
                U.d_2.t0(canvas, S.t_2.b(0.6f, S.t_2.d), 0L, canvas.b(), a.a_2.a(24.0f, 24.0f),
                        new U.g_2(4.0f, 0, null, 30), 224);
                return unit;
            }
            case 2: {
                // Kind 2 handles a slider value. It dismisses through the tracker and clears
                // pending on every call, then ticks only past the threshold: from lastTick 0.50, a
                // value of 0.55 is silent while 0.60 ticks and becomes the new lastTick.
                float value = (Float) input;
                ((DismissTracker) model).dismiss();
                GameState state = (GameState) source;
                state.pending = null;
                // Only tick when the slider moved noticeably.
                if (Math.abs(value - state.lastTick) > 0.08f) {
                    state.lastTick = value;
                    LabViewModel feedback = (LabViewModel) glyphs;
                    // Sound and haptics fire together, with value + 0.7 passed to the player, so a
                    // value of 0 gives 0.7 and a value of 1 gives 1.7.
                    SoundPlayer.play(feedback.soundPlayer, SoundEffect.TICK, value + 0.7f, 0.0f, 4);
                    feedback.haptics.perform();
                }
                return unit;
            }
            // This mirrors case 2 for the jar's SimState (windowY holds the last tick), with the
            // same 0.08 threshold and the same sound arguments, so keep the two in step.
            case 3: {
                float value = (Float) input;
                ((DismissTracker) model).dismiss();
                SimState viewModel = (SimState) source;
                // targetFill is cleared on every call, even when no tick plays.
                viewModel.targetFill = null;
                if (Math.abs(value - viewModel.windowY) > 0.08f) {
                    viewModel.windowY = value;
                    LabViewModel feedback = (LabViewModel) glyphs;
                    SoundPlayer.play(feedback.soundPlayer, SoundEffect.TICK, value + 0.7f, 0.0f, 4);
                    feedback.haptics.perform();
                }
                return unit;
            }
            case 4:
                return drawAtom(input);
            case 5: {
                // Kind 5 turns frame times into a step. The first frame, while the stored time is
                // still 0, yields a delta of 0, and a gap of 16,666,667 ns yields about 0.0167 s.
                long frameTime = (Long) input;
                Ref.LongRef lastFrame = (Ref.LongRef) model;
                long previous = lastFrame.element;
                // Seconds since the previous frame, capped at 0.05.
                float delta = previous != 0L ? a.a_2.q((frameTime - previous) / 1E09f, 0.05f) : 0.0f;
                // The stored time is updated before the callbacks run, so the next frame measures
                // from this one even if a callback throws; the current value of glyphs then
                // receives delta and source receives the raw time.
                lastFrame.element = frameTime;
                float timeScale = QuizComposablesKt.timeScale;
                ((E1.c_2) ((R0_2) glyphs).getValue()).k(delta);
                ((d0_2) source).h(frameTime);
                return unit;
            }
            default: {
                U.d_2 canvas = (U.d_2) input;
                // The default kind draws a round badge: radius is half of R.f_2.c of the canvas
                // size, and the inner disc and its outline use 0.72 of that radius.
                float radius = R.f_2.c(canvas.b()) / 2;
                QuizState revealed = QuizState.REVEALED;
                QuizState state = (QuizState) model;
                QuizViewModel viewModel = (QuizViewModel) source;
                // A glow is drawn only once the state is REVEALED, colored PaletteKt.success for a
                // correct answer and a fixed color otherwise.
                if (state == revealed) {
                    boolean correct = (Boolean) viewModel.isCorrect.getValue();
                    GlowPainter.drawGlow(canvas, canvas.Q(), radius, correct ? PaletteKt.success : S.o_2.c(4289956095L));
                }
                long fill = PaletteKt.surface;
                float innerRadius = 0.72f * radius;
                U.d_2.e0(canvas, fill, innerRadius, canvas.Q(), null, 120);
                // The outline turns PaletteKt.success only when the state is revealed and the
                // answer correct; before the reveal it uses S.t_2.d even if isCorrect is already
                // true.
                U.d_2.e0(canvas, state == revealed && ((Boolean) viewModel.isCorrect.getValue()).booleanValue() ? PaletteKt.success : S.t_2.d,
                        innerRadius, canvas.Q(), new U.g_2(0.08f * radius, 0, null, 30), 104);
                // The content is optional; when present it is drawn at the canvas centre at 0.6 ×
                // radius, after the disc so it sits on top.
                E1.f_2 content = (E1.f_2) glyphs;
                if (content != null) {
                    long center = canvas.Q();
                    content.g(canvas, new R.c_2(center), radius * 0.6f);
                }
                return unit;
            }
        }
    }
}
