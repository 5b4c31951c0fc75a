// Stand-in for the game's World: block states and entities by position, still water, fluid ticks and spawned entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final Set<class_2338> water = new HashSet<>();
    public final List<Tick> fluidTicks = new ArrayList<>();
    public final List<class_1542> entities = new ArrayList<>();

    public record Tick(class_2338 pos, class_3611 fluid, int delay) {
        @Override
        public String toString() {
            return fluid + " at " + pos + " in " + delay + " ticks";
        }
    }

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    /**
     * A new block gets a new block entity; a state of the same block keeps the one there.
     */
    public void method_8501(class_2338 pos, class_2680 state) {
        // Only the maps change here; the game also runs the old and new blocks' state hooks and
        // neighbour updates.
        class_2680 old = states.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2237 block) {
                blockEntities.put(pos, block.method_10123(pos, state));
            }
        }
    }

    public void method_8650(class_2338 pos) {
        states.remove(pos);
        blockEntities.remove(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8649(class_1542 entity) {
        return entities.add(entity);
    }

    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = states.get(pos);
        if (state != null) {
            return state.method_26204().method_9545(state);
        }
        return (water.contains(pos) ? class_3612.field_15910 : class_3612.field_15906).method_15729(false);
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        // Only recorded; nothing here runs it, unlike the game's tick scheduler.
        fluidTicks.add(new Tick(pos, fluid, delay));
    }
}
