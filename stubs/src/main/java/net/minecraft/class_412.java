// Stand-in for Minecraft's connect screen (ConnectScreen); it only keeps the address and opens no connection.
package net.minecraft;

public class class_412 extends class_437 {
	public final class_639 address;

	private class_412(class_639 address) {
		super(class_2561.method_43470("Connecting to the server..."));
		this.address = address;
	}

	/** connect: shows a connect screen for the address on the client; the cookie storage is unused. */
	public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info,
			boolean quickPlay, Object cookieStorage) {
		client.method_1507(new class_412(address));
	}
}
