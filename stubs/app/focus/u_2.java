// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its minified name: only v0, the
// listeners that run at the end of applying changes.
package app.focus;

public final class u_2 {
    public final B.e_2 v0 = new B.e_2();
}
