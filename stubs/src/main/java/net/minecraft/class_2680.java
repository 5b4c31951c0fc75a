// Stand-in for the game's BlockState: a block and the values of the properties it added.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the game's shared states, method_11657 makes a new, unequal object each call, so == never
 * matches.
 */
public class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values;

    class_2680(class_2248 block, Map<class_2746, Boolean> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public Boolean method_11654(class_2746 property) {
        return values.get(added(property));
    }

    public class_2680 method_11657(class_2746 property, Boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(added(property), value);
        return new class_2680(block, changed);
    }

    private class_2746 added(class_2746 property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("property " + property + " was not added by its block");
        }
        return property;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
