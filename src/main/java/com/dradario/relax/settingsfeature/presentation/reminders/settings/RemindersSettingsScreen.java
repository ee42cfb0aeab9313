/*
 * Adds nothing to BaseViewModel, so its behavior is whatever that base class provides.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.settings;

import com.dradario.relax.common.ui.BaseViewModel;

public final class RemindersSettingsScreen extends BaseViewModel {
}
