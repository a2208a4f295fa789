/*
 * Builds a 200-by-20 button that, when pressed, calls ReconnectController.reconnectToLastServer
 * with the given client and parent screen.
 */
package com.brironia.client.ui;

import com.brironia.client.ReconnectController;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class DisconnectedScreenButtons {
    private static final class_2561 RECONNECT_TEXT = class_2561.method_43470("Reconnect");

    private DisconnectedScreenButtons() {
    }

    public static class_4185 createReconnectButton(class_310 client, class_437 screen, class_437 parent) {
        int width = 200;
        // Centres the button across screen.field_22789, so 854 gives (854 - 200) / 2 = 327.
        int x = (screen.field_22789 - width) / 2;
        // Puts the button 72 below half of screen.field_22790.
        int y = screen.field_22790 / 2 + 72;
        return class_4185.method_46430(RECONNECT_TEXT, ignored -> ReconnectController.reconnectToLastServer(client, parent))
                .method_46434(x, y, width, 20)
                .method_46431();
    }
}
