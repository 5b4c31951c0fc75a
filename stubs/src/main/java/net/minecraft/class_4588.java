// Stand-in for the game's VertexConsumer: takes the corners of what is drawn.
package net.minecraft;

public interface class_4588 {
    void method_22912(float x, float y, float z);
}
