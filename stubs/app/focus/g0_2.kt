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
import b0.p_2
import z.p_2 as AppComposer
import h0.LayoutNode
import h0.Owner
import h0.UiApplier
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

class g0_2(context: Context) : ViewGroup(context), Owner {
    val root = LayoutNode()
    private var content: Any? = null
    private var composition: Composition? = null
    private var scope: CoroutineScope? = null
    private val handler = Handler(Looper.getMainLooper())
    private val observer = SnapshotStateObserver { command -> if (Looper.myLooper() == Looper.getMainLooper()) command() else handler.post(command) }
    private val layoutPass: (Any) -> Unit = { _: Any -> treeChanged() }

    override val density: Float get() = resources.displayMetrics.density

    init {
        setWillNotDraw(false)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setParentCompositionContext(parent: CompositionContext?) {}

    /** Composes content (a composable lambda taking z.p_2) into this view. */
    fun setContent(content: Any) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.attach(this)
        observer.start()
        if (content != null) compose()
    }

    override fun onDetachedFromWindow() {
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
        composition.setContent { body.i(AppComposer.of(currentComposer), 0) }
        treeChanged()
    }

    private fun recomposer(): Recomposer {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + ChoreographerFrameClock).also { scope = it }
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        // Global writes (outside composition) signal the channel once; ChannelCollector sends the
        // apply notifications that schedule recomposition.
        val channel = Channel<Unit>(Channel.CONFLATED)
        val handle = Snapshot.registerGlobalWriteObserver { state ->
            snapshot.Snapshots.written(state)
            // Every host has a channel of its own, so each is signalled: a host left over from an
            // earlier activity would otherwise take the one signal and never hand it on.
            SnapshotSync.pending.set(true)
            channel.trySend(Unit)
        }
        scope.launch { ChannelCollector(channel).invoke(this) }
        scope.coroutineContext[kotlinx.coroutines.Job]!!.invokeOnCompletion { handle.dispose() }
        return recomposer
    }

    override fun onTreeChanged() = treeChanged()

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
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = layoutRoot()

    /** Measures and places the tree at this view's size, watching the state it reads. */
    fun layoutRoot() {
        Snapshot.sendApplyNotifications()
        observer.observeReads(root, layoutPass) { root.layoutRoot(width, height) }
    }

    override fun onDraw(canvas: Canvas) {
        observer.observeReads(this, layoutPass) { root.draw(canvas) }
    }

    // Pointers down and the pointer nodes they hit, by pointer id.
    private val hits = HashMap<Int, List<LayoutNode.Hit>>()
    private val previous = HashMap<Int, Pair<Long, Long>>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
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
            id to p_2(id.toLong(), time, position, pressed, prevTime, prevPosition, wasPressed)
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
