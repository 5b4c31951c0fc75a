package com.cybeno.supporter_plushies.client;

import com.cybeno.supporter_plushies.PlushyRenderer;
import com.cybeno.supporter_plushies.SupporterPlushies;
import com.cybeno.supporter_plushies.plushie;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class SupporterPlushiesClient implements ClientModInitializer{
    /**
     * Registered below with createBodyLayer. The id and layer name must stay unique and match
     * wherever the layer is looked up.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("supporter_plushies", "plushy_model2"), "main");
    /**
     * Maps the raw UUID string to a registered texture id. Both renderers fill it on the client
     * thread once a download on a pool thread finishes, and read it each frame.
     */
    public static final Map<String, class_2960> textureMap = new HashMap<>();

    @Override
    public void onInitializeClient() {
        SupporterPlushies.LOGGER.info("Client start");
        EntityModelLayerRegistry.registerModelLayer(LAYER_LOCATION,PlushyModel::createBodyLayer);
        BlockEntityRendererRegistry.register(SupporterPlushies.CUSTOM_BLOCK_ENTITY, PlushyRenderer::new);
        BuiltinItemRendererRegistry.INSTANCE.register(plushie.CUSTOM_BLOCK_ITEM, new itemRenderer());
    }
}
