/*
 * Creates identifiers that pair a random UUID string with the creation time in epoch milliseconds.
 */
package com.dradario.id.android;

import java.util.UUID;

public final class AndroidIdentifiers {
    public DradarioId createId() {
        return new DradarioId(UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
