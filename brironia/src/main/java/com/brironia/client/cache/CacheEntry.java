/*
 * Holds one cache record and prices it as UTF-8 byte lengths plus a fixed overhead; for example,
 * type lastServer (10 bytes) with a 20-byte ASCII payload counts as 10 + 20 + 48 = 78 bytes.
 */
package com.brironia.client.cache;

import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
record CacheEntry(String type, String payload) {
	int sizeBytes() {
		int typeBytes = type.getBytes(StandardCharsets.UTF_8).length;
		int payloadBytes = payload.getBytes(StandardCharsets.UTF_8).length;
		return typeBytes + payloadBytes + CacheSettings.ENTRY_OVERHEAD_BYTES;
	}

	@Override
	public String toString() {
		return "CacheEntry{" +
				"type='" + type + '\'' +
				", payload='" + (payload.length() > 50 ? payload.substring(0, 50) + "..." : payload) + '\'' +
				'}';
	}
}
