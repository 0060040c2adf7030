// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its minified name: the host view
// (FocusableView extends it), with v0, its one list of the listeners that run at the end of applying
// changes (registerOnEndApplyChangesListener is SettingsBinding mode 1).
package app.focus;

public abstract class u_2 extends android.view.ViewGroup {
    public final B.e_2 v0 = new B.e_2();

    public u_2(android.content.Context context) {
        super(context);
    }
}
