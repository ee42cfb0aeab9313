package app.analytics.core;

/**
 * Provides the six named routes.
 */
public interface RouteProvider {

    /**
     * The only instance of Default, which has no members.
     */
    Default DEFAULT = Default.INSTANCE;

    /**
     * Each getter returns a listener for one named route.
     */
    RouteListener getRouteA();

    RouteListener getRouteB();

    RouteListener getRouteC();

    RouteListener getRouteD();

    RouteListener getRouteE();

    RouteListener getRouteF();

    /**
     * Singleton exposed through {@link #DEFAULT}.
     */
    final class Default {
        private Default() {}

        static final Default INSTANCE = new Default();
    }
}
