package app.game;

import app.compose.UiHelpers;
import app.lab.LabViewModel;
import core.UnitValue;
import functions.ComposeAction;
import functions.FloatCallback;
import state.LazyKt;
import state.UiComposer;

/**
 * Calls DrawLabScreen again with the arguments captured at creation. The composer arrives as the
 * first argument.
 */
public final class ContentLambda implements ComposeAction {

    public final LabViewModel viewModel;
    public final ByDepth depth;

    public final FloatCallback onChange;
    public final int changedFlags;

    public ContentLambda(LabViewModel labViewModel, ByDepth byDepth, FloatCallback floatCallback, int flags) {
        this.viewModel = labViewModel;
        this.depth = byDepth;
        this.onChange = floatCallback;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LabViewModel labViewModel = this.viewModel;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the captured flags before they are updated and passed on.
        int flags = LazyKt.updateChangedFlags(this.changedFlags | 1);
        ByDepth byDepth = this.depth;
        FloatCallback floatCallback = this.onChange;
        UiHelpers.DrawLabScreen(labViewModel, byDepth, floatCallback, composer, flags);
        return UnitValue.INSTANCE;
    }
}
