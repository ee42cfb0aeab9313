/*
 * Shows spacer rows and game cards in a RecyclerView. setItems replaces the whole list and redraws
 * it. getItemViewType maps each entry's class to a Type id, onCreateViewHolder turns that id into
 * a holder, and onBindViewHolder fills the holder from the entry at the same position. Every game
 * card holder gets the same click listener and favorites LiveData. onViewRecycled calls unbind so
 * that a reused card stops listening to favorites.
 */
package com.dradario.relax.playfeature.presentation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.list.SpaceModel
import com.dradario.relax.common.ui.listfragment.list.TitleModel
import com.dradario.relax.common.ui.listfragment.list.viewholder.HeaderViewHolder
import com.dradario.relax.common.ui.listfragment.list.viewholder.SpaceViewHolder
import com.dradario.relax.dimens.Dimens
import com.dradario.relax.dimens.LayoutRes
import com.dradario.relax.playfeature.domain.entity.GameItem
import com.dradario.relax.playfeature.presentation.list.holder.PlayItemHolder

class PlayAdapter(
    private val clickListener: PlayItemHolder.PlayItemListener,
    private val favoriteItems: MutableLiveData<Map<Int, GameItem>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<ListItem>()

    /**
     * getItemViewType and onCreateViewHolder must agree on these ids, so a new row type needs a
     * branch in both.
     */
    enum class Type(val id: Int) {
        SPACE(0),
        ITEM(1)
    }

    /**
     * Swaps the reference without copying or diffing, then redraws every row; an empty list simply
     * shows no rows.
     */
    fun setItems(playItems: List<ListItem>) {
        this.items = playItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A GameItem gives ITEM and a SpaceModel gives SPACE; any other entry type throws while the
     * list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpaceModel -> Type.SPACE.id
            is GameItem -> Type.ITEM.id
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayItemHolder -> holder.bind(items[position] as GameItem)
            is HeaderViewHolder -> holder.bindText((items[position] as TitleModel).text, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies the layout params.
        val getView: (layoutRes: Int) -> View = { inflater.inflate(it, parent, false) }
        return when (viewType) {
            // Spacer rows need no layout file: a bare View plus the pixel size of
            // list_appbar_height, converted for the screen density.
            Type.SPACE.id -> SpaceViewHolder(
                View(parent.context),
                parent.resources.getDimensionPixelSize(Dimens.list_appbar_height)
            )
            Type.ITEM.id -> PlayItemHolder(getView(LayoutRes.item_play), clickListener, favoriteItems)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Removing the favorites observer here keeps a recycled card from reacting to updates for the
     * item it showed before.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is PlayItemHolder -> holder.unbind()
        }
    }

}
