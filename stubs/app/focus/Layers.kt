// Stand-ins for Compose UI's graphics-layer platform parts (androidx.compose.ui.platform) under the
// names LayerWrapper uses: NodeRenderer (DeviceRenderNode) with ModernNodeRenderer on a framework
// RenderNode (API 29+) and LegacyNodeRenderer recording into a Picture, OutlineState
// (OutlineResolver), MatrixCache (LayerMatrixCache) with MatrixSources.fromNode, and UiChecks
// (isInOutline, SemanticsNode.enabled).
package app.focus

import adapters.IndexedLambda
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.os.Build
import graphics.CanvasHolder
import graphics.ClipPath
import graphics.DrawCanvas
import graphics.GraphicsUtils
import graphics.ShapeOutline

/** DeviceRenderNode: a recorded display list with its position and transform. */
interface NodeRenderer {
    fun initialize()
    var clipToBounds: Boolean
    var clipToOutline: Boolean
    var elevation: Float
    var alpha: Float
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
    val width: Int get() = right - left
    val height: Int get() = bottom - top
    fun hasDisplayList(): Boolean
    fun discardDisplayList()
    fun drawInto(canvas: Canvas)
    fun offsetLeftAndRight(dx: Int)
    fun offsetTopAndBottom(dy: Int)
    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun setPivotX(value: Float)
    fun setPivotY(value: Float)
    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
    fun setTranslationX(value: Float)
    fun setTranslationY(value: Float)
    fun setRotationX(value: Float)
    fun setRotationY(value: Float)
    fun setRotationZ(value: Float)
    fun setCameraDistance(value: Float)
    fun setAmbientShadowColor(color: Int)
    fun setSpotShadowColor(color: Int)
    fun setOutline(outline: Outline?)
    fun setRenderEffect(effect: RenderEffect?)
    fun setCompositingStrategy(strategy: Int)
    fun record(holder: CanvasHolder, clipPath: ClipPath?, block: IndexedLambda)
    fun getMatrix(matrix: Matrix)
}

/** RenderNodeApi29 */
class ModernNodeRenderer : NodeRenderer {
    private val node = RenderNode("Compose")

    override fun initialize() { node.setHasOverlappingRendering(true) }
    override var clipToBounds: Boolean
        get() = node.clipToBounds
        set(value) { node.setClipToBounds(value) }
    override var clipToOutline: Boolean
        get() = node.clipToOutline
        set(value) { node.setClipToOutline(value) }
    override var elevation: Float
        get() = node.elevation
        set(value) { node.setElevation(value) }
    override var alpha: Float
        get() = node.alpha
        set(value) { node.setAlpha(value) }
    override val left get() = node.left
    override val top get() = node.top
    override val right get() = node.right
    override val bottom get() = node.bottom
    override fun hasDisplayList() = node.hasDisplayList()
    override fun discardDisplayList() = node.discardDisplayList()
    override fun drawInto(canvas: Canvas) = canvas.drawRenderNode(node)
    override fun offsetLeftAndRight(dx: Int) { node.offsetLeftAndRight(dx) }
    override fun offsetTopAndBottom(dy: Int) { node.offsetTopAndBottom(dy) }
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int) = node.setPosition(left, top, right, bottom)
    override fun setPivotX(value: Float) { node.setPivotX(value) }
    override fun setPivotY(value: Float) { node.setPivotY(value) }
    override fun setScaleX(value: Float) { node.setScaleX(value) }
    override fun setScaleY(value: Float) { node.setScaleY(value) }
    override fun setTranslationX(value: Float) { node.setTranslationX(value) }
    override fun setTranslationY(value: Float) { node.setTranslationY(value) }
    override fun setRotationX(value: Float) { node.setRotationX(value) }
    override fun setRotationY(value: Float) { node.setRotationY(value) }
    override fun setRotationZ(value: Float) { node.setRotationZ(value) }
    override fun setCameraDistance(value: Float) { node.setCameraDistance(value) }
    override fun setAmbientShadowColor(color: Int) { node.setAmbientShadowColor(color) }
    override fun setSpotShadowColor(color: Int) { node.setSpotShadowColor(color) }
    override fun setOutline(outline: Outline?) { node.setOutline(outline) }
    override fun setRenderEffect(effect: RenderEffect?) { if (Build.VERSION.SDK_INT >= 31) node.setRenderEffect(effect) }
    override fun setCompositingStrategy(strategy: Int) {
        node.setUseCompositingLayer(strategy == 1, null)
        node.setHasOverlappingRendering(strategy != 2)
    }

    override fun record(holder: CanvasHolder, clipPath: ClipPath?, block: IndexedLambda) {
        val canvas = node.beginRecording()
        holder.drawInto(canvas) { recordInto(this, clipPath, block) }
        node.endRecording()
    }

    override fun getMatrix(matrix: Matrix) = node.getMatrix(matrix)
}

private fun recordInto(canvas: DrawCanvas, clipPath: ClipPath?, block: IndexedLambda) {
    if (clipPath != null) {
        canvas.save()
        canvas.clipPath(clipPath)
    }
    block.k(canvas)
    if (clipPath != null) canvas.restore()
}

/** RenderNodeApi23's part for devices before API 29: the properties kept here, drawn from a Picture. */
class LegacyNodeRenderer(val view: FocusableView) : NodeRenderer {
    private var picture: Picture? = null
    private var pivotX = 0f; private var pivotY = 0f; private var scaleX = 1f; private var scaleY = 1f
    private var translationX = 0f; private var translationY = 0f; private var rotationZ = 0f
    private var outline: Outline? = null

    override fun initialize() {}
    override var clipToBounds = false
    override var clipToOutline = false
    override var elevation = 0f
    override var alpha = 1f
    override var left = 0
    override var top = 0
    override var right = 0
    override var bottom = 0
    override fun hasDisplayList() = picture != null
    override fun discardDisplayList() { picture = null }

    /**
     * This draws no shadow and never clips to the outline: elevation, clipToOutline and the
     * outline are kept but not used here. RenderNodeApi23's platform node applies them.
     */
    override fun drawInto(canvas: Canvas) {
        val recorded = picture ?: return
        val saved = if (alpha < 1f) canvas.saveLayerAlpha(null, Math.round(alpha * 255)) else canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        canvas.concat(Matrix().also { getMatrix(it) })
        if (clipToBounds) canvas.clipRect(0, 0, width, height)
        canvas.drawPicture(recorded)
        canvas.restoreToCount(saved)
    }

    override fun offsetLeftAndRight(dx: Int) { left += dx; right += dx }
    override fun offsetTopAndBottom(dy: Int) { top += dy; bottom += dy }
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val changed = left != this.left || top != this.top || right != this.right || bottom != this.bottom
        this.left = left; this.top = top; this.right = right; this.bottom = bottom
        return changed
    }
    override fun setPivotX(value: Float) { pivotX = value }
    override fun setPivotY(value: Float) { pivotY = value }
    override fun setScaleX(value: Float) { scaleX = value }
    override fun setScaleY(value: Float) { scaleY = value }
    override fun setTranslationX(value: Float) { translationX = value }
    override fun setTranslationY(value: Float) { translationY = value }
    /**
     * This setter does nothing, and so do the rotation Y, camera distance, shadow colour, render
     * effect and compositing strategy setters below. RenderNodeApi23 instead sets them all on a
     * platform RenderNode.
     */
    override fun setRotationX(value: Float) {}
    override fun setRotationY(value: Float) {}
    override fun setRotationZ(value: Float) { rotationZ = value }
    override fun setCameraDistance(value: Float) {}
    override fun setAmbientShadowColor(color: Int) {}
    override fun setSpotShadowColor(color: Int) {}
    override fun setOutline(outline: Outline?) { this.outline = outline }
    override fun setRenderEffect(effect: RenderEffect?) {}
    override fun setCompositingStrategy(strategy: Int) {}

    override fun record(holder: CanvasHolder, clipPath: ClipPath?, block: IndexedLambda) {
        val recording = Picture()
        holder.drawInto(recording.beginRecording(width, height)) { recordInto(this, clipPath, block) }
        recording.endRecording()
        picture = recording
        view.invalidate()
    }

    override fun getMatrix(matrix: Matrix) {
        matrix.reset()
        matrix.postScale(scaleX, scaleY, pivotX, pivotY)
        matrix.postRotate(rotationZ, pivotX, pivotY)
        matrix.postTranslate(translationX, translationY)
    }
}

/** LayerMatrixCache: the layer's matrix and its inverse, worked out again after invalidate(). */
class MatrixCache(private val source: (NodeRenderer, Matrix) -> Unit) {
    private val matrix = FloatArray(16)
    private val inverse = FloatArray(16)
    private var matrixDirty = true
    private var inverseDirty = true
    private var invertible = true

    fun matrix(renderer: NodeRenderer): FloatArray {
        if (matrixDirty) {
            GraphicsUtils.fromAndroid(Matrix().also { source(renderer, it) }, matrix)
            matrixDirty = false
        }
        return matrix
    }

    fun inverseMatrix(renderer: NodeRenderer): FloatArray? {
        if (inverseDirty) {
            val inverted = Matrix()
            invertible = Matrix().also { source(renderer, it) }.invert(inverted)
            if (invertible) GraphicsUtils.fromAndroid(inverted, inverse)
            inverseDirty = false
        }
        return if (invertible) inverse else null
    }

    fun invalidate() {
        matrixDirty = true
        inverseDirty = true
    }
}

object MatrixSources {
    @JvmField
    val fromNode: (NodeRenderer, Matrix) -> Unit = { renderer, matrix -> renderer.getMatrix(matrix) }
}

/** OutlineResolver: the framework Outline of a layer's shape, and the clip path where it can't clip. */
class OutlineState {
    @JvmField var hitTestEnabled = false
    @JvmField var outline: ShapeOutline? = null
    @JvmField var needsClipPath = false
    @JvmField var dirty = false
    @JvmField var clipPath: ClipPath? = null
    private val cached = Outline()

    /** Returns whether the outline changed. */
    fun update(outline: ShapeOutline?, alpha: Float, clipToOutline: Boolean, elevation: Float, size: Long): Boolean {
        cached.alpha = alpha
        val changed = this.outline !== outline
        if (changed) {
            this.outline = outline
            dirty = true
        }
        val needed = outline != null && (clipToOutline || elevation > 0f)
        if (hitTestEnabled != needed) {
            hitTestEnabled = needed
            dirty = true
        }
        return changed
    }

    fun getOutline(): Outline? {
        val shape = outline
        if (dirty) {
            cached.setEmpty()
            if (shape != null) {
                if (Build.VERSION.SDK_INT >= 30) cached.setPath(shape.path) else if (shape.path.isConvex) @Suppress("DEPRECATION") cached.setConvexPath(shape.path)
            }
            needsClipPath = shape != null && !cached.canClip()
            dirty = false
        }
        return if (hitTestEnabled && shape != null) cached else null
    }

    fun refreshClipPath() {
        clipPath = outline?.let { ClipPath(it.path) }
    }

    fun clip(canvas: DrawCanvas) {
        val shape = outline ?: return
        canvas.clipPath(clipPath ?: ClipPath(shape.path))
    }
}

object UiChecks {
    @JvmStatic
    fun isInOutline(outline: ShapeOutline, x: Float, y: Float, touchPath: ClipPath?, opPath: ClipPath?): Boolean {
        val bounds = outline.bounds
        val region = Region().apply { setPath(outline.path, Region(bounds.left.toInt(), bounds.top.toInt(), Math.ceil(bounds.right.toDouble()).toInt(), Math.ceil(bounds.bottom.toDouble()).toInt())) }
        return region.contains(x.toInt(), y.toInt())
    }

    /** SemanticsNode.enabled(): no Disabled property. */
    @JvmStatic
    fun isEnabled(node: semantics.SemanticsItem) = !node.config.contains(semantics.ActionKeys.disabled)
}
