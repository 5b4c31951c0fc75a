// Stand-in for the game's Direction; the game's part only needs UP.
package net.minecraft;

public enum class_2350 {
    field_11036
}
