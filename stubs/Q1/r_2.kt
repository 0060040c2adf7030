// Stand-in for kotlinx.coroutines.channels.Channel under a minified name (y is trySend), handing on to
// the real channel.
package Q1

import kotlinx.coroutines.channels.Channel

class r_2(private val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    /**
     * Gives a Boolean, not kotlinx's ChannelResult.
     */
    fun y(element: Any?): Any? = channel.trySend(element).isSuccess
}
