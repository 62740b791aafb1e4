/*
 * Builds a cold flow from a producer block, which sends into an unbuffered channel on a child
 * coroutine while the collector emits each received value.
 */
package flow.channel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> simpleChannelFlow(
	block: suspend ProducerScope<T>.() -> Unit
) = flow {
	coroutineScope {
		val channel = Channel<T>()
		val job = launch {
			try {
				coroutineScope { ProducerScopeImpl(this, channel).block() }
				channel.close()
			} catch (e: Throwable) {
				// Closing with the exception makes the for loop rethrow it to the collector.
				channel.close(e)
			}
		}
		for (o in channel) emit(o)
		job.cancel()
	}
}.buffer(Channel.BUFFERED)
