/*
 * Re-enables the given switch and sets it to the checked value captured when the runnable was
 * created.
 */
package com.dradario.gdpr.android.views

import com.google.android.material.switchmaterial.SwitchMaterial

internal class EnableAndCheckRunnable(
        private val view: SwitchMaterial,
        private val parent: SettingsItemView,
        private val checked: Boolean,
) : Runnable {
    override fun run() {
        view.isEnabled = true
        view.isChecked = checked
    }
}
