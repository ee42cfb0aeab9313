/*
 * Listener that, on a successful state change, casts the holder's listener to
 * CardEvents.CardActionListener and calls onLoaded; failures are ignored.
 */
package com.my.target;

class OnResultCallback implements AdCacheManager.Listener {

	final CardHolder holder;

	OnResultCallback(CardHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onStateChanged(boolean success) {
		if (success) {
			((CardEvents.CardActionListener) holder.listener).onLoaded();
		}
	}
}
