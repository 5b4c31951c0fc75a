// Stand-in for the game's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected final class_2591<?> type;
    protected final class_2338 pos;

    /**
     * The game keeps this state; here it is dropped.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    protected void method_11007(class_2487 nbt) {
    }

    public void method_11014(class_2487 nbt) {
    }

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    public final class_2487 method_38242() {
        class_2487 nbt = method_38244();
        // An unregistered type writes the text "null" here; the game throws.
        nbt.method_10582("id", String.valueOf(class_2378.field_11137.method_10221(type)));
        nbt.method_10569("x", pos.method_10263());
        nbt.method_10569("y", pos.method_10264());
        nbt.method_10569("z", pos.method_10260());
        return nbt;
    }

    /**
     * The game marks the chunk for saving here; the stand-in saves no chunks.
     */
    public void method_5431() {
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887() {
        return new class_2487();
    }
}
