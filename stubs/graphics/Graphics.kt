// Stand-ins for androidx.compose.ui.graphics under made-up names, on android.graphics: DrawCanvas the
// Compose Canvas over a native Canvas (CanvasBridge gets it back), CanvasHolder, ClipPath (Path),
// ShapeOutline (Outline), LayerPaint (Paint), LayerProperties (the graphicsLayer scope's values and
// the bits of those that changed), PivotOrigin (TransformOrigin, packed fractions), GraphicsUtils
// (Matrix mapping, Paint(), toArgb, RectangleShape) and RectConversions (Rect.toAndroidRect).
// Matrices are Compose's 4x4 float arrays: values[row * 4 + column].
package graphics

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.draw.RectangleShape
import geometry.MutableBounds

/** Canvas: the Compose canvas over a native one. */
class DrawCanvas(@JvmField var canvas: Canvas) {
    /**
     * Calls Canvas.enableZ directly, which exists only from API 29; Compose's enableZ reaches
     * older levels too.
     */
    fun enableZ() = canvas.enableZ()
    fun disableZ() = canvas.disableZ()
    fun save() { canvas.save() }
    fun restore() = canvas.restore()
    fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)
    fun concat(matrix: FloatArray) = canvas.concat(GraphicsUtils.toAndroid(matrix))
    /**
     * Always intersects here; Compose's clipPath takes a ClipOp that can also cut the path out.
     */
    fun clipPath(path: ClipPath) { canvas.clipPath(path.path) }
}

object CanvasBridge {
    @JvmStatic
    fun nativeCanvas(canvas: DrawCanvas): Canvas = canvas.canvas
}

/** CanvasHolder: one DrawCanvas pointed at whichever native canvas is drawn into. */
class CanvasHolder {
    private val drawCanvas = DrawCanvas(Canvas())

    fun drawInto(target: Canvas, block: DrawCanvas.() -> Unit) {
        val previous = drawCanvas.canvas
        drawCanvas.canvas = target
        drawCanvas.block()
        drawCanvas.canvas = previous
    }
}

/** Path */
class ClipPath(@JvmField val path: Path = Path())

/** Outline: the shape of a layer at its size. */
class ShapeOutline(@JvmField val path: Path) {
    val bounds: RectF get() = RectF().also { path.computeBounds(it, true) }
}

/** Paint, with its framework Paint. */
class LayerPaint {
    @JvmField
    val nativePaint = Paint()

    fun setAlpha(alpha: Float) {
        nativePaint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }
}

/** ReusableGraphicsLayerScope: the values of a graphicsLayer and, in changedFields, which changed. */
data class LayerProperties(
    @JvmField var scaleX: Float = 1f, @JvmField var scaleY: Float = 1f, @JvmField var alpha: Float = 1f,
    @JvmField var translationX: Float = 0f, @JvmField var translationY: Float = 0f, @JvmField var shadowElevation: Float = 0f,
    @JvmField var ambientShadowColor: Long = S.o_2.c(0xFF000000L), @JvmField var spotShadowColor: Long = S.o_2.c(0xFF000000L),
    @JvmField var rotationX: Float = 0f, @JvmField var rotationY: Float = 0f, @JvmField var rotationZ: Float = 0f,
    @JvmField var cameraDistance: Float = 8f, @JvmField var transformOrigin: Long = PivotOrigin.center,
    @JvmField var shape: Any = RectangleShape, @JvmField var clip: Boolean = false, @JvmField var compositingStrategy: Int = 0,
    @JvmField var outline: ShapeOutline? = null, @JvmField var size: Long = 0L, @JvmField var renderEffect: android.graphics.RenderEffect? = null,
) {
    @JvmField
    var changedFields = 0

    /** Sets the bits of the fields that differ from previous (all of them when there is none). */
    fun changedFrom(previous: LayerProperties?): LayerProperties {
        fun bit(mask: Int, same: Boolean) = if (previous != null && same) 0 else mask
        val p = previous
        changedFields = bit(1, p?.scaleX == scaleX) or bit(2, p?.scaleY == scaleY) or bit(4, p?.alpha == alpha) or
            bit(8, p?.translationX == translationX) or bit(16, p?.translationY == translationY) or
            bit(32, p?.shadowElevation == shadowElevation) or bit(64, p?.ambientShadowColor == ambientShadowColor) or
            bit(128, p?.spotShadowColor == spotShadowColor) or bit(256, p?.rotationX == rotationX) or
            bit(512, p?.rotationY == rotationY) or bit(1024, p?.rotationZ == rotationZ) or
            bit(2048, p?.cameraDistance == cameraDistance) or bit(4096, p?.transformOrigin == transformOrigin) or
            bit(8192, p?.shape == shape) or bit(16384, p?.clip == clip) or bit(32768, p?.compositingStrategy == compositingStrategy) or
            bit(131072, p?.renderEffect == renderEffect)
        return this
    }
}

/** TransformOrigin: the pivot as fractions of the size, packed like an Offset. */
object PivotOrigin {
    @JvmField
    val center = R.c_2.pack(0.5f, 0.5f)

    @JvmStatic
    fun fractionX(origin: Long) = R.c_2.d(origin)

    @JvmStatic
    fun fractionY(origin: Long) = R.c_2.e(origin)
}

object GraphicsUtils {
    @JvmField
    val rectangleShape: Any = RectangleShape

    @JvmStatic
    fun toAndroid(values: FloatArray) = Matrix().apply {
        setValues(floatArrayOf(values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]))
    }

    /** Matrix.setFrom: the 4x4 form of a framework matrix. */
    @JvmStatic
    fun fromAndroid(matrix: Matrix, values: FloatArray) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        values.fill(0f)
        values[0] = v[Matrix.MSCALE_X]; values[4] = v[Matrix.MSKEW_X]; values[12] = v[Matrix.MTRANS_X]
        values[1] = v[Matrix.MSKEW_Y]; values[5] = v[Matrix.MSCALE_Y]; values[13] = v[Matrix.MTRANS_Y]
        values[3] = v[Matrix.MPERSP_0]; values[7] = v[Matrix.MPERSP_1]; values[15] = v[Matrix.MPERSP_2]
        values[10] = 1f
    }

    @JvmStatic
    fun mapRect(values: FloatArray, bounds: MutableBounds) {
        val rect = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        toAndroid(values).mapRect(rect)
        bounds.left = rect.left; bounds.top = rect.top; bounds.right = rect.right; bounds.bottom = rect.bottom
    }

    @JvmStatic
    fun mapPoint(values: FloatArray, point: Long): Long {
        val p = floatArrayOf(R.c_2.d(point), R.c_2.e(point))
        toAndroid(values).mapPoints(p)
        return R.c_2.pack(p[0], p[1])
    }

    @JvmStatic
    fun createPaint() = LayerPaint()

    @JvmStatic
    fun toArgb(color: Long) = S.o_2.argb(color)
}

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: androidx.compose.ui.geometry.Rect) =
        android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}
