package com.dradario.custompromos.loader;

/**
 * Basic error of config loader.
 */
public class LoaderError extends Exception {

    /**
     * The message contains both the HTTP status code and the response body.
     */
    public LoaderError(final String body, final int code) {
        super("LoaderError: code: " + code + ", body: " + body);
    }

}
