/*
 * After the vanilla HUD extracts its render state, draws the hotbar selection sprite at a fixed
 * offset from the bottom centre of the screen when the local player has slot 41 selected. It does
 * nothing while no pipeline is stored, when there is no player, or when the player is in spectator
 * mode. Running at TAIL adds the sprite after everything the method itself adds.
 */
package com.mivalor.emptyhand.client.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;
import com.mivalor.emptyhand.client.PipelineHolder;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public class HotbarRenderMixin {

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void afterExtractRenderState(GuiGraphicsExtractor guiGraphics,
                                         DeltaTracker delta,
                                         CallbackInfo ci) {
        RenderPipeline pipeline = PipelineHolder.pipeline;
        if (pipeline == null) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.player.isSpectator()) return;
        InventoryAccess inv = (InventoryAccess) mc.player.getInventory();
        if (inv.emptyhand$getSelected() != 41) return;
        int centerX = mc.getWindow().getGuiScaledWidth() / 2;
        int y = mc.getWindow().getGuiScaledHeight() - 22;
        // Positions come from the GUI-scaled window: at 320 by 240, centerX is 160 and y is 218,
        // so the 24-by-23 sprite is drawn at x 248, y 217.
        guiGraphics.blitSprite(
                pipeline,
                Identifier.withDefaultNamespace("hud/hotbar_selection"),
                centerX + 88, y - 1, 24, 23
        );
    }
}
