/*
 * Forwards a click on whatever view it is attached to into the holder's onItemClick, passing the
 * holder's current item.
 */
package com.my.target;

import android.view.View;

class ClickListener implements View.OnClickListener {

	final CardHolder holder;

	ClickListener(CardHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.onItemClick(v, holder.item);
	}
}
