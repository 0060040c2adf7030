// Stand-ins for androidx.lifecycle under minified names: a_2 the AndroidViewModel, whose closeables
// are kept by the first commit's ViewModelImpl part of audio.SoundPlayer (lock, keyed and plain
// closeables, closeUnchecked); J_2.g viewModelScope, an audio.CoroutineHolder on the main dispatcher;
// J_2.e, U_2 and V_2 the view-tree owner look-ups; ViewModelStore and the default factory.
package androidx.lifecycle

import audio.CoroutineHolder
import audio.SoundPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class a_2 {
    @JvmField
    val impl = SoundPlayer()

    @Volatile
    var cleared = false
        private set

    /** onCleared */
    open fun d() {}

    @Suppress("UNCHECKED_CAST")
    fun closeable(key: String, create: () -> AutoCloseable): AutoCloseable = synchronized(impl.pool) {
        val keyed = impl.soundIds as MutableMap<String, AutoCloseable>
        keyed.getOrPut(key) { create().also { if (cleared) SoundPlayer.closeUnchecked(it) } }
    }

    /** ViewModel.clear(): closes what the view model keeps, then onCleared. */
    fun clear() {
        cleared = true
        synchronized(impl.pool) {
            impl.soundIds.values.forEach { SoundPlayer.closeUnchecked(it as AutoCloseable) }
            impl.loadedIds.forEach { SoundPlayer.closeUnchecked(it as AutoCloseable) }
            impl.loadedIds.clear()
        }
        d()
    }
}

object J_2 {
    /** ViewTreeLifecycleOwner.get */
    @JvmStatic
    fun e(view: android.view.View): Any? = findTag(view, com.allavo.lab.R.id.view_tree_lifecycle_owner)

    /** viewModelScope */
    @JvmStatic
    fun g(model: a_2): CoroutineHolder = model.closeable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") {
        CoroutineHolder(v1.ContextAdapter.of(SupervisorJob() + Dispatchers.Main.immediate))
    } as CoroutineHolder
}

/** ViewModelStore: the view models of an owner by key; clear() clears them all. */
class ViewModelStore {
    private val models = LinkedHashMap<String, a_2>()

    fun getOrPut(key: String, create: () -> a_2): a_2 = models.getOrPut(key, create)

    fun clear() {
        models.values.forEach { it.clear() }
        models.clear()
    }
}

/** The default factory: an AndroidViewModel through its (Application) constructor. */
class ViewModelFactory(private val application: android.app.Application) {
    /**
     * Every class needs a public (Application) constructor here, or getConstructor throws
     * NoSuchMethodException, while the library's AndroidViewModelFactory builds other classes
     * through their no-argument constructor.
     */
    fun create(modelClass: Class<*>): a_2 = modelClass.getConstructor(android.app.Application::class.java).newInstance(application) as a_2
}

/** ViewModelStoreOwner */
interface U_2 {
    fun getViewModelStore(): ViewModelStore
}

/** ViewTreeViewModelStoreOwner's look-ups: l the parent of a view, m the owner tagged on it. */
object V_2 {
    @JvmField
    val l = E1.c_2 { view -> (view as android.view.View).parent as? android.view.View }

    @JvmField
    val m = E1.c_2 { view -> (view as android.view.View).getTag(com.allavo.lab.R.id.view_tree_view_model_store_owner) as? U_2 }
}

/** The owner tagged on a view or on the nearest ancestor that has one. */
internal fun findTag(view: android.view.View, id: Int): Any? {
    var current: android.view.View? = view
    while (current != null) {
        current.getTag(id)?.let { return it }
        current = current.parent as? android.view.View
    }
    return null
}
