// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the host view
// (FocusableView extends it), with v0, its one list of the listeners that run at the end of applying
// changes (registerOnEndApplyChangesListener is SettingsBinding mode 1).
package androidx.compose.ui.platform;

public abstract class AndroidComposeView extends android.view.ViewGroup {
    public final B.e_2 v0 = new B.e_2();

    public AndroidComposeView(android.content.Context context) {
        super(context);
    }
}
