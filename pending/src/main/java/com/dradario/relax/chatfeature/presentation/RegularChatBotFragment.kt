/*
 * Fragment for the regular chat bot that binds RegularChatBotViewModel in onCreate and resolves
 * child views through a lazily created id-to-view cache, which onDestroyView clears.
 */
package com.dradario.relax.chatfeature.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap

class RegularChatBotFragment : ChatBotFragment<RegularChatBotViewModel>() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findChildView(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf<Int, View?>()
        var childView = viewCache?.get(id)
        // A null entry counts as a miss, so an id that findViewById cannot resolve is looked up
        // again on every call.
        if (childView == null) {
            val root = view ?: return null
            childView = root.findViewById<View>(id)
            viewCache?.put(id, childView)
        }
        return childView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory()).get(RegularChatBotViewModel::class.java)
        // requireArguments throws if the fragment was created without arguments.
        handleArguments(requireArguments())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
