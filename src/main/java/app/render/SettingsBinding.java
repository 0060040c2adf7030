/*
 * Implements a one-argument function whose behaviour depends on mode, the last constructor
 * argument; the other arguments go to F1.g_2. Mode 0 maps a curve position to a rounded degree
 * string using ThresholdCurve.points. Mode 1 hands a Function0 to an AndroidComposeView's v0. Mode
 * 2 stores the narrator flag and every other mode stores the effects flag, each in a LabSettings
 * state and in its preferences.
 */
package app.render;

import kotlin.collections.CollectionsKt;

import R1.O_2;

import a.a_2;

import androidx.compose.ui.platform.AndroidComposeView;

import r1.Pair;
import kotlin.Unit;


import settings.LabSettings;

import E1.Function0;
import E1.Function1;

import java.util.List;

public final class SettingsBinding extends F1.g_2 implements Function1 {
    public final int mode;

    public SettingsBinding(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.mode = i3;
    }

    @Override // E1.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                ((ThresholdCurve) this.i).getClass();
                // Each point pair holds a position in h and a value in i, and the points must be
                // in ascending position order for the search below.
                float s = a_2.s(floatValue, 0.0f, 1.0f);
                // Linear interpolation between the neighbouring curve points.
                List list = ThresholdCurve.points;
                int size = list.size();
                // Starting at index 1 makes the first segment cover any s at or below the second
                // point's position, and if s exceeds every position the last point's value is
                // used. For example, points (0, −50) and (0.5, 100) with s = 0.25 give 0.25 × 150
                // / 0.5 − 50 = 25.
                int i = 1;
                float label;
                while (true) {
                    if (i >= size) {
                        label = ((Number) ((Pair) CollectionsKt.last(list)).i).floatValue();
                        break;
                    }
                    Pair thresholdCurvePoint = (Pair) list.get(i);
                    float floatValue2 = ((Number) thresholdCurvePoint.h).floatValue();
                    float floatValue3 = ((Number) thresholdCurvePoint.i).floatValue();
                    if (s <= floatValue2) {
                        Pair thresholdCurvePoint2 = (Pair) list.get(i - 1);
                        float floatValue4 = ((Number) thresholdCurvePoint2.h).floatValue();
                        float floatValue5 = ((Number) thresholdCurvePoint2.i).floatValue();
                        label = (((s - floatValue4) * (floatValue3 - floatValue5)) / (floatValue2 - floatValue4)) + floatValue5;
                        break;
                    }
                    i++;
                }
                // Coarser rounding for larger magnitudes.
                float rounded;
                // Magnitudes under 100 round to whole degrees, values below 1000 to tens, and
                // larger values to fifties. For example, 347 gives rint(34.7) × 10 = 350, and 1234
                // gives 25 × 50 = 1250. Math.rint rounds halves to even, so 125 becomes 120, and
                // values at or below −100 take the tens branch.
                if (Math.abs(label) < 100.0f) {
                    rounded = (float) Math.rint(label);
                } else {
                    float steps;
                    int step;
                    if (label < 1000.0f) {
                        steps = (float) Math.rint(label / 10.0f);
                        step = 10;
                    } else {
                        steps = (float) Math.rint(label / 50.0f);
                        step = 50;
                    }
                    rounded = steps * step;
                }
                return ((int) rounded) + "°";
            case 1:
                Function0 function0 = (Function0) obj;
                B.e_2 listeners = ((AndroidComposeView) this.i).v0;
                // b is called with the function only when h returns false for it.
                if (!listeners.h(function0)) {
                    listeners.b(function0);
                }
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LabSettings settingsStore = (LabSettings) this.i;
                O_2 state = settingsStore.narratorEnabled;
                state.getClass();
                // The in-memory state is set first, then the flag is written under "narrator";
                // apply() does not block for the disk write.
                state.j(null, Boolean.valueOf(booleanValue));
                settingsStore.preferences.edit().putBoolean("narrator", booleanValue).apply();
                return Unit.INSTANCE;
            // Any mode other than 0, 1 and 2 lands here and writes the "effects" flag the same
            // way.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LabSettings settingsStore2 = (LabSettings) this.i;
                O_2 state2 = settingsStore2.effectsEnabled;
                state2.getClass();
                state2.j(null, Boolean.valueOf(booleanValue2));
                settingsStore2.preferences.edit().putBoolean("effects", booleanValue2).apply();
                return Unit.INSTANCE;
        }
    }
}
