/*
 * Abstract holder that pairs a fixed type string with a nullable, replaceable value and a pixel
 * width and height. Subclasses assign the size fields directly. The value stays null until
 * setValue runs, and InterstitialAdProcessor checks it after a cache load to decide success.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseValueHolder<T> {

	@NonNull
	protected final String type;

	@Nullable
	private T value;

	protected int height;
	protected int width;

	protected BaseValueHolder(@NonNull String type) {
		this.type = type;
	}

	@Nullable
	public T getValue() {
		return value;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public void setValue(@Nullable T value) {
		this.value = value;
	}
}
