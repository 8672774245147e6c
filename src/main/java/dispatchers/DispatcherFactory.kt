package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the view models and repositories run their coroutines on; tests may hand in others. */
interface DispatcherFactory {
    /** Where results reach the screen: the main thread. */
    fun dispatcher(): CoroutineDispatcher

    fun io(): CoroutineDispatcher

    class Defaults : DispatcherFactory {
        override fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
        override fun io(): CoroutineDispatcher = Dispatchers.IO
    }
}
