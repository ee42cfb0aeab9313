/*
 * ProgressState holding the caller's progress value, with null as the second argument.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar.progress;

public final class ProgressValue extends ProgressState {

    public ProgressValue(float progress) {
        super(progress, null);
    }
}
