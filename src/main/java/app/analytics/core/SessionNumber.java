/*
 * Wraps an int session number. The private constructor leaves of as the only factory, and each
 * call makes a new instance.
 */
package app.analytics.core;

/**
 * Immutable wrapper around a session number with value equality.
 * Use {@link #of} to create instances.
 */
public final class SessionNumber {

    private final int number;

    private SessionNumber(int number) {
        this.number = number;
    }

    public static final SessionNumber of(int number) {
        return new SessionNumber(number);
    }

    public final int getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof SessionNumber)) return false;
        SessionNumber that = (SessionNumber) other;
        return number == that.number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return "SessionNumber(number=" + number + ')';
    }
}
