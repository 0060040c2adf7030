/*
 * A click handler for the update screen: it pulls the UpdateInfo out of the captured state and
 * starts its download with the captured config, scope and state holders.
 */
package app.install;

import kotlin.Unit;

import app.update.UpdateConfig;
import app.update.UpdateInfo;

import z.X_2;

// The update screen's Install (kind 1, from UpdateAvailable) and its retry after the permission
// (kind 0, from InstallPermissionNeeded): both start the download of the state's update.
public final class ComposableSwitch implements E1.a_2 {
    public final Object state;
    public final UpdateConfig config;
    public final T1.d_2 scope;
    public final X_2 updateState;
    public final X_2 requestJob;
    public final int kind;

    public ComposableSwitch(Object state, UpdateConfig config, T1.d_2 scope, X_2 updateState, X_2 requestJob, int kind) {
        this.state = state;
        this.config = config;
        this.scope = scope;
        this.updateState = updateState;
        this.requestJob = requestJob;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // kind chooses the cast: 0 expects InstallPermissionNeeded and anything else expects
        // UpdateAvailable, so a state of the other type throws ClassCastException here.
        UpdateInfo info = kind == 0 ? ((InstallPermissionNeeded) state).info : ((UpdateAvailable) state).info;
        LessonScreensKt.startDownload(config, scope, updateState, requestJob, info);
        return Unit.INSTANCE;
    }
}
