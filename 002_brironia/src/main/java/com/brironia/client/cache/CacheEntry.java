/*
 * Pairs an entry's type with its payload and sizes it as both strings' UTF-8 byte counts plus a
 * fixed overhead.
 */
package com.brironia.client.cache;

import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
record CacheEntry(String type, String payload) {
    int sizeBytes() {
        return type.getBytes(StandardCharsets.UTF_8).length + payload.getBytes(StandardCharsets.UTF_8).length + CacheSettings.ENTRY_OVERHEAD_BYTES;
    }
}
