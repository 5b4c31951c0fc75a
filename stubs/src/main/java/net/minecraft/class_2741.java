// Stand-in for the game's Properties; only the waterlogged property.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12508 = new class_2746("waterlogged");
}
