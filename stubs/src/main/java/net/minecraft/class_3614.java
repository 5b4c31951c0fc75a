// Stand-in for the game's Material.
package net.minecraft;

public record class_3614(class_3620 color, boolean liquid, boolean solid, boolean blocksMovement, boolean blocksLight, boolean burnable, boolean replaceable, class_3619 pistonBehavior) {
}
