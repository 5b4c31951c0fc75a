/*
 * Checks the client half of the mod: what it registers, which texture placed and held plushies
 * draw, and how PlushyRenderer.getTextureAsync answers. Textures come from a JUnit temporary
 * folder whose URI goes into the supporter_plushies.texture_url property before any test. A
 * fetched texture appears only after client tasks run, so tests sleep and call method_5383 in a
 * loop before drawing again. Owners are random UUIDs because textureMap and lastRequestTimeMap are
 * static and outlive each test.
 */
package com.cybeno.supporter_plushies.client;

import static org.junit.jupiter.api.Assertions.*;

import com.cybeno.supporter_plushies.PlushyRenderer;
import com.cybeno.supporter_plushies.SupporterPlushies;
import com.cybeno.supporter_plushies.plushie;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5601;
import net.minecraft.class_809;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 2, 9 and 10, with the texture host pointed at a folder.
 */
class PlushieClientTest {
    static final class_2960 ITEM = new class_2960(SupporterPlushies.ModID, "custom_block");
    static final class_2960 PLACEHOLDER = PlushyRenderer.PLACEHOLDER_TEXTURE;
    @TempDir
    static Path host;
    final Main game;

    PlushieClientTest() throws Exception {
        game = new Main();
    }

    @BeforeAll
    static void pointTheTextureHostAtAFolder() {
        System.setProperty("supporter_plushies.texture_url", host.toUri().toString());
    }

    static String ownerWithTexture() throws Exception {
        String owner = UUID.randomUUID().toString();
        // The file is written as <owner>.png in the host folder. Its pixels don't matter, since
        // the tests compare only texture ids.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", host.resolve(owner + ".png").toFile());
        return owner;
    }

    /**
     * Polls about 500 rounds of 10 ms each, asserting the texture is absent before each
     * method_5383 call. The loop tests textureMap right after that call, so the assertion never
     * sees an owner that textureMap already holds. A timeout returns quietly, and the caller's
     * next assertion fails.
     */
    static void awaitTexture(String owner) throws InterruptedException {
        int i = 0;
        do {
            Thread.sleep(10);
            // A loaded texture is registered and stored only when the client thread runs its tasks.
            assertFalse(SupporterPlushiesClient.textureMap.containsKey(owner) || class_310.method_1551().method_1531().textures.containsKey(new class_2960(SupporterPlushies.ModID, "plushy" + owner)));
            class_310.method_1551().method_5383();
        } while (!SupporterPlushiesClient.textureMap.containsKey(owner) && i++ < 500);
    }

    static class_2960 texture(Main.Frame frame) {
        return frame.layers.keySet().iterator().next().texture();
    }

    /**
     * Takes max minus min of component 1 over the first layer's vertices; a layer with no vertices
     * gives NoSuchElementException.
     */
    static double height(Main.Frame frame) {
        List<float[]> vertices = frame.layers.values().iterator().next();
        return vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble() - vertices.stream().mapToDouble(v -> v[1]).min().getAsDouble();
    }

    @Test
    void clientLoadingRegistersTheModelLayerAndBothRenderers() {
        assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(new class_5601(new class_2960(SupporterPlushies.ModID, "plushy_model2"), "main")));
        assertNotNull(BlockEntityRendererRegistry.FACTORIES.get(SupporterPlushies.CUSTOM_BLOCK_ENTITY));
        assertInstanceOf(itemRenderer.class, BuiltinItemRendererRegistry.INSTANCE.renderers.get(plushie.CUSTOM_BLOCK_ITEM));
    }

    @Test
    void aPlacedPlushieDrawsThePlaceholderThenItsOwnersTextureTurnedByItsYaw() throws Exception {
        String owner = ownerWithTexture();
        class_2338 pos = new class_2338(0, 64, 0), turned = new class_2338(1, 64, 0);
        game.give(ITEM, owner);
        game.place(pos, 0, false);
        game.place(turned, 90, false);
        // Before any client task runs, the frame must use the placeholder, and method_4619 must
        // resolve it to a texture rather than null.
        assertEquals(PLACEHOLDER, texture(game.render(pos)));
        assertNotNull(class_310.method_1551().method_1531().method_4619(PLACEHOLDER));
        awaitTexture(owner);
        Main.Frame later = game.render(pos);
        assertEquals(new class_2960(SupporterPlushies.ModID, "plushy" + owner), texture(later));
        // The plushie at yaw 90 must render differently from the one at yaw 0, compared by the
        // frames' text.
        assertNotEquals(later.toString(), game.render(turned).toString());
    }

    @Test
    void theItemDrawsItsOwnersTextureOrNoneAndPosesEachMode() throws Exception {
        String owner = ownerWithTexture();
        game.give(ITEM, owner);
        // This first draw only starts the fetch; the owner's texture is expected on the draw after
        // awaitTexture.
        game.item(class_809.class_811.field_4317);
        awaitTexture(owner);
        Main.Frame gui = game.item(class_809.class_811.field_4317);
        assertEquals(new class_2960(SupporterPlushies.ModID, "plushy" + owner), texture(gui));
        // Mode field_4318 must come out a quarter of the height of mode field_4319.
        assertEquals(0.25, height(game.item(class_809.class_811.field_4318)) / height(game.item(class_809.class_811.field_4319)), 1e-4);
        // With no owner, the item draws the placeholder and its request time is kept under "none".
        game.give(ITEM, null);
        assertEquals(PLACEHOLDER, texture(game.item(class_809.class_811.field_4317)));
        assertTrue(PlushyRenderer.lastRequestTimeMap.containsKey("none"));
    }

    @Test
    void aFailedFetchKeepsThePlaceholderAndIsNotStored() throws Exception {
        // One owner gets no file, and the other gets bytes that are not a PNG.
        String missing = UUID.randomUUID().toString(), broken = UUID.randomUUID().toString();
        Files.writeString(host.resolve(broken + ".png"), "not a png");
        List<class_2960> answers = new ArrayList<>();
        PlushyRenderer.getTextureAsync(missing, answers::add);
        PlushyRenderer.getTextureAsync(broken, answers::add);
        for (int i = 0; i < 500 && answers.size() < 2; i++) {
            Thread.sleep(10);
            class_310.method_1551().method_5383();
        }
        assertEquals(List.of(PLACEHOLDER, PLACEHOLDER), answers);
        assertFalse(SupporterPlushiesClient.textureMap.containsKey(missing) || SupporterPlushiesClient.textureMap.containsKey(broken));
    }

    @Test
    void repeatedAndEmptyRequestsAreAnsweredAtOnceWithoutFetching() throws Exception {
        String owner = ownerWithTexture();
        List<class_2960> answers = new ArrayList<>();
        PlushyRenderer.getTextureAsync(owner, answers::add);
        // A first request for a new owner does not answer during the call.
        assertEquals(List.of(), answers);
        PlushyRenderer.getTextureAsync(owner, answers::add);
        PlushyRenderer.getTextureAsync(null, answers::add);
        PlushyRenderer.getTextureAsync("", answers::add);
        // The repeat, null and empty requests each get the placeholder straight away, in call
        // order, without any client task having run.
        assertEquals(List.of(PLACEHOLDER, PLACEHOLDER, PLACEHOLDER), answers);
    }
}
