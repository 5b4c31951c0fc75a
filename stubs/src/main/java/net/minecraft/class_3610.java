// Stand-in for the game's FluidState.
package net.minecraft;

/**
 * Carries no level, unlike the game's FluidState.
 */
public record class_3610(class_3611 fluid, boolean falling) {
    public boolean method_39360(class_3611 other) {
        return fluid == other;
    }

    @Override
    public String toString() {
        return fluid + (falling ? " (falling)" : " (still)");
    }
}
