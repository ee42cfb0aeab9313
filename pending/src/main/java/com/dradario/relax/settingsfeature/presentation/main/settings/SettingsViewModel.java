/*
 * Adds nothing to BaseViewModel, so all behavior comes from the base class.
 */
package com.dradario.relax.settingsfeature.presentation.main.settings;

import com.dradario.relax.common.ui.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
}
