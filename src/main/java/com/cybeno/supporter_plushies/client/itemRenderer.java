package com.cybeno.supporter_plushies.client;

import com.cybeno.supporter_plushies.PlushyRenderer;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class itemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer{
    /**
     * A cached pool starts a thread for each concurrent download and reuses idle ones.
     */
    private static final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * All item renders share this one model, so renderPlush must reset its pose every time.
     */
    private final PlushyModel plushyModel = new PlushyModel();

    public static float convertDegreesToRadians(float degrees) {
        // The factor is pi/180, so -128 degrees gives about -2.234 radians.
        return (float) (degrees * 0.017453292519943295);
    }

    public static void renderPlush(class_4587 matrices, class_4597 vertexConsumers, int light, PlushyModel model, class_1921 renderLayer, class_809.class_811 mode) {
        // Save the current matrix state
        matrices.method_22903();

        // Without this reset the shared model keeps the previous mode's yaw, pitch and scale.
        // Modes not listed below draw at unit scale with no offset.
        model.setYaw(0);
        model.scale(1, 1, 1);
        model.setPitch(0);

        // The translations in the switch run after this call, in the space it sets up.
        matrices.method_22905(-1, -1, 1);

        // Define initial position and scale
        switch (mode) {
            case field_4323:
            case field_4320:
                model.scale(0.5F, 0.5F, 0.5F);
                break;

            case field_4321:
            case field_4322:
                model.setYaw(convertDegreesToRadians(-128));
                matrices.method_22904(0, -0.5, 0);
                model.scale(0.7F, 0.7F, 0.7F);
                break;

            case field_4319:
                matrices.method_22904(0, 0, -0.25);
                break;

            case field_4317:
                model.setPitch(convertDegreesToRadians(10));
                model.setYaw(convertDegreesToRadians(-148));
                matrices.method_22904(0, -0.1F, 0);
                model.scale(0.6F, 0.6F, 0.6F);
                break;

            case field_4318:
                model.scale(0.25F, 0.25F, 0.25F);
                matrices.method_22904(0, -0.35F, 0);
                break;

            case field_4316:
                matrices.method_22904(0, -0.9F, 0);
                break;
        }

        class_4588 vertexConsumer = vertexConsumers.getBuffer(renderLayer);

        // The overlay passed to render is not forwarded, and a fixed value is used instead.
        model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1, 1, 1, 1);

        // Restore the saved matrix state
        matrices.method_22909();
    }


    private static class_2960 loadTextureFromURL(String playerUUID) {
        // The UUID is encoded so it can only form a single path segment
        String url = System.getProperty("supporter_plushies.texture_url", "https://media.plushies.example/textures/")+URLEncoder.encode(playerUUID, StandardCharsets.UTF_8)+".png";

        // Checked again because this task may run after another load already stored the same UUID.
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            return SupporterPlushiesClient.textureMap.get(playerUUID);
        } else {
            class_1011 image;
            try {
                URL imageURL = new URL(url);
                try (InputStream imageStream = imageURL.openStream()) {
                    image = class_1011.method_4309(imageStream);
                }
            } catch (Exception e) {
                System.out.println("Error loading image from URL: " + url + " - " + e);
                return PlushyRenderer.PLACEHOLDER_TEXTURE;
            }

            class_1060 textureManager = class_310.method_1551().method_1531();
            class_1043 texture = new class_1043(image);
            // Built from the raw UUID, so each player gets one registered texture.
            class_2960 textureId = new class_2960("supporter_plushies", "plushy" + playerUUID);
            // Register it and store it in the map for the player UUID on the client thread, which
            // reads both while it renders
            class_310.method_1551().execute(() -> {
                textureManager.method_4616(textureId, texture);
                SupporterPlushiesClient.textureMap.put(playerUUID, textureId);
            });

            return textureId;
        }
    }

    public static class_1921 getRenderLayer(@Nullable String playerUUID) {
        class_2960 textureId;

        // Check the texture map for an already loaded texture
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            // Use the loaded texture
            textureId = SupporterPlushiesClient.textureMap.get(playerUUID);
        } else {
            // Texture not in the map, load it asynchronously
            textureId = PlushyRenderer.PLACEHOLDER_TEXTURE;
            // The callback is empty because the result arrives through textureMap on a later
            // frame. Until then the placeholder is drawn.
            getTextureAsync(playerUUID, loadedTextureId -> {});
        }
        return class_1921.method_28116(textureId);
    }

    public static void getTextureAsync(@Nullable String playerUUID, Consumer<class_2960> callback) {
        // Check for blank or invalid UUID values, and return a default texture
        if (playerUUID == null || playerUUID.isEmpty()) {
            callback.accept(PlushyRenderer.PLACEHOLDER_TEXTURE);
            return;
        }

        // Check if a request was made within the last 30 seconds
        long currentTime = System.currentTimeMillis();
        // Seeding with 0 lets the first request pass, since currentTime minus 0 far exceeds 30000.
        // A repeat 10,000 ms later gets the placeholder.
        PlushyRenderer.lastRequestTimeMap.putIfAbsent(playerUUID, 0L);
        if (currentTime - PlushyRenderer.lastRequestTimeMap.get(playerUUID) < PlushyRenderer.COOLDOWN_PERIOD) {
            callback.accept(PlushyRenderer.PLACEHOLDER_TEXTURE);
            return;
        }

        // Record the current request time
        PlushyRenderer.lastRequestTimeMap.put(playerUUID, currentTime);

        // Check if a texture is already loaded for the specified playerUUID
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            // Use the already loaded texture
            callback.accept(SupporterPlushiesClient.textureMap.get(playerUUID));
        } else {
            // Load a new texture asynchronously
            executorService.execute(() -> {
                class_2960 textureId = loadTextureFromURL(playerUUID);
                // The callback is handed to class_310.method_1551() instead of running on the pool
                // thread.
                class_310.method_1551().execute(() -> {
                    callback.accept(textureId);
                });
            });
        }
    }

    public void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // ownerUUID becomes "none" when the stack has no tag, no BlockEntityTag or no UUID inside.
        // "none" is not empty, so it goes through the same throttle and fetch as a real UUID.
        class_2487 nbt = stack.method_7969();
        String ownerUUID;
        if (nbt != null) {
            if (nbt.method_10545("BlockEntityTag")) {
                class_2487 blockEntityTag = nbt.method_10562("BlockEntityTag");
                if (blockEntityTag.method_10545("UUID")) {
                    ownerUUID = blockEntityTag.method_10558("UUID");
                } else {
                    ownerUUID = "none";
                }
            } else {
                ownerUUID = "none";
            }
        } else {
            ownerUUID = "none";
        }
        class_1921 layer = getRenderLayer(ownerUUID);
        renderPlush(matrices, vertexConsumers, light, plushyModel, layer, mode);
    }
}
