// The fitting of a toy's scene to its canvas: createMapper fits a scene of sceneWidth x
// sceneHeight units, centred, into a canvas of the given size less padding pixels on each side
// (mask bit 8: no padding).
package mapping;

public final class SceneMapping {
    private SceneMapping() {
    }

    public static app.guess.ScaledPoint createMapper(long size, float sceneWidth, float sceneHeight, float padding, int mask) {
        float pad = (mask & 8) != 0 ? 0.0f : padding;
        float width = R.f_2.d(size);
        float height = R.f_2.b(size);
        // Uses the smaller of the width and height fits after 2 x pad; for example, a 1000x500
        // canvas, a 10x5 scene and padding 20 give min(96, 92) = 92 and offsets (40, 20); padding
        // too large for the canvas clamps the scale to 0.
        float scale = Math.max(0.0f, Math.min((width - 2 * pad) / sceneWidth, (height - 2 * pad) / sceneHeight));
        return new app.guess.ScaledPoint((width - sceneWidth * scale) / 2, (height - sceneHeight * scale) / 2, scale);
    }
}
