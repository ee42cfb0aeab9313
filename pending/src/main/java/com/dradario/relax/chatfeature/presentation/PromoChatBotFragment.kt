/*
 * Fragment for the promo chat bot that binds PromoChatBotViewModel in onCreate and looks up child
 * views through a lazily built id-to-view cache, which onDestroyView empties.
 */
package com.dradario.relax.chatfeature.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap

class PromoChatBotFragment : ChatBotFragment<PromoChatBotViewModel>() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findChildView(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf<Int, View?>()
        var childView = viewCache?.get(id)
        if (childView == null) {
            // With no view hierarchy yet, the lookup returns null and caches nothing.
            val root = view ?: return null
            childView = root.findViewById<View>(id)
            viewCache?.put(id, childView)
        }
        return childView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model for this fragment across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory()).get(PromoChatBotViewModel::class.java)
        handleArguments(requireArguments())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
