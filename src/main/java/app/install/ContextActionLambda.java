/*
 * A click handler that builds an intent from kind and hands it, with the captured context, to
 * LessonScreensKt.startActivitySafely.
 */
package app.install;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// The voice buttons: kind 0 opens the store page of Google's Speech Services to install a voice,
// any other kind opens the phone's text-to-speech settings.
public final class ContextActionLambda implements E1.a_2 {
    public final Context context;
    public final int kind;

    public ContextActionLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 makes a VIEW intent carrying a store URI for that package; every other kind makes
        // an intent with only the settings action string and no data.
        Intent intent = kind == 0
                ? new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.tts"))
                : new Intent("com.android.settings.TTS_SETTINGS");
        LessonScreensKt.startActivitySafely(context, intent);
        return Unit.INSTANCE;
    }
}
