// The readable name that the app's code gives to Compose's Density: toPx turns dp into pixels.
package app.geometry;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
