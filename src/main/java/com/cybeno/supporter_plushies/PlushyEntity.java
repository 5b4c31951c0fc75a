/*
 * A block entity holding a plushie's owner UUID and a facing yaw in radians, saved to and loaded
 * from NBT under "UUID" and "yaw". The same NBT goes to clients with the chunk data and in update
 * packets, where the getters feed rendering.
 */
package com.cybeno.supporter_plushies;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class PlushyEntity extends class_2586 {
    /**
     * This is null until NBT is read; while it is null, saving writes the text "none" instead.
     */
    private String ownerUUID;
    private float yaw = 0;

    public PlushyEntity(class_2338 pos, class_2680 state) {
        super(SupporterPlushies.CUSTOM_BLOCK_ENTITY, pos, state);
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    /**
     * Supplies the full NBT of this block entity to clients with the chunk data.
     */
    public class_2487 method_16887() {
        return this.method_38244();
    }

    // Serialize the BlockEntity
    public void method_11007(class_2487 nbt) {
        if (ownerUUID != null) {
            nbt.method_10582("UUID", ownerUUID);
        } else {
            nbt.method_10582("UUID", "none");
        }
        nbt.method_10548("yaw", yaw);
        super.method_11007(nbt);
    }

    public void method_11014(class_2487 nbt) {
        // Parent fields are read first, and a missing yaw key reads as 0.
        super.method_11014(nbt);
        ownerUUID = nbt.method_10558("UUID");
        yaw = nbt.method_10583("yaw");
    }



    public String getOwnerUUID(){
        return ownerUUID;
    }

    public float getYaw(){return yaw;}


}
