package flow.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The ProducerScope that simpleChannelFlow hands its block: the block's coroutine scope, sending
 * into the flow's channel.
 */
internal class ProducerScopeImpl<T>(
    scope: CoroutineScope,
    override val channel: SendChannel<T>
) : ProducerScope<T>, CoroutineScope by scope, SendChannel<T> by channel
