/*
 * Holds five int ids named for shaders, numbered 2131886081 through 2131886085 in declaration
 * order. Only fragment_shader is a compile-time constant; the other four are set in the static
 * block.
 */
package com.dradario.relax.dimens;

public final class ShaderIds {
	public final static int fragment_shader = 2131886081;
	public final static int vertex_shader;
	public final static int water_buffer_fragment_shader;
	public final static int water_main_fragment_shader;
	public final static int water_simple_fragment_shader;

	static {
		vertex_shader = 2131886082;
		water_buffer_fragment_shader = 2131886083;
		water_main_fragment_shader = 2131886084;
		water_simple_fragment_shader = 2131886085;
	}
}
