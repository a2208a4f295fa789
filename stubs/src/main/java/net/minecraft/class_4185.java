// Stand-in for Minecraft's button (ButtonWidget) and its builder; Minecraft is not served here.
package net.minecraft;

public class class_4185 {
	public final class_2561 message;
	private final class_4241 onPress;
	public int x;
	public int y;
	public int width;
	public int height;

	private class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	/** builder */
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	/** onPress */
	public void method_25306() {
		onPress.onPress(this);
	}

	/** The press action. */
	public interface class_4241 {
		void onPress(class_4185 button);
	}

	/** The builder; here it is the button it builds. */
	public static class class_7840 extends class_4185 {
		private class_7840(class_2561 message, class_4241 onPress) {
			super(message, onPress);
		}

		/** dimensions */
		public class_7840 method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public class_4185 method_46431() {
			return this;
		}
	}
}
