/*
 * checked is fixed at creation, so a tap sends the opposite of the value the row was drawn with:
 * drawn with true, it hands false to onChecked.
 */
package app.install;

import kotlin.Unit;

// A setting row's tap: hands the opposite of checked to onChecked.
public final class ToggleAction implements E1.a_2 {
    public final E1.c_2 onChecked;
    public final boolean checked;

    public ToggleAction(E1.c_2 onChecked, boolean checked) {
        this.onChecked = onChecked;
        this.checked = checked;
    }

    @Override
    public final Object a() {
        onChecked.k(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }
}
