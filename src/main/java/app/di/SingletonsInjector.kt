package app.di

class SingletonsInjector {
    companion object {
        private val instances = mutableMapOf<String, Any>()

        fun <T : Any> getInstance(provider: () -> T): T {
            synchronized(provider::class.java) {
                // Keyed by provider.toString(), so providers with equal strings share one
                // instance; the cast is unchecked.
                return if (!instances.containsKey(provider.toString())) {
                    val instance = provider()
                    instances[provider.toString()] = instance
                    instance
                } else {
                    instances[provider.toString()] as T
                }
            }
        }
    }
}
