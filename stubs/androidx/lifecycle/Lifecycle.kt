// Stand-ins for androidx.lifecycle's Lifecycle pieces: LifecycleOwner, and LifecycleRegistry, which
// moves through the events its owner reports and tells its observers; like the library it must be
// used on the main thread, which it asks the arch task executor (executor.SharedExecutor).
package androidx.lifecycle

enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

interface LifecycleOwner {
    val lifecycle: LifecycleRegistry
}

class LifecycleRegistry {
    private val observers = ArrayList<(LifecycleEvent) -> Unit>()

    /** The last event, or null before ON_CREATE. */
    var last: LifecycleEvent? = null
        private set

    private fun enforceMainThread(method: String) {
        check(executor.SharedExecutor.getInstance().isMainThread()) { "Method $method must be called on the main thread" }
    }

    /** Adds an observer; it is told the events that brought the lifecycle where it is. */
    fun addObserver(observer: (LifecycleEvent) -> Unit) {
        enforceMainThread("addObserver")
        observers.add(observer)
        val reached = last ?: return
        val up = listOf(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME)
        val target = when (reached) {
            LifecycleEvent.ON_PAUSE -> LifecycleEvent.ON_START
            LifecycleEvent.ON_STOP -> LifecycleEvent.ON_CREATE
            else -> reached
        }
        if (target != LifecycleEvent.ON_DESTROY) up.take(up.indexOf(target) + 1).forEach(observer)
    }

    fun removeObserver(observer: (LifecycleEvent) -> Unit) {
        enforceMainThread("removeObserver")
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: LifecycleEvent) {
        enforceMainThread("handleLifecycleEvent")
        // Each call sends just this event, even a repeated one, while the library moves state by
        // state and so sends ON_PAUSE before ON_STOP from resumed.
        last = event
        observers.toList().forEach { it(event) }
    }
}
