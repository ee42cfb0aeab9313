/*
 * Contract for a reminder screen that callers can show, hide or close.
 */
package com.dradario.relax.timefeature.presentation.reminder;

public interface ReminderView {

    void showReminder();

    void hideReminder();

    void close();
}
