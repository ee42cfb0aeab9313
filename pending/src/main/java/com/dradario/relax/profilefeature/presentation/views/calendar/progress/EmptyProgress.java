/*
 * Single shared ProgressState holding progress -1.0f; the private constructor keeps INSTANCE the
 * only object.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar.progress;

public final class EmptyProgress extends ProgressState {

    public static final EmptyProgress INSTANCE = new EmptyProgress();


    private EmptyProgress() {
        super(-1.0f, null);
    }
}
