package com.dradario.relax.chatfeature.presentation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.relax.drawable.ViewIds;

/**
 * Scrolls the chat list after new items have been inserted.
 */
public final class ChatAutoScrollObserver extends RecyclerView.AdapterDataObserver {

    final ChatBotFragment fragment;

    ChatAutoScrollObserver(ChatBotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemRangeInserted(int positionStart, final int itemCount) {
        ViewGroup rv;

        // Nothing is scheduled when the chat list is not currently in the fragment's view cache.
        if ((rv = (RecyclerView) fragment.findCachedViewById(ViewIds.rv_chat)) != null) {
            // Posting delays the scroll until the insert has been handled and the list can lay out
            // the new rows.
            rv.post(new Runnable() {

                @Override
                public final void run() {
                    // the view is looked up again, it may be gone by the time this runs
                    final RecyclerView chatView = (RecyclerView) ChatAutoScrollObserver.this.fragment.findCachedViewById(ViewIds.rv_chat);
                    if (chatView != null) {
                        // The target is itemCount - 1, not positionStart + itemCount - 1, so it
                        // only reaches the last inserted row when the insert starts at position 0.
                        // For example, 3 items inserted at 10 scroll to position 2; max keeps the
                        // target at 0 or above.
                        chatView.smoothScrollToPosition(Math.max(0, itemCount - 1));
                    }

                }
            });
        }

    }
}
