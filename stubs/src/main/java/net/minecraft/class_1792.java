// Stand-in for the game's Item, with its Settings (class_1793).
package net.minecraft;

import net.fabricmc.fabric.api.item.v1.EquipmentSlotProvider;

public class class_1792 {
    final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public static class class_1793 {
        protected EquipmentSlotProvider equipmentSlot;
    }
}
