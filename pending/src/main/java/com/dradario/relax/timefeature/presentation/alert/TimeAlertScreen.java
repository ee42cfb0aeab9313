/*
 * Declares an empty final view model whose behavior comes entirely from BaseViewModel.
 */
package com.dradario.relax.timefeature.presentation.alert;

import com.dradario.relax.common.ui.BaseViewModel;

public final class TimeAlertScreen extends BaseViewModel {}
