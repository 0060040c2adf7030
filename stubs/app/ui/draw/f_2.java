// Stand-in for activity-compose's DefaultActivityContentLayoutParams under a minified name.
package app.ui.draw;

import android.view.ViewGroup;

public final class f_2 {
    /**
     * activity-compose uses WRAP_CONTENT for both sides, not MATCH_PARENT.
     */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private f_2() {
    }
}
