/*
 * Declares a view model subclass that adds nothing to BaseViewModel.
 */
package com.dradario.relax.browser.presentation;

import com.dradario.relax.common.ui.BaseViewModel;

public final class BrowserScreen extends BaseViewModel {
}
