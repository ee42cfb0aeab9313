/*
 * Unchecked exception carrying a message about a malformed configuration.
 */
package com.dradario.custompromos.exceptions;

public class MailformedConfigException extends RuntimeException {

    public MailformedConfigException(String detailMessage) {
        super(detailMessage);
    }
}
