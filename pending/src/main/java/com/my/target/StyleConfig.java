/*
 * Mutable holder of packed int colours, a float threshold and an optional icon image, which start
 * at the defaults below on each instance made by create. Setters do no validation, and threshold
 * has no range check.
 */
package com.my.target;

import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;

public class StyleConfig {

	private int primaryColor = -16733198;
	private int secondaryColor = -16746839;
	private int backgroundColor = -1;
	private int borderColor = -16777216;
	private int textColor = -1;
	private int iconColor = -1;
	private int closeColor = -16777216;
	private int ctaTextColor = -11176784;
	private int progressColor = -1;

	/**
	 * Starts at 0.5 and is only ever changed through setThreshold.
	 */
	private float threshold = 0.5f;

	@Nullable
	private ImageData icon;

	private StyleConfig() {}

	public static StyleConfig create() {
		return new StyleConfig();
	}

	public void setIcon(@Nullable ImageData icon) {
		this.icon = icon;
	}

	public int getProgressColor() {
		return progressColor;
	}

	@Nullable
	public ImageData getIcon() {
		return icon;
	}

	public int getPrimaryColor() {
		return primaryColor;
	}

	public int getSecondaryColor() {
		return secondaryColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * getCtaTextColor returns the closeColor field, and setCtaTextColor writes it, so closeColor
	 * has no accessor under its own name.
	 */
	public int getCtaTextColor() {
		return closeColor;
	}

	/**
	 * getTextColorSecondary returns the ctaTextColor field, and setTextColorSecondary writes it.
	 */
	public int getTextColorSecondary() {
		return ctaTextColor;
	}

	public float getThreshold() {
		return threshold;
	}

	public void setThreshold(float threshold) {
		this.threshold = threshold;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public int getIconColor() {
		return iconColor;
	}

	public void setPrimaryColor(int primaryColor) {
		this.primaryColor = primaryColor;
	}

	public void setSecondaryColor(int secondaryColor) {
		this.secondaryColor = secondaryColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setCtaTextColor(int ctaTextColor) {
		this.closeColor = ctaTextColor;
	}

	public void setTextColorSecondary(int textColorSecondary) {
		this.ctaTextColor = textColorSecondary;
	}

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setIconColor(int iconColor) {
		this.iconColor = iconColor;
	}
}
