/*
 * A single callback whose invoke runs one of four unrelated jobs, chosen by kind. Kind 0 undoes a
 * proton in a Session, then plays a sound and feedback. Kind 1 paints an atom scene: glow, orbit
 * rings, a spiral nucleus, orbiting electrons, an element card, particle slots and flying bits.
 * Kind 2 reacts to a packed size by setting a Simulation's height ratio and running a one-time
 * reset. Any other kind paints a scrolling street of element cards with houses, clouds and a sun.
 * Kinds 0 and 1 share BitTrail.activeBit: kind 0 writes a proton there, and the next kind 1 draw
 * on the same BitTrail turns it into a flying BitState and clears it.
 */
package app.atom.draw;

import android.graphics.DashPathEffect;

import audio.SoundPlayer;

import callback.FloatCallback;

import canvas.CanvasLayers;

import collections.ArrayUtils;
import collections.IterablesKt;

import core.PointPair;
import kotlin.Unit;

import dimension.PointFactory;

import app.ui.draw.DrawingHelpers;

import drawing.DrawScope;
import drawing.StrokeStyle;

import app.effects.lab.GameState;
import app.effects.lab.ReactionKind;
import app.effects.lab.Simulation;

import errors.NoWhenBranchException;

import app.game.StreetDragState;
import app.game.StreetLayout;

import geometry.PackedPoint;
import geometry.PlacedPoint;
import geometry.Sizes;

import app.guess.LetterRenderer;
import app.guess.Mood;
import app.guess.QuizViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import app.lab.LabViewModel;

import math.MathUtils;

import metrics.PackedSize;

import paint.BrushKt;
import paint.ColorConverter;
import paint.PathBuilder;
import paint.PathEffectHolder;

import theme.PaletteKt;

import render.DrawContext;

import sound.SoundEffect;

import androidx.compose.runtime.MutableState;
import z.d0_2;
import z.R0_2;

import p0.C_2;

import transform.CanvasHandle;

import app.compose.UiHelpers;

public final class AtomRenderer implements FloatCallback {
    /**
     * Chooses the branch in invoke: 0, 1 or 2, and every other value falls to the street drawing.
     * The four Object fields below are cast differently in each branch, so the constructor
     * arguments must match the branch's casts, or invoke throws ClassCastException.
     */
    public final int kind;
    /**
     * Session for kinds 0 and 1, Simulation for kind 2, and the time holder for the street
     * drawing.
     */
    public final Object model;
    /**
     * BitTrail for kinds 0 and 1, GameState for kind 2, StreetDragState for the street drawing.
     */
    public final Object atomState;
    /**
     * LabViewModel for kind 0, the scene holder for kind 1, the Boolean MutableState flag for kind
     * 2, and the C_2 text style for the street drawing.
     */
    public final Object holder;
    /**
     * QuizViewModel for kind 0, the C_2 text style for kind 1, the MutableState holding the
     * ReactionKind for kind 2, and the holder of the starred atomic-number Set for the street
     * drawing.
     */
    public final Object extra;

    public AtomRenderer(Object model, Object atomState, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.model = model;
        this.atomState = atomState;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1 and maps its arguments into the fields the atom-scene branch reads:
     * sceneState to holder, session to model, bitTrail to atomState and textStyle to extra.
     */
    public AtomRenderer(d0_2 sceneState, Session session, BitTrail bitTrail, C_2 textStyle) {
        this.kind = 1;
        this.holder = sceneState;
        this.model = session;
        this.atomState = bitTrail;
        this.extra = textStyle;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers get no result and see only the side effects.
     * obj is an Integer for kind 0, a PackedSize for kind 2, and the drawing receiver for kind 1
     * and the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is unboxed, so a null or non-Integer obj throws before any state
                // changes.
                int iIntValue = (Integer) obj;
                Bit particle3 = Bit.PROTON;
                Session session0 = (Session) this.model;
                // The trail, sound and feedback are touched only when undoLast reports success. On
                // false this branch changes nothing here.
                if (session0.undoLast(particle3)) {
                    BitTrail bitTrail = (BitTrail) this.atomState;
                    bitTrail.activeBit = particle3;
                    LabViewModel labViewModel2 = (LabViewModel) this.holder;
                    SoundPlayer.play(labViewModel2.soundPlayer, SoundEffect.WHOOSH, 1.3f, 0.0f, 4);
                    AtomScreen.playFeedback(session0, bitTrail, labViewModel2, (QuizViewModel) this.extra, iIntValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                U.d_2 canvas = (U.d_2) obj;
                ((R0_2) this.holder).getValue();
                // The layout group is rebuilt on every draw from the current canvas size and 72
                // converted to pixels. It supplies the centre, slot boxes, orbit radii, glow
                // scale, padding and spacing used below.
                long size = canvas.size();
                ElementGroup group = UiHelpers.elementGroup(canvas.toPx(72), size);
                int noValue = AtomScreen.noValue;
                BitTrail bitTrail2 = (BitTrail) this.atomState;
                Bit particle4 = bitTrail2.activeBit;
                ArrayList arrayList2 = bitTrail2.events;
                List list2 = group.slots;
                // The active bit is consumed here: it becomes one flying BitState from the atom
                // centre to its slot, and is then cleared so the next frame does not add it again.
                // Slots are indexed by Bit ordinal, so the slot list needs one entry per
                // particle.
                if (particle4 != null) {
                    long slotCenter = ((PlacedPoint) list2.get(particle4.ordinal())).center();
                    long startPoint = group.center;
                    arrayList2.add(new BitState(particle4, startPoint, slotCenter));
                }
                bitTrail2.activeBit = null;
                // The trail offset acts as the time phase for the nucleus jitter, the electron
                // orbits and the card's blink.
                float f = bitTrail2.offset;
                Session session = (Session) this.model;
                List elements = ElementTable.elements;
                // The element comes from trueCount. When it is null, the glow is skipped and the
                // card area later shows a dashed outline with "0".
                Element element = ElementTable.getElement(session.trueCount);
                long jCenter = group.center;
                if (element != null) {
                    DrawScope.drawCircle(canvas, BrushKt.withAlpha(0.12f, ColorConverter.fromLong(element.argb)), group.scale, jCenter, null, 120);
                }
                // distributeElectrons returns one count per shell, so its size is the number of
                // occupied shells. Ring i counts as occupied when i is below that size. For a
                // result of [2, 3], rings 0 and 1 are drawn solid at alpha 0.35 and width 3. Later
                // rings are dashed 10/12 at alpha 0.1 and width 2.
                ArrayList arrayListDistributeElectrons = ElementTable.distributeElectrons(session.pendingCount);
                List list3 = group.bits;
                Iterator it2 = list3.iterator();
                int i3 = 0;
                // Orbit rings: occupied shells solid, empty shells dashed
                while (it2.hasNext()) {
                    float fFloatValue = ((Number) it2.next()).floatValue();
                    boolean z = i3 < arrayListDistributeElectrons.size();
                    long jWithAlpha2 = BrushKt.withAlpha(z ? 0.35f : 0.1f, BrushKt.base);
                    float f2 = z ? 3.0f : 2.0f;
                    PathEffectHolder pathEffectHolder = z ? null : new PathEffectHolder(new DashPathEffect(new float[]{10.0f, 12.0f}, 0.0f));
                    DrawScope.drawCircle(canvas, jWithAlpha2, fFloatValue, jCenter, new StrokeStyle(f2, 0, pathEffectHolder, 14), 104);
                    i3++;
                }
                ArrayList arrayList3 = session.history;
                // Nucleon size is derived from how many entries history holds, so adding or
                // removing a nucleon rescales the whole nucleus.
                float fScaledSize2 = group.scaledSize(arrayList3.size());
                long jPlus;
                // Outside the stable range, the whole nucleus shakes by up to 0.3 of a nucleon
                // size, on sine and cosine with rates 40 and 33. At offset 0 the shake is (0, 0.3
                // × size). In the stable range the shake is zero.
                if (!session.isInStableRange()) {
                    jPlus = MathUtils.pack((float) Math.sin(40.0f * f) * fScaledSize2 * 0.3f, (float) Math.cos(33.0f * f) * fScaledSize2 * 0.3f);
                } else {
                    jPlus = 0L;
                }
                float f3 = bitTrail2.maxSize;
                // The nucleus and electrons are rotated by (1 − maxSize) × 360 degrees, but only
                // while maxSize is positive. For example, maxSize 0.75 gives 90 degrees, maxSize 1
                // gives none, and 0 gives none.
                float f5 = f3 > 0.0f ? (1.0f - f3) * 360.0f : 0.0f;
                DrawContext drawContextContext = canvas.context();
                // The save count is taken before save(), so both the normal path and the catch
                // path restore to the same depth. Only the nucleus and electrons are drawn
                // rotated; the card and slots after the restore are not.
                long jSaveCount = drawContextContext.saveCount();
                drawContextContext.layer().save();
                C_2 textStyle = (C_2) this.extra;
                try {
                    ((CanvasHandle) drawContextContext.canvas).rotate(f5, jCenter);
                    // History is walked from the last index down to 0, so the centre nucleon at
                    // index 0 is painted last and sits on top of the spiral.
                    int i5 = arrayList3.size() - 1;
                    if (i5 >= 0) {
                        while (true) {
                            int i6 = i5 - 1;
                            PointPair pointPair;
                            if (i5 == 0) {
                                pointPair = new PointPair(Float.valueOf(0.0f), Float.valueOf(0.0f));
                            } else {
                                // Nucleons spiral outwards by the golden angle
                                float index = i5;
                                // Example: index 4 gives radius sqrt(4) × 1.15 = 2.3 and angle 4 ×
                                // 2.39996 ≈ 9.6 rad. Both are multiplied by the nucleon size
                                // below, so the spiral keeps its shape when nucleons rescale.
                                float spiralRadius = (float) Math.sqrt(index) * 1.15f;
                                double angle = index * 2.39996f;
                                pointPair = new PointPair(Float.valueOf((float) Math.cos(angle) * spiralRadius), Float.valueOf(spiralRadius * (float) Math.sin(angle)));
                            }
                            float fFloatValue2 = ((Number) pointPair.first).floatValue();
                            float fFloatValue3 = ((Number) pointPair.second).floatValue();
                            // When pending has no entry for this index, growth is 0 and the scale
                            // stays 1. A growth of 1 draws the nucleon at 1.5 times its size.
                            Float f6 = (Float) ArrayUtils.getOrNull(i5, bitTrail2.pending);
                            float growth = f6 != null ? f6 : 0.0f;
                            float nucleonScale = growth * 0.5f + 1.0f;
                            float fIndex = i5;
                            // Each nucleon also trembles by up to 0.06 of its size. The phase is
                            // offset by its index, so neighbours do not move in step.
                            long jPack3 = MathUtils.pack((float) Math.sin(7.0f * f + fIndex) * fScaledSize2 * 0.06f, (float) Math.cos(fIndex * 1.7f + 6.0f * f) * fScaledSize2 * 0.06f);
                            // History holds Booleans: true is drawn as a proton and false as a
                            // neutron.
                            Bit particle5 = ((Boolean) arrayList3.get(i5)).booleanValue() ? Bit.PROTON : Bit.NEUTRON;
                            float xPos = fFloatValue2 * fScaledSize2 + PackedPoint.xOf(jCenter);
                            // The spiral point is scaled by nucleon size and placed around the
                            // centre. Then the shared nucleus shake and this nucleon's own tremble
                            // are added.
                            long jPlus2 = PackedPoint.plus(PackedPoint.plus(CanvasLayers.placeAt(fFloatValue3, fScaledSize2, PackedPoint.yOf(jCenter), xPos), jPlus), jPack3);
                            AtomScreen.drawSign(canvas, particle5, jPlus2, fScaledSize2 * nucleonScale, textStyle);
                            if (i6 < 0) {
                                break;
                            }
                            i5 = i6;
                        }
                    }
                    int i7 = 0;
                    // Shell i draws on ring radius bits[i]. The layout's ring list must therefore
                    // be at least as long as the shell list, or get throws
                    // IndexOutOfBoundsException.
                    for (Object obj5 : arrayListDistributeElectrons) {
                        int i8 = i7 + 1;
                        int iIntValue2 = ((Number) obj5).intValue();
                        float fFloatValue4 = ((Number) list3.get(i7)).floatValue();
                        // Angular speed falls with shell number: shell 0 turns at 1.4 times the
                        // offset, shell 1 at 0.7 and shell 2 at about 0.47, so inner electrons
                        // circle faster.
                        float f7 = 1.4f / i8;
                        for (int i9 = 0; i9 < iIntValue2; i9++) {
                            float centerX = PackedPoint.xOf(jCenter);
                            // Electrons in a shell are spaced evenly by 2π/n, and each shell is
                            // turned a further 0.5 rad. For example, four electrons in shell 1 sit
                            // at 0.5 + k·π/2 + 0.7 × offset.
                            double angle = i7 * 0.5f + (i9 * 2.0f * 3.1415927f / iIntValue2 + f * f7);
                            float x = (float) Math.cos(angle) * fFloatValue4 + centerX;
                            float centerY = PackedPoint.yOf(jCenter);
                            AtomScreen.drawSign(canvas, Bit.ELECTRON, CanvasLayers.placeAt((float) Math.sin(angle), fFloatValue4, centerY, x), group.padding, textStyle);
                        }
                        i7 = i8;
                    }
                } catch (Throwable th) {
                    // The canvas is restored before the throwable propagates, so a failing draw
                    // does not leave the rotation applied to later drawing.
                    CanvasLayers.restore(drawContextContext, jSaveCount);
                    throw th;
                }
                CanvasLayers.restore(drawContextContext, jSaveCount);
                List list4 = ElementTable.elements;
                Element element2 = ElementTable.getElement(session.trueCount);
                PlacedPoint placedPoint = group.style;
                // With no element for trueCount, a dashed 14/12 rounded outline at alpha 0.3 and a
                // faded "0" mark the empty card.
                if (element2 == null) {
                    long j3 = BrushKt.base;
                    long dashColor = BrushKt.withAlpha(0.3f, j3);
                    long topLeft = MathUtils.pack(placedPoint.x, placedPoint.y);
                    long extent = placedPoint.extent();
                    float corner = placedPoint.radius() * 0.14f;
                    long cornerRadius = MathUtils.sizeOf(corner, corner);
                    DrawScope.drawRoundRect(canvas, dashColor, topLeft, extent, cornerRadius, new StrokeStyle(4.0f, 0, new PathEffectHolder(new DashPathEffect(new float[]{14.0f, 12.0f}, 0.0f)), 14), 224);
                    LetterRenderer.drawLetters(canvas, textStyle, "0", placedPoint.center(), placedPoint.radius() * 0.3f, BrushKt.withAlpha(0.3f, j3), null);
                } else {
                    // The card side grows with minSize: minSize 1 gives 1.15 times the base side.
                    // half keeps the grown card centred on the same point.
                    float pulse = bitTrail2.minSize * 0.15f + 1.0f;
                    float cardSide = placedPoint.radius() * pulse;
                    float half = cardSide / 2;
                    long jPack4 = MathUtils.pack(PackedPoint.xOf(placedPoint.center()) - half, PackedPoint.yOf(placedPoint.center()) - half);
                    long shadowColor = ColorConverter.fromInt(1426063360);
                    // The shadow is the same rounded square moved down by 3% of the side and
                    // painted first, so the card covers all but its lower edge.
                    long shadowOffset = PackedPoint.plus(jPack4, MathUtils.pack(0.0f, 0.03f * cardSide));
                    long cardSize = PointFactory.create(cardSide, cardSide);
                    float corner = cardSide * 0.14f;
                    DrawScope.drawRoundRect(canvas, shadowColor, shadowOffset, cardSize, MathUtils.sizeOf(corner, corner), null, 240);
                    DrawScope.drawRoundRect(canvas, ColorConverter.fromLong(element2.argb), jPack4, PointFactory.create(cardSide, cardSide), MathUtils.sizeOf(corner, corner), null, 240);
                    int i10 = element2.atomicNumber;
                    // Atomic numbers 1 and 2 get ink-coloured text; all others get the base
                    // colour.
                    long j4 = i10 <= 2 ? PaletteKt.ink : BrushKt.base;
                    String str = String.valueOf(i10);
                    float numberX = 0.2f * cardSide + PackedPoint.xOf(jPack4);
                    LetterRenderer.drawLetters(canvas, textStyle, str, CanvasLayers.placeAt(cardSide, 0.17f, PackedPoint.yOf(jPack4), numberX), cardSide * 0.13f, j4, null);
                    float symbolX = PackedPoint.xOf(placedPoint.center());
                    long jPlacePointAt = CanvasLayers.placeAt(cardSide, 0.12f, PackedPoint.yOf(placedPoint.center()), symbolX);
                    BrushKt symbolShadow = new BrushKt(ColorConverter.fromInt(855638016));
                    LetterRenderer.drawLetters(canvas, textStyle, element2.symbol, jPlacePointAt, cardSide * 0.3f, j4, symbolShadow);
                    // Unstable gives WOBBLY. Stable and solved gives EXCITED. Stable but unsolved
                    // gives HAPPY.
                    Mood mood = !session.isInStableRange() ? Mood.WOBBLY : session.isSolved() ? Mood.EXCITED : Mood.HAPPY;
                    float faceX = 0.18f * cardSide + PackedPoint.xOf(placedPoint.center());
                    // The face blinks only while offset modulo 3.7 is below 0.12, a short window
                    // repeating every 3.7 units of offset.
                    DrawingHelpers.drawFaceExpression(canvas, CanvasLayers.offsetAt(cardSide, 0.22f, PackedPoint.yOf(placedPoint.center()), faceX), cardSide * 0.16f, mood, j4, bitTrail2.offset % 3.7f < 0.12f);
                }
                int i11 = 0;
                // Slot i is paired with Bit.ALL.get(i), so Bit.ALL must hold at least as many
                // entries as the group has slots.
                for (Object obj6 : list2) {
                    int i12 = i11 + 1;
                    PlacedPoint placedPoint2 = (PlacedPoint) obj6;
                    Bit particle6 = (Bit) Bit.ALL.get(i11);
                    // Each slot is filled first and then outlined with the same rectangle and a
                    // 0.25 × radius corner. The outline colour depends on the particle.
                    long jFromInt3 = ColorConverter.fromInt(872415231);
                    float slotY = placedPoint2.y;
                    long slotTopLeft = MathUtils.pack(placedPoint2.x, slotY);
                    long slotExtent = placedPoint2.extent();
                    float slotCorner = placedPoint2.radius() * 0.25f;
                    DrawScope.drawRoundRect(canvas, jFromInt3, slotTopLeft, slotExtent, MathUtils.sizeOf(slotCorner, slotCorner), null, 240);
                    // Slot colours follow Bit order: ordinal 0 positive, 1 neutral, 2
                    // negative. Any further ordinal throws.
                    int iOrdinal = particle6.ordinal();
                    long particleColor;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                throw new NoWhenBranchException();
                            }
                            particleColor = AtomScreen.colorNegative;
                        } else {
                            particleColor = AtomScreen.colorNeutral;
                        }
                    } else {
                        particleColor = AtomScreen.colorPositive;
                    }
                    long borderColor = BrushKt.withAlpha(0.7f, particleColor);
                    long borderTopLeft = MathUtils.pack(placedPoint2.x, slotY);
                    long borderExtent = placedPoint2.extent();
                    float borderCorner = placedPoint2.radius() * 0.25f;
                    DrawScope.drawRoundRect(canvas, borderColor, borderTopLeft, borderExtent, MathUtils.sizeOf(borderCorner, borderCorner), new StrokeStyle(4.0f, 0, null, 30), 224);
                    // Six signs are laid out inside each slot around its centre, each at 0.14 ×
                    // slot radius. Offsets are stretched 1.1 horizontally and 1.2 vertically. For
                    // example, the first sign sits at (−0.99, 0.72) × that size from the centre.
                    float fRadius2 = placedPoint2.radius() * 0.14f;
                    PointPair[] signOffsets = {
                            new PointPair(Float.valueOf(-0.9f), Float.valueOf(0.6f)),
                            new PointPair(Float.valueOf(0.9f), Float.valueOf(0.6f)),
                            new PointPair(Float.valueOf(0.0f), Float.valueOf(0.55f)),
                            new PointPair(Float.valueOf(-0.45f), Float.valueOf(-0.2f)),
                            new PointPair(Float.valueOf(0.45f), Float.valueOf(-0.2f)),
                            new PointPair(Float.valueOf(0.0f), Float.valueOf(-0.9f))
                    };
                    for (PointPair pointPair : (List<PointPair>) IterablesKt.listOf(signOffsets)) {
                        float fFloatValue5 = ((Number) pointPair.first).floatValue();
                        float fFloatValue6 = ((Number) pointPair.second).floatValue();
                        AtomScreen.drawSign(canvas, particle6,
                                MathUtils.pack(fFloatValue5 * fRadius2 * 1.1f + PackedPoint.xOf(placedPoint2.center()),
                                fFloatValue6 * fRadius2 * 1.2f + PackedPoint.yOf(placedPoint2.center())), fRadius2, textStyle);
                    }
                    i11 = i12;
                }
                // padding and spacing are assigned on every pass, so they still hold the group
                // values after the loop ends. The lastBit drawing below depends on that.
                Iterator it3 = arrayList2.iterator();
                float padding;
                float spacing;
                // Bits flying from the atom centre into their slots
                while (true) {
                    boolean hasNext = it3.hasNext();
                    padding = group.padding;
                    spacing = group.spacing;
                    if (!hasNext) {
                        break;
                    }
                    BitState bitState = (BitState) it3.next();
                    float f10 = bitState.progress;
                    // The eased progress is used as the fraction of the way from the start point
                    // to the end point. An eased value of 0.5 puts the bit halfway between the
                    // atom centre and its slot.
                    float fEased = CanvasLayers.smoothStep(2, f10, 3, f10 * f10);
                    long startTime = bitState.startTime;
                    float startX = PackedPoint.xOf(startTime);
                    long endTime = bitState.endTime;
                    float x = (PackedPoint.xOf(endTime) - PackedPoint.xOf(startTime)) * fEased + startX;
                    float startY = PackedPoint.yOf(startTime);
                    long jPack5 = MathUtils.pack(x, (PackedPoint.yOf(endTime) - PackedPoint.yOf(startTime)) * fEased + startY);
                    Bit bit = bitState.bit;
                    // Electrons use the group padding as base size, and other particles use the
                    // group spacing. The same choice is made for lastBit below.
                    float baseSize = bit != Bit.ELECTRON ? spacing : padding;
                    AtomScreen.drawSign(canvas, bit, jPack5, CanvasLayers.blend(bitState.progress, 0.5f, 1.0f, baseSize * 1.3f), textStyle);
                }
                // The last bit is drawn 2.5 spacings below the point packed in timestamp, at 1.8
                // times its base size.
                Bit particle8 = bitTrail2.lastBit;
                if (particle8 != null) {
                    AtomScreen.drawSign(canvas, particle8, PackedPoint.offsetBy(bitTrail2.timestamp, MathUtils.pack(0.0f, 2.5f * spacing)),
                            (particle8 != Bit.ELECTRON ? spacing : padding) * 1.8f, textStyle);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The high 32 bits give the divisor and the low 32 bits the numerator. A
                // non-positive divisor skips the whole update, which avoids a division by zero.
                // For example, high 400 and low 800 give 2.0. The ratio is clamped to 0.3–3.0, so
                // a ratio of 5 becomes 3.
                long j6 = ((PackedSize) obj).packed;
                int i13 = (int) (j6 >> 32);
                if (i13 > 0) {
                    Simulation simulation = (Simulation) this.model;
                    simulation.height = MathUtils.clamp((float) (int) (j6 & 0xffffffffL) / i13, 0.3f, 3.0f);
                    // advance runs on every accepted size. What follows runs only the first time.
                    simulation.advance();
                    MutableState mutableState = (MutableState) this.holder;
                    // The flag is set true before the reset, so selectKind and the GameState reset
                    // happen once per flag lifetime. Later size changes only update the height and
                    // advance.
                    if (!(Boolean) mutableState.getValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        simulation.selectKind((ReactionKind) ((MutableState) this.extra).getValue());
                        GameState gameState = (GameState) this.atomState;
                        gameState.progress = 0.0f;
                        gameState.pending = null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                U.d_2 drawScope2 = (U.d_2) obj;
                R0_2 timeState = (R0_2) this.model;
                timeState.getValue();
                long size3 = drawScope2.size();
                // The grid layout is rebuilt every frame from the canvas size and the pixel values
                // of 12 and 150.
                StreetLayout streetLayoutCalculateGridLayout = DrawingHelpers.calculateGridLayout(drawScope2.toPx(12), drawScope2.toPx(150), size3);
                StreetDragState streetDragState = (StreetDragState) this.atomState;
                // The drag state is clamped to the layout before position is read, so the scroll
                // offset used for every card below is already inside the layout's limits.
                streetLayoutCalculateGridLayout.clampScroll(streetDragState);
                Set set2 = (Set) ((R0_2) this.extra).getValue();
                // The time value divided by 1e9 drives the alkali shake, the card blinks and the
                // drifting "z" of noble gases.
                float fFloatValue7 = ((Number) timeState.getValue()).floatValue() / 1.0E9f;
                float f11 = streetDragState.position;
                long jFromLong2 = ColorConverter.fromLong(4294959206L);
                // The drawing's gap is the flat's size and its cellSize the spacing between flats.
                float f12 = streetLayoutCalculateGridLayout.cellSize;
                // The sun's centre y equals its radius, so the disc touches the top edge, at 85%
                // of the canvas width.
                float sunRadius = f12 * 0.6f;
                DrawScope.drawCircle(drawScope2, jFromLong2, sunRadius, MathUtils.pack(Sizes.width(drawScope2.size()) * 0.85f, sunRadius), null, 120);
                for (int i15 = 0; i15 < 5; i15++) {
                    // Clouds scroll at 0.3 of the street scroll. The double modulo keeps x inside
                    // [0, contentWidth) even when the shift is negative. For example, with width
                    // 1000, cloud 0 and position 500: −150 % 1000 is −150, adding 1000 gives 850,
                    // and % 1000 leaves 850, before one cell is added. Cloud heights cycle through
                    // 0.4, 0.6 and 0.8 cells.
                    long jPack6 = MathUtils.pack(((streetLayoutCalculateGridLayout.contentWidth() * (i15 * 0.31f) - f11 * 0.3f) % streetLayoutCalculateGridLayout.contentWidth() + streetLayoutCalculateGridLayout.contentWidth()) % streetLayoutCalculateGridLayout.contentWidth() + f12,
                            (i15 % 3 * 0.2f + 0.4f) * f12);
                    float cloudRadius = f12 * 0.35f;
                    long jWithAlpha3 = BrushKt.withAlpha(0.85f, BrushKt.base);
                    DrawScope.drawCircle(drawScope2, jWithAlpha3, cloudRadius, jPack6, null, 120);
                    // Each cloud adds two puffs of 0.8 radius, one radius left and one radius
                    // right of the main circle and 0.2 radius lower.
                    float leftX = PackedPoint.xOf(jPack6) - cloudRadius;
                    float cloudY = PackedPoint.yOf(jPack6);
                    float drop = cloudRadius * 0.2f;
                    long leftPuff = MathUtils.pack(leftX, cloudY + drop);
                    float puffRadius = 0.8f * cloudRadius;
                    DrawScope.drawCircle(drawScope2, jWithAlpha3, puffRadius, leftPuff, null, 120);
                    DrawScope.drawCircle(drawScope2, jWithAlpha3, puffRadius, MathUtils.pack(PackedPoint.xOf(jPack6) + cloudRadius, PackedPoint.yOf(jPack6) + drop), null, 120);
                }
                float rowsTop = 4 * f12 + streetLayoutCalculateGridLayout.paddingY;
                float cellSize = streetLayoutCalculateGridLayout.spacing;
                // The ground starts four flats and three spacings below the first floor, under the fourth.
                float f13 = 3 * cellSize + rowsTop;
                // The ground fills from its top edge to the canvas bottom. A strip 0.08 cells tall
                // is then painted over its top edge.
                DrawScope.drawRect(drawScope2, PaletteKt.ground, MathUtils.pack(0.0f, f13), PointFactory.create(Sizes.width(drawScope2.size()), Sizes.height(drawScope2.size()) - f13), 0.0f,
                        120);
                DrawScope.drawRect(drawScope2, PaletteKt.groundEdge, MathUtils.pack(0.0f, f13), PointFactory.create(Sizes.width(drawScope2.size()), f12 * 0.08f), 0.0f, 120);
                // A house behind the top element of each of the 18 groups
                for (int i16 = 1; i16 < 19; i16++) {
                    List list5 = ElementTable.elements;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj8 : list5) {
                        if (((Element) obj8).group == i16) {
                            arrayList4.add(obj8);
                        }
                    }
                    Iterator it4 = arrayList4.iterator();
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int i17 = ((Element) it4.next()).period;
                    while (it4.hasNext()) {
                        int i18 = ((Element) it4.next()).period;
                        if (i17 > i18) {
                            i17 = i18;
                        }
                    }
                    Object obj3;
                    Iterator it5 = arrayList4.iterator();
                    while (true) {
                        if (it5.hasNext()) {
                            Object next3 = it5.next();
                            if (((Element) next3).period == i17) {
                                obj3 = next3;
                                break;
                            }
                        } else {
                            obj3 = null;
                            break;
                        }
                    }
                    if (obj3 == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Houses are culled with a margin of one cell on both sides, so a roof
                    // overhanging past a card still appears while its card is just off screen.
                    PlacedPoint placedPointCardPosition = streetLayoutCalculateGridLayout.cellBounds((Element) obj3, f11);
                    float edge = placedPointCardPosition.edge;
                    if (!(edge < -f12)) {
                        float rightLimit = Sizes.width(drawScope2.size()) + f12;
                        float left = placedPointCardPosition.x;
                        if (!(left > rightLimit)) {
                            // The wall top is one spacing above the card. The roof runs one spacing
                            // past the card on each side, with its peak 0.28 flats above the wall.
                            float f14 = placedPointCardPosition.y - cellSize;
                            // The wall is one spacing wider than the card, centred on it, and
                            // reaches down to the ground top.
                            DrawScope.drawRect(drawScope2, ColorConverter.fromLong(4294437072L), MathUtils.pack(left - cellSize / 2, f14),
                                    PointFactory.create(f12 + cellSize, f13 - f14), 0.0f, 120);
                            PathBuilder pathBuilderCreatePath = ColorConverter.createPath();
                            pathBuilderCreatePath.moveTo(left - cellSize, f14);
                            pathBuilderCreatePath.lineTo(PackedPoint.xOf(placedPointCardPosition.center()), f14 - 0.28f * f12);
                            pathBuilderCreatePath.lineTo(edge + cellSize, f14);
                            pathBuilderCreatePath.close();
                            DrawScope.drawPath(drawScope2, pathBuilderCreatePath, ColorConverter.fromLong(4293418314L), null, 60);
                        }
                    }
                }
                // Cards are culled more tightly than houses: any card whose right edge is left of
                // 0 or whose left is past the canvas width is skipped.
                for (Element element : (List<Element>) ElementTable.elements) {
                    PlacedPoint placedPointCardPosition2 = streetLayoutCalculateGridLayout.cellBounds(element, f11);
                    if (!(placedPointCardPosition2.edge < 0.0f)) {
                        float width = Sizes.width(drawScope2.size());
                        if (placedPointCardPosition2.x > width) {
                            continue;
                        }
                        int focusedGroup = streetDragState.selectedIndex;
                        float flingOffset;
                        float bounce;
                        // Only cards in the selected group bounce, and only while flingOffset is
                        // below 0.8. The sine is floored at 0, so the card only rises. For
                        // example, flingOffset 0.1 gives sin(1.2) ≈ 0.93 and a lift of about 0.075
                        // cells. Between π/12 and π/6 the sine is negative, so the card rests.
                        if (element.group == focusedGroup && (flingOffset = streetDragState.flingOffset) < 0.8f) {
                            bounce = -MathUtils.atLeast((float) Math.sin(flingOffset * 12.0f), 0.0f) * f12 * 0.08f;
                        } else {
                            bounce = 0.0f;
                        }
                        PlacedPoint placedPointShift = placedPointCardPosition2.shift(0.0f, bounce);
                        int i19 = element.atomicNumber;
                        // Atomic numbers found in the set get the star badge drawn after the
                        // card's text.
                        boolean zContains = set2.contains(i19);
                        float fRadius3 = placedPointShift.radius();
                        ElementCategory family = element.family;
                        long jPack;
                        // Alkali cards shake sideways by up to 1.2% of their radius at rate 20.
                        // The phase is offset by atomic number so neighbours differ.
                        if (family == ElementCategory.ALKALI) {
                            jPack = MathUtils.pack((float) Math.sin(20.0f * fFloatValue7 + i19) * fRadius3 * 0.012f, 0.0f);
                        } else {
                            jPack = 0L;
                        }
                        long jPlus3 = PackedPoint.plus(MathUtils.pack(placedPointShift.x, placedPointShift.y), jPack);
                        long jFromInt4 = ColorConverter.fromInt(855638016);
                        long jPlus4 = PackedPoint.plus(jPlus3, MathUtils.pack(0.0f, fRadius3 * 0.03f));
                        long jExtent = placedPointShift.extent();
                        float corner = 0.12f * fRadius3;
                        DrawScope.drawRoundRect(drawScope2, jFromInt4, jPlus4, jExtent, MathUtils.sizeOf(corner, corner), null, 240);
                        long argb = element.argb;
                        DrawScope.drawRoundRect(drawScope2, ColorConverter.fromLong(argb), jPlus3, placedPointShift.extent(), MathUtils.sizeOf(corner, corner), null, 240);
                        long j7;
                        // Ink is used for atomic numbers 1 and 2 and for any card colour with
                        // luminance above 0.6; the base colour is used otherwise.
                        if (i19 > 2 && !(ColorConverter.luminance(ColorConverter.fromLong(argb)) > 0.6f)) {
                            j7 = BrushKt.base;
                        } else {
                            j7 = PaletteKt.ink;
                        }
                        C_2 textStyle = (C_2) this.holder;
                        String number = String.valueOf(i19);
                        float numberX = fRadius3 * 0.2f + PackedPoint.xOf(jPlus3);
                        LetterRenderer.drawLetters(drawScope2, textStyle, number, CanvasLayers.placeAt(fRadius3, 0.16f, PackedPoint.yOf(jPlus3), numberX), fRadius3 * 0.13f, j7, null);
                        float centerX = PackedPoint.xOf(jPlus3);
                        LetterRenderer.drawLetters(drawScope2, textStyle, element.symbol, CanvasLayers.placeAt(fRadius3, 0.62f, PackedPoint.yOf(jPlus3), fRadius3 / 2 + centerX), fRadius3 * 0.3f, j7, null);
                        int iOrdinal2 = family.ordinal();
                        // The mood follows the family's ordinal: 1 is EXCITED, 8 is SLEEPY and any
                        // other is HAPPY. Reordering ElementCategory would change which families
                        // get these moods.
                        Mood mood2 = iOrdinal2 != 1 ? iOrdinal2 != 8 ? Mood.HAPPY : Mood.SLEEPY : Mood.EXCITED;
                        float faceX = 0.68f * fRadius3 + PackedPoint.xOf(jPlus3);
                        long jPlacePointAt2 = CanvasLayers.placeAt(fRadius3, 0.22f, PackedPoint.yOf(jPlus3), faceX);
                        float atomicNumber = i19;
                        // The blink window is (0.17 × atomic number + 0.5 × time) mod 3 below
                        // 0.08, so cards blink at staggered moments rather than all together.
                        DrawingHelpers.drawFaceExpression(drawScope2, jPlacePointAt2, fRadius3 * 0.15f, mood2, j7, (0.17f * atomicNumber + 0.5f * fFloatValue7) % 3.0f < 0.08f);
                        if (family == ElementCategory.NOBLE_GAS) {
                            // The fraction cycles from 0 to 1 every 2.5 time units. As it grows,
                            // the "z" drifts right and up, its size ramps, and its alpha falls as
                            // 1 minus the fraction until it vanishes and restarts.
                            float fRemainder2 = (atomicNumber * 0.1f + fFloatValue7 * 0.4f) % 1.0f;
                            LetterRenderer.drawLetters(drawScope2, textStyle, "z",
                                    MathUtils.pack((0.1f * fRemainder2 + 0.85f) * fRadius3 + PackedPoint.xOf(jPlus3),
                                    PackedPoint.yOf(jPlus3) - fRadius3 * 0.05f - fRemainder2 * fRadius3 * 0.25f),
                                    CanvasLayers.ramp(fRemainder2, 0.05f, 0.08f, fRadius3), BrushKt.withAlpha(1.0f - fRemainder2, PaletteKt.ink), null);
                        }
                        if (zContains) {
                            // Five-pointed star badge in the card's corner
                            float badgeOffset = 0.86f * fRadius3;
                            long jPack7 = MathUtils.pack(PackedPoint.xOf(jPlus3) + badgeOffset, PackedPoint.yOf(jPlus3) + badgeOffset);
                            PathBuilder pathBuilderCreatePath2 = ColorConverter.createPath();
                            for (int i20 = 0; i20 < 10; i20++) {
                                // Ten vertices step by π/5 from −π/2, so the first vertex points
                                // straight up. Even steps are outer points and odd steps are inner
                                // notches, which gives five tips.
                                float f15 = i20 * 3.1415927f / 5 + -1.5707964f;
                                float pointRadius;
                                if (i20 % 2 == 0) {
                                    pointRadius = corner;
                                } else {
                                    pointRadius = 0.45f * corner;
                                }
                                float badgeX = PackedPoint.xOf(jPack7);
                                double angle = f15;
                                float pointX = (float) Math.cos(angle) * pointRadius + badgeX;
                                float badgeY = PackedPoint.yOf(jPack7);
                                float pointY = (float) Math.sin(angle) * pointRadius + badgeY;
                                if (i20 == 0) {
                                    pathBuilderCreatePath2.moveTo(pointX, pointY);
                                } else {
                                    pathBuilderCreatePath2.lineTo(pointX, pointY);
                                }
                            }
                            pathBuilderCreatePath2.close();
                            DrawScope.drawPath(drawScope2, pathBuilderCreatePath2, PaletteKt.starFill, null, 60);
                            // The same path is stroked after filling, with a width of 1.2% of the
                            // card radius, so the outline sits on top of the fill.
                            DrawScope.drawPath(drawScope2, pathBuilderCreatePath2, ColorConverter.fromLong(4290283019L), new StrokeStyle(fRadius3 * 0.012f, 0, null, 30), 52);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
