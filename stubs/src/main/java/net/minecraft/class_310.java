// Stand-in for Minecraft's client (MinecraftClient); Minecraft is not served here.
package net.minecraft;

public class class_310 {
	public class_315 field_1690 = new class_315();
	public class_437 field_1755;

	/** setScreen: keeps the screen and inits it with this client and a fixed scaled window of 640x480. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 640, 480);
		}
	}
}
