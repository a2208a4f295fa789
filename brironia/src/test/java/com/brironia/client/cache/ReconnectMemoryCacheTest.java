/*
 * Pins down the cache's bookkeeping. A lastServer entry brings a companion log entry, and byte
 * totals follow CacheEntry.sizeBytes. Null or blank payloads are dropped, and toString cuts long
 * payloads.
 */
package com.brironia.client.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ReconnectMemoryCacheTest {
	@Test
	void entriesAndTheirCompanionLogEntriesAreCounted() {
		int entries = ReconnectMemoryCache.getCacheEntryCount();
		int bytes = ReconnectMemoryCache.getCurrentCacheBytes();

		ReconnectMemoryCache.cacheLastServer("a.b");
		// The companion text embeds the new total, so its own size depends on the total before the
		// call.
		String companion = "Added entry type=lastServer, bytes=61, total=" + (bytes + 61);
		assertEquals(entries + 2, ReconnectMemoryCache.getCacheEntryCount());
		assertEquals(bytes + 61 + new CacheEntry("cacheLog", companion).sizeBytes(),
				ReconnectMemoryCache.getCurrentCacheBytes());

		bytes = ReconnectMemoryCache.getCurrentCacheBytes();
		ReconnectMemoryCache.cacheLog("x");
		// A plain log entry gets no companion, so the count rises by one.
		assertEquals(entries + 3, ReconnectMemoryCache.getCacheEntryCount());
		assertEquals(bytes + 8 + 1 + 48, ReconnectMemoryCache.getCurrentCacheBytes());
	}

	@Test
	void nullAndBlankPayloadsAreDropped() {
		int entries = ReconnectMemoryCache.getCacheEntryCount();
		ReconnectMemoryCache.cacheLastServer(null);
		ReconnectMemoryCache.cacheReconnectAttempt(" ");
		ReconnectMemoryCache.cacheLog("");
		assertEquals(entries, ReconnectMemoryCache.getCacheEntryCount());
	}

	@Test
	void toStringCutsLongPayloads() {
		// A 51-character payload shows only its first 50 characters, followed by three dots.
		assertEquals("CacheEntry{type='cacheLog', payload='" + "x".repeat(50) + "...'}",
				new CacheEntry("cacheLog", "x".repeat(51)).toString());
	}
}
