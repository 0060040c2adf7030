// Stand-in for ComposeView (with AndroidComposeView) under its minified name: an Android view that
// owns a composition of the UI stand-in's node tree. A Recomposer runs on the main thread with a
// frame clock on the Choreographer; global snapshot writes reach it through the app's
// ChannelCollector; the view measures, lays out and draws the root node, and turns MotionEvents
// into pointer events for the pointer nodes under each finger.
package app.focus

import L.PointerEvent
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import z.p_2 as AppComposer
import z.d_2 as RuntimeStatics
import z.S_2 as MutationPolicy
import h0.LayoutNode
import h0.Owner
import h0.UiApplier
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.input.rotary.dispatchRotaryEvent
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** A frame clock that waits for the next Choreographer frame. */
object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { time -> cont.resume(onFrame(time)) }
        Choreographer.getInstance().postFrameCallback(callback)
        cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}

/** PausableMonotonicFrameClock: frames wait while paused (the view tree's lifecycle is stopped). */
class PausableFrameClock(private val clock: MonotonicFrameClock) : MonotonicFrameClock {
    private var latch: kotlinx.coroutines.CompletableDeferred<Unit>? = null

    fun pause() {
        if (latch == null) latch = kotlinx.coroutines.CompletableDeferred()
    }

    fun resume() {
        latch?.complete(Unit)
        latch = null
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        latch?.await()
        return clock.withFrameNanos(onFrame)
    }
}

class g0_2(context: Context) : FocusableView(context), Owner {
    override val root = LayoutNode()
    private var content: Any? = null
    private var composition: Composition? = null
    private var scope: CoroutineScope? = null
    private val handler = Handler(Looper.getMainLooper())
    // OwnerSnapshotObserver: read changes are handled on the view's thread (FocusKeyHandler's executor).
    private val observer = SnapshotStateObserver(FocusKeyHandler(this, 1)::invoke)

    // The root's key input: moves the focus (FocusKeyHandler).
    private val keyInput = FocusKeyHandler(this, 0)
    private val layoutPass: (Any) -> Unit = { _: Any -> treeChanged() }

    override val density: Float get() = resources.displayMetrics.density

    init {
        setWillNotDraw(false)
        isFocusable = true
        isFocusableInTouchMode = true
        // The root's rotary input moves the focus: forwards for positive vertical pixels.
        root.modifier = L.i_2.b.onRotaryScrollEvent(E1.c_2 { event ->
            val direction = if ((event as RotaryScrollEvent).verticalScrollPixels > 0f) 1 else 2
            focusOwner.c(direction, focusedRect(), FocusFoundCallback(focusnav.Direction(direction), 1))
        })
    }

    private val accessibility = AccessibilityProvider(this)

    override fun getAccessibilityNodeProvider() = accessibility

    /** Rotary encoder scrolls become rotary scroll events for the focused node and its ancestors. */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_SCROLL && event.isFromSource(android.view.InputDevice.SOURCE_ROTARY_ENCODER)) {
            val scroll = event.getAxisValue(MotionEvent.AXIS_SCROLL)
            val config = android.view.ViewConfiguration.get(context)
            val rotary = RotaryScrollEvent(-scroll * config.scaledVerticalScrollFactor, -scroll * config.scaledHorizontalScrollFactor, event.deviceId, event.eventTime)
            // With nothing focused this goes to the root, whereas Compose's focus owner then
            // dispatches nothing and reports false.
            return dispatchRotaryEvent(focusOwner.focused ?: root, rotary)
        }
        return super.dispatchGenericMotionEvent(event)
    }

    /**
     * The parent is ignored here, whereas ComposeView uses a parent set here instead of a window
     * recomposer.
     */
    fun setParentCompositionContext(parent: CompositionContext?) {}

    /** Composes content (a composable lambda taking z.p_2) into this view. */
    fun setContent(content: Any) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    // The recomposer's frames stop while the view tree's lifecycle owner is stopped.
    private val frameClock = PausableFrameClock(ChoreographerFrameClock)
    private var lifecycle: androidx.lifecycle.LifecycleRegistry? = null
    private val lifecycleObserver: (androidx.lifecycle.LifecycleEvent) -> Unit = { event ->
        if (event == androidx.lifecycle.LifecycleEvent.ON_START) frameClock.resume()
        if (event == androidx.lifecycle.LifecycleEvent.ON_STOP) frameClock.pause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.attach(this)
        observer.start()
        lifecycle = (androidx.lifecycle.J_2.e(this) as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.also {
            frameClock.pause()
            it.addObserver(lifecycleObserver)
        }
        setInputMode(if (isInTouchMode) 1 else 2)
        viewTreeObserver.addOnTouchModeChangeListener(touchModeListener)
        if (content != null) compose()
        // The window's one content view takes the keys, in touch mode too.
        post { if (rootView.findFocus() == null) requestFocus() }
    }

    private val touchModeListener = android.view.ViewTreeObserver.OnTouchModeChangeListener { touch -> setInputMode(if (touch) 1 else 2) }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnTouchModeChangeListener(touchModeListener)
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        frameClock.resume()
        composition?.dispose()
        composition = null
        scope?.cancel()
        scope = null
        observer.stop()
        root.detach()
        super.onDetachedFromWindow()
    }

    private fun compose() {
        val body = content as E1.e_2
        val composition = composition ?: Composition(UiApplier(root), recomposer()).also { composition = it }
        composition.setContent {
            // Only context is provided, through AndroidCompositionLocals_androidKt.b.
            // ComposeView's content also gets LocalConfiguration, LocalView, LocalLifecycleOwner,
            // LocalDensity and the other platform locals, which here keep their defaults.
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b provides context) {
                body.i(AppComposer.of(currentComposer), 0)
            }
        }
        treeChanged()
    }

    private fun recomposer(): Recomposer {
        // Each view gets its own Recomposer and scope, whereas ComposeView by default shares one
        // window recomposer among the window's compositions.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + frameClock).also { scope = it }
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        // Global writes (outside composition) signal the channel once; ChannelCollector sends the
        // apply notifications that schedule recomposition.
        val channel = Channel<Unit>(Channel.CONFLATED)
        val handle = SnapshotSync.start(channel)
        scope.launch { ChannelCollector(channel).invoke(this) }
        // collectIsFocusedAsState on the focus interactions: whether to show the focus indication.
        scope.launch { app.sync.ItemListCollector(focusOwner.interactions, focusIndication).invoke(CoroutineHolder(coroutineContext)) }
        scope.coroutineContext[kotlinx.coroutines.Job]!!.invokeOnCompletion { handle.dispose() }
        return recomposer
    }

    override fun onTreeChanged() {
        focusOwner.scheduleInvalidation()
        treeChanged()
    }

    override fun insets(): IntArray {
        val insets = rootWindowInsets?.getInsets(android.view.WindowInsets.Type.systemBars() or android.view.WindowInsets.Type.displayCutout())
            ?: return IntArray(4)
        return intArrayOf(insets.left, insets.top, insets.right, insets.bottom)
    }

    private fun treeChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { treeChanged() }
            return
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This always takes the specs' sizes, whatever their mode. AndroidComposeView instead
        // measures the root under constraints from the specs, so wrap_content and unspecified
        // sizes follow the content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = layoutRoot()

    /** Measures and places the tree at this view's size, watching the state it reads. */
    fun layoutRoot() {
        Snapshot.sendApplyNotifications()
        if (clearRequested) {
            clearRequested = false
            observer.clearIf { it is LayoutNode && it.owner == null }
        }
        observer.observeReads(root, layoutPass) { root.layoutRoot(width, height) }
    }

    override fun onDraw(canvas: Canvas) {
        updateDirtyLayers(canvas)
        observer.observeReads(this, layoutPass) {
            root.draw(canvas)
            // The focused node's indication.
            val focused = focusOwner.focused
            // AndroidComposeView paints no focus highlight of its own; there the focus indication
            // comes from the content's indication modifiers.
            if (focused != null && isKeyboardMode() && focusIndication.value == true) {
                val b = focused.boundsInRoot()
                canvas.drawRect(b[0].toFloat(), b[1].toFloat(), b[2].toFloat(), b[3].toFloat(), focusPaint)
            }
        }
    }

    private val focusPaint = android.graphics.Paint().apply { color = 0x33FFFFFF }
    private val focusIndication = RuntimeStatics.L(false, MutationPolicy.m)

    private class CoroutineHolder(val context: kotlin.coroutines.CoroutineContext) : O1.x_2 {
        override fun z() = v1.ContextAdapter.of(context)
    }

    /**
     * Keys go to the focused node first (a clickable clicks on Enter, centre or space), then to
     * the root's key input, which moves the focus; a key leaves touch mode.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        setInputMode(2)
        val focused = focusOwner.focused
        val clickable = focused?.nodes?.firstNotNullOfOrNull { it.element as? androidx.compose.foundation.ClickableElement }
        val code = event.keyCode
        // Compose sends keys through the focused node's preview and key handlers up to the root.
        // Here only the focused node's first ClickableElement and then the root's key input see
        // them.
        if (clickable != null && clickable.enabled && (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER ||
                code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_SPACE)) {
            if (event.action == KeyEvent.ACTION_UP) clickable.onClick()
            return true
        }
        return keyInput(keys.KeyInput(event)) == true || super.dispatchKeyEvent(event)
    }

    // Pointers down and the pointer nodes they hit, by pointer id.
    private val hits = HashMap<Int, List<LayoutNode.Hit>>()
    private val previous = HashMap<Int, Pair<Long, Long>>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        setInputMode(1)
        val action = event.actionMasked
        val actionIndex = event.actionIndex
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            layoutRoot()
            val found = ArrayList<LayoutNode.Hit>()
            root.hitTest(event.getX(actionIndex), event.getY(actionIndex), Matrix(), found)
            hits[event.getPointerId(actionIndex)] = found
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            hits.values.flatten().distinctBy { it.node }.forEach { it.node.onCancelPointerInput() }
            hits.clear()
            previous.clear()
            return true
        }
        // One change per pointer, window coordinates.
        val changes = ArrayList<Triple<Int, Boolean, Long>>()
        for (i in 0 until event.pointerCount) {
            val up = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && i == actionIndex
            changes.add(Triple(event.getPointerId(i), !up, R.c_2.pack(event.getX(i), event.getY(i))))
        }
        val targets = LinkedHashMap<L.PointerNode, LayoutNode.Hit>()
        changes.forEach { (id, _, _) -> hits[id]?.forEach { targets.putIfAbsent(it.node, it) } }
        val time = event.eventTime
        val shared = changes.associate { (id, pressed, position) ->
            val (prevTime, prevPosition) = previous[id] ?: (time to position)
            val wasPressed = previous.containsKey(id)
            id to PointerInputChange(id.toLong(), time, position, pressed, prevTime, prevPosition, wasPressed)
        }
        val order = targets.values.toList()
        for (pass in PointerEventPass.values()) {
            val passOrder = if (pass == PointerEventPass.Main) order.asReversed() else order
            for (hit in passOrder) {
                val mine = changes.filter { (id, _, _) -> hits[id]?.any { it.node === hit.node } == true }.map { (id, _, _) ->
                    val change = shared.getValue(id)
                    val p = floatArrayOf(R.c_2.d(change.position), R.c_2.e(change.position))
                    hit.toLocal.mapPoints(p)
                    change.moved(p[0] - R.c_2.d(change.position), p[1] - R.c_2.e(change.position))
                }
                hit.node.onPointerEvent(PointerEvent(mine, action), pass, hit.width, hit.height)
            }
        }
        for ((id, pressed, position) in changes) {
            if (pressed) previous[id] = time to position else { previous.remove(id); hits.remove(id) }
        }
        return true
    }
}
