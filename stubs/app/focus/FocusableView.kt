// Stand-in for AndroidComposeView under a made-up name: the parts of the host view that the app's
// platform code calls. It makes and recycles graphics layers (LayerWrapper) and keeps the dirty
// ones, owns the focus (FocusOwner) and the input mode (DataHolder, Touch 1 or Keyboard 2), and runs
// the listeners registered for the end of each applied composition change (AndroidComposeView's one list), among
// them the modifier-local manager's and the focus owner's.
package app.focus

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import app.ui.layout.LayoutOwner
import app.util.collect.MutableVector
import functions.ComposeAction
import functions.ComposeProducer
import h0.LayoutNode

abstract class FocusableView(context: Context) : AndroidComposeView(context), LayoutOwner, h0.Owner {
    abstract val root: LayoutNode

    /** Set when a layer is destroyed: the snapshot observer drops what detached nodes read. */
    @JvmField
    var clearRequested = false

    private val dirtyLayers = ArrayList<LayerWrapper>()
    private val layerCache = ArrayList<LayerWrapper>()

    /** The focus owner, handed registerOnEndApplyChangesListener as a function reference (SettingsBinding mode 1). */
    val focusOwner = androidx.compose.ui.focus.a_2(this, app.render.SettingsBinding(1, this, AndroidComposeView::class.java,
        "registerOnEndApplyChangesListener", "registerOnEndApplyChangesListener(Lkotlin/jvm/functions/Function0;)V", 0, 1))

    /** Run, then cleared, at the end of each applied composition change: v0 under its readable name. */
    @JvmField
    val invalidateListeners: MutableVector = v0

    @JvmField
    val modifierLocalManager = modifierlocal.ModifierLocalManager(this)

    val inputModeManager = cache.DataHolder(if (isInTouchMode) 1 else 2)

    fun isKeyboardMode() = (inputModeManager.state.value as cache.ValueFactory).value == 2

    fun setInputMode(mode: Int) {
        if (isKeyboardMode() != (mode == 2)) inputModeManager.state.value = cache.ValueFactory(mode)
    }

    fun focusedRect(): Rect? = focusOwner.focusedRect()

    override fun createLayer(drawBlock: ComposeAction, invalidateParentLayer: ComposeProducer): node.LayerContract =
        layerCache.removeLastOrNull()?.also { it.reuse(drawBlock, invalidateParentLayer) }
            ?: LayerWrapper(this, drawBlock, invalidateParentLayer)

    fun notifyLayerDirty(layer: LayerWrapper, dirty: Boolean) {
        if (dirty) dirtyLayers.add(layer) else dirtyLayers.remove(layer)
    }

    fun recycle(layer: LayerWrapper): Boolean {
        if (layerCache.size >= 10) return false
        layerCache.add(layer)
        return true
    }

    /** Records the dirty layers' display lists before a hardware-accelerated draw. */
    protected fun updateDirtyLayers(canvas: android.graphics.Canvas) {
        if (canvas.isHardwareAccelerated) dirtyLayers.toList().forEach { it.updateDisplayList() }
    }

    override fun onEndApplyChanges() {
        // AndroidComposeView first drops invalid snapshot observations here when its clear flag is
        // set. In this stub that is left to g0_2.layoutRoot, through clearRequested.
        while (invalidateListeners.isNotEmpty()) {
            (invalidateListeners.removeAt(0) as () -> Any?).invoke()
        }
    }
}
