/*
 * Tests ReconnectController against the stub client. A last-server address in the options leads to
 * a connect screen for its parsed host and port, and caches entries. A blank address or missing
 * options give no screen and cache nothing. Counts are taken against a baseline because the cache
 * is read through static methods and may already hold entries from earlier tests.
 */
package com.brironia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brironia.client.cache.ReconnectMemoryCache;

import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_639;

import org.junit.jupiter.api.Test;

class ReconnectControllerTest {
	@Test
	void reconnectConnectsToTheLastServerAndCachesIt() {
		class_310 client = new class_310();
		client.field_1690.field_1864 = "play.example.net:25570";
		int entries = ReconnectMemoryCache.getCacheEntryCount();

		ReconnectController.reconnectToLastServer(client, null);
		// The stub connect screen only keeps the address, so host and port are read back from it;
		// "play.example.net:25570" splits at its last colon.
		class_639 address = ((class_412) client.field_1755).address;
		assertEquals("play.example.net", address.method_2952());
		assertEquals(25570, address.method_2954());
		// Each cached server adds two entries: the lastServer entry and the log entry that
		// describes it.
		assertEquals(entries + 2, ReconnectMemoryCache.getCacheEntryCount());

		assertTrue(ReconnectController.hasReconnectTarget(client));
		// Checking for a target caches too, adding another pair.
		assertEquals(entries + 4, ReconnectMemoryCache.getCacheEntryCount());
	}

	@Test
	void blankAddressOrNoOptionsMeansNoTarget() {
		class_310 noOptions = new class_310();
		noOptions.field_1690 = null;
		int entries = ReconnectMemoryCache.getCacheEntryCount();

		for (class_310 client : new class_310[] {new class_310(), noOptions}) {
			assertFalse(ReconnectController.hasReconnectTarget(client));
			ReconnectController.reconnectToLastServer(client, null);
			// With no target, no screen is ever set, so the field stays at its initial null.
			assertNull(client.field_1755);
		}
		assertEquals(entries, ReconnectMemoryCache.getCacheEntryCount());
	}
}
