// Stand-in for the game's StateManager; only its Builder (class_2690), which collects a block's properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689 {
    public static class class_2690<O, S> {
        final Map<class_2746, Boolean> properties = new HashMap<>();

        public class_2690<O, S> method_11667(class_2746... added) {
            for (class_2746 property : added) {
                properties.put(property, false);
            }
            return this;
        }
    }
}
