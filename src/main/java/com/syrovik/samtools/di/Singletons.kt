package com.syrovik.samtools.di

class Singletons {
    companion object {
        private val instances: MutableMap<String, Any> = LinkedHashMap()

        // Instances are cached by the provider's string form, so each provider yields one shared instance.
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getInstance(provider: () -> T): T {
            // Locking on the shared map means concurrent first calls for one provider build
            // its instance only once.
            synchronized(instances) {
                val instance: T

                val key = provider.toString()

                if (!instances.containsKey(key)) {
                    instance = provider()
                    instances[key] = instance
                } else {
                    instance = instances[key] as T
                }
                return instance
            }
        }
    }
}
