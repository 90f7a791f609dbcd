// Stand-in for kotlinx.coroutines' SendingCollector: each value goes to the channel.
package ub

import kotlinx.coroutines.channels.SendChannel

class n_2(private val channel: SendChannel<Any?>) {
    /** Sends [value] to the channel, suspending while it is full. */
    suspend fun m(value: Any?) = channel.send(value)
}
