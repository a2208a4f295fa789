// Stand-in for Minecraft's client main: one session in which the server given as the argument drops the
// connection. It prints the disconnected screen's buttons, presses Reconnect and prints where that leads.
package net.minecraft.client.main;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_419;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class Main {
	public static void main(String[] args) {
		class_310 client = new class_310();
		if (args.length > 0) {
			// As if typed into Direct Connect
			client.field_1690.field_1864 = args[0];
		}
		class_437 serverList = new class_437(class_2561.method_43470("Play Multiplayer")) {
		};
		client.method_1507(new class_419(serverList, class_2561.method_43470("Disconnected"),
				class_2561.method_43470("Connection lost")));
		for (Object child : client.field_1755.method_25396()) {
			if (child instanceof class_4185 button) {
				System.out.println("Button " + button.message + ": x=" + button.x + ", y=" + button.y + ", width="
						+ button.width + ", height=" + button.height);
				if (button.message.toString().equals("Reconnect")) {
					button.method_25306();
				}
			}
		}
		if (client.field_1755 instanceof class_412 connect) {
			System.out.println("Connect screen: " + connect.address.method_2952() + ", port " + connect.address.method_2954());
		} else {
			System.out.println("Stayed on the disconnected screen");
		}
	}
}
