// Stand-in for Minecraft's screen (Screen); Minecraft is not served here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	private final List<Object> children = new ArrayList<>();
	public class_310 field_22787;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
	}

	/** init(client, width, height) */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	/** init */
	protected void method_25426() {
	}

	/** addDrawableChild */
	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}

	/** children */
	public List<Object> method_25396() {
		return children;
	}
}
