/*
 * Collects analysts in insertion order and wraps them in a CompositeAnalyst; add returns the
 * builder for chaining.
 */
package analytics.core

class AnalystBuilder {
    private val analysts = ArrayList<Analyst>()

    /**
     * The composite copies this list, so a later add does not change an analyst already built.
     */
    fun build(): Analyst {
        return CompositeAnalyst(analysts)
    }

    fun add(analyst: Analyst): AnalystBuilder {
        analysts.add(analyst)
        return this
    }
}
