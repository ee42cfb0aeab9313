/*
 * Shows the scenes list on top of ListFragment, supplying its title, background, back-stack flag
 * and adapter, and creating its view model from the factory. View lookups are memoized by id in a
 * lazily created map. onDestroyView empties that map through onTeardown, so views from a destroyed
 * hierarchy are not returned later.
 */
package com.dradario.relax.scenesfeature.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.ui.listfragment.ListFragment
import com.dradario.relax.common.ui.listfragment.list.ListAdapter
import com.dradario.relax.res.DrawableIds
import com.dradario.relax.res.StringIds
import com.dradario.relax.scenesfeature.presentation.adapter.SceneListAdapter
import java.util.HashMap

class ScenesFragment : ListFragment<ScenesViewModel>() {

    // Looked-up views by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    override val titleResId: Int = StringIds.scenes_title
    override val backgroundImage: Int = DrawableIds.bg_page_scenes
    private val backEnabled = true

    override fun onTeardown() {
        viewCache?.clear()
    }

    /**
     * If there is no view yet, it returns null without caching anything. A null result from
     * findViewById is stored, but it reads as a miss, so it is looked up again on the next call.
     */
    override fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var found = cache[id]
        if (found == null) {
            val root = view ?: return null
            found = root.findViewById<View>(id)
            cache[id] = found
        }
        return found
    }

    override fun hasBackStack() = backEnabled

    override fun createAdapter(): ListAdapter = SceneListAdapter(sliderListener, viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned here, so it must not be read before onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onTeardown()
    }
}
