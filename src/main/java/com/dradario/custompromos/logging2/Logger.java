/*
 * Tagged logging at info, debug, warn and error levels, plus logging of a Throwable under a tag.
 */
package com.dradario.custompromos.logging2;

public interface Logger {

    void info(String tag, String message);

    void logException(String tag, Throwable t);

    void warn(String tag, String message);

    void error(String tag, String message);

    void debug(String tag, String message);
}
