// Stand-in for the game's ShapeContext.
package net.minecraft;

public interface class_3726 {
}
