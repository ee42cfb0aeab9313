package app.analytics.core

import app.analytics.AnalyticsEvent

abstract class FilteredHandler<T> : RouteListener {

    abstract val filter: (AnalyticsEvent) -> Boolean

    abstract fun handleMatched(event: T)

    final override fun accept(event: AnalyticsEvent) {
        if (filter(event)) {
            // Generics are erased, so this cast is unchecked; the filter must admit only events of
            // type T.
            handleMatched(event as T) // 'filter(...)' fun으로 매칭을 했기에 이렇게 해도 CCE가 발생하지 않음.
        }
    }
}
