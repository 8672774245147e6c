package app.di

class SingletonsInjector {
    companion object {
        private val instances = mutableMapOf<String, Any>()

        fun <T : Any> getInstance(provider: () -> T): T {
            synchronized(instances) {
                // Keyed by the provider's class, one per lambda in the code, so each call site
                // shares one instance; the cast is unchecked.
                return if (!instances.containsKey(provider.javaClass.name)) {
                    val instance = provider()
                    instances[provider.javaClass.name] = instance
                    instance
                } else {
                    instances[provider.javaClass.name] as T
                }
            }
        }
    }
}
