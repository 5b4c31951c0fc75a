// Stand-in for the loader's API's FabricItemSettings: item settings that keep an equipment slot provider.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings equipmentSlot(EquipmentSlotProvider provider) {
        equipmentSlot = provider;
        return this;
    }
}
