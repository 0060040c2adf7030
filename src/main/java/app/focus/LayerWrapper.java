/*
 * Adapts a platform render node (ModernNodeRenderer on SDK 29 and later, otherwise
 * LegacyNodeRenderer) to the LayerContract used by the owning FocusableView. applyProperties
 * pushes property changes to the renderer, and resize and move push size and position changes.
 * MatrixCache holds the renderer's transform and its inverse for mapOffset, mapBounds and software
 * drawing, and is reset whenever a transform input changes. The invalidated flag marks recorded
 * content as stale: setInvalidated reports each change to the owner, updateDisplayList re-records
 * through the draw block, and draw either replays the display list or redraws directly. destroy
 * hands the wrapper back to the owner through recycle, and reuse binds it to new blocks.
 */
package app.focus;

import android.graphics.Canvas;
import android.os.Build;

import adapters.IndexedLambda;
import functions.ComposeAction;
import functions.ComposeProducer;
import geometry.MutableBounds;
import geometry.PackedPoint;
import graphics.CanvasBridge;
import graphics.CanvasHolder;
import graphics.ClipPath;
import graphics.DrawCanvas;
import graphics.GraphicsUtils;
import graphics.LayerPaint;
import graphics.LayerProperties;
import graphics.PivotOrigin;
import graphics.ShapeOutline;
import node.LayerContract;
import render.LayerHandle;

public final class LayerWrapper implements LayerContract {
    public boolean disposed;
    public ComposeAction drawBlock;
    public boolean invalidated;
    public LayerPaint layerPaint;
    public ComposeProducer onDrawn;

    public final FocusableView ownerView;

    public final OutlineState outlineState;

    public final MatrixCache matrixCache;

    public final CanvasHolder canvasHolder;

    public final NodeRenderer renderer;

    /**
     * Change bits from the previous applyProperties call; they are ORed into the next call's bits,
     * so each property is applied once more on the following call.
     */
    public int changedFields;

    /**
     * Whether the last hardware draw enabled Z because elevation was positive; applyProperties
     * compares it with the current elevation to decide whether to call onDrawn.
     */
    public boolean drawnWithZ;

    /**
     * Packed pivot fractions that resize and applyProperties multiply by the size to place the
     * pivot.
     */
    public long transformOrigin;

    public LayerWrapper(FocusableView focusableView, ComposeAction composeAction, ComposeProducer composeProducer) {
        this.ownerView = focusableView;
        this.drawBlock = composeAction;
        this.onDrawn = composeProducer;
        this.outlineState = new OutlineState();
        this.matrixCache = new MatrixCache(MatrixSources.fromNode);
        this.canvasHolder = new CanvasHolder();
        this.transformOrigin = PivotOrigin.center;
        // The renderer is chosen by API level, and only the legacy renderer is given the view.
        NodeRenderer nodeRenderer = Build.VERSION.SDK_INT >= 29 ? new ModernNodeRenderer() : new LegacyNodeRenderer(focusableView);
        nodeRenderer.initialize();
        // Starts unclipped; applyProperties turns bounds or outline clipping on later.
        nodeRenderer.setClipToBounds(false);
        this.renderer = nodeRenderer;
    }

    /**
     * The owner is notified only on an actual change, so repeated calls with the same value send
     * no extra notifications.
     */
    public final void setInvalidated(boolean value) {
        if (value != this.invalidated) {
            this.invalidated = value;
            this.ownerView.notifyLayerDirty(this, value);
        }
    }

    @Override
    public void destroy() {
        if (this.renderer.hasDisplayList()) {
            this.renderer.discardDisplayList();
        }
        this.drawBlock = null;
        this.onDrawn = null;
        this.disposed = true;
        // Clearing the flag after disposed is set also tells the owner this layer is no longer
        // dirty; the owner is then flagged and takes the wrapper back through recycle.
        setInvalidated(false);
        FocusableView view = this.ownerView;
        view.clearRequested = true;
        view.recycle(this);
    }

    @Override
    public void mapBounds(MutableBounds bounds, boolean inverse) {
        if (inverse) {
            float[] inverseMatrix = this.matrixCache.inverseMatrix(this.renderer);
            // When no inverse is available, the bounds collapse to an empty rectangle at the
            // origin.
            if (inverseMatrix == null) {
                bounds.left = 0.0f;
                bounds.top = 0.0f;
                bounds.right = 0.0f;
                bounds.bottom = 0.0f;
            } else {
                GraphicsUtils.mapRect(inverseMatrix, bounds);
            }
        } else {
            GraphicsUtils.mapRect(this.matrixCache.matrix(this.renderer), bounds);
        }
    }

    @Override
    public boolean isInLayer(long position) {
        float x = PackedPoint.getX(position);
        float y = PackedPoint.getY(position);
        // With bounds clipping the test is half-open: for a width of 100, x = 99.5 hits and x =
        // 100 misses.
        if (this.renderer.getClipToBounds()) {
            return 0.0f <= x && x < this.renderer.getWidth() && 0.0f <= y && y < this.renderer.getHeight();
        }
        // The outline hit test applies only when clipping to the outline, hit testing is enabled
        // on the outline state and an outline exists; every other case counts as inside.
        if (this.renderer.getClipToOutline()) {
            OutlineState state = this.outlineState;
            if (state.hitTestEnabled) {
                ShapeOutline outline = state.outline;
                if (outline != null) {
                    return UiChecks.isInOutline(outline, x, y, null, null);
                }
            }
        }
        return true;
    }

    @Override
    public long mapOffset(long point, boolean inverse) {
        if (inverse) {
            float[] inverseMatrix = this.matrixCache.inverseMatrix(this.renderer);
            // packed offset whose coordinates are both positive infinity
            return inverseMatrix != null ? GraphicsUtils.mapPoint(inverseMatrix, point) : 9187343241974906880L;
        }
        return GraphicsUtils.mapPoint(this.matrixCache.matrix(this.renderer), point);
    }

    @Override
    public void draw(DrawCanvas canvas, LayerHandle parentLayer) {
        Canvas nativeCanvas = CanvasBridge.nativeCanvas(canvas);
        // Hardware canvases replay the recorded display list, while software canvases run the draw
        // block again on every call below.
        if (nativeCanvas.isHardwareAccelerated()) {
            updateDisplayList();
            // Z is enabled only around this one draw and only for positive elevation; the result
            // is kept for applyProperties.
            this.drawnWithZ = this.renderer.getElevation() > 0.0f;
            if (this.drawnWithZ) {
                canvas.enableZ();
            }
            this.renderer.drawInto(nativeCanvas);
            if (this.drawnWithZ) {
                canvas.disableZ();
                return;
            }
            return;
        }
        float left = this.renderer.getLeft();
        float top = this.renderer.getTop();
        float right = this.renderer.getRight();
        float bottom = this.renderer.getBottom();
        // Translucent layers go through saveLayer with a cached paint carrying the alpha, created
        // on first use; opaque layers only save the canvas state.
        if (this.renderer.getAlpha() < 1.0f) {
            LayerPaint paint = this.layerPaint;
            if (paint == null) {
                paint = GraphicsUtils.createPaint();
                this.layerPaint = paint;
            }
            paint.setAlpha(this.renderer.getAlpha());
            nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint);
        } else {
            canvas.save();
        }
        // Translation and then the transform put drawing into layer-local coordinates, and the
        // clip follows so it lands in the same space.
        canvas.translate(left, top);
        canvas.concat(this.matrixCache.matrix(this.renderer));
        if (this.renderer.getClipToOutline() || this.renderer.getClipToBounds()) {
            this.outlineState.clip(canvas);
        }
        ComposeAction block = this.drawBlock;
        if (block != null) {
            block.invoke(canvas, null);
        }
        // Restore pairs with either the saveLayer or the save above, and the layer is then marked
        // as drawn.
        canvas.restore();
        setInvalidated(false);
    }

    @Override
    public void move(long position) {
        // The position packs x in the high 32 bits and y in the low 32 bits; for example (10L <<
        // 32) | 20 gives x = 10, y = 20.
        int x = (int) (position >> 32);
        int y = (int) (position & 0xffffffffL);
        // At an unchanged position nothing is offset, notified or reset.
        if (x == this.renderer.getLeft() && y == this.renderer.getTop()) {
            return;
        }
        if (x != this.renderer.getLeft()) {
            this.renderer.offsetLeftAndRight(x - this.renderer.getLeft());
        }
        if (y != this.renderer.getTop()) {
            this.renderer.offsetTopAndBottom(y - this.renderer.getTop());
        }
        // Moving does not re-record content: only descendants are notified, and the cached matrix
        // is reset for the next lookup.
        DescendantInvalidator.instance.onInvalidated(this.ownerView);
        this.matrixCache.invalidate();
    }

    @Override
    public void invalidate() {
        // Ignored while already dirty or after destroy, so the owner view is invalidated at most
        // once per dirty cycle.
        if (this.invalidated || this.disposed) {
            return;
        }
        this.ownerView.invalidate();
        setInvalidated(true);
    }

    @Override
    public void reuse(ComposeAction composeAction, ComposeProducer composeProducer) {
        // Per-use state returns to the constructor's values; renderer properties and changedFields
        // are left as they were.
        setInvalidated(false);
        this.disposed = false;
        this.drawnWithZ = false;
        this.transformOrigin = PivotOrigin.center;
        this.drawBlock = composeAction;
        this.onDrawn = composeProducer;
    }

    @Override
    public void resize(long size) {
        // Size is packed like the move position, width high and height low. The pivot is the
        // origin fraction times the size, so a fraction of 0.5 with width 200 gives pivot x 100.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        this.renderer.setPivotX(PivotOrigin.fractionX(this.transformOrigin) * width);
        this.renderer.setPivotY(PivotOrigin.fractionY(this.transformOrigin) * height);
        // Only when setPosition reports a change are the outline reapplied, the layer dirtied and
        // the matrix reset.
        if (this.renderer.setPosition(this.renderer.getLeft(), this.renderer.getTop(), this.renderer.getLeft() + width, this.renderer.getTop() + height)) {
            this.renderer.setOutline(this.outlineState.getOutline());
            if (!this.invalidated && !this.disposed) {
                this.ownerView.invalidate();
                setInvalidated(true);
            }
            this.matrixCache.invalidate();
        }
    }

    @Override
    public void applyProperties(LayerProperties properties) {
        // Combining this call's bits with the previous call's means a property set last time is
        // written once more now.
        int value = properties.changedFields | this.changedFields;
        // The origin is stored first, so the pivot step further down uses the new value.
        if ((value & 4096) != 0) {
            this.transformOrigin = properties.transformOrigin;
        }
        // Captured before the clip flags change, so the code further down can tell whether manual
        // clip-path clipping switched on or off.
        boolean wasClippingManually = this.renderer.getClipToOutline() && this.outlineState.needsClipPath;
        if ((value & 1) != 0) {
            this.renderer.setScaleX(properties.scaleX);
        }
        if ((value & 2) != 0) {
            this.renderer.setScaleY(properties.scaleY);
        }
        if ((value & 4) != 0) {
            this.renderer.setAlpha(properties.alpha);
        }
        if ((value & 8) != 0) {
            this.renderer.setTranslationX(properties.translationX);
        }
        if ((value & 16) != 0) {
            this.renderer.setTranslationY(properties.translationY);
        }
        if ((value & 32) != 0) {
            this.renderer.setElevation(properties.shadowElevation);
        }
        if ((value & 64) != 0) {
            this.renderer.setAmbientShadowColor(GraphicsUtils.toArgb(properties.ambientShadowColor));
        }
        if ((value & 128) != 0) {
            this.renderer.setSpotShadowColor(GraphicsUtils.toArgb(properties.spotShadowColor));
        }
        if ((value & 1024) != 0) {
            this.renderer.setRotationZ(properties.rotationZ);
        }
        if ((value & 256) != 0) {
            this.renderer.setRotationX(properties.rotationX);
        }
        if ((value & 512) != 0) {
            this.renderer.setRotationY(properties.rotationY);
        }
        if ((value & 2048) != 0) {
            this.renderer.setCameraDistance(properties.cameraDistance);
        }
        if ((value & 4096) != 0) {
            this.renderer.setPivotX(PivotOrigin.fractionX(this.transformOrigin) * this.renderer.getWidth());
            this.renderer.setPivotY(PivotOrigin.fractionY(this.transformOrigin) * this.renderer.getHeight());
        }
        // Rectangular shapes clip to bounds and any other shape clips to its outline, so the two
        // flags are never both set.
        boolean clipToOutline = properties.clip && properties.shape != GraphicsUtils.rectangleShape;
        if ((value & 24576) != 0) {
            this.renderer.setClipToOutline(clipToOutline);
            this.renderer.setClipToBounds(properties.clip && properties.shape == GraphicsUtils.rectangleShape);
        }
        if ((131072 & value) != 0) {
            this.renderer.setRenderEffect(properties.renderEffect);
        }
        if ((value & 32768) != 0) {
            this.renderer.setCompositingStrategy(properties.compositingStrategy);
        }
        // The outline state is updated on every call, whatever the bits, and the renderer gets the
        // new outline only when that state reports itself dirty.
        boolean outlineChanged = this.outlineState.update(properties.outline, properties.alpha, clipToOutline, properties.shadowElevation, properties.size);
        if (this.outlineState.dirty) {
            this.renderer.setOutline(this.outlineState.getOutline());
        }
        boolean isClippingManually = clipToOutline && this.outlineState.needsClipPath;
        FocusableView view = this.ownerView;
        // If manual clipping stayed the same, and the outline is unchanged whenever manual
        // clipping is on, only descendants are notified. Otherwise the layer is invalidated, so
        // the next updateDisplayList records with the new clip path.
        if (wasClippingManually == isClippingManually && (!isClippingManually || !outlineChanged)) {
            DescendantInvalidator.instance.onInvalidated(view);
        } else if (!this.invalidated && !this.disposed) {
            view.invalidate();
            setInvalidated(true);
        }
        // Positive elevation after a last draw that ran without Z triggers onDrawn.
        if (!this.drawnWithZ && this.renderer.getElevation() > 0.0f) {
            ComposeProducer producer = this.onDrawn;
            if (producer != null) {
                producer.invoke();
            }
        }
        // The mask 7963 holds the scale, translation, rotation, camera-distance and origin bits
        // handled above, so a change to alpha or shadow alone keeps the cached matrix.
        if ((value & 7963) != 0) {
            this.matrixCache.invalidate();
        }
        // Saved for the combining step at the start of the next call.
        this.changedFields = properties.changedFields;
    }

    @Override
    public void updateDisplayList() {
        // Recording is skipped only when content is current and a display list already exists; a
        // missing display list forces recording even when nothing is dirty.
        if (!this.invalidated && this.renderer.hasDisplayList()) {
            return;
        }
        ClipPath clipPath = null;
        // A clip path is passed only when clipping to the outline and the outline state says it
        // needs a path, and the path is refreshed before use.
        if (this.renderer.getClipToOutline() && this.outlineState.needsClipPath) {
            this.outlineState.refreshClipPath();
            clipPath = this.outlineState.clipPath;
        }
        ComposeAction block = this.drawBlock;
        if (block != null) {
            // wraps the draw block so the renderer can record it
            IndexedLambda recorder = new IndexedLambda(13, block);
            this.renderer.record(this.canvasHolder, clipPath, recorder);
        }
        // Cleared even without a draw block, so a layer with no block does not stay dirty.
        setInvalidated(false);
    }
}
