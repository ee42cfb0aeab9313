package app.session.provider;

/**
 * The number of the current session, counted from 1.
 */
public interface SessionNumberProvider {
    int getSessionNumber();
}
