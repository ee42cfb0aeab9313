/*
 * Declares getter and setter pairs for four boolean settings (sound, vibration, premium and
 * notifications), leaving storage and defaults to each implementation.
 */
package com.dradario.relax.onboarding.preferences;

public interface PreferenceFlags {
	
	void setSoundEnabled(boolean enabled);
	
	void setVibrationEnabled(boolean enabled);
	
	boolean isSoundEnabled();
	
	boolean isVibrationEnabled();
	
	boolean isPremium();
	
	void setPremium(boolean enabled);
	
	void setNotificationsEnabled(boolean enabled);
	
	boolean isNotificationsEnabled();
}
