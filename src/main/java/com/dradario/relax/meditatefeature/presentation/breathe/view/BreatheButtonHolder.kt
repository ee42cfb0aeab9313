/*
 * Holds a list item that calls the breathe callback when a touch on it is lifted.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BreatheButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
    @SuppressLint("ClickableViewAccessibility")
    fun setBreatheClickListener(onBreatheClicked: () -> Unit) {
        itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onBreatheClicked()
            }
            // Consuming every event means the item's own click handling and pressed state never
            // see these touches.
            true
        }
    }
}
