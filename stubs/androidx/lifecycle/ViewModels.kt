// Stand-ins for androidx.lifecycle under minified names: a_2 the AndroidViewModel, whose closeables
// are kept by the first commit's ViewModelImpl part of audio.SoundPlayer (lock, keyed and plain
// closeables, closeUnchecked); J_2.g viewModelScope, an audio.CoroutineHolder on the main dispatcher.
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
    /** viewModelScope */
    @JvmStatic
    fun g(model: a_2): CoroutineHolder = model.closeable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") {
        CoroutineHolder(v1.ContextAdapter.of(SupervisorJob() + Dispatchers.Main.immediate))
    } as CoroutineHolder
}
