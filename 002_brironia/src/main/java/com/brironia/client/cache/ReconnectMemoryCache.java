/*
 * Keeps a process-wide, insertion-ordered list of reconnect-related strings in memory and tracks
 * their estimated size in bytes. Each of the three public methods funnels into addEntry while
 * holding the class lock. Server entries also append a cacheLog entry that describes the addition.
 * Once the running total passes the byte budget, the oldest entries are evicted first, and the
 * eviction itself is recorded as another log entry.
 */
package com.brironia.client.cache;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a small in-memory cache that tracks reconnection-related information and
 * enforces a strict maximum size to avoid memory leaks.
 */
@Environment(EnvType.CLIENT)
public final class ReconnectMemoryCache {

    private static final Logger LOGGER = LoggerFactory.getLogger("brironia-cache");
    /**
     * Oldest entries sit at the head, so removing from the front evicts them in insertion order.
     */
    private static final Deque<CacheEntry> ENTRIES = new ArrayDeque<>();
    /**
     * Sum of sizeBytes over ENTRIES, kept in step with every add and removal.
     */
    private static int currentBytes;

    private ReconnectMemoryCache() {
    }

    public static synchronized void cacheLastServer(String serverAddress) {
        addEntry("lastServer", serverAddress, true);
    }

    public static synchronized void cacheReconnectAttempt(String serverAddress) {
        addEntry("reconnectAttempt", serverAddress, true);
    }

    public static synchronized void cacheLog(String message) {
        addEntry(CacheSettings.LOG_ENTRY_TYPE, message, false);
    }

    /**
     * Null or blank payloads are dropped without changing any state. The size is added before the
     * mirror step, so the mirrored log line reports a total that already includes this entry.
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

        // The type check stops a log entry from mirroring itself, even though callers already pass
        // false for log entries.
        if (mirrorLogToCache && !CacheSettings.LOG_ENTRY_TYPE.equals(type)) {
            String logLine = "Added entry type=" + type + ", bytes=" + entryBytes + ", total=" + currentBytes;
            addEntry(CacheSettings.LOG_ENTRY_TYPE, logLine, false);
        }

        if (currentBytes > CacheSettings.MAX_CACHE_BYTES) {
            shrinkCache();
        }
    }

    private static void shrinkCache() {
        int removedCount = 0;
        int removedBytes = 0;

        // Each removal subtracts the same sizeBytes that was added, so the loop stops once the
        // total is at or below 1,048,576 bytes or the deque is empty.
        while (currentBytes > CacheSettings.MAX_CACHE_BYTES && !ENTRIES.isEmpty()) {
            CacheEntry removed = ENTRIES.removeFirst();
            currentBytes -= removed.sizeBytes();
            removedBytes += removed.sizeBytes();
            removedCount++;
        }

        if (removedCount > 0) {
            LOGGER.warn("Cache exceeded 1MB. Evicted {} entries ({} bytes). Current size: {} bytes.",
                removedCount, removedBytes, currentBytes);
            addEntry(CacheSettings.LOG_ENTRY_TYPE,
                "Evicted " + removedCount + " entries (" + removedBytes + " bytes), total=" + currentBytes, false);
        }

        // If the counter is still over the limit after eviction, reset the whole cache.
        if (currentBytes > CacheSettings.MAX_CACHE_BYTES) {
            ENTRIES.clear();
            currentBytes = 0;
            LOGGER.warn("Reconnect memory cache exceeded 1MB and was reset.");
            addEntry(CacheSettings.LOG_ENTRY_TYPE, "Emergency cache reset after limit breach.", false);
        }
    }
}
