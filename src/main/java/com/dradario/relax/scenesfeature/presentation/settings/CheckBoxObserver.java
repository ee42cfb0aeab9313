package com.dradario.relax.scenesfeature.presentation.settings;

import androidx.lifecycle.Observer;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Mirrors observed boolean values onto a check box.
 *
 * @param <T> Object type.
 */
public final class CheckBoxObserver<T> implements Observer<T> {

    final MaterialCheckBox checkBox;

    public CheckBoxObserver(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Values are cast to Boolean, so observing any other type throws, and null fails on unboxing.
     */
    @Override
    public final void onChanged(T t) {
        checkBox.setChecked((Boolean) t);
    }
}
