// Interim, until Wiggle World and Sink or Float land the models src/main/java/app/atom/draw/
// LabFrameLambda.java reads in its other kinds: its kind 0 (the atom screen's frame) alone.
package app.atom.draw;

import java.util.ArrayList;
import java.util.Iterator;
import app.guess.QuizState;
import app.guess.QuizViewModel;
import app.lab.LabViewModel;
import p0.C_2;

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
            default:
                throw new IllegalStateException();
        }
    }
}
