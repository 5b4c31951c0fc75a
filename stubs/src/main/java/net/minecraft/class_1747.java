// Stand-in for the game's BlockItem: places its block as the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    /**
     * Never refuses here; the game fails on an unplaceable spot or a null placement state.
     */
    public void method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = block.method_9605(context);
        world.method_8501(pos, state);
        class_2487 nbt = context.method_8041().method_7969();
        class_2586 blockEntity = world.method_8321(pos);
        if (nbt != null && nbt.method_10573("BlockEntityTag", 10) && blockEntity != null) {
            blockEntity.method_11014(blockEntity.method_38244().method_10543(nbt.method_10562("BlockEntityTag")));
            blockEntity.method_5431();
        }
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
    }
}
