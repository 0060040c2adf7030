// Interim, until Wiggle World and Sink or Float land the models src/main/java/app/atom/draw/
// LabFrameLambda.java reads in its kinds 1 and 2: its kind 0 (the atom screen's frame) and its drawing
// kind (the heat dial) alone.
package app.atom.draw;

import S.B_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.guess.LetterRenderer;
import app.lab.LabViewModel;
import app.ui.draw.DrawingHelpers;
import p0.C_2;
import theme.PaletteKt;
import z.R0_2;
import z.b0_2;
import z.d0_2;

public final class LabFrameLambda implements E1.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public LabFrameLambda(BitTrail bitTrail, Session session, QuizViewModel quizViewModel, C_2 letters, LabViewModel labViewModel) {
        this.kind = 0;
        this.primary = bitTrail;
        this.secondary = session;
        this.tertiary = quizViewModel;
        this.quaternary = letters;
        this.quinary = labViewModel;
    }

    public LabFrameLambda(d0_2 sceneState, List marks, C_2 letters, b0_2 level, E1.c_2 labelFor) {
        this.kind = 3;
        this.primary = sceneState;
        this.secondary = marks;
        this.quaternary = letters;
        this.tertiary = level;
        this.quinary = labelFor;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                float dt = (Float) obj;
                BitTrail bitTrail = (BitTrail) this.primary;
                Session model = (Session) this.secondary;
                bitTrail.offset += dt;
                float shrink = 2.5f * dt;
                bitTrail.minSize = a.a_2.p(bitTrail.minSize - shrink, 0.0f);
                bitTrail.maxSize = a.a_2.p(bitTrail.maxSize - (0.8f * dt), 0.0f);
                ArrayList pending = bitTrail.pending;
                ArrayList history = model.history;
                // pending is kept the same length as history. New entries start at 1.0 and surplus
                // entries are cut from the end, then every value decays at 3 per second.
                while (pending.size() < history.size()) {
                    pending.add(Float.valueOf(1.0f));
                }
                while (pending.size() > history.size()) {
                    pending.remove(pending.size() - 1);
                }
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    pending.set(i, a.a_2.p(((Number) pending.get(i)).floatValue() - (3.0f * dt), 0.0f));
                }
                ArrayList events = bitTrail.events;
                Iterator it = events.iterator();
                while (it.hasNext()) {
                    ((BitState) it.next()).progress += shrink;
                }
                s1.q_2.g0(events, new DialLambda(0));
                // The progress timer only runs while trueCount is above zero.
                if (model.trueCount > 0) {
                    bitTrail.progress += dt;
                }
                LabViewModel lab = (LabViewModel) this.quinary;
                QuizViewModel quiz = (QuizViewModel) this.tertiary;
                AtomRenderer byDepth = new AtomRenderer(model, bitTrail, lab, quiz, 0);
                C_2 letters = (C_2) this.quaternary;
                // Asks only when trueCount is at least 3, progress has reached 20 seconds, lastBit
                // is null and the quiz is idle. Counts of 20 and above never ask. Setting dragging
                // keeps this from asking again on the next frame.
                if (!bitTrail.dragging && model.trueCount >= 3 && !(bitTrail.progress < 20.0f) && bitTrail.lastBit == null && quiz.getState() == QuizState.IDLE) {
                    int trueCount = model.trueCount;
                    if (trueCount < 20) {
                        bitTrail.dragging = true;
                        PlusSymbolDraw plusSymbolDraw = new PlusSymbolDraw(letters);
                        // The three choices are one above the true count, one below it and the
                        // true count itself. IntCallback receives trueCount.
                        Iterable choices = s1.l_2.a0(new Integer[]{trueCount + 1, trueCount - 1, trueCount});
                        ArrayList dots = new ArrayList(s1.m_2.d0(choices));
                        for (Number choice : (Iterable<Number>) choices) {
                            dots.add(new CellDrawer(choice.intValue(), letters));
                        }
                        QuizViewModel.ask(quiz, dots, plusSymbolDraw, new IntCallback(byDepth, trueCount), 4);
                    }
                }
                return r1.n_2.a;
            }
            default: {
                U.d_2 drawScope = (U.d_2) obj;
                // read so the canvas redraws on every tick
                ((R0_2) this.primary).getValue();
                float width = R.f_2.d(drawScope.b());
                float top = Math.min(0.9f * width, R.f_2.b(drawScope.b()) * 0.13f);
                float tubeWidth = width * 0.34f;
                float bottom = R.f_2.b(drawScope.b()) - top;
                S.t_2[] colors = new S.t_2[4];
                colors[0] = new S.t_2(PaletteKt.hot);
                colors[1] = new S.t_2(S.o_2.c(4294955366L));
                colors[2] = new S.t_2(S.o_2.c(4290635519L));
                colors[3] = new S.t_2(PaletteKt.cold);
                B_2 gradient = B0.c_2.o(s1.l_2.a0(colors), top, bottom);
                float centerX = R.c_2.d(drawScope.Q());
                float halfTube = tubeWidth / 2;
                long tubeTopLeft = a.a_2.e(centerX - halfTube, top - halfTube);
                float span = bottom - top;
                // The tube spans span + tubeWidth starting halfTube above top, so it reaches
                // halfTube past both top and bottom.
                U.d_2.v0(drawScope, gradient, tubeTopLeft, H1.a_2.e(tubeWidth, span + tubeWidth), a.a_2.a(halfTube, halfTube), null, 240);
                // The remainder keeps seconds between 0 and 10, so the float holds fine precision,
                // but the value jumps back to 0 every 10 seconds.
                float seconds = System.nanoTime() % 10000000000L / 1E09F;
                DrawingHelpers.drawDefaultFlame(drawScope, a.a_2.e(R.c_2.d(drawScope.Q()), 0.85f * top), 0.7f * top, seconds);
                float snowflakeX = R.c_2.d(drawScope.Q());
                DrawingHelpers.drawSnowflake(drawScope, Q1.a_2.p(top, 0.5f, R.f_2.b(drawScope.b()), snowflakeX), top * 0.32f, PaletteKt.cold);
                C_2 letters;
                Iterator marks = ((List) this.secondary).iterator();
                while (true) {
                    boolean hasNext = marks.hasNext();
                    letters = (C_2) this.quaternary;
                    if (!hasNext) {
                        break;
                    }
                    r1.g_2 mark = (r1.g_2) marks.next();
                    float position = ((Number) mark.h).floatValue();
                    String label = (String) mark.i;
                    // Marks run from bottom (position 0) to top (position 1). With bottom 900 and
                    // span 700, position 0.25 lands at 725.
                    float markY = bottom - position * span;
                    long lineColor = S.t_2.d;
                    float lineCenterX = R.c_2.d(drawScope.Q());
                    float halfLine = 0.6f * tubeWidth;
                    U.d_2.p(drawScope, lineColor, a.a_2.e(lineCenterX - halfLine, markY), a.a_2.e(R.c_2.d(drawScope.Q()) + halfLine, markY), drawScope.u0(3), 1, 480);
                    LetterRenderer.drawLetters(drawScope, letters, label, a.a_2.e((R.c_2.d(drawScope.Q()) - halfTube) / 2.0f, markY), drawScope.u0(11), lineColor, null);
                }
                b0_2 level = (b0_2) this.tertiary;
                float levelY = bottom - level.h() * span;
                float knobRadius = Math.min(width * 0.42f, R.f_2.b(drawScope.b()) * 0.09f);
                U.d_2.e0(drawScope, PaletteKt.Shadow, knobRadius, Q1.a_2.e(knobRadius, 0.12f, levelY, R.c_2.d(drawScope.Q())), null, 120);
                long white = S.t_2.d;
                U.d_2.e0(drawScope, white, knobRadius, a.a_2.e(R.c_2.d(drawScope.Q()), levelY), null, 120);
                U.d_2.e0(drawScope, S.o_2.u(PaletteKt.cold, PaletteKt.hot, level.h()), knobRadius * 0.62f, a.a_2.e(R.c_2.d(drawScope.Q()), levelY), null, 120);
                E1.c_2 labelFor = (E1.c_2) this.quinary;
                if (labelFor != null) {
                    String text = (String) labelFor.k(level.h());
                    // Labels longer than four characters are drawn at 0.24 of the knob radius
                    // instead of 0.34.
                    float textScale = text.length() > 4 ? 0.24f : 0.34f;
                    long textCenter = a.a_2.e(R.c_2.d(drawScope.Q()), levelY);
                    long shadowColor = S.o_2.b(1711276032);
                    LetterRenderer.drawLetters(drawScope, letters, text, textCenter, knobRadius * textScale, white, new S.t_2(shadowColor));
                }
                return r1.n_2.a;
            }
        }
    }
}
