/*
 * Calls CenteredMessage or SectionHeader again with the captured text, choosing by variant. The
 * stored changed flags are ORed with 1 and passed through z.d_2.V.
 */
package app.install;

import kotlin.Unit;

// Restart lambda of the one-text composables: variant 0 CenteredMessage, any other SectionHeader.
public final class TextRestartLambda implements E1.e_2 {
    public final int changed;
    public final int variant;
    public final String text;

    public TextRestartLambda(int changed, int variant, String text) {
        this.changed = changed;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object i(Object composer, Object i) {
        ((Integer) i).intValue();
        int changed1 = z.d_2.V(changed | 1);
        // Only 0 selects CenteredMessage; every other value, negative ones too, selects
        // SectionHeader.
        if (variant == 0) {
            LessonScreensKt.CenteredMessage(text, (z.p_2) composer, changed1);
        } else {
            LessonScreensKt.SectionHeader(text, (z.p_2) composer, changed1);
        }
        return Unit.INSTANCE;
    }
}
