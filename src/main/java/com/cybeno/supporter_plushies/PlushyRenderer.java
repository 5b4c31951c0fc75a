package com.cybeno.supporter_plushies;

import com.cybeno.supporter_plushies.client.PlushyModel;
import com.cybeno.supporter_plushies.client.SupporterPlushiesClient;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

/**
 * Draws each plushie with its owner's texture, downloaded on demand. The bundled placeholder shows
 * until a download finishes.
 */
@Environment(EnvType.CLIENT)
public class PlushyRenderer implements class_827<PlushyEntity> {
    /**
     * The cached pool starts a thread per concurrent download and reuses idle ones.
     */
    private static final ExecutorService executorService = Executors.newCachedThreadPool();
    private final PlushyModel model; // Declare a variable for the model

    public static final class_2960 PLACEHOLDER_TEXTURE = new class_2960("supporter_plushies", "textures/block/taidum_plushie.png");
    /**
     * Holds the last download attempt per UUID in epoch milliseconds. Entries are never removed.
     */
    public static final Map<String, Long> lastRequestTimeMap = new ConcurrentHashMap<>();
    public static final long COOLDOWN_PERIOD = 30000; // 30 seconds in milliseconds

    public PlushyRenderer(class_5614.class_5615 context) {
        model = new PlushyModel(); // Initialize the model using the constructor
    }

    public static class_1921 getRenderLayer(@Nullable String playerUUID) {
        class_2960 textureId;

        // Runs every frame for every plushie, so a missing texture calls getTextureAsync
        // repeatedly. The cooldown there limits the real downloads.
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            // If the texture is already loaded and ready, return it.
            textureId = SupporterPlushiesClient.textureMap.get(playerUUID);
        } else {
            // If the texture is not loaded yet, return a placeholder.
            // Start loading the texture in the background if it isn't already loading.
            textureId = PLACEHOLDER_TEXTURE;

            // The loaded texture is picked up from the texture map on a later frame, so the callback does nothing.
            getTextureAsync(playerUUID, id -> {
            });
        }

        return class_1921.method_28116(textureId);
    }

    @Override
    public void method_3569(PlushyEntity plushEntity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay) {
        // Get the playerUUID from the plushEntity and pass it to the getRenderLayer function.
        class_1921 renderLayer = getRenderLayer(plushEntity.getOwnerUUID());

        // Fetch the stored yaw from the plushEntity
        float yaw = plushEntity.getYaw();

        // Pass the renderLayer, light, and yaw while rendering the block.
        renderPlush(matrixStack, vertexConsumerProvider, light, model, renderLayer, yaw);
    }

    private static class_2960 loadTextureFromURL(String playerUUID) {
        // The UUID is percent-encoded, so slashes or spaces in it cannot form extra path segments.
        String url = System.getProperty("supporter_plushies.texture_url", "https://media.texture-host.example/textures/") + URLEncoder.encode(playerUUID, StandardCharsets.UTF_8) + ".png";

        // If the texture is already loaded, return it.
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            return SupporterPlushiesClient.textureMap.get(playerUUID);
        }

        // If the texture isn't loaded yet, load it from the specified URL.
        class_1011 image;
        try {
            // Create a URL object from the string.
            URL imageURL = new URL(url);

            // Open a stream to the URL and create a nativeImage from it.
            try (InputStream imageStream = imageURL.openStream()) {
                // A failed request or unreadable image throws and falls through to the placeholder
                // below.
                image = class_1011.method_4309(imageStream);
            }
        } catch (Exception e) {
            System.out.println("Error loading image from URL: " + url + " - " + e);
            // Failures are not put in the texture map, so this UUID is tried again once its
            // cooldown expires.
            return PLACEHOLDER_TEXTURE;
        }

        // Create a texture from the nativeImage.
        class_1060 textureManager = class_310.method_1551().method_1531();
        class_1043 texture = new class_1043(image);

        // Create a new unique id for the texture.
        class_2960 textureId = new class_2960("supporter_plushies", "plushy" + playerUUID);

        // Register the texture with the manager and add it to our map for later reference, on the
        // client thread, which reads both while it renders.
        class_310.method_1551().execute(() -> {
            textureManager.method_4616(textureId, texture);
            SupporterPlushiesClient.textureMap.put(playerUUID, textureId);
        });

        return textureId;
    }

    /**
     * The callback always receives an identifier: the placeholder for empty, cooling-down or
     * failed requests.
     */
    public static void getTextureAsync(@Nullable String playerUUID, Consumer<class_2960> callback){
        if(playerUUID == null || playerUUID.isEmpty()){
            callback.accept(PLACEHOLDER_TEXTURE);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A UUID's first request compares against 0, so it always passes the cooldown.
        lastRequestTimeMap.putIfAbsent(playerUUID, 0L);
        // The timestamp is set before the download starts, so renders during a running download
        // start no second one, and retries are spaced 30 seconds apart.
        if(currentTime - lastRequestTimeMap.get(playerUUID) < COOLDOWN_PERIOD){
            callback.accept(PLACEHOLDER_TEXTURE);
            return;
        }

        // Update the last request time
        lastRequestTimeMap.put(playerUUID, currentTime);

        // If the texture is already loaded, return it.
        if (SupporterPlushiesClient.textureMap.containsKey(playerUUID)) {
            callback.accept(SupporterPlushiesClient.textureMap.get(playerUUID));
            return;
        }

        // If the texture isn't loaded yet, load it async from the specified URL.
        executorService.execute(() -> {
            class_2960 textureId = loadTextureFromURL(playerUUID);
            // Hands the result back on the client thread.
            class_310.method_1551().execute(() -> callback.accept(textureId)); // Ensure it runs on the main thread
        });
    }

    // Passing vertexConsumers here, which allows the method to access the VertexConsumer.
    public static void renderPlush(class_4587 matrices, class_4597 vertexConsumers, int light, PlushyModel model, class_1921 renderLayer, float yaw) {
        // Must stay paired with the pop below, or later block entities render with this transform.
        matrices.method_22903(); // Equivalent to MatrixStack push()

        model.setYaw(yaw); // Set the yaw for the model

        // Two negative scales equal a 180-degree turn about Z and keep face winding order.
        matrices.method_22905(-1.0F, -1.0F, 1.0F); // Equivalent to MatrixStack scale(-1.0F, -1.0F, 1.0F)

        // Use the renderLayer parameter directly
        class_4588 vertexConsumer = vertexConsumers.getBuffer(renderLayer);

        // Pass both the model and the VertexConsumer to the render method.
        model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);

        matrices.method_22909(); // Equivalent to MatrixStack pop()
    }
}
