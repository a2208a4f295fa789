/*
 * Registers a client-side entry point whose only startup work is writing one info line to the
 * brironia logger.
 */
package com.brironia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class Main implements ClientModInitializer {
	private static final Logger LOGGER = LoggerFactory.getLogger("brironia");

	@Override
	public void onInitializeClient() {
		LOGGER.info("DonutSMP Reconnect Mod initialized.");
	}
}
