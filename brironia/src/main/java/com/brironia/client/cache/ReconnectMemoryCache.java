/*
 * Keeps an insertion-ordered, byte-bounded in-memory record of reconnect events. Each public
 * method locks the class, then addEntry appends the entry, updates the shared total currentBytes,
 * may add a mirrored log entry, and calls shrinkCache once the total passes
 * CacheSettings.MAX_CACHE_BYTES. shrinkCache evicts the oldest entries first, logs what it
 * removed, and clears everything if the limit still holds broken.
 */
package com.brironia.client.cache;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class ReconnectMemoryCache {
	private static final Logger LOGGER = LoggerFactory.getLogger("brironia-cache");
	private static final Deque<CacheEntry> ENTRIES = new ArrayDeque<>();

	/**
	 * Running sum of sizeBytes over ENTRIES; every add and removal must adjust it so the limit
	 * check stays accurate.
	 */
	private static int currentBytes;

	private ReconnectMemoryCache() {
	}

	public static synchronized void cacheLastServer(String serverAddress) {
		addEntry(CacheSettings.LAST_SERVER_ENTRY_TYPE, serverAddress, true);
	}

	public static synchronized void cacheReconnectAttempt(String serverAddress) {
		addEntry(CacheSettings.RECONNECT_ATTEMPT_ENTRY_TYPE, serverAddress, true);
	}

	public static synchronized void cacheLog(String message) {
		addEntry(CacheSettings.LOG_ENTRY_TYPE, message, false);
	}

	public static synchronized int getCacheEntryCount() {
		return ENTRIES.size();
	}

	public static synchronized int getCurrentCacheBytes() {
		return currentBytes;
	}

	/**
	 * Null or blank payloads are dropped silently; this method takes no lock itself, so it relies
	 * on the class lock held by the public callers.
	 */
	private static void addEntry(String type, String payload, boolean mirrorLogToCache) {
		if (payload == null || payload.isBlank()) {
			return;
		}

		CacheEntry entry = new CacheEntry(type, payload);
		int entryBytes = entry.sizeBytes();
		ENTRIES.addLast(entry);
		currentBytes += entryBytes;

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Cache entry added: type={}, bytes={}, total={}", type, entryBytes, currentBytes);
		}

		// The mirrored line is added with mirroring off, so recursion stops after one level and a
		// lastServer call yields two entries.
		if (mirrorLogToCache && !CacheSettings.LOG_ENTRY_TYPE.equals(type)) {
			String logLine = "Added entry type=" + type + ", bytes=" + entryBytes + ", total=" + currentBytes;
			addEntry(CacheSettings.LOG_ENTRY_TYPE, logLine, false);
		}

		// Runs after the mirror call, which may already have shrunk the cache and brought the
		// total back under the limit.
		if (currentBytes > CacheSettings.MAX_CACHE_BYTES) {
			shrinkCache();
		}
	}

	private static void shrinkCache() {
		int removedCount = 0;
		int removedBytes = 0;
		// Starting empty, the reserve is an empty-payload log entry of 8 + 48 = 56 bytes, so the
		// first pass stops at 1,048,520 bytes or less; later passes reserve the longer Evicted
		// line.
		String logLine = "";

		// Evict oldest entries first until back under the limit, with room for the eviction's log line
		while (currentBytes + new CacheEntry(CacheSettings.LOG_ENTRY_TYPE, logLine).sizeBytes()
				> CacheSettings.MAX_CACHE_BYTES && !ENTRIES.isEmpty()) {
			CacheEntry removed = ENTRIES.removeFirst();
			currentBytes -= removed.sizeBytes();
			removedBytes += removed.sizeBytes();
			removedCount++;
			logLine = "Evicted " + removedCount + " entries (" + removedBytes + " bytes), total=" + currentBytes;
		}

		if (removedCount > 0) {
			LOGGER.warn("Cache exceeded 1MB. Evicted {} entries ({} bytes). Current size: {} bytes.", removedCount,
					removedBytes, currentBytes);
			// The loop left room for this line, so addEntry does not shrink again.
			addEntry(CacheSettings.LOG_ENTRY_TYPE, logLine, false);
		}

		// Reached only when the loop emptied the deque without making room; the total is zeroed
		// together with the entries so they agree.
		if (currentBytes > CacheSettings.MAX_CACHE_BYTES) {
			ENTRIES.clear();
			currentBytes = 0;
			LOGGER.warn("Reconnect memory cache exceeded 1MB and was reset.");
			addEntry(CacheSettings.LOG_ENTRY_TYPE, "Emergency cache reset after limit breach.", false);
		}
	}
}
