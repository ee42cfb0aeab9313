package app.session.counter

import app.session.provider.SessionNumberProvider

/**
 * A store that counts the sessions and tells the current number.
 */
interface SessionCounter : SessionNumberProvider
