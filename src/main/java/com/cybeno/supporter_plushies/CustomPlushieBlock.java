/*
 * A waterloggable block that owns a PlushyEntity, gives it a snapped facing when a player places
 * it, and drops an item carrying the owner UUID when a non-creative player breaks it. The
 * waterlogged property is added in the state builder and defaults to false. Placement then sets it
 * from the fluid already at the position, and fluid state and neighbour updates read it back. Yaw
 * and UUID reach the block entity only through NBT that is written here and read by PlushyEntity.
 */
package com.cybeno.supporter_plushies;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CustomPlushieBlock extends class_2237  implements class_3737  {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public CustomPlushieBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is dry; placement and neighbour logic decide about water afterwards.
        this.method_9590(this.method_9564().method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);

    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The block is placed waterlogged only if the fluid already at the target position is
        // still water, so placing it into flowing water gives a dry block.
        return this.method_9564().method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_39360(class_3612.field_15910));
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)){
            // After any neighbour change, a water tick is scheduled at this position with water's
            // own delay, so the contained water can keep spreading.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report a still, non-falling water state, and dry states defer to the
        // parent.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Ensure that this is called on the server
        if (!world.field_9236 && placer instanceof class_1657) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity != null) {
                // The modulo keeps the yaw within -360 to 360 degrees but keeps its sign.
                float yaw = placer.method_5705(1.0f) % 360;
                // The yaw snaps to 16 directions 22.5 degrees apart: 100 gives 100/22.5 ≈ 4.44,
                // which rounds to 4, giving 90 degrees and then about 1.5708 radians below; -100
                // gives -90.
                float roundedYaw = Math.round(yaw / 22.5f) * 22.5f;
                float yawRadians = roundedYaw * (float) Math.PI / 180;
                // Starting from the entity's full current NBT means writing it back below keeps
                // the UUID and changes only the yaw.
                class_2487 tag = blockEntity.method_38244();
                tag.method_10548("yaw", yawRadians);
                // Reading the edited tag back is how the yaw reaches PlushyEntity's field, since
                // that class has no setter for it.
                blockEntity.method_11014(tag);

                // Marks the block entity as changed so the new yaw is saved.
                blockEntity.method_5431();
            }
        }
    }
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236 && !player.method_7337()) { // Server side and not creative
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity != null) {
                class_1799 itemStack = new class_1799(this); // Create an item stack of this block

                // Fetch the block entity data from the block entity
                class_2487 blockEntityNbt = blockEntity.method_38242();

                // If the block entity data is not empty, store it in the BlockEntityTag of the item stack
                if (!blockEntityNbt.method_33133()) {
                    // Only the UUID goes into the item and the yaw is left out, so a player
                    // placing it again gets a fresh yaw.
                    class_2487 itemNbt = new class_2487();
                    class_2487 blockEntityTag = new class_2487();

                    // Here we're copying the "UUID" field from the block entity data to the item stack.
                    if (blockEntityNbt.method_10573("UUID", 8)) {
                        blockEntityTag.method_10582("UUID", blockEntityNbt.method_10558("UUID"));
                    }

                    itemNbt.method_10566("BlockEntityTag", blockEntityTag);
                    // This replaces the stack's whole NBT with a compound holding only
                    // BlockEntityTag.
                    itemStack.method_7980(itemNbt);
                }

                // The drop spawns at the block's centre, half a block in on each axis.
                double x = pos.method_10263() + 0.5D;
                double y = pos.method_10264() + 0.5D;
                double z = pos.method_10260() + 0.5D;
                class_1542 itemEntity = new class_1542(world, x, y, z, itemStack);
                world.method_8649(itemEntity);
            }
        }

        // This sits outside both checks, so the parent's break handling runs on both sides and in
        // creative too.
        super.method_9576(world, pos, state, player);
    }


    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // Full height, 0.2 to 0.8 on X and Z, a little wider than the 0.25 to 0.75 shape that
        // method_9549 returns.
        return class_259.method_1081(0.2F, 0.0, 0.2F, 0.8F, 1.0, 0.8F);
    }

    public class_265 method_9549(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // Full height and half a block wide, centred in the block.
        return class_259.method_1081(.25, 0, .25, .75, 1, .75);
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own PlushyEntity, which the placement and break code above
        // look up at the same position.
        return new PlushyEntity(pos, state);
    }
}
