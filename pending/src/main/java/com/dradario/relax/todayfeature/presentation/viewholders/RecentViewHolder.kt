/*
 * Wraps a row whose Lottie button forwards each tap to the listener's hide(); nothing is wired
 * until bindClickListener is called.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.binding.bindClickWithHaptic
import com.dradario.relax.resources.R

class RecentViewHolder(
    itemView: View,
    private val onItemClickListener: ItemActionListener
) : RecyclerView.ViewHolder(itemView) {

    fun bindClickListener() {
        itemView.findViewById<LottieAnimationView>(R.id.lav_recent_button).bindClickWithHaptic {
            onItemClickListener.hide()
        }
    }
}
