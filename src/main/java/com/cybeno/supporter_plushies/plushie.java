package com.cybeno.supporter_plushies;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3614;
import net.minecraft.class_3619;
import net.minecraft.class_3620;

/**
 * Static holders for the plushie block and its item, built when this class first loads. The item
 * places PLUSHIE_BLOCK and equips to the head slot through HeadSlotThing.
 */
public class plushie {
    private static final class_3614 PLUSHIE_MATERIAL = new class_3614(class_3620.field_16008, false, true, true, false, false,false, class_3619.field_15974);

    //Create a new instance of your custom block
    public static final class_2248 PLUSHIE_BLOCK = new CustomPlushieBlock(FabricBlockSettings.of(PLUSHIE_MATERIAL));

    //Create a new instance of your custom block item
    public static final class_1792 CUSTOM_BLOCK_ITEM = new class_1747(PLUSHIE_BLOCK, new FabricItemSettings().equipmentSlot(new HeadSlotThing()));
}
