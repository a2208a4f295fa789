/*
 * Adds a Reconnect button to the disconnected screen after its init body has run. The injected
 * method asks ReconnectController whether the screen's client has a reconnect target. If it does,
 * it registers the button that DisconnectedScreenButtons builds from the client, this screen and
 * the target's screen field.
 */
package com.brironia.mixin;

import com.brironia.client.ReconnectController;
import com.brironia.client.ui.DisconnectedScreenButtons;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_419;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {
	/**
	 * Shadows the target's private final screen field, which the stub's constructor fills with the
	 * parent screen, so it can be handed to the button factory.
	 */
	@Shadow
	@Final
	private class_437 field_2456;

	protected DisconnectedScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void brironia$addReconnectButton(CallbackInfo ci) {
		if (ReconnectController.hasReconnectTarget(field_22787)) {
			method_37063(DisconnectedScreenButtons.createReconnectButton(field_22787, this, field_2456));
		}
	}
}
