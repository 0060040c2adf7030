package app.render;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.guess.DismissTracker;

import app.install.UpdateDownloading;

import app.update.UpdateConfig;

import E1.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Zero-argument action. kind decides how target is cast: 0 is a DismissTracker, 1 is an
 * UpdateDownloading whose progress is returned, and any other kind is an UpdateConfig.
 */
public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // E1.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((DismissTracker) this.target).dismiss();
                return Unit.INSTANCE;
            case 1:
                return ((UpdateDownloading) this.target).progress;
            default:
                UpdateConfig updateConfig = (UpdateConfig) this.target;
                Context context = updateConfig.context;
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                // started from a Context that may not be an Activity.
                Intent addFlags = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + updateConfig.context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                context.startActivity(addFlags);
                return Unit.INSTANCE;
        }
    }
}
