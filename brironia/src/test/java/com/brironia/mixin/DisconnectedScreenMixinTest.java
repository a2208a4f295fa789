/*
 * Runs the whole client through the stub KnotClient launcher, which applies the mod's mixins, and
 * checks what it prints. With a last-server argument, the disconnected screen shows a Reconnect
 * button, and pressing it opens a connect screen for that address. Without one, no button appears.
 */
package com.brironia.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;

class DisconnectedScreenMixinTest {
	/**
	 * Sends stdout and stderr into one buffer, and restores both streams in finally even when main
	 * throws.
	 */
	private static String launch(String... args) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		try {
			KnotClient.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	@Test
	void launcherAddsTheReconnectButtonOnlyWithALastServer() throws Exception {
		String session = launch("play.example.net:25570");
		assertTrue(session.contains("DonutSMP Reconnect Mod initialized."), session);
		assertTrue(session.contains("Button Reconnect: x=220, y=312, width=200, height=20\n"
				+ "Connect screen: play.example.net, port 25570"), session);

		// This second launch in the same JVM reuses the mixin transformer built by the first.
		String noAddress = launch();
		assertFalse(noAddress.contains("Button Reconnect"), noAddress);
		assertTrue(noAddress.contains("Stayed on the disconnected screen"), noAddress);
	}
}
