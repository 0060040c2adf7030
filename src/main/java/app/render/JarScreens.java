package app.render;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;

import app.guess.Mood;
import app.guess.DismissTracker;
import app.guess.QuizComposablesKt;
import app.guess.QuizViewModel;
import app.guess.ScaledPoint;
import app.lab.LabViewModel;
import app.atom.draw.LabContent;
import app.atom.draw.LabFrameLambda;
import app.compose.UiHelpers;
import app.effects.lab.BoxConstraintsContent;
import app.effects.lab.ShapeDrawer;
import app.ui.draw.DrawingHelpers;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import theme.PaletteKt;

public abstract class JarScreens {

    public static final ShapeDrawer TINY = new ShapeDrawer(4);
    public static final ShapeDrawer SMALL = new ShapeDrawer(5);
    public static final ShapeDrawer MEDIUM = new ShapeDrawer(6);
    public static final ShapeDrawer LARGE = new ShapeDrawer(7);
    public static final ShapeDrawer HUGE = new ShapeDrawer(8);

    public static final void JarScreen(SandSimulation sim, boolean hubFocused, long accent, SimState simState, Function0 proto,
                                       LabViewModel lab, L.l_2 modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(663856487);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(sim) : $composer.changedInstance(sim)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(hubFocused) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changed(accent) ? 256 : 128);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ($composer.changedInstance(simState) ? 2048 : 1024);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ($composer.changedInstance(proto) ? 16384 : 8192);
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= ($composer.changedInstance(lab) ? 131072 : 65536);
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= ($composer.changed(modifier) ? 1048576 : 524288);
        }
        // The body is skipped only when every argument reported "unchanged" in its slot and the
        // force bit is clear; any argument flagged as changed or uncertain recomposes the whole
        // canvas.
        if (($dirty & 0x92493) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(1662982825);
            Object local$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // backCount is created once for this call site and starts at 0. It survives
            // recomposition and is shared with the pointer handler.
            if (local$iv == empty) {
                local$iv = new z.c0_2(0);
                $composer.updateRememberedValue(local$iv);
            }
            z.c0_2 backCount = (z.c0_2) local$iv;
            $composer.endReplaceableGroup();
            L.l_2 tagged = androidx.compose.ui.platform.SemanticsKt.testTag(modifier, "Jar");
            Unit pointerKey = Unit.INSTANCE;
            $composer.startReplaceableGroup(1662988637);
            boolean protoChanged = ($dirty & 0xe000) == 16384;
            int simBits = $dirty & 0xe;
            // The pointer handler is rebuilt only when sim, proto or lab changes. backCount is the
            // same remembered state every time, so its count carries over to the new handler.
            boolean invalidInput = (simBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(sim)) | protoChanged
                    | $composer.changedInstance(lab);
            Object input$iv = $composer.rememberedValue();
            if (invalidInput || input$iv == empty) {
                JarPointerInput pointerInput = new JarPointerInput(proto, sim, lab, backCount, null);
                $composer.updateRememberedValue(pointerInput);
                input$iv = pointerInput;
            }
            Function2 inputBlock = (Function2) input$iv;
            $composer.endReplaceableGroup();
            L.l_2 canvasMod = androidx.compose.foundation.InputKt.pointerInput(tagged, new Object[] {pointerKey}, inputBlock);
            $composer.startReplaceableGroup(1663048216);
            // The painter is rebuilt when accent, sim, simState or hubFocused differs. Any value
            // the draw lambda reads but that is not listed here would stay frozen at its first
            // value.
            boolean invalid$iv = (($dirty & 0x380) == 256)
                    | (simBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(sim))
                    | $composer.changedInstance(simState)
                    | (($dirty & 0x70) == 32);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == empty) {
                CanvasPainter painter = new CanvasPainter(accent, sim, simState, hubFocused);
                $composer.updateRememberedValue(painter);
                it$iv = painter;
            }
            Function1 onDraw = (Function1) it$iv;
            $composer.endReplaceableGroup();
            DrawingHelpers.drawPainterBackground(canvasMod, onDraw, $composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The restart lambda re-invokes this function with the original arguments and the
            // original $changed bits.
            new z.m0_2(endRestartGroup$iv).d = new ContentRenderer(sim, hubFocused, accent, simState, proto, lab, modifier, $changed);
        }
    }

    public static final void LiquidRow(NavItem tab, boolean activeRow, L.l_2 modifier, Function1 onTap, Composer $composer, int $changed) {
        $composer.startRestartGroup(-385316569);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(tab) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(activeRow) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changed(modifier) ? 256 : 128);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ($composer.changedInstance(onTap) ? 2048 : 1024);
        }
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            H.c_2 plank = ComposableFactory.create(-1644286530, new ItemListRenderer(tab, onTap), $composer);
            Applier<?> applier$iv = $composer.getApplier();
            // The two branches use different group keys. Toggling activeRow therefore replaces the
            // column with a row (or the reverse) instead of reusing the old node, and the plank
            // content is composed fresh inside it.
            if (activeRow) {
                $composer.startReplaceableGroup(1978511659);
                L.l_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 0.0F, 8, 0.0F, 11);
                // The active row stacks its content vertically with 12 spacing. The inactive row
                // lays it out horizontally with 16 spacing, centred vertically.
                p.u_2 measurePolicy$iv = p.s_2.a(
                        Arrangement.Companion.spacedBy(12), L.a_2.s, z.p_2.of($composer), 6);
                int key$iv = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
                L.l_2 modifier$iv = Materializer.materialize(padded, $composer);
                Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                if (!(applier$iv instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw new KotlinNothingValueException();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else {
                    $composer.useNode();
                }
                ComposablesKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv, $composer);
                ComposablesKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap$iv, $composer);
                Function2 setHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written on insert, or when the remembered hash differs
                // from the current one.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(key$iv))) {
                    CanvasLayers.updateCompositeKeyHash(key$iv, $composer, key$iv, setHash$iv);
                }
                ComposablesKt.set(ComposeUiNode.Companion.getSetModifier(), modifier$iv, $composer);
                plank.invoke($composer, 6);
                $composer.endNode();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1978660552);
                L.l_2 padded = androidx.compose.foundation.layout.b_2.e(modifier, 8, 0.0F, 0.0F, 13);
                p.N_2 rowMeasurePolicy$iv = p.L_2.a(
                        Arrangement.Companion.spacedBy(16), L.a_2.r, z.p_2.of($composer), 6);
                int key$iv = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
                L.l_2 modifier$iv = Materializer.materialize(padded, $composer);
                Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                if (!(applier$iv instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw new KotlinNothingValueException();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else {
                    $composer.useNode();
                }
                ComposablesKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy$iv, $composer);
                ComposablesKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap$iv, $composer);
                Function2 setHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(key$iv))) {
                    CanvasLayers.updateCompositeKeyHash(key$iv, $composer, key$iv, setHash$iv);
                }
                ComposablesKt.set(ComposeUiNode.Companion.getSetModifier(), modifier$iv, $composer);
                plank.invoke($composer, 6);
                $composer.endNode();
                $composer.endReplaceableGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup$iv2 = $composer.endRestartGroup();
        if (endRestartGroup$iv2 != null) {
            new z.m0_2(endRestartGroup$iv2).d = new ContentRendererLambda(tab, activeRow, modifier, onTap, $changed);
        }
    }

    public static final void LabScreen(LabViewModel lab, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(lab, "lab");
        $composer.startRestartGroup(-706777071);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(lab) ? 4 : 2) | $changed;
        }
        // The body is skipped only when lab reported "unchanged" and the composer is in skipping
        // mode.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            $composer.startReplaceableGroup(1096715015);
            Object local$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (local$iv == empty) {
                local$iv = new SandSimulation();
                $composer.updateRememberedValue(local$iv);
            }
            SandSimulation scene = (SandSimulation) local$iv;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1096716313);
            Object local$iv2 = $composer.rememberedValue();
            if (local$iv2 == empty) {
                // fill is seeded from the scene's fill level only on first composition. Later
                // changes must come through the state itself, for example from the frame lambda.
                local$iv2 = ComposablesKt.mutableFloatStateOf(scene.getFillLevel());
                $composer.updateRememberedValue(local$iv2);
            }
            z.b0_2 fill = (z.b0_2) local$iv2;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1096718256);
            Object local$iv3 = $composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (local$iv3 == empty) {
                // hubFocused starts as true and hosted starts as WATER. Both keep their values
                // across recomposition.
                local$iv3 = ComposablesKt.mutableStateOf(Boolean.TRUE, policy);
                $composer.updateRememberedValue(local$iv3);
            }
            z.X_2 hubFocused = (z.X_2) local$iv3;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1096720027);
            Object local$iv4 = $composer.rememberedValue();
            if (local$iv4 == empty) {
                local$iv4 = ComposablesKt.mutableStateOf(NavItem.WATER, policy);
                $composer.updateRememberedValue(local$iv4);
            }
            z.X_2 hosted = (z.X_2) local$iv4;
            $composer.endReplaceableGroup();
            DismissTracker autoCollapse = QuizComposablesKt.rememberTimer($composer);
            $composer.startReplaceableGroup(1096724173);
            Object local$iv5 = $composer.rememberedValue();
            if (local$iv5 == empty) {
                // The quiz captures lab's sound player only once. A different lab passed on a
                // later recomposition does not rebuild the quiz.
                local$iv5 = new QuizViewModel(lab.soundPlayer);
                $composer.updateRememberedValue(local$iv5);
            }
            QuizViewModel quiz = (QuizViewModel) local$iv5;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1096725673);
            Object local$iv6 = $composer.rememberedValue();
            if (local$iv6 == empty) {
                SimState created = new SimState();
                local$iv6 = created;
                // There are three counters, and activeIndex −1 means no entry is active yet.
                created.counts = new int[3];
                created.frame = -1;
                $composer.updateRememberedValue(local$iv6);
            }
            SimState sim = (SimState) local$iv6;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1096728130);
            // The frame callback is rebuilt only when one of these four instances changes. fill is
            // left out because the same remembered state object is always passed.
            boolean invalid$iv = $composer.changedInstance(sim) | $composer.changedInstance(scene)
                    | $composer.changedInstance(lab) | $composer.changedInstance(quiz);
            Object onFrame$iv = $composer.rememberedValue();
            if (invalid$iv || onFrame$iv == empty) {
                LabFrameLambda frameLambda = new LabFrameLambda(sim, scene, fill, lab, quiz);
                $composer.updateRememberedValue(frameLambda);
                onFrame$iv = frameLambda;
            }
            Function1 onFrame = (Function1) onFrame$iv;
            $composer.endReplaceableGroup();
            z.d0_2 time = QuizComposablesKt.rememberFrameTime(onFrame, $composer, 0);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            L.l_2 floor = androidx.compose.ui.draw.DrawKt.background(fillMax, PaletteKt.panel, ColorConverter.rectShape);
            ui.F_2 floorMeasurePolicy$iv = p.m_2.e(L.a_2.l, false);
            int key$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            L.l_2 modifier$iv = Materializer.materialize(floor, $composer);
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw new KotlinNothingValueException();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposablesKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), floorMeasurePolicy$iv, $composer);
            ComposablesKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap$iv, $composer);
            Function2 setHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(key$iv))) {
                CanvasLayers.updateCompositeKeyHash(key$iv, $composer, key$iv, setHash$iv);
            }
            ComposablesKt.set(ComposeUiNode.Companion.getSetModifier(), modifier$iv, $composer);
            L.l_2 filmPad = DrawingHelpers.withDefaultPadding(fillMax);
            float gap = 12;
            // The box children are stacked in order: the scene content, then the quiz overlay,
            // then the guess content. Later children draw over earlier ones.
            DrawingHelpers.boxWithContent(androidx.compose.foundation.layout.b_2.b(filmPad, gap), null, false,
                    ComposableFactory.create(487674805, new ScreenContent(scene, sim, lab, hosted, fill, time, autoCollapse, hubFocused), $composer),
                    $composer, 3072);
            DrawingHelpers.boxWithContent(androidx.compose.foundation.layout.b_2.b(DrawingHelpers.withDefaultPadding(fillMax), gap), null, false,
                    ComposableFactory.create(983665438, new BoxConstraintsContent(autoCollapse, quiz, 1), $composer), $composer, 3072);
            UiHelpers.GuessContent(quiz, null, $composer, 8);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The restart lambda re-invokes this function with the same lab and $changed.
            new z.m0_2(endRestartGroup$iv).d = new LabContent(lab, $changed, 3);
        }
    }

    /** Teardrop around the center point, with a small white highlight. */
    public static final void drawDrop(U.d_2 $this$drawDrop, long c, float r, long color) {
        S.i_2 drop = ColorConverter.newPath();
        float xOf = PackedPoint.xOf(c);
        float yOf = PackedPoint.yOf(c);
        // For r = 10, the tip is 11 above the centre and the widest points are 8 to each side, 3.5
        // below it. The bottom control points sit 10.5 below the centre.
        float tip = r * 1.1F;
        drop.moveTo(xOf, yOf - tip);
        float x1 = PackedPoint.xOf(c);
        float inner = r * 0.2F;
        float y1 = PackedPoint.yOf(c);
        float half = r * 0.5F;
        float x2 = PackedPoint.xOf(c);
        float side = r * 0.85F;
        float y2 = PackedPoint.yOf(c);
        float x3 = PackedPoint.xOf(c);
        float belly = r * 0.8F;
        float y3 = PackedPoint.yOf(c);
        float bellyDrop = r * 0.35F;
        // The second half of the path mirrors the first about the vertical axis, so the drop stays
        // symmetric. Change the offsets in pairs.
        drop.cubicTo(x1 + inner, y1 - half, x2 + side, y2, x3 + belly, y3 + bellyDrop);
        float x4 = PackedPoint.xOf(c);
        float bottomSpread = 0.75F * r;
        float y4 = PackedPoint.yOf(c);
        float bottomDrop = 1.05F * r;
        drop.cubicTo(x4 + bottomSpread, y4 + bottomDrop, PackedPoint.xOf(c) - bottomSpread, PackedPoint.yOf(c) + bottomDrop,
                PackedPoint.xOf(c) - belly, PackedPoint.yOf(c) + bellyDrop);
        drop.cubicTo(PackedPoint.xOf(c) - side, PackedPoint.yOf(c), PackedPoint.xOf(c) - inner, PackedPoint.yOf(c) - half,
                PackedPoint.xOf(c), PackedPoint.yOf(c) - tip);
        drop.close();
        U.d_2.I($this$drawDrop, drop, color, null, 60);
        // The highlight has radius 0.16r and sits at (x − 0.35r, y + 0.2r). For r = 10, that is
        // radius 1.6 at (x − 3.5, y + 2).
        U.d_2.e0($this$drawDrop, Color.withAlpha(0.6F, Color.WHITE), r * 0.16F,
                MathUtils.pack(PackedPoint.xOf(c) - bellyDrop, PackedPoint.yOf(c) + inner), null, 120);
    }

    public static final void drawBubbles(U.d_2 $this$drawBubbles, ScaledPoint sp, SandSimulation scene, float time) {
        long boilColor;
        switch (scene.getSubstance().ordinal()) {
            case 0:
                boilColor = ColorConverter.colorOf(4285449983L);
                break;
            case 1:
                boilColor = ColorConverter.colorOf(4288305972L);
                break;
            case 2:
                boilColor = ColorConverter.colorOf(4288324526L);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The particle radius is 4% of scale. For example, a scale of 500 gives 20 px.
        float r = sp.getScale() * 0.04F;
        // boil is 0 up to heat 0.5 and reaches 1 at heat 1.0, for example 0.5 at heat 0.75. The
        // halo below is drawn only while boil is positive.
        float boil = MathUtils.clamp((scene.getHeat() - 0.5F) / 0.5F, 0.0F, 1.0F);
        Iterator iterator = scene.getParticles().iterator();
        int idx = 0;
        while (iterator.hasNext()) {
            int idx2 = idx + 1;
            Particle p = (Particle) iterator.next();
            // The particle position is shifted by (0.05, 0.15) in simulation units before mapping
            // to screen space.
            long pos = sp.toOffset(p.getX() + 0.05F, p.getY() + 0.15F);
            if (boil > 0.0F) {
                U.d_2.e0($this$drawBubbles, Color.withAlpha(0.55F * boil, PaletteKt.accent),
                        CanvasLayers.mapRange(boil, 0.35F, 1.15F, r), pos, null, 120);
            }
            DrawingHelpers.drawBall($this$drawBubbles, pos, r, boilColor);
            Mood mood;
            // Below heat 0.12 every particle looks cold, whatever its phase. Above that, the mood
            // follows the particle's own phase: solid is calm, liquid is happy, anything else is
            // excited.
            if (scene.getHeat() < 0.12F) {
                mood = Mood.COLD;
            } else {
                Phase phase = p.getSubstance();
                mood = phase == Phase.SOLID ? Mood.CALM : phase == Phase.LIQUID ? Mood.HAPPY : Mood.EXCITED;
            }
            // The idx × 0.37 offset staggers the blinks between particles. A particle blinks while
            // its phase is in the first 0.12 of each 4-unit cycle, which is 3% of the time.
            DrawingHelpers.drawFaceWithDefaults($this$drawBubbles, pos, r, mood, 0L, (idx * 0.37F + 0.7F * time) % 4.0F < 0.12F, 8);
            idx = idx2;
        }
    }

    public static final void drawLiquid(U.d_2 $this$drawLiquid, ScaledPoint sp, SandSimulation scene, float time) {
        float left = sp.mapX(0.05F);
        float scale = sp.getScale();
        float walkHalf = 1.0F * scale;
        float yBottom = sp.mapY(1.4F);
        float solid = scene.fractionOf(Phase.SOLID);
        float mix = scene.fractionOf(Phase.LIQUID);
        float gas = scene.fractionOf(Phase.GAS);
        // burnt runs from 0 at heat 0.55 to 1 at heat 1.0, for example 0.5 at heat 0.775. Only the
        // third substance uses it.
        float burnt = MathUtils.clamp(scene.getHeat() - 0.55F, 0.0F, 0.45F) / 0.45F;
        Pair grad;
        // There are exactly three substance cases. A fourth value would throw
        // NoWhenBranchMatchedException here and in drawBubbles.
        switch (scene.getSubstance().ordinal()) {
            case 0:
                grad = new Pair(new Color(PaletteKt.paper), new Color(ColorConverter.colorOf(4292276735L)));
                break;
            case 1:
                grad = new Pair(new Color(ColorConverter.colorOf(4285217311L)), new Color(ColorConverter.colorOf(4286203174L)));
                break;
            case 2:
                grad = new Pair(
                        new Color(ColorConverter.lerpColor(ColorConverter.colorOf(4294941230L), ColorConverter.colorOf(4294959206L), burnt)),
                        new Color(ColorConverter.lerpColor(ColorConverter.colorOf(4287402910L), ColorConverter.colorOf(4292890666L), burnt)));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long fluidColor = ((Color) grad.getFirst()).getValue();
        long blockColor = ((Color) grad.getSecond()).getValue();
        float fillH = 0.45F * scale * mix;
        // Liquid thinner than half a pixel is not drawn at all, which avoids a degenerate path.
        if (fillH > 0.5F) {
            S.i_2 fluid = ColorConverter.newPath();
            fluid.moveTo(left, yBottom);
            float surfaceY = yBottom - fillH;
            fluid.lineTo(left, surfaceY);
            // The surface is sampled every 8 px with a ±2.5 px wave. The last sample can fall
            // short of the full width; the next line then drops straight to the floor at the right
            // edge.
            for (float u = 0.0F; u <= walkHalf; u += 8.0F) {
                fluid.lineTo(left + u, (float) Math.sin(3.0F * time + u / 18.0F) * 2.5F + surfaceY);
            }
            fluid.lineTo(left + walkHalf, yBottom);
            fluid.close();
            U.d_2.I($this$drawLiquid, fluid, fluidColor, null, 60);
        }
        if (solid > 0.02F) {
            // The edge grows with the square root of the solid fraction, so the block's area
            // tracks that fraction. For example, solid 0.25 gives an edge of 0.31 × scale.
            float edge = 0.62F * scale * (float) Math.sqrt(solid);
            float two = 2;
            float halfEdge = edge / two;
            // The block is centred horizontally in the container. Its bottom sits 0.4 × fillH
            // above the floor, so it rides partly in the liquid.
            long block = MathUtils.pack(walkHalf / two + left - halfEdge, yBottom - fillH * 0.4F - edge);
            long blockSize = PointFactory.packSize(edge, edge);
            float corner = edge * 0.12F;
            U.d_2.t0($this$drawLiquid, blockColor, block, blockSize, MathUtils.cornerRadius(corner, corner), null, 240);
            if (scene.getSubstance() == NavItem.CHOCOLATE) {
                float cellEdge = edge / 3;
                // This draws a 3×3 grid. Each cell is 80% of a third of the edge and inset by 10%,
                // which leaves a gap of 20% of a third between neighbouring cells.
                for (int col = 0; col < 3; col++) {
                    for (int row = 0; row < 3; row++) {
                        long cellColor = ColorConverter.colorOf(4287254059L);
                        float cellX = col * cellEdge + PackedPoint.xOf(block);
                        float inset = cellEdge * 0.1F;
                        long cellPos = MathUtils.pack(cellX + inset, row * cellEdge + PackedPoint.yOf(block) + inset);
                        float cellSide = 0.8F * cellEdge;
                        long cellSize = PointFactory.packSize(cellSide, cellSide);
                        float cellCorner = cellEdge * 0.12F;
                        U.d_2.t0($this$drawLiquid, cellColor, cellPos, cellSize,
                                MathUtils.cornerRadius(cellCorner, cellCorner), null, 240);
                    }
                }
            } else {
                long shine = Color.withAlpha(0.45F, Color.WHITE);
                float shineX = PackedPoint.xOf(block) + corner;
                long shinePos = CanvasLayers.mapPoint(edge, 0.1F, PackedPoint.yOf(block), shineX);
                long shineSize = PointFactory.packSize(edge * 0.25F, corner);
                float shineCorner = 0.06F * edge;
                U.d_2.t0($this$drawLiquid, shine, shinePos, shineSize,
                        MathUtils.cornerRadius(shineCorner, shineCorner), null, 240);
            }
            float faceX = PackedPoint.xOf(block) + halfEdge;
            DrawingHelpers.drawFaceWithDefaults($this$drawLiquid, CanvasLayers.mapPoint(edge, 0.55F, PackedPoint.yOf(block), faceX),
                    edge * 0.3F, scene.getHeat() < 0.12F ? Mood.COLD : Mood.CALM, 0L, false, 24);
        }
        // The bubble count truncates toward zero. For example, gas 0.5 gives 7 bubbles, and any
        // gas fraction below 1/14 gives none.
        int nBubbles = (int) (gas * 14);
        float surface = sp.mapY(scene.getGasBase() + 0.15F);
        for (int i = 0; i < nBubbles; i++) {
            float fi = i;
            // Each bubble's phase runs over [0, 1) and advances 0.25 per time unit, so a bubble
            // rises from the floor to the gas surface once every 4 time units. The 0.137 step
            // staggers the bubbles.
            float phase = (0.137F * fi + time * 0.25F) % 1.0F;
            // The 0.618 step spreads bubbles across 12% to 88% of the width without lining them
            // up. A sway of 3% of scale is added on top.
            float x = 0.03F * scale * (float) Math.sin(2.0F * time + fi) + ((0.618F * fi % 1.0F * 0.76F + 0.12F) * walkHalf + left);
            // The alpha is 0 at the floor and at the surface and peaks at 0.55 halfway up, so
            // bubbles fade in and out instead of popping.
            U.d_2.e0($this$drawLiquid, Color.withAlpha((float) Math.sin(3.1415927F * phase) * 0.55F, Color.WHITE),
                    CanvasLayers.mapRange(phase, 0.04F, 0.05F, scale),
                    MathUtils.pack(x, yBottom - (yBottom - surface) * phase), null, 120);
        }
    }
}
