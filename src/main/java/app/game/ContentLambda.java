/*
 * Composable content callback that draws the lab screen again from a stored view model, drag state
 * and float callback each time the composer invokes it.
 */
package app.game;

import kotlin.Unit;

import app.compose.UiHelpers;
import app.lab.LabViewModel;

public final class ContentLambda implements E1.e_2 {

    public final LabViewModel viewModel;
    public final StreetDragState depth;

    public final E1.c_2 onChange;
    public final int changedFlags;

    public ContentLambda(LabViewModel labViewModel, StreetDragState byDepth, E1.c_2 floatCallback, int flags) {
        this.viewModel = labViewModel;
        this.depth = byDepth;
        this.onChange = floatCallback;
        this.changedFlags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        LabViewModel labViewModel = this.viewModel;
        z.p_2 composer = (z.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags with the lowest bit set are passed through z.d_2.V and handed on as
        // change flags; the incoming int argument is read but not used.
        int flags = z.d_2.V(this.changedFlags | 1);
        StreetDragState byDepth = this.depth;
        E1.c_2 floatCallback = this.onChange;
        UiHelpers.DrawLabScreen(labViewModel, byDepth, floatCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
