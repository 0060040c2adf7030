/*
 * Holds three pieces of composable content selected by mode, with first and second carrying each
 * mode's inputs. Mode 0 is a BoxWithConstraints body that places a pulsing hint relative to the
 * available size. Mode 1 is AnimatedVisibility content that draws a painter background whose
 * height depends on the quiz state. Any other mode is a ModalBottomSheet body: a scrolling column
 * with the title, a version line, a description, notes for each toy, and settings, voice, updates
 * and about sections. Each mode casts first and second to its own types, so the stored objects
 * must match the mode.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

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

import layout.InsetsSpec;

import w.K0_2;
import w.P0_2;
import w.Q0_2;

import z.i0_2;

import collections.ArrayUtils;

import kotlin.Unit;
import functions.ComposeProducer;
import functions.ComposeScopedAction;
import functions.FloatCallback;
import remember.PointFactory;
import savers.StateSaver;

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
                p.r_2 constraintsScope = (p.r_2) obj;
                z.p_2 composer = (z.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // The body is skipped only when the combined flags masked with 19 equal 18 and the
                // composer is skipping. With changed = 16 and an unchanged scope the value becomes
                // 18; with changed = 0 it becomes 2 and the body runs.
                if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long constraints = constraintsScope.b;
                    float maxWidth = A0.a_2.h(constraints);
                    float maxHeight = A0.a_2.g(constraints);
                    ((z.R0_2) this.first).getValue();
                    StreetDragState byDepth = (StreetDragState) this.second;
                    // The hint shows until the building is touched, and again 15 s after the last touch.
                    boolean showHint = !byDepth.dragging || byDepth.settleOffset > 15.0f;
                    // The hint runs from 80% to 30% of the width at 72% of the height; with 400 by
                    // 800 that is (320, 576) to (120, 576).
                    long hintStart = R.c_2.pack(0.8f * maxWidth, maxHeight * 0.72f);
                    QuizComposablesKt.PulsingHint(showHint, hintStart, new R.c_2(R.c_2.pack(maxWidth * 0.3f, maxHeight * 0.72f)), androidx.compose.foundation.layout.c_2.c, composer, 3072, 0);
                }
                return Unit.INSTANCE;
            case 1:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                z.p_2 composer2 = (z.p_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                QuizViewModel quizViewModel = (QuizViewModel) this.first;
                List pages = (List) quizViewModel.pages.getValue();
                // The page is fetched with getOrNull at the current pageIndex.
                E1.f_2 page = (E1.f_2) ArrayUtils.getOrNull(((Number) quizViewModel.pageIndex.getValue()).intValue(), pages);
                L.i_2 emptyModifier = L.i_2.b;
                QuizState quizState = (QuizState) this.second;
                // The revealed state gets 116 as the height argument and every other state gets
                // 84.
                L.l_2 heightModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, quizState == QuizState.REVEALED ? 116 : 84);
                composer2.S(-2057406913);
                // The renderer is rebuilt when the state, view model or page changed, or when the
                // slot still holds the empty marker z.m_2.a; otherwise the stored one is reused.
                boolean inputsChanged = composer2.changed(quizState) | composer2.changedInstance(quizViewModel) | composer2.changed(page);
                Object remembered = composer2.I();
                if (inputsChanged || remembered == z.m_2.a) {
                    CanvasRenderer canvasRenderer = new CanvasRenderer(quizState, quizViewModel, page, 6);
                    composer2.b0(canvasRenderer);
                    remembered = canvasRenderer;
                }
                E1.c_2 floatCallback = (E1.c_2) remembered;
                composer2.q(false);
                DrawingHelpers.drawPainterBackground(heightModifier, floatCallback, composer2, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                z.p_2 composer3 = (z.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // The body runs unless (changed3 & 17) is 16 and composer3.y() is true, in which
                // case N() is called instead.
                if ((changed3 & 17) != 16 || !composer3.y()) {
                    L.i_2 emptyModifier2 = L.i_2.b;
                    Object[] inputs = new Object[0];
                    StateSaver saver = ScrollPosition.saver;
                    boolean initialChanged = composer3.e(0);
                    Object stateFactory = composer3.I();
                    z.S_2 empty = z.m_2.a;
                    // The factory is stored only when e(0) reports a change or the slot is empty;
                    // rememberSaved then produces the scroll position through
                    // ScrollPosition.saver.
                    if (initialChanged || stateFactory == empty) {
                        stateFactory = new ScrollStateFactory(0);
                        composer3.b0(stateFactory);
                    }
                    ScrollPosition scrollPosition = (ScrollPosition) PointFactory.rememberSaved(inputs, saver, (ComposeProducer) stateFactory, composer3, 0, 4);
                    androidx.compose.foundation.d_2 scrollElement = new androidx.compose.foundation.d_2(scrollPosition, false, null, true);
                    // Padding of 24 and then 16 wraps the scrolling modifier, and InsetsSpec(3, 1)
                    // is appended last.
                    L.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(emptyModifier2.e(scrollElement), 24, 0.0f, 2);
                    float largeGap = 16;
                    L.l_2 columnModifier = androidx.compose.foundation.layout.b_2.e(paddedModifier, 0.0f, 0.0f, largeGap, 7).e(new InsetsSpec(3, 1));
                    p.u_2 measurePolicy = p.s_2.a(p.i_2.b, L.a_2.s, composer3, 0);
                    int keyHash = composer3.P;
                    i0_2 locals = composer3.n();
                    L.l_2 materialized = L.n_2.d(columnModifier, composer3);
                    h0.j_2.c_3.getClass();
                    h0.n_2 nodeFactory = h0.i_2.b;
                    // The column node is emitted only with a z.e_2 applier; any other applier ends
                    // in z.d_2.H() and a thrown null.
                    if (composer3.a_3 instanceof z.e_2) {
                        composer3.V();
                        // While O is set, a node is created from nodeFactory, otherwise e0 is
                        // called; the measure policy, locals, key hash and modifier are then
                        // written.
                        if (composer3.O) {
                            composer3.m(nodeFactory);
                        } else {
                            composer3.e0();
                        }
                        z.d_2.S(h0.i_2.e, measurePolicy, composer3);
                        z.d_2.S(h0.i_2.d, locals, composer3);
                        h0.h_2 keyHashUpdater = h0.i_2.f;
                        // The key hash is rewritten only when O is set or the stored value differs
                        // from keyHash.
                        if (composer3.O || !Intrinsics.areEqual(composer3.I(), Integer.valueOf(keyHash))) {
                            Q1.a_2.j(keyHash, composer3, keyHash, keyHashUpdater);
                        }
                        z.d_2.S(h0.i_2.c, materialized, composer3);
                        composer3.S(-536564031);
                        Object rememberedConfig = composer3.I();
                        Context context = (Context) this.second;
                        // UpdateConfig has no inputs, so it is built once from the application
                        // context and read back from the slot on later passes.
                        if (rememberedConfig == empty) {
                            rememberedConfig = new UpdateConfig(context.getApplicationContext());
                            composer3.b0(rememberedConfig);
                        }
                        UpdateConfig updateConfig = (UpdateConfig) rememberedConfig;
                        composer3.q(false);
                        p0.E_2 headlineStyle = ((P0_2) composer3.l(Q0_2.a)).h;
                        K0_2.b("Little Scientists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer3, 6, 0, 65534);
                        float smallGap = 2;
                        UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, smallGap), composer3);
                        // The version text falls back to "?" when the package lookup throws
                        // NameNotFoundException or returns a null versionName.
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
                        K0_2.b("Science toys for children who can't read yet. There are no words to read, no scores, no timers and nothing to finish. Each toy shows how something works: the child does something and sees what happens. The magnifying glass in a toy switches between what things look like and what the tiny bits inside are doing.\n\nNow and then a toy pauses and offers two pictures: what do you think will happen? That's the scientific method. A surprise gets a delighted “whoa”, never a buzzer, and tapping anywhere else just carries on playing.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer3.l(Q0_2.a)).k, composer3, 6, 0, 65534);
                        LessonScreensKt.SectionHeader("What each toy shows", composer3, 6);
                        composer3.S(-536521541);
                        // Each lesson pair gives a semi-bold name (pair.h) and a description
                        // (pair.i), with a small gap between them and a 12-unit gap after.
                        for (r1.g_2 pair : (List<r1.g_2>) LessonScreensKt.lessons) {
                            String toyName = (String) pair.h;
                            String toyDescription = (String) pair.i;
                            K0_2.b(toyName, null, 0L, 0L, null, p0.E_2.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer3.l(Q0_2.a)).i, composer3, 196608, 0, 65502);
                            UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, smallGap), composer3);
                            K0_2.b(toyDescription, null, ((w.m_2) composer3.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer3.l(Q0_2.a)).k, composer3, 0, 0, 65530);
                            UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, 12), composer3);
                        }
                        composer3.q(false);
                        LessonScreensKt.SectionHeader("Settings", composer3, 6);
                        // first is the lab view model shared by the settings and voice sections,
                        // and second is the context used by the voice section and by UpdateConfig.
                        LabViewModel labViewModel = (LabViewModel) this.first;
                        LessonScreensKt.SettingsScreen(labViewModel, composer3, 0);
                        LessonScreensKt.SectionHeader("Voice", composer3, 6);
                        LessonScreensKt.NarratorSection(labViewModel, context, composer3, 0);
                        LessonScreensKt.SectionHeader("Updates", composer3, 6);
                        LessonScreensKt.UpdateScreen(updateConfig, composer3, 0);
                        LessonScreensKt.SectionHeader("About", composer3, 6);
                        K0_2.b("Nothing leaves the phone: no accounts, no ads, no tracking, and every toy works with no connection. The only time Little Scientists uses the internet is when you tap “Check for updates”. The narrator is this phone's own text-to-speech.", null, ((w.m_2) composer3.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer3.l(Q0_2.a)).k, composer3, 6, 0, 65530);
                        UiHelpers.SimpleBox(androidx.compose.foundation.layout.c_2.b(emptyModifier2, 8), composer3);
                        composer3.q(true);
                    } else {
                        z.d_2.H();
                        throw null;
                    }
                    break;
                } else {
                    composer3.N();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared helper for one line of body text, using colour s and style k, the same arguments the
     * description texts use.
     */
    private static void K0Text(z.p_2 composer, String text) {
        K0_2.b(text, null, ((w.m_2) composer.l(w.o_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P0_2) composer.l(Q0_2.a)).k, composer, 0, 0, 65530);
    }
}
