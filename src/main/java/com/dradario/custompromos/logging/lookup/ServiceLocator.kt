/*
 * Resolves a service by name and class, returning null when nothing matches.
 */
package com.dradario.custompromos.logging.lookup

interface ServiceLocator {
    fun <F> resolve(name: String, clazz: Class<F>): F?

    companion object {
        // Resolves nothing for any name or class.
        val noOpLocator: ServiceLocator = object : ServiceLocator {
            override fun <F> resolve(name: String, clazz: Class<F>): F? = null
        }
    }
}
