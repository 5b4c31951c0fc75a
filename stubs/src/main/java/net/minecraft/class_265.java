// Stand-in for the game's VoxelShape: one box.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    @Override
    public String toString() {
        return String.format("%.2f %.2f %.2f to %.2f %.2f %.2f", minX, minY, minZ, maxX, maxY, maxZ);
    }
}
