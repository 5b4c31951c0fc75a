// Stand-in for the game's ItemEntity: a stack lying at a position.
package net.minecraft;

public class class_1542 {
    public final double x, y, z;
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "item at " + x + " " + y + " " + z + ": " + stack;
    }
}
