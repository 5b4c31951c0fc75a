/*
 * The mod entry point registers the plushie block entity type, the block and its item under the
 * mod's namespace. The type must be registered before any PlushyEntity is built, because the
 * PlushyEntity constructor reads CUSTOM_BLOCK_ENTITY.
 */
package com.cybeno.supporter_plushies;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SupporterPlushies implements ModInitializer {

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * This stays null until onInitialize assigns it.
     */
    public static class_2591<PlushyEntity> CUSTOM_BLOCK_ENTITY;
    public static final String ModID = "supporter_plushies";

    @Override
    public void onInitialize() {
        CUSTOM_BLOCK_ENTITY = class_2378.method_10230(
                class_2378.field_11137,
                new class_2960(ModID, "custom_block_entity"),
                FabricBlockEntityTypeBuilder.create(PlushyEntity::new, plushie.PLUSHIE_BLOCK).build(null)
        );

        // Register the block and item
        class_2378.method_10230(class_2378.field_11146, new class_2960(ModID, "custom_block"), plushie.PLUSHIE_BLOCK);
        // The block and its item share the id custom_block, but in separate registries.
        class_2378.method_10230(class_2378.field_11142, new class_2960(ModID, "custom_block"), plushie.CUSTOM_BLOCK_ITEM);
    }
}
