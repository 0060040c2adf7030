/*
 * Builds the atom lab screen and reacts to how many true bits the session holds. showAtom keeps
 * one Session, BitTrail and QuizViewModel per composition slot and shares them with AtomBox,
 * LabFrameLambda and ResetAction. It sets up a filled background box that holds a padded content
 * box with AtomBox, followed by the quiz content. It then registers LabContent case 0 so the
 * screen can run again later. playFeedback is run with the count seen earlier: it speaks the new
 * element, plays a note, stores newly built element numbers, feeds the quiz, and chimes when the
 * session first becomes solved. drawSign paints one bit as a coloured ball with a sign.
 */
package app.atom.draw;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import R1.O_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.compose.UiHelpers;

import app.guess.DismissTracker;

import app.guess.LetterRenderer;

import app.guess.QuizComposablesKt;

import app.guess.QuizState;

import app.guess.QuizViewModel;

import app.lab.LabViewModel;

import app.ui.draw.DrawingHelpers;

import audio.SoundPlayer;

import ui.F_2;

import java.util.AbstractCollection;

import java.util.ArrayList;

import java.util.Collection;

import java.util.LinkedHashSet;

import java.util.Set;

import p0.C_2;

import kotlin.collections.MapsKt;

import sound.SoundEffect;

import speech.Narrator;

import settings.LabSettings;

import theme.PaletteKt;

import z.d0_2;

import z.i0_2;

import z.m0_2;

public abstract class AtomScreen {
    public static final int noValue = 0;
    /**
     * Ball colours used by drawSign for Bit ordinals 0, 1 and 2, in that order.
     */
    public static final long colorPositive = S.o_2.c(4293418314L);
    public static final long colorNeutral = S.o_2.c(4289771459L);
    public static final long colorNegative = S.o_2.c(4283811839L);

    public static final void showAtom(LabViewModel lab, z.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(lab, "lab");
        $composer.U(1521116017);
        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= $composer.i(lab) ? 4 : 2;
        if (($dirty & 3) == 2 && $composer.y()) {
            $composer.N();
        } else {
            $composer.S(1607934288);
            // These three objects are created only when the slot read gives z.m_2.a and have no
            // input keys. A later lab therefore keeps the first QuizViewModel and its soundPlayer.
            Object encounters = $composer.I();
            if (encounters == z.m_2.a) {
                encounters = new Session();
                $composer.b0(encounters);
            }
            $composer.q(false);
            Session session = (Session) encounters;
            $composer.S(1607935567);
            Object states = $composer.I();
            if (states == z.m_2.a) {
                states = new BitTrail();
                $composer.b0(states);
            }
            $composer.q(false);
            BitTrail trail = (BitTrail) states;
            $composer.S(1607936854);
            Object scope = $composer.I();
            if (scope == z.m_2.a) {
                scope = new QuizViewModel(lab.soundPlayer);
                $composer.b0(scope);
            }
            $composer.q(false);
            QuizViewModel quiz = (QuizViewModel) scope;
            C_2 font = LetterRenderer.rememberMeasurer($composer);
            DismissTracker game = QuizComposablesKt.rememberTimer($composer);

            $composer.S(1607963540);
            boolean trailChanged = $composer.i(trail) | $composer.i(session) | $composer.i(quiz) | $composer.g(font) | $composer.i(lab);
            Object onTapCallback = $composer.I();
            // The frame callback is rebuilt whenever the trail, session, quiz, font or lab reports
            // a change.
            if (trailChanged || onTapCallback == z.m_2.a) {
                onTapCallback = new LabFrameLambda(trail, session, quiz, font, lab);
                $composer.b0(onTapCallback);
            }
            $composer.q(false);
            // frameState is the result later handed to AtomBox as its sceneState.
            d0_2 frameState = QuizComposablesKt.rememberFrameTime((E1.c_2) onTapCallback, $composer, 0);

            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            L.l_2 background = androidx.compose.foundation.a_2.a(
                    fill,
                    PaletteKt.background,
                    S.o_2.a_3);
            F_2 measurePolicy = p.m_2.e(L.a_2.h, false);
            int compositeKeyHash = $composer.P;
            i0_2 localMap = $composer.n();

            L.l_2 modifier = L.n_2.d(background, $composer);

            h0.j_2.c_3.getClass();
            h0.n_2 factory = h0.i_2.b;
            if (!($composer.a_3 instanceof z.e_2)) {
                z.d_2.H();
                throw null;
            }
            $composer.V();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.e0();
            }

            z.d_2.S(h0.i_2.e, measurePolicy, $composer);

            z.d_2.S(h0.i_2.d, localMap, $composer);

            h0.h_2 setCompositeKeyHash = h0.i_2.f;
            // The composite key hash is written only when $composer.O is true or the stored value
            // differs, so unchanged frames skip the write.
            if ($composer.O || !Intrinsics.areEqual($composer.I(), compositeKeyHash)) {
                Q1.a_2.j(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }

            z.d_2.S(h0.i_2.c, modifier, $composer);

            // The content is padded by 12 and wraps a single AtomBox built from the cached
            // objects, so every callback inside works on the same session and trail.
            DrawingHelpers.contentBox(androidx.compose.foundation.layout.b_2.b(DrawingHelpers.withInsets(fill), 12), null, false, H.h_2.b(
                    1602805781,
                    new AtomBox(game, lab, session, trail, quiz, frameState, font),
                    $composer
            ), $composer, 3072);

            // GuessContent is placed after the content box inside the same parent.
            UiHelpers.GuessContent(quiz, null, $composer, 8);
            $composer.q(true);
        }

        m0_2 updateScope = $composer.s();
        // When no scope is returned, no restart callback is registered; otherwise LabContent case
        // 0 calls showAtom again with the original $changed.
        if (updateScope != null) {
            updateScope.d = new LabContent(lab, $changed, 0);
        }
    }

    /**
     * lastActed is the true count the caller compares against. For example, ResetAction passes 3
     * after zeroing a session that held 3 true bits, so the count looks changed and this code
     * reacts.
     */
    public static final void playFeedback(Session session, BitTrail trail, LabViewModel lab, QuizViewModel quiz, int lastActed) {
        int trueCount = session.trueCount;
        if (trueCount != lastActed) {
            // minSize is reset on every change of count, including a drop to zero.
            trail.minSize = 1.0F;
            if (trueCount > 0) {
                // checkNotNull throws if ElementTable has no element for this count.
                Element discovered = ElementTable.getElement(trueCount);
                Intrinsics.checkNotNull(discovered);
                Narrator speaker = lab.speech;
                // Count 2 is spoken at pitch 1.8 and every other count at 1.0.
                float pitch = trueCount == 2 ? 1.8F : 1.0F;
                speaker.say(discovered.name, pitch);
                // Each step of the count raises the note by a twelfth of a doubling from a base of
                // 0.5. Count 1 gives 0.5 and count 13 gives 1.0; the division is done in float.
                float notePitch = (float) Math.pow(2.0F, (trueCount - 1) / 12.0F) * 0.5F;
                SoundPlayer.play(lab.soundPlayer, SoundEffect.NOTE, notePitch, 0.0F, 4);
                LabSettings storage = lab.settings;
                O_2 built = storage.builtElements;
                // Only an element number not yet in the set is copied into a new LinkedHashSet,
                // and that set is passed to built.j.
                if (!((Set) built.getValue()).contains(trueCount)) {
                    Set value = (Set) built.getValue();
                    Integer integer = trueCount;
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    AbstractCollection collection = new LinkedHashSet<>(MapsKt.mapCapacity(value.size() + 1));
                    collection.addAll((Collection) value);
                    collection.add(integer);
                    built.j(null, collection);
                    // Persist the built elements as strings
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    // The set written out is read back from built after j, not taken from the
                    // local copy, so the stored set matches what built holds.
                    Iterable value1 = (Iterable) built.getValue();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value1, 10));
                    for (Number number : (Iterable<Number>) value1) {
                        list.add(String.valueOf(number.intValue()));
                    }
                    // Numbers are saved as strings under the key "built" with apply.
                    editor.putStringSet("built", CollectionsKt.toSet(list)).apply();
                }
            }
            // Any change of count, even a drop to zero from Clear, submits answer 1 while the quiz
            // is TESTING.
            if (quiz.getState() == QuizState.TESTING) {
                quiz.submitAnswer(1);
            }
        }
        // trail.playing holds the solved state from the last call, so the chime and maxSize reset
        // happen only on the step into solved, not on every call while solved.
        if (session.isSolved() && !trail.playing) {
            trail.maxSize = 1.0F;
            SoundPlayer.play(lab.soundPlayer, SoundEffect.CHIME, 0.0F, 0.0F, 6);
        }
        // This update must come after the check above; if it came first, the solved transition
        // could never be seen.
        trail.playing = session.isSolved();
    }

    /**
     * Desenha o bit como bola colorida com o seu sinal ("+", nada ou um traço).
     */
    public static final void drawSign(U.d_2 canvas, Bit bit, long center, float size, C_2 plusStyle) {
        long ballColor;
        // Any ordinal other than 0, 1 or 2 throws O1.p_2 here and again in the sign switch.
        switch (bit.ordinal()) {
            case 0:
                ballColor = colorPositive;
                break;
            case 1:
                ballColor = colorNeutral;
                break;
            case 2:
                ballColor = colorNegative;
                break;
            default:
                throw new O1.p_2();
        }
        DrawingHelpers.drawBall(canvas, center, size, ballColor);
        switch (bit.ordinal()) {
            case 0: {
                // The plus sign is drawn at 0.9 × size in S.t_2.d.
                LetterRenderer.drawLetters(canvas, plusStyle, "+", center, size * 0.9F, S.t_2.d, null);
                break;
            }
            case 1:
                break;
            case 2: {
                long color = S.t_2.d;
                float x = R.c_2.d(center);
                float halfWidth = 0.4F * size;
                U.d_2.p(canvas, color, a.a_2.e(x - halfWidth, R.c_2.e(center)), a.a_2.e(R.c_2.d(center) + halfWidth, R.c_2.e(center)), size * 0.22F, 1, 480);
                break;
            }
            default:
                throw new O1.p_2();
        }
    }
}
