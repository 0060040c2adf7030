/*
 * A no-argument action whose untyped fields are cast differently for each kind. Kind 0, used by
 * the Clear button in AtomBox, expects a Session, a BitTrail, a LabViewModel and a QuizViewModel
 * in that order. Every other kind reads the fields as a launch scope, an update state, an
 * UpdateConfig and a holder for the resulting handle.
 */
package app.atom.draw;

import kotlin.Unit;

import O1.V_2;
import O1.x_2;
import O1.y_2;

import app.guess.QuizViewModel;

import app.install.UpdateChecking;

import app.install.VersionCheckJob;

import app.lab.LabViewModel;

import app.update.UpdateConfig;

import audio.SoundPlayer;

import sound.SoundEffect;

import z.X_2;

public final class ResetAction implements E1.a_2 {
    public final int kind;
    public final Object session;
    public final Object encounters;
    public final Object states;
    public final Object scope;

    public ResetAction(Object session, Object encounters, Object states, Object scope, int kind) {
        this.kind = kind;
        this.session = session;
        this.encounters = encounters;
        this.states = states;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Session session = (Session) this.session;
                // The old true count is kept so playFeedback sees a change. Resetting from 3
                // leaves 0, which differs from 3, so minSize is reset and trail.playing is set to
                // false.
                int trueCount = session.trueCount;
                // An empty session is left alone and no whoosh sound plays.
                if (session.falseCount + trueCount + session.pendingCount > 0) {
                    session.trueCount = 0;
                    session.falseCount = 0;
                    session.pendingCount = 0;
                    session.history.clear();
                    BitTrail trail = (BitTrail) this.encounters;
                    trail.pending.clear();
                    LabViewModel lab = (LabViewModel) this.states;
                    SoundPlayer.play(lab.soundPlayer, SoundEffect.WHOOSH, 0.0F, 0.0F, 6);
                    AtomScreen.playFeedback(session, trail, lab, (QuizViewModel) scope, trueCount);
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdateChecking idleState = UpdateChecking.INSTANCE;
                X_2 state = (X_2) encounters;
                // The checking state is set before the job starts, and scope receives the handle of
                // the job just launched.
                state.setValue(idleState);
                VersionCheckJob job = new VersionCheckJob((UpdateConfig) states, state, null);
                // In this branch session holds the scope, states the config, and scope the holder
                // for the job handle.
                V_2 handle = y_2.p((x_2) session, null, 0, job, 3);
                ((X_2) scope).setValue(handle);
                return Unit.INSTANCE;
            }
        }
    }
}
