/*
 * Holds the constants the cache shares: the byte budget that triggers eviction, the per-entry size
 * overhead and the log entry type.
 */
package com.brironia.client.cache;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
final class CacheSettings {
    static final int MAX_CACHE_BYTES = 1_048_576; // 1MB target
    static final int ENTRY_OVERHEAD_BYTES = 48; // approximate memory overhead per entry
    static final String LOG_ENTRY_TYPE = "cacheLog";

    private CacheSettings() {
    }
}
