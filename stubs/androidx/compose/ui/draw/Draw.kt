// Stand-ins for Compose's drawing modifiers and shapes: Shape (rectangle, rounded corners, circle)
// as android.graphics paths, background, clip, drawBehind, graphicsLayer and the Canvas composable.
package androidx.compose.ui.draw

import L.DrawElement
import L.LayerElement
import L.SimpleElement
import L.l_2
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable

/** Shape: the outline of a box of (width, height) pixels. */
interface Shape {
    fun outline(width: Float, height: Float, density: Float): Path
}

object RectangleShape : Shape {
    override fun outline(width: Float, height: Float, density: Float) = Path().apply { addRect(0f, 0f, width, height, Path.Direction.CW) }
}

/** Rounded corners of radius dp, or of percent of the shorter side when percent is set. */
data class RoundedCornerShape(val radius: Float = 0f, val percent: Int = -1) : Shape {
    override fun outline(width: Float, height: Float, density: Float): Path {
        val r = if (percent >= 0) Math.min(width, height) * percent / 100f else radius * density
        return Path().apply { addRoundRect(RectF(0f, 0f, width, height), r, r, Path.Direction.CW) }
    }
}

val CircleShape = RoundedCornerShape(percent = 50)

data class BackgroundElement(val color: Long, val shape: Shape) : SimpleElement(), DrawElement {
    override fun draw(scope: U.d_2, drawContent: () -> Unit) {
        val path = shape.outline(R.f_2.d(scope.size), R.f_2.b(scope.size), scope.density)
        scope.canvas.drawPath(path, U.d_2.paint(color, null))
        drawContent()
    }
}

data class ClipElement(val shape: Shape) : SimpleElement(), DrawElement, L.Clipping {
    override fun draw(scope: U.d_2, drawContent: () -> Unit) {
        scope.canvas.save()
        scope.canvas.clipPath(shape.outline(R.f_2.d(scope.size), R.f_2.b(scope.size), scope.density))
        drawContent()
        scope.canvas.restore()
    }
}

/** Draws onDraw (a DrawScope callback) behind the content, or instead of it for a Canvas. */
class DrawBehindElement(val onDraw: E1.c_2) : SimpleElement(), DrawElement {
    override fun draw(scope: U.d_2, drawContent: () -> Unit) {
        onDraw.k(scope)
        drawContent()
    }

    override fun equals(other: Any?) = other is DrawBehindElement && other.onDraw == onDraw
    override fun hashCode() = onDraw.hashCode()
}

/** graphicsLayer: scale, rotation, translation and alpha about a pivot (fractions of the size). */
data class GraphicsLayerElement(
    val scaleX: Float = 1f, val scaleY: Float = 1f, val alpha: Float = 1f, val translationX: Float = 0f,
    val translationY: Float = 0f, val rotationZ: Float = 0f, val pivotX: Float = 0.5f, val pivotY: Float = 0.5f,
) : SimpleElement(), LayerElement {
    override fun matrix(width: Int, height: Int) = Matrix().apply {
        val px = width * pivotX
        val py = height * pivotY
        postScale(scaleX, scaleY, px, py)
        postRotate(rotationZ, px, py)
        postTranslate(translationX, translationY)
    }

    override fun alpha() = alpha

    // The layer draws through the owner's graphics layer (LayerWrapper).
    override fun layerProperties() = graphics.LayerProperties(scaleX = scaleX, scaleY = scaleY, alpha = alpha,
        translationX = translationX, translationY = translationY, rotationZ = rotationZ, transformOrigin = R.c_2.pack(pivotX, pivotY))
}

fun l_2.background(color: Long, shape: Shape = RectangleShape): l_2 = e(BackgroundElement(color, shape))
fun l_2.clip(shape: Shape): l_2 = e(ClipElement(shape))
fun l_2.drawBehind(onDraw: E1.c_2): l_2 = e(DrawBehindElement(onDraw))
fun l_2.graphicsLayer(scale: Float = 1f, alpha: Float = 1f, rotationZ: Float = 0f): l_2 =
    e(GraphicsLayerElement(scaleX = scale, scaleY = scale, alpha = alpha, rotationZ = rotationZ))

/** Canvas: a box that draws onDraw. */
@Composable
fun Canvas(modifier: l_2, onDraw: E1.c_2) = Spacer(modifier.drawBehind(onDraw))
