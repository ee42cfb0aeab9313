/*
 * Builds and shows a RecyclerView list of mixed rows from a set of state fields. Callers change
 * state only through the companion's updateState. It stores the given values, each defaulting to
 * its current one, and rebuilds the TodayItemType list according to moodType. It then hands the
 * old and new lists to DiffUtil so only changed rows are re-bound. Each TodayItemType carries a
 * viewType index: onCreateViewHolder maps that index back to a prototype to pick a holder and
 * layout, and onBindViewHolder picks a bind call by holder class and casts the row to the matching
 * subtype.
 */
package com.dradario.relax.todayfeature.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.viewholder.SpaceViewHolder
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.todayfeature.domain.entity.QuoteOfTheDay
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel
import com.dradario.relax.todayfeature.presentation.moodtracker.MoodTrackerView
import com.dradario.relax.todayfeature.presentation.viewholders.ActivityItemListener
import com.dradario.relax.todayfeature.presentation.viewholders.DailyZenViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.EmptyViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.EmptyViewHolder2
import com.dradario.relax.todayfeature.presentation.viewholders.FavoritesViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.MoodTrackerViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.RecentViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.RecentsViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.SpacerViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.activities.ChatHeaderViewHolder
import com.dradario.relax.todayfeature.presentation.viewholders.activities.TodayActivitiesViewHolder
import com.dradario.relax.util.extensions.emptyString

/**
 * The three listeners and loadingDelegate are handed to the holders made in onCreateViewHolder.
 * type seeds moodType, and isCompact becomes the animate flag of TodayActivities rows.
 */
internal class TodayItemsAdapter(
    private val itemClickListener: ItemActionListener,
    private val todayActivitiesClickListener: ActivityItemListener,
    private val loadingDelegate: ItemLoadingDelegate,
    private val moodListener: MoodTrackerView.MoodListener,
    type: Type,
    private var isCompact: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Picks which list updateState builds: SIMPLE gives a single activities row, FULL a single
     * mood tracker row, and any other value the longer list with recents, favorites and quote.
     */
    private var moodType: Type = type
    /**
     * Rows currently shown; this is empty until the first updateState call, so a freshly made
     * adapter reports zero items.
     */
    private var items: List<TodayItemType> = emptyList()
    private var activities: List<TodayActivityModel> = emptyList()
    /**
     * Null leaves the recents rows out of the longer list entirely, while an empty list still adds
     * the header followed by an EmptyRecents row.
     */
    private var recents: List<Identifiable>? = null
    private var favorites: List<Identifiable> = emptyList()
    private var quote: QuoteOfTheDay? = null
    private var dailyZen: MeditationItem? = null
    private var isTodayActivitiesVisible = false
    /**
     * Only read when moodType is neither SIMPLE nor FULL: true puts a MoodTracker row first, false
     * puts a TodayActivities row there.
     */
    private var showMoodTracker = false

    /**
     * Each subtype fixes its viewType, which getItemViewType reports and onCreateViewHolder uses
     * as an index into the prototype list, so the numbers must run 0 to 10 with no gaps or
     * repeats.
     */
    private sealed class TodayItemType(val viewType: Int) {
        class AppBarPlaceholder : TodayItemType(0)
        class DailyZen(val dailyZen: MeditationItem?) : TodayItemType(1)
        class RecentHeader(val recents: List<Identifiable>) : TodayItemType(2)
        class EmptyRecents : TodayItemType(3)
        class Recents(val recents: List<Identifiable>) : TodayItemType(4)
        class Quote(val quote: QuoteOfTheDay?) : TodayItemType(5)
        class FavoriteHeader : TodayItemType(6)
        class Favorites(val favorites: List<Identifiable>) : TodayItemType(7)
        class Spacer : TodayItemType(8)
        /**
         * showHeader comes from isTodayActivitiesVisible and animate from isCompact; DiffCallback
         * compares all four fields.
         */
        class TodayActivities(
            val activities: List<TodayActivityModel>,
            val showHeader: Boolean,
            val type: Type,
            val animate: Boolean,
        ) : TodayItemType(9)
        class MoodTracker(val type: Type) : TodayItemType(10)

        /**
         * Prototypes are only used for their class in onCreateViewHolder. A new subtype must be
         * appended at the index equal to its viewType, otherwise the wrong holder is created or
         * the lookup goes out of bounds.
         */
        companion object {
            // One prototype per view type, indexed by viewType
            val items = listOf(
                AppBarPlaceholder(),
                DailyZen(null),
                RecentHeader(emptyList()),
                EmptyRecents(),
                Recents(emptyList()),
                Quote(QuoteOfTheDay(0, String.emptyString(), String.emptyString())),
                FavoriteHeader(),
                Favorites(emptyList()),
                Spacer(),
                TodayActivities(emptyList(), false, Type.SIMPLE, false),
                MoodTracker(Type.SIMPLE)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The holder class decides the branch, and the item is cast to the subtype that
     * onCreateViewHolder pairs with that holder. Changing that pairing in one method but not the
     * other throws ClassCastException. Holders without a branch, such as the spacer and app bar
     * ones, get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is DailyZenViewHolder -> holder.bindItem((item as TodayItemType.DailyZen).dailyZen)
            holder is RecentViewHolder -> holder.bindClickListener()
            holder is RecentsViewHolder -> holder.bindRecents((item as TodayItemType.Recents).recents)
            holder is FavoritesViewHolder -> holder.bindFavorites((item as TodayItemType.Favorites).favorites)
            // SpacerViewHolder holds the RecentHeader row; the flag passed for the subtitle is
            // true only when the recents list is empty.
            holder is SpacerViewHolder -> {
                val recentsIsNotEmpty = (item as TodayItemType.RecentHeader).recents.isNotEmpty()
                val featuredHeaderSubTitle: AppCompatTextView =
                    holder.itemView.findViewById(R.id.tv_today_content_header_subtitle)
                featuredHeaderSubTitle.changeVisibilityWithGone(recentsIsNotEmpty.not())
            }
            // EmptyViewHolder2 holds the Quote row; a null quote leaves both text views unchanged.
            holder is EmptyViewHolder2 -> {
                (item as TodayItemType.Quote).quote?.let { quote ->
                    holder.itemView.findViewById<TextView>(R.id.tv_today_quote_text).text =
                        quote.text
                    holder.itemView.findViewById<TextView>(R.id.tv_today_quote_author).text =
                        quote.author
                }
            }
            // The third argument is true for every type except FULL; the fourth is the row's
            // animate flag, taken from isCompact in updateState.
            holder is TodayActivitiesViewHolder -> {
                (item as TodayItemType.TodayActivities).run {
                    holder.bindActivities(
                        activities,
                        showHeader,
                        type != Type.FULL,
                        animate
                    )
                }
            }
            holder is ChatHeaderViewHolder -> {
                holder.bindChatClickListener()
            }
            // The subtitle flag is true only for SMILE, so a mood tracker row built under FULL
            // gets false.
            holder is MoodTrackerViewHolder -> {
                holder.setSubtitleVisible((item as TodayItemType.MoodTracker).type == Type.SMILE)
            }
        }
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches the views itself.
     * The Favorites row reuses the item_recents layout with its own holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // AppBarPlaceholder has no branch of its own and reaches the else case, which returns a
        // plain View sized by the list_appbar_height dimension. The Spacer row gets an empty Space
        // view.
        return when (val viewItem = TodayItemType.items[viewType]) {
            is TodayItemType.DailyZen -> {
                DailyZenViewHolder(
                    layoutInflater.inflate(R.layout.item_daily_zen, parent, false),
                    itemClickListener,
                    loadingDelegate
                )
            }
            is TodayItemType.RecentHeader -> {
                // The recents header uses SpacerViewHolder, which is why onBindViewHolder casts
                // that holder's item to RecentHeader.
                SpacerViewHolder(layoutInflater.inflate(R.layout.item_recent_header, parent, false))
            }
            is TodayItemType.EmptyRecents -> {
                RecentViewHolder(
                    layoutInflater.inflate(R.layout.item_empty_recents, parent, false),
                    itemClickListener
                )
            }
            is TodayItemType.Recents -> {
                RecentsViewHolder(
                    layoutInflater.inflate(R.layout.item_recents, parent, false),
                    itemClickListener,
                    loadingDelegate
                )
            }
            is TodayItemType.FavoriteHeader -> {
                // The favorites header carries no data, and its holder has no branch in
                // onBindViewHolder.
                EmptyViewHolder(layoutInflater.inflate(R.layout.item_favorite_header, parent, false))
            }
            is TodayItemType.Quote -> {
                EmptyViewHolder2(layoutInflater.inflate(R.layout.item_quote, parent, false))
            }
            is TodayItemType.Favorites -> {
                FavoritesViewHolder(
                    layoutInflater.inflate(R.layout.item_recents, parent, false),
                    itemClickListener,
                    loadingDelegate
                )
            }
            is TodayItemType.Spacer -> TodayItemViewHolder(parent.context, Space(parent.context))
            is TodayItemType.TodayActivities -> {
                TodayActivitiesViewHolder(
                    layoutInflater.inflate(R.layout.item_today_activities, parent, false),
                    todayActivitiesClickListener,
                    loadingDelegate
                )
            }
            is TodayItemType.MoodTracker -> MoodTrackerViewHolder(
                view = layoutInflater.inflate(R.layout.item_mood_tracker, parent, false),
                moodListener
            )
            else -> SpaceViewHolder(View(parent.context), parent.resources.getDimensionPixelSize(R.dimen.list_appbar_height))
        }
    }

    /**
     * Runs when a holder goes to the recycle pool, letting DailyZen and activities holders reset
     * through clear() before they are bound to another row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is DailyZenViewHolder) {
            holder.clear()
        }
        if (holder is TodayActivitiesViewHolder) {
            holder.clear()
        }
    }

    companion object {

        /**
         * Any argument left out keeps the adapter's current value, so callers pass only what
         * changed. For example, updateState(adapter, quote = q) rebuilds the list with the new
         * quote and everything else as before. It notifies the adapter, so it belongs on the main
         * thread.
         */
        fun updateState(
            adapter: TodayItemsAdapter,
            activities: List<TodayActivityModel> = adapter.activities,
            quote: QuoteOfTheDay? = adapter.quote,
            dailyZen: MeditationItem? = adapter.dailyZen,
            moodType: Type = adapter.moodType,
            recents: List<Identifiable>? = adapter.recents,
            favorites: List<Identifiable> = adapter.favorites,
            showMoodTracker: Boolean = adapter.showMoodTracker,
            isTodayActivitiesVisible: Boolean = adapter.isTodayActivitiesVisible,
            isCompact: Boolean = adapter.isCompact
        ) {
            // Fields are stored first because the list below reads them back through adapter, and
            // later calls use them as defaults.
            adapter.activities = activities
            adapter.recents = recents
            adapter.favorites = favorites
            adapter.quote = quote
            adapter.dailyZen = dailyZen
            adapter.moodType = moodType
            adapter.showMoodTracker = showMoodTracker
            adapter.isTodayActivitiesVisible = isTodayActivitiesVisible
            adapter.isCompact = isCompact
            // Example for a type other than SIMPLE or FULL, with showMoodTracker false, recents
            // empty and favorites empty: TodayActivities, RecentHeader, EmptyRecents, Spacer,
            // Spacer, Quote, six rows.
            val items2: List<TodayItemType> = when (adapter.moodType) {
                Type.SIMPLE -> listOf(
                    TodayItemType.TodayActivities(
                        adapter.activities,
                        adapter.isTodayActivitiesVisible,
                        adapter.moodType,
                        adapter.isCompact
                    )
                )
                // FULL shows only the mood tracker and leaves out activities, recents, favorites
                // and quote.
                Type.FULL -> listOf(TodayItemType.MoodTracker(adapter.moodType))
                else -> mutableListOf(
                    if (adapter.showMoodTracker) {
                        TodayItemType.MoodTracker(adapter.moodType)
                    } else {
                        TodayItemType.TodayActivities(
                            adapter.activities,
                            adapter
                                .isTodayActivitiesVisible,
                            adapter.moodType,
                            adapter.isCompact
                        )
                    }
                ).apply {
                    // Reads the recents parameter, which was just copied into adapter.recents, so
                    // both refer to the same list.
                    recents?.let {
                        add(TodayItemType.RecentHeader(it))
                        add(if (it.isNotEmpty()) TodayItemType.Recents(it) else TodayItemType.EmptyRecents())
                    }
                    // Empty favorites put two Spacer rows in place of the header and list, so this
                    // section is two rows either way.
                    add(if (adapter.favorites.isNotEmpty()) TodayItemType.FavoriteHeader() else TodayItemType.Spacer())
                    add(if (adapter.favorites.isNotEmpty()) TodayItemType.Favorites(adapter.favorites) else TodayItemType.Spacer())
                    add(TodayItemType.Quote(adapter.quote))
                }
            }
            // Built before items is replaced, so the callback gets the previous list as oldList;
            // DiffCallback takes the new list first.
            val diffCallback = DiffCallback(items2, adapter.items)
            adapter.items = items2
            // calculateDiff runs on the calling thread. dispatchUpdatesTo sends the resulting
            // insert, remove, move and change notifications, and changed rows are re-bound through
            // onBindViewHolder.
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(adapter)
        }
    }

    /**
     * Constructor order is new list, then old list, the reverse of the old and new position pairs
     * in the callback methods.
     */
    private class DiffCallback constructor(
        private val newList: List<TodayItemType>,
        private val oldList: List<TodayItemType>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match by viewType alone. updateState puts each type in at most once except Spacer,
         * so two Spacer rows are interchangeable. For example, old [TodayActivities, Spacer,
         * Spacer, Quote] against new [TodayActivities, FavoriteHeader, Favorites, Quote] gives two
         * removals and two insertions.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.viewType == newItem.viewType
        }

        // Null elements on this side match anything
        private infix fun <T> List<T>.listsEqual(other: List<T?>): Boolean {
            // Lists of different length never match, for example three old recents against four
            // new ones.
            if (size != other.size) return false
            // Elements are compared with == index by index, so order matters: [a, b] against [b,
            // a] is false.
            return indices.all {
                val item = get(it)
                item == null || item == other[it]
            }
        }

        /**
         * Returning false makes DiffUtil report a change, so onBindViewHolder runs again for that
         * row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // After this check both rows share a viewType and therefore a subtype, so exactly one
            // of the blocks below applies and sets the result.
            if (oldItem.viewType != newItem.viewType) return false
            // AppBarPlaceholder pairs start as equal since they carry no data; every other pair
            // starts false until its own block sets it.
            var areContentsTheSame = oldItem is TodayItemType.AppBarPlaceholder && newItem is TodayItemType.AppBarPlaceholder
            if (oldItem is TodayItemType.DailyZen && newItem is TodayItemType.DailyZen) {
                areContentsTheSame = oldItem.dailyZen == newItem.dailyZen
            }
            if (oldItem is TodayItemType.RecentHeader && newItem is TodayItemType.RecentHeader) {
                areContentsTheSame = oldItem.recents listsEqual newItem.recents
            }
            if (oldItem is TodayItemType.EmptyRecents && newItem is TodayItemType.EmptyRecents) {
                areContentsTheSame = true
            }
            if (oldItem is TodayItemType.Recents && newItem is TodayItemType.Recents) {
                areContentsTheSame = oldItem.recents listsEqual newItem.recents
            }
            if (oldItem is TodayItemType.Quote && newItem is TodayItemType.Quote) {
                // Uses QuoteOfTheDay equality, and a null quote on both sides counts as the same.
                areContentsTheSame = oldItem.quote == newItem.quote
            }
            if (oldItem is TodayItemType.FavoriteHeader && newItem is TodayItemType.FavoriteHeader) {
                areContentsTheSame = true
            }
            if (oldItem is TodayItemType.Favorites && newItem is TodayItemType.Favorites) {
                areContentsTheSame = oldItem.favorites listsEqual newItem.favorites
            }
            if (oldItem is TodayItemType.Spacer && newItem is TodayItemType.Spacer) {
                areContentsTheSame = true
            }
            if (oldItem is TodayItemType.TodayActivities && newItem is TodayItemType.TodayActivities) {
                // Any difference in the header flag, the animate flag, the layout type or the
                // activities themselves causes the row to be re-bound.
                areContentsTheSame = oldItem.showHeader == newItem.showHeader &&
                    oldItem.animate == newItem.animate &&
                    oldItem.type == newItem.type &&
                    oldItem.activities listsEqual newItem.activities
            }
            if (oldItem is TodayItemType.MoodTracker && newItem is TodayItemType.MoodTracker) {
                areContentsTheSame = oldItem.type == newItem.type
            }
            return areContentsTheSame
        }

    }
}
