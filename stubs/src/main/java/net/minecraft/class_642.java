// Stand-in for Minecraft's server info (ServerInfo); it keeps nothing the mod reads back.
package net.minecraft;

public class class_642 {
	public class_642(String name, String address, class_8678 type) {
	}

	/** The server type; field_45611 is OTHER. */
	public enum class_8678 {
		field_45611
	}
}
