// Stand-ins for foundation's focus interactions and MutableInteractionSource: the interactions of a
// component as a flow (app.sync.ItemSource), here the host's focus gained (Focus) and lost (Unfocus).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class Focus

class Unfocus(@JvmField val focus: Focus)

class MutableInteractionSource : app.sync.ItemSource {
    override val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun tryEmit(interaction: Any) = flow.tryEmit(interaction)
}
