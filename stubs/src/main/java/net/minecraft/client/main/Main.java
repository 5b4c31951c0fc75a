// Stand-in for the game and its mod loader: loads the mods' entrypoints from fabric.mod.json, then plays the commands a user types.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.*;

public class Main {
    private static final String USAGE = "give ITEM_ID [UUID] | place X Y Z YAW [water] | break X Y Z [creative] | update X Y Z | render X Y Z | item MODE | slot | wait MS";
    private static boolean loaded;
    private static final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();

    public final class_1937 server = new class_1937(false);
    public final class_1937 client = new class_1937(true);
    public final class_1657 player = new class_1657();
    public class_1799 held;

    /**
     * Loads the mods once: every main entrypoint, then every client entrypoint, as the loader does.
     */
    public Main() throws IOException, ReflectiveOperationException {
        if (!loaded) {
            loaded = true;
            List<JsonObject> entrypoints = new ArrayList<>();
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    entrypoints.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints"));
                }
            }
            for (Object entrypoint : create(entrypoints, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            for (Object entrypoint : create(entrypoints, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    private static List<Object> create(List<JsonObject> entrypoints, String kind) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        for (JsonObject mod : entrypoints) {
            if (mod != null && mod.has(kind)) {
                for (JsonElement name : mod.getAsJsonArray(kind)) {
                    // Takes each entry as a plain class name with a no-argument constructor;
                    // Fabric Loader also accepts objects with an adapter and a value, and
                    // Class::member references.
                    created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
                }
            }
        }
        return created;
    }

    public void give(class_2960 itemId, String uuid) {
        class_1792 item = class_2378.field_11142.method_10223(itemId);
        if (item == null) {
            throw new IllegalArgumentException("no item " + itemId);
        }
        held = new class_1799(item);
        if (uuid != null) {
            class_2487 tag = new class_2487();
            tag.method_10582("UUID", uuid);
            class_2487 nbt = new class_2487();
            nbt.method_10566("BlockEntityTag", tag);
            held.method_7980(nbt);
        }
    }

    /**
     * Places the held stack as the game's BlockItem does, then sends the block to the client.
     */
    public class_2680 place(class_2338 pos, float yaw, boolean water) {
        if (water) {
            server.water.add(pos);
        }
        player.yaw = yaw;
        ((class_1747) held.method_7909()).method_7712(new class_1750(server, pos, player, held));
        client.method_8501(pos, server.states.get(pos));
        class_2586 blockEntity = server.method_8321(pos);
        if (blockEntity != null && blockEntity.method_38235() instanceof class_2622 packet) {
            client.method_8321(packet.pos()).method_11014(packet.nbt());
        }
        return server.states.get(pos);
    }

    /**
     * Breaks the block as the server does for a player; a dropped stack becomes the held stack.
     */
    public List<class_1542> breakBlock(class_2338 pos, boolean creative) {
        class_2680 state = server.states.get(pos);
        int before = server.entities.size();
        player.creative = creative;
        state.method_26204().method_9576(server, pos, state, player);
        // Nothing runs after method_9576 but the removal; the game's server, outside creative
        // mode, also has the block drop its loot, so here drops come only from what method_9576
        // spawns.
        server.method_8650(pos);
        client.method_8650(pos);
        List<class_1542> spawned = new ArrayList<>(server.entities.subList(before, server.entities.size()));
        spawned.forEach(entity -> held = entity.stack);
        return spawned;
    }

    /**
     * The block above changes; answers the fluid ticks that this schedules.
     */
    public List<class_1937.Tick> update(class_2338 pos) {
        class_2680 state = server.states.get(pos);
        class_2338 above = new class_2338(pos.method_10263(), pos.method_10264() + 1, pos.method_10260());
        int before = server.fluidTicks.size();
        server.method_8501(pos, state.method_26204().method_9559(state, class_2350.field_11036, server.states.get(above), server, pos, above));
        return new ArrayList<>(server.fluidTicks.subList(before, server.fluidTicks.size()));
    }

    /**
     * One client frame of the block entity at pos, drawn by the renderer its type's factory made.
     */
    @SuppressWarnings("unchecked")
    public Frame render(class_2338 pos) {
        class_310.method_1551().method_5383();
        class_2586 blockEntity = client.method_8321(pos);
        class_827<class_2586> renderer = (class_827<class_2586>) renderers.computeIfAbsent(blockEntity.method_11017(), t -> BlockEntityRendererRegistry.FACTORIES.get(t).create(new class_5614.class_5615()));
        Frame frame = new Frame();
        // tickDelta and light are both 0, where the game passes the frame's partial tick and the
        // block's packed light.
        renderer.method_3569(blockEntity, 0, new class_4587(), frame, 0, class_4608.field_21444);
        return frame;
    }

    /**
     * One frame of the held stack in a display mode, drawn by its item's dynamic renderer, which the
     * game calls only for an item whose model has the parent builtin/entity.
     */
    public Frame item(class_809.class_811 mode) throws IOException {
        class_310.method_1551().method_5383();
        class_2960 id = class_2378.field_11142.method_10221(held.method_7909());
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/models/item/" + id.path() + ".json")) {
            JsonElement parent = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("parent");
            // Only the model's direct parent is read; the game follows the whole parent chain, so
            // a model that inherits builtin/entity further up renders this way there but fails
            // here.
            if (parent == null || !parent.getAsString().equals("builtin/entity")) {
                throw new IllegalStateException("the model of " + id + " is not builtin/entity");
            }
        }
        Frame frame = new Frame();
        BuiltinItemRendererRegistry.INSTANCE.renderers.get(held.method_7909()).render(held, mode, new class_4587(), frame, 0, class_4608.field_21444);
        return frame;
    }

    /**
     * Records, per layer, its texture and the vertices handed to it.
     */
    public static class Frame implements class_4597 {
        public final Map<class_1921, List<float[]>> layers = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            List<float[]> vertices = layers.computeIfAbsent(layer, l -> new ArrayList<>());
            return (x, y, z) -> vertices.add(new float[] {x, y, z});
        }

        @Override
        public String toString() {
            class_1060 textures = class_310.method_1551().method_1531();
            List<String> lines = new ArrayList<>();
            layers.forEach((layer, vertices) -> {
                float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
                float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
                for (float[] vertex : vertices) {
                    for (int i = 0; i < 3; i++) {
                        min[i] = Math.min(min[i], vertex[i]);
                        max[i] = Math.max(max[i], vertex[i]);
                    }
                }
                String where = textures.textures.containsKey(layer.texture()) ? "registered" : textures.method_4619(layer.texture()) != null ? "on the class path" : "missing";
                lines.add(String.format("layer %s (%s): %d vertices spanning %s", layer.texture(), where, vertices.size(),
                        class_259.method_1081(min[0], min[1], min[2], max[0], max[1], max[2])));
            });
            return lines.isEmpty() ? "nothing drawn" : String.join("\n", lines);
        }
    }

    private String run(String[] words) throws Exception {
        switch (words[0]) {
            case "give":
                give(id(words[1]), words.length > 2 ? words[2] : null);
                return "holding " + held;
            case "place":
                class_2338 pos = pos(words);
                class_2680 state = place(pos, Float.parseFloat(words[4]), words.length > 5 && words[5].equals("water"));
                class_2248 block = state.method_26204();
                return "state " + class_2378.field_11146.method_10221(block) + state + ", fluid " + server.method_8316(pos) + "\nblock entity " + server.method_8321(pos).method_38242()
                        + "\noutline " + block.method_9530(state, server, pos, null) + ", collision " + block.method_9549(state, server, pos, null);
            case "break":
                List<class_1542> spawned = breakBlock(pos(words), words.length > 4 && words[4].equals("creative"));
                return spawned.isEmpty() ? "no entity spawned" : "spawned " + spawned;
            case "update":
                List<class_1937.Tick> ticks = update(pos(words));
                return ticks.isEmpty() ? "no fluid tick scheduled" : "fluid ticks scheduled: " + ticks;
            case "render":
                return render(pos(words)).toString();
            case "item":
                for (class_809.class_811 mode : class_809.class_811.values()) {
                    if (mode.id.equals(words[1])) {
                        return item(mode).toString();
                    }
                }
                throw new IllegalArgumentException("MODE: " + Arrays.stream(class_809.class_811.values()).map(mode -> mode.id).toList());
            case "slot":
                return "preferred slot: " + class_1309.method_32326(held);
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                class_310.method_1551().method_5383();
                return "waited " + words[1] + " ms";
            default:
                throw new IllegalArgumentException();
        }
    }

    private static class_2960 id(String text) {
        String[] parts = text.split(":", 2);
        return parts.length == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", text);
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                System.out.println(game.run(words));
            } catch (Exception e) {
                String expected = Arrays.stream(USAGE.split(" \\| ")).filter(usage -> usage.split(" ")[0].equals(words[0])).findFirst().orElse(USAGE);
                System.out.println("expected: " + expected + (e.getMessage() == null ? "" : " (" + e.getMessage() + ")"));
            }
        }
        // The mod's download pool keeps idle threads for a minute; the game ends with its input.
        System.exit(0);
    }
}
