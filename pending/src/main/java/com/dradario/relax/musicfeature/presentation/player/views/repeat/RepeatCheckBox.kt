/*
 * A check box that cycles through repeat modes and shows an icon for each, reporting changes to a
 * single RepeatModeListener. It starts at NONE, and each change of the checked state advances NONE
 * to ALL, ALL to ONE, and ONE back to NONE. setMode jumps straight to a given mode.
 */
package com.dradario.relax.musicfeature.presentation.player.views.repeat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.dradario.relax.resources6.Drawables

class RepeatCheckBox : AppCompatCheckBox {

    private var listener: RepeatModeListener? = null
    private var mode = RepeatMode.NONE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This runs after the super call of whichever constructor is used, so every instance gets the
     * NONE icon and the toggle handler.
     */
    init {
        setup()
    }

    private fun setup() {
        mode = RepeatMode.NONE
        updateIcon()

        // This lambda goes to CompoundButton's own listener; the RepeatModeListener overload below
        // only stores the callback that is called here.
        setOnCheckedChangeListener { _, _ ->
            mode = when (mode) {
                RepeatMode.NONE -> RepeatMode.ALL
                RepeatMode.ALL -> RepeatMode.ONE
                else -> RepeatMode.NONE
            }
            updateIcon()
            listener?.onRepeatModeChanged(mode)
        }
    }

    private fun updateIcon() {
        val icon = when (mode) {
            RepeatMode.NONE -> Drawables.ic_repeat
            RepeatMode.ALL -> Drawables.ic_repeat_all
            RepeatMode.ONE -> Drawables.ic_repeat_one
        }
        buttonDrawable = ContextCompat.getDrawable(context, icon)
    }

    fun setMode(mode: RepeatMode) {
        // Setting the mode it already has does nothing and fires no callback.
        if (mode == this.mode) return
        this.mode = mode

        listener?.onRepeatModeChanged(mode)
        updateIcon()
    }

    fun setOnCheckedChangeListener(listener: RepeatModeListener) {
        this.listener = listener
    }
}
