// Stand-in for the game's BooleanProperty.
package net.minecraft;

public record class_2746(String name) {
    @Override
    public String toString() {
        return name;
    }
}
