package app.di

/*
    Synchronized computation.
    Suitable for expensive computations which need to be done only once.
 */
class LazyValue<T> {
    @Volatile private var instance: T? = null

    fun getOrCreate(creator: () -> T): T {
        // A creator that returns null is not cached and runs again next call.
        return instance ?: synchronized(this) {
            instance ?: creator().also { instance = it }
        }
    }
}
