/*
 * Runnable that loads the cache manager with the stored context and then passes that same manager
 * to the static notifyLoaded, in that order.
 */
package com.my.target;

import android.content.Context;

class InitTask implements Runnable {

	final Context context;
	final AdCacheManager service;

	InitTask(AdCacheManager service, Context ctx) {
		this.service = service;
		this.context = ctx;
	}

	@Override
	public void run() {
		service.load(context);
		AdCacheManager.notifyLoaded(service);
	}
}
