package app.session

interface SessionNumberIncrementer {
    /**
     * Counts a new session and returns its number.
     */
    fun incrementSessionNumber(): Int
}
