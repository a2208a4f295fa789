/*
 * Constants shared by the cache: the 1,048,576-byte total limit, the per-entry overhead that
 * CacheEntry.sizeBytes adds, and the three entry type tags.
 */
package com.brironia.client.cache;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
final class CacheSettings {
	static final int MAX_CACHE_BYTES = 1024 * 1024;
	static final int ENTRY_OVERHEAD_BYTES = 48;
	static final String LOG_ENTRY_TYPE = "cacheLog";
	static final String LAST_SERVER_ENTRY_TYPE = "lastServer";
	static final String RECONNECT_ATTEMPT_ENTRY_TYPE = "reconnectAttempt";

	private CacheSettings() {
	}
}
