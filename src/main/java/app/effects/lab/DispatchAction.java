package app.effects.lab;

import app.compose.ComposeProducer;
import app.compose.FloatCallback;
import app.lab.LabTab;
import kotlin.Unit;

public final class DispatchAction implements ComposeProducer {
    public DispatchAction(FloatCallback loc, Enum act, int count) {
        this.index = count;
        this.handler = loc;
        this.value = act;
    }

    public final int index;

    public final FloatCallback handler;

    public final Enum value;

    @Override
    public final Object produce() {
        // Index 0 casts value to ReactionKind and any other index casts it to LabTab; an enum of
        // the other type throws ClassCastException.
        switch (index) {
            case 0:
                handler.onChange((ReactionKind) value);
                return Unit.INSTANCE;
            default:
                handler.onChange((LabTab) value);
                return Unit.INSTANCE;
        }
    }
}
