// The readable name that the app's code gives to DrawScope's DrawTransform (B.a_2, the one stand-in).
package transform;

public interface CanvasHandle {
    void rotate(float degrees, long pivot);
}
