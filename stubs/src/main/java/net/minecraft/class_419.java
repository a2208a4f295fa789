// Stand-in for Minecraft's disconnected screen (DisconnectedScreen); Minecraft is not served here.
package net.minecraft;

public class class_419 extends class_437 {
	private final class_437 field_2456;

	public class_419(class_437 parent, class_2561 title, class_2561 reason) {
		super(title);
		field_2456 = parent;
	}

	/** init, which the mod's mixin targets. */
	@Override
	protected void method_25426() {
	}
}
