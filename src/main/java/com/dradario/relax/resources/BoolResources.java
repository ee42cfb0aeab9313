/*
 * Integer resource ids for boolean values, kept as public static final ints so code can refer to
 * each one by name.
 */
package com.dradario.relax.resources;

public final class BoolResources {

	public static final int al_gdpr_fade_scrollbars = 0x7f050003;

	public static final int abc_action_bar_embed_tabs = 0x7f050000;

	public static final int abc_allow_stacked_button_bar = 0x7f050001;

	public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

	public static final int enable_system_alarm_service_default = 0x7f050005;

	public static final int enable_system_job_service_default = 0x7f050006;
	
	/**
	 * This is a blank final assigned in the static block, so unlike its neighbours it is not a
	 * compile-time constant: it is read at run time instead of being inlined, and it cannot be
	 * used as a switch case label.
	 */
	public static final int is_tablet;
	
	public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;
	
	public static final int workmanager_test_configuration = 0x7f050009;

	static {
		is_tablet = 0x7f050007;
	}
}
