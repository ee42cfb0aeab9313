/*
 * Sends every Analyst call to a fixed list of child analysts in order. A LogAnalyst is always
 * appended last, so events can be printed locally when debug is on.
 */
package analytics.core

class CompositeAnalyst internal constructor(children: List<Analyst>) : Analyst {

    private val analysts: List<Analyst>

    init {
        // Copies the children so later changes to the caller's list do not alter delivery; the
        // LogAnalyst is added even when the list is empty.
        val list = ArrayList<Analyst>(children)
        list.add(LogAnalyst())
        this.analysts = list
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        // Calls run one after another, so an exception from one child stops delivery to the rest.
        for (analyst in analysts) {
            analyst.logEvent(event, params)
        }
    }

    override fun logEvent(event: String) {
        for (analyst in analysts) {
            analyst.logEvent(event)
        }
    }

    override fun setDebug(debug: Boolean) {
        for (analyst in analysts) {
            analyst.setDebug(debug)
        }
    }

    override fun setTracking(tracking: Boolean) {
        for (analyst in analysts) {
            analyst.setTracking(tracking)
        }
    }
}
