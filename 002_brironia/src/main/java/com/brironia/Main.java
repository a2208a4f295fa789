package com.brironia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Entry point for the BriroNia client-side mod.
 */
@Environment(EnvType.CLIENT)
public final class Main implements ClientModInitializer {

    /**
     * Left empty because the cache classes are static and need no setup before use.
     */
    @Override
    public void onInitializeClient() {
        // Fabric calls this method when the client finishes starting up; nothing is wired up here yet.
    }
}
