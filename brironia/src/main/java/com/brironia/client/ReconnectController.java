/*
 * Reads the last-joined server address from the client options, both to report whether a reconnect
 * target exists and to start a connection through class_412.method_36877. Both public methods go
 * through lastServerOrNull, so a null client, null options or a blank address means no target and
 * no action.
 */
package com.brironia.client;

import com.brironia.client.cache.ReconnectMemoryCache;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_639;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public final class ReconnectController {
	private ReconnectController() {
	}

	private static String lastServerOrNull(class_310 client) {
		if (client == null || client.field_1690 == null) {
			return null;
		}

		// Address of the last server joined, as stored in the client options
		String last = client.field_1690.field_1864;
		if (last == null || last.isBlank()) {
			return null;
		}
		return last;
	}

	public static boolean hasReconnectTarget(class_310 client) {
		String last = lastServerOrNull(client);
		if (last == null) {
			return false;
		}
		// This check has a side effect: every true answer appends a lastServer entry, plus its
		// mirrored log line, to the cache.
		ReconnectMemoryCache.cacheLastServer(last);
		return true;
	}

	public static void reconnectToLastServer(class_310 client, class_437 parent) {
		String lastServer = lastServerOrNull(client);
		if (lastServer == null) {
			return;
		}

		// The attempt is recorded before the connection call, so it is cached even if that call
		// fails.
		ReconnectMemoryCache.cacheReconnectAttempt(lastServer);
		class_639 address = class_639.method_2950(lastServer);
		class_642 info = new class_642("Last Server", lastServer, class_642.class_8678.field_45611);
		class_412.method_36877(parent, client, address, info, false, null);
	}
}
