// The readable name that the app's code gives to Compose's AndroidPathEffect: an
// android.graphics.PathEffect for a stroke (U.g_2).
package paint;

public final class PathEffectHolder {
    public final android.graphics.PathEffect effect;

    public PathEffectHolder(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
