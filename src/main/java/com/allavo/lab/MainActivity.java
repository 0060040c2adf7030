/*
 * Sets the window up for edge-to-edge drawing, then installs Compose content built from
 * ContentLambda kind 1, which wraps the kind-0 lab screen backed by LabViewModel. One main-thread
 * handler and one AllowSleepRunnable manage the keep-screen-on flag: onStart and every touch-down
 * add FLAG_KEEP_SCREEN_ON and reschedule the runnable 180 seconds out. onStop cancels the
 * runnable, clears the flag and stops speech. The same view-model instance serves both the content
 * and onStop.
 */
package com.allavo.lab;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import M0.c_2;

import M1.g_2;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.J_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.V_2;

import app.lab.ContentLambda;
import app.lab.LabViewModel;

import b.E_2;
import b.k_2;
import b.l_2;
import b.m_2;
import b.n_2;
import b.o_2;
import b.p_2;
import b.q_2;

import app.ui.draw.f_2;

import app.focus.g0_2;

// Entry point: sets up the window and hands the screen to Compose. Lesson state lives in
// LabViewModel, obtained through the view-model lazy below.
public final class MainActivity extends l_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * ViewModelLazy creates LabViewModel on the first getValue() and returns that instance
     * afterwards, so ContentLambda and onStop see the same speech engine.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LabViewModel.class), new k_2(this, 5), new k_2(this, 4), new k_2(this, 6));

    // Each touch keeps the screen on and restarts a three-minute idle timer.
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This exact instance is what removeCallbacks cancels, so it must stay the one passed to
     * postDelayed.
     */
    public final AllowSleepRunnable keepAwakeRunnable = new AllowSleepRunnable(6, this);
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Only ACTION_DOWN restarts the timer, not moves or lifts; removing before posting keeps
        // at most one run pending, and the event is still passed on to super.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            handler.removeCallbacks(keepAwakeRunnable);
            handler.postDelayed(keepAwakeRunnable, 180_000L);
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        // Picks c_2 on API 31 and up and B.a_2 below, then calls r(), all before super.onCreate.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new c_2(this) : new B.a_2(this)).r();

        // Edge-to-edge with the default style for both system bars.
        E_2 statusBarStyle = new E_2();
        E_2 navigationBarStyle = new E_2();
        int edgeToEdgeDefault = m_2.a;

        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");

        n_2 edgeToEdge;
        // Checked from the highest level down, so the first match wins: q_2 for 30 and up, p_2 for
        // 29, o_2 for 28 and n_2 otherwise.
        if (sdkInt >= 30) {
            edgeToEdge = new q_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new p_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new o_2();
        } else {
            edgeToEdge = new n_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Both bar styles go in together with two true flags; a(window) then runs on the same
        // object.
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);

        // Runs only after the window setup above.
        super.onCreate(bundle);

        // Volume keys adjust the media stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Hands the window to Compose, reusing an existing ComposeView when there is one.
        ContentLambda contentLambda = new ContentLambda(this, 1);
        // Wraps ContentLambda kind 1 under the key -1485447227.
        H.c_2 content = new H.c_2(-1485447227, true, contentLambda);
        ViewGroup.LayoutParams layoutParams = f_2.a;
        // Looks only at the first child of android.R.id.content; anything that is not a g0_2 leads
        // to a new view.
        View childView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        g0_2 composeView = childView instanceof g0_2 ? (g0_2) childView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            g0_2 composeView2 = new g0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each of the three tags is set to this activity only when its lookup on the decor
            // view returns null, so existing owners are kept.
            if (J_2.e(decorView2) == null) {
                decorView2.setTag(2131099732, this);
            }
            if ((U_2) g_2.Z(g_2.b0(g_2.a0(decorView2, V_2.l), V_2.m)) == null) {
                decorView2.setTag(2131099735, this);
            }
            if (H1.a_2.C(decorView2) == null) {
                decorView2.setTag(2131099734, this);
            }
            setContentView(composeView2, f_2.a);
        }
    }

    @Override
    public final void onStart() {
        // Starts the same timer a touch would, so the screen can sleep after 180 seconds even if
        // the user never touches it.
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler.removeCallbacks(keepAwakeRunnable);
        handler.postDelayed(keepAwakeRunnable, 180_000L);
    }

    @Override
    public final void onStop() {
        // Only stops speech; shutdown and release happen in LabViewModel.d.
        TextToSpeech textToSpeech = ((LabViewModel) viewModel.getValue()).speech.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        handler.removeCallbacks(keepAwakeRunnable);
        // Clearing the flag and cancelling the runnable here leaves no timer pending while the
        // activity is stopped.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
