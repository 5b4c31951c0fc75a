// Stand-in for the game's EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    /**
     * Two of the game's six slots.
     */
    field_6173("mainhand"), field_6169("head");

    private final String slotName;

    class_1304(String slotName) {
        this.slotName = slotName;
    }

    @Override
    public String toString() {
        return slotName;
    }
}
