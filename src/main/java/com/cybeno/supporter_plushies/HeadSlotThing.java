/*
 * Makes every stack it is attached to prefer the head equipment slot, whatever the stack contains.
 */
package com.cybeno.supporter_plushies;

import net.fabricmc.fabric.api.item.v1.EquipmentSlotProvider;
import net.minecraft.class_1304;
import net.minecraft.class_1799;

public class HeadSlotThing implements EquipmentSlotProvider {
    @Override
    public class_1304 getPreferredEquipmentSlot(class_1799 stack) {
        return class_1304.field_6169; // Always return HEAD
    }
}
