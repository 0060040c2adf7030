package app.game;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import anim.VisibilityScope;

import scroll.ScrollPosition;
import scroll.ScrollStateFactory;

import app.guess.QuizComposablesKt;
import app.guess.QuizState;
import app.guess.QuizViewModel;

import app.install.LessonScreensKt;
import app.update.UpdateConfig;
import app.ui.draw.DrawingHelpers;
import app.compose.UiHelpers;
import app.effects.lab.CanvasRenderer;
import app.lab.LabViewModel;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ConstraintsScope;
import layout.InsetsSpec;
import layout.MeasurePolicySpec;
import layout.SheetScope;

import text.TextStyleSpec;

import fonts.Weights;

import material.Palette;
import material.PaletteLocal;
import material.TextViews;
import material.TypeScale;
import material.TypeScaleLocal;

import state.ComposerDefaults;
import state.LazyKt;
import state.LazyMode;
import state.LocalMap;
import state.NodeApplier;
import state.StateHolder;
import state.UiComposer;

import collections.ArrayUtils;

import core.PointPair;
import core.UnitValue;
import functions.ComposeProducer;
import functions.ComposeScopedAction;
import functions.FloatCallback;
import geometry.PackedPoint;
import intrinsics.Checks;
import layers.CanvasLayers;
import math.MathUtils;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierOps;
import modifiers.UiModifier;
import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdater;
import node.UiNode;
import remember.PointFactory;
import savers.StateSaver;
import units.ConstraintMath;

/**
 * One class serves three composable bodies, picked by mode. 0 is the hint inside
 * BoxWithConstraints, 1 is the canvas for the current quiz page inside AnimatedVisibility, and any
 * other value is the ModalBottomSheet content. The types of first and second change with the mode.
 */
public final class ScreenLambda implements ComposeScopedAction {

    public final int mode;
    public final Object first;

    public final Object second;

    public ScreenLambda(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.requireParam(constraintsScope, "$this$BoxWithConstraints");
                // When bit 6 holds no answer, the scope is checked on the composer instead. The
                // body is skipped only if the result says unchanged and the composer allows
                // skipping.
                if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long constraints = constraintsScope.constraints;
                    float maxWidth = ConstraintMath.maxWidth(constraints);
                    float maxHeight = ConstraintMath.maxHeight(constraints);
                    ((StateHolder) this.first).getValue();
                    StreetDragState byDepth = (StreetDragState) this.second;
                    // The hint shows until the building is touched, and again 15 s after the last touch.
                    boolean showHint = !byDepth.dragging || byDepth.settleOffset > 15.0f;
                    // Both points sit at 72% of the height, at 80% and 30% of the width. In a
                    // 1000×2000 box they are (800, 1440) and (300, 1440).
                    long hintStart = MathUtils.pack(0.8f * maxWidth, maxHeight * 0.72f);
                    QuizComposablesKt.PulsingHint(showHint, hintStart, new PackedPoint(MathUtils.pack(maxWidth * 0.3f, maxHeight * 0.72f)), androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
                }
                return UnitValue.INSTANCE;
            case 1:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                Checks.requireParam(visibilityScope, "$this$AnimatedVisibility");
                QuizViewModel quizViewModel = (QuizViewModel) this.first;
                List pages = (List) quizViewModel.pages.getValue();
                // getOrNull gives null for an index outside the page list, so the renderer can
                // receive a null page.
                ComposeScopedAction page = (ComposeScopedAction) ArrayUtils.getOrNull(((Number) quizViewModel.pageIndex.getValue()).intValue(), pages);
                EmptyModifier emptyModifier = EmptyModifier.instance;
                QuizState quizState = (QuizState) this.second;
                // The revealed state gets the taller height of 116; every other state gets 84.
                UiModifier heightModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, quizState == QuizState.REVEALED ? 116 : 84);
                composer2.startGroup(-2057406913);
                boolean inputsChanged = composer2.changed(quizState) | composer2.changedInstance(quizViewModel) | composer2.changed(page);
                Object remembered = composer2.rememberedValue();
                // The renderer is rebuilt on the first composition, or when the state, view model
                // or page changes. Otherwise the remembered one is reused.
                if (inputsChanged || remembered == ComposerDefaults.empty) {
                    CanvasRenderer canvasRenderer = new CanvasRenderer(quizState, quizViewModel, page, 6);
                    composer2.updateRememberedValue(canvasRenderer);
                    remembered = canvasRenderer;
                }
                FloatCallback floatCallback = (FloatCallback) remembered;
                composer2.end(false);
                DrawingHelpers.drawPainterBackground(heightModifier, floatCallback, composer2, 0);
                return UnitValue.INSTANCE;
            default:
                SheetScope sheetScope = (SheetScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Checks.requireParam(sheetScope, "$this$ModalBottomSheet");
                // Skips only when the sheet scope bits say unchanged and the composer allows
                // skipping.
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    EmptyModifier emptyModifier2 = EmptyModifier.instance;
                    Object[] inputs = new Object[0];
                    StateSaver saver = ScrollPosition.saver;
                    // The scroll-state factory is remembered against the initial value 0, so it is
                    // rebuilt only if that value changes.
                    boolean initialChanged = composer3.changedInt(0);
                    Object stateFactory = composer3.rememberedValue();
                    LazyMode empty = ComposerDefaults.empty;
                    if (initialChanged || stateFactory == empty) {
                        stateFactory = new ScrollStateFactory(0);
                        composer3.updateRememberedValue(stateFactory);
                    }
                    // The scroll position is remembered through the saver, so it survives state
                    // saving and restoring.
                    ScrollPosition scrollPosition = (ScrollPosition) PointFactory.rememberSaved(inputs, saver, (ComposeProducer) stateFactory, composer3, 0, 4);
                    androidx.compose.foundation.d_2 scrollElement = new androidx.compose.foundation.d_2(scrollPosition, false, null, true);
                    UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.c(ModifierOps.then(emptyModifier2, scrollElement), 24, 0.0f, 2);
                    float largeGap = 16;
                    UiModifier columnModifier = ModifierOps.then(androidx.compose.foundation.layout.b_2.e(paddedModifier, 0.0f, 0.0f, largeGap, 7), new InsetsSpec(3, 1));
                    MeasurePolicySpec measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer3, 0);
                    int keyHash = composer3.compoundKeyHash;
                    LocalMap locals = composer3.currentLocals();
                    UiModifier materialized = ModifierOps.materialize(columnModifier, composer3);
                    UiNode.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.create;
                    // The column node is created on insertion and reused otherwise. Any other
                    // applier type ends in invalidApplier().
                    if (composer3.applier instanceof NodeApplier) {
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        LazyKt.set(NodeSetters.setMeasurePolicy, measurePolicy, composer3);
                        LazyKt.set(NodeSetters.setLocals, locals, composer3);
                        NodeUpdater keyHashUpdater = NodeSetters.setCompositeKeyHash;
                        // The key hash is written only on insertion, or when it differs from the
                        // remembered value.
                        if (composer3.inserting || !Checks.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                            CanvasLayers.updateKeyHash(keyHash, composer3, keyHash, keyHashUpdater);
                        }
                        LazyKt.set(NodeSetters.setModifier, materialized, composer3);
                        composer3.startGroup(-536564031);
                        Object rememberedConfig = composer3.rememberedValue();
                        Context context = (Context) this.second;
                        // Built once for this slot. It holds the application context, not the
                        // context passed in.
                        if (rememberedConfig == empty) {
                            rememberedConfig = new UpdateConfig(context.getApplicationContext());
                            composer3.updateRememberedValue(rememberedConfig);
                        }
                        UpdateConfig updateConfig = (UpdateConfig) rememberedConfig;
                        composer3.end(false);
                        TextStyleSpec headlineStyle = ((TypeScale) composer3.consume(TypeScaleLocal.current)).headline;
                        TextViews.text("Little Scientists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer3, 6, 0, 65534);
                        float smallGap = 2;
                        UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, smallGap), composer3);
                        // Falls back to "?" when the package lookup fails or the version name is
                        // null.
                        String str = "?";
                        Context appContext = updateConfig.context;
                        try {
                            String versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                            if (versionName != null) {
                                str = versionName;
                            }
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                        K0Text(composer3, "Version ".concat(str).concat(" · for grown-ups"));
                        UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, largeGap), composer3);
                        TextViews.text("Science toys for children who can't read yet. There are no words to read, no scores, no timers and nothing to finish. Each toy shows how something works: the child does something and sees what happens. The magnifying glass in a toy switches between what things look like and what the tiny bits inside are doing.\n\nNow and then a toy pauses and offers two pictures: what do you think will happen? That's the scientific method. A surprise gets a delighted “whoa”, never a buzzer, and tapping anywhere else just carries on playing.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer3.consume(TypeScaleLocal.current)).body, composer3, 6, 0, 65534);
                        LessonScreensKt.SectionHeader("What each toy shows", composer3, 6);
                        // The toy list runs in its own group, so its varying length stays inside
                        // that group.
                        composer3.startGroup(-536521541);
                        for (PointPair pair : (List<PointPair>) LessonScreensKt.toyDescriptions) {
                            String toyName = (String) pair.first;
                            String toyDescription = (String) pair.second;
                            TextViews.text(toyName, null, 0L, 0L, null, Weights.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer3.consume(TypeScaleLocal.current)).title, composer3, 196608, 0, 65502);
                            UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, smallGap), composer3);
                            TextViews.text(toyDescription, null, ((Palette) composer3.consume(PaletteLocal.current)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer3.consume(TypeScaleLocal.current)).body, composer3, 0, 0, 65530);
                            UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, 12), composer3);
                        }
                        composer3.end(false);
                        LessonScreensKt.SectionHeader("Settings", composer3, 6);
                        LabViewModel labViewModel = (LabViewModel) this.first;
                        LessonScreensKt.SettingsSection(labViewModel, composer3, 0);
                        LessonScreensKt.SectionHeader("Voice", composer3, 6);
                        LessonScreensKt.VoiceSection(labViewModel, context, composer3, 0);
                        LessonScreensKt.SectionHeader("Updates", composer3, 6);
                        LessonScreensKt.UpdatesSection(updateConfig, composer3, 0);
                        LessonScreensKt.SectionHeader("About", composer3, 6);
                        TextViews.text("Nothing leaves the phone: no accounts, no ads, no tracking, and every toy works with no connection. The only time Little Scientists uses the internet is when you tap “Check for updates”. The narrator is this phone's own text-to-speech.", null, ((Palette) composer3.consume(PaletteLocal.current)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer3.consume(TypeScaleLocal.current)).body, composer3, 6, 0, 65530);
                        UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, 8), composer3);
                        // Closes the node opened by startReusableNode.
                        composer3.end(true);
                    } else {
                        LazyKt.invalidApplier();
                        throw null;
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }

    private static void K0Text(UiComposer composer, String text) {
        TextViews.text(text, null, ((Palette) composer.consume(PaletteLocal.current)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypeScaleLocal.current)).body, composer, 0, 0, 65530);
    }
}
