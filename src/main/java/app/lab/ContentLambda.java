package app.lab;

import E1.e_2;

import H.h_2;

import com.allavo.lab.MainActivity;

import kotlin.Unit;

import z.p_2;

// Compose content lambdas for MainActivity, chosen by kind.
public final class ContentLambda implements e_2 {
    /**
     * Kind 0 builds the lab screen from the view model. Any other kind wraps a kind-0 lambda under
     * key 751220814 and passes it to c.LabRoot.LabTheme.
     */
    public final int kind;
    public final MainActivity activity;

    public ContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object i(Object cmp, Object changed) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            {
                p_2 composer = (p_2) cmp;
                // When the change bits equal 2 and the composer allows skipping, the body is
                // skipped. The other kind uses the same test.
                if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    int defaultIndex = MainActivity.DEFAULT_INDEX;
                    LabViewModel labViewModel = (LabViewModel) activity.viewModel.getValue();
                    c.LabRoot.Lab(labViewModel, composer, 0);
                }
                return unit;
            }
            default:
            {
                p_2 composer2 = (p_2) cmp;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.y()) {
                    composer2.N();
                    return unit;
                }
                c.LabRoot.LabTheme(h_2.b(751220814, new ContentLambda(activity, 0), composer2), composer2, 6);
                return unit;
            }
        }
    }
}
