// Stand-in for the game's ItemStack: one item and its NBT.
package net.minecraft;

/**
 * Keeps no count, unlike the game's stacks.
 */
public class class_1799 {
    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1799(class_2248 block) {
        this(block.item);
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    @Override
    public String toString() {
        return class_2378.field_11142.method_10221(item) + (nbt == null ? "" : " " + nbt);
    }
}
