// Stand-in for the game's Fluid: its name and tick delay.
package net.minecraft;

public record class_3611(String name, int tickDelay) {
    public int method_15789(class_1936 world) {
        return tickDelay;
    }

    public class_3610 method_15729(boolean falling) {
        return new class_3610(this, falling);
    }

    @Override
    public String toString() {
        return name;
    }
}
