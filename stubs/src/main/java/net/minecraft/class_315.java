// Stand-in for Minecraft's client options (GameOptions); Minecraft is not served here.
package net.minecraft;

public class class_315 {
	/** The last server address, as typed into Direct Connect. */
	public String field_1864 = "";
}
