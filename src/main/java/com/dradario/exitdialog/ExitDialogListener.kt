package com.dradario.exitdialog

interface ExitDialogListener {

    /**
     * invokes when user sees exit dialog
     * should be used to track exit dialog impression
     */
    fun onShow()

    /**
     * invokes when user clicks positive button in exit dialog
     *
     * [onShow] invokes before this callback
     */
    fun onPositiveClick()

    /**
     * invokes when user clicks negative button in exit dialog
     *
     * [onShow] invokes before this callback
     */
    fun onNegativeClick()

    /**
     * invokes when user clicks neutral button in exit dialog
     *
     * [onShow] invokes before this callback
     */
    fun onMoreAppsClick()

    /**
     * invokes when user clicks app banner in exit dialog
     *
     * [onShow] invokes before this callback
     */
    fun onHeaderClick()

}
