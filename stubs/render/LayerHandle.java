// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under a made-up name: the parent
// layer handed to a draw block; the UI stand-in draws without one (null).
package render;

public interface LayerHandle {
}
