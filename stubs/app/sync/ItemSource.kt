// Stand-in for foundation's InteractionSource under a made-up name: flow is its interactions.
package app.sync

import kotlinx.coroutines.flow.Flow

interface ItemSource {
    val flow: Flow<Any?>
}
