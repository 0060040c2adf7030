/*
 * Re-invokes JarScreens.JarScreen with the same content, flags, tint, state, callback, view model
 * and modifier that were captured when this action was built, passing the composer it is given.
 */
package app.render;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.LazyKt;

public final class ContentRenderer implements functions.ComposeAction {
    public final SandSimulation content;
    public final int $$changed;
    public final app.lab.LabViewModel state;
    public final boolean interactive;
    public final L.l_2 modifier;
    public final long tint;
    public final SimState onDismiss;
    public final kotlin.jvm.functions.Function0 onOpenTip;

    public ContentRenderer(SandSimulation content, boolean interactive, long tint, SimState simState, kotlin.jvm.functions.Function0 onOpenTip, app.lab.LabViewModel labViewModel, L.l_2 modifier, int changed) {
        this.content = content;
        this.interactive = interactive;
        this.tint = tint;
        this.onDismiss = simState;
        this.onOpenTip = onOpenTip;
        this.state = labViewModel;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags, with bit 1 set, are passed through LazyKt.updateChangedFlags
        // before being handed to JarScreen.
        int updatedFlags = LazyKt.updateChangedFlags(this.$$changed | 1);
        JarScreens.JarScreen(this.content, this.interactive, this.tint, this.onDismiss, this.onOpenTip, this.state, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
