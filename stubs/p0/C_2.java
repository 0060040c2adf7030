// Stand-in for androidx.compose.ui.text.TextMeasurer under its minified name: the letters of the
// scaffold LetterRenderer measure with Paint as they draw, so it holds nothing.
package p0;

public final class C_2 {
}
