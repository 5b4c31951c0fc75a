// Stand-in for the game's LivingEntity: its facing, and the slot a stack prefers.
package net.minecraft;

public abstract class class_1309 {
    public float yaw;

    public float method_5705(float tickDelta) {
        return yaw;
    }

    public static class_1304 method_32326(class_1799 stack) {
        class_1792.class_1793 settings = stack.method_7909().settings;
        return settings.equipmentSlot != null ? settings.equipmentSlot.getPreferredEquipmentSlot(stack) : class_1304.field_6173;
    }
}
