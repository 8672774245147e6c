/*
 * Small extensions for exposing state flows read-only and sending to channels that may be closed.
 */
package app.flow.ext

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

val <T> MutableStateFlow<T>.immutable: StateFlow<T>
  get() = this

fun <E> SendChannel<E>.sendIfOpen(element: E): Boolean =
  if (!isClosedForSend) {
    // Blocks the calling thread while the channel's buffer is full.
    trySendBlocking(element)
    true
  } else {
    Timber.d("Try to send $element to channel but failed as channel is already closed")
    false
  }
