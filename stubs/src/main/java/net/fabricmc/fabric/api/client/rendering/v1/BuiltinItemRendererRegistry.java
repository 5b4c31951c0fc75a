// Stand-in for the loader's API's BuiltinItemRendererRegistry: dynamic renderers by item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;

public final class BuiltinItemRendererRegistry {
    public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
    public final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    public void register(class_1792 item, DynamicItemRenderer renderer) {
        // Here a repeat replaces the renderer and null passes; Fabric throws on both.
        renderers.put(item, renderer);
    }

    public interface DynamicItemRenderer {
        void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
    }
}
