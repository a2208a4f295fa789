/*
 * Checks that the cache's byte total stays within CacheSettings.MAX_CACHE_BYTES under 40,000 small
 * entries and after one log payload as long as the limit itself.
 */
package com.brironia.client.cache;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReconnectMemoryCacheLimitTest {
	@Test
	void evictionKeepsTheTotalWithinTheLimit() {
		for (int i = 0; i < 40_000; i++) {
			ReconnectMemoryCache.cacheLastServer("play.example.net");
			assertTrue(ReconnectMemoryCache.getCurrentCacheBytes() <= CacheSettings.MAX_CACHE_BYTES);
		}
		ReconnectMemoryCache.cacheLog("x".repeat(CacheSettings.MAX_CACHE_BYTES));
		assertTrue(ReconnectMemoryCache.getCurrentCacheBytes() <= CacheSettings.MAX_CACHE_BYTES);
	}
}
