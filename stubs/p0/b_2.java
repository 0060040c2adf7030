// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under its minified name: b its start.
package p0;

public final class b_2 {
    public int b;
}
