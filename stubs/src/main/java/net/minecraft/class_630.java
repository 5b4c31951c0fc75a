// Stand-in for the game's ModelPart: boxes and children, drawn through a matrix stack.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_630 {
    public float field_3654, field_3675;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
    private final List<float[]> boxes;
    private final Map<String, class_630> children;
    private final class_5603 transform;

    class_630(List<float[]> boxes, Map<String, class_630> children, class_5603 transform) {
        this.boxes = boxes;
        this.children = children;
        this.transform = transform;
        field_3654 = transform.pitch();
        field_3675 = transform.yaw();
    }

    public class_630 method_32086(String name) {
        if (!children.containsKey(name)) {
            throw new NoSuchElementException("no model part " + name);
        }
        return children.get(name);
    }

    /**
     * Moves to the pivot (in sixteenths of a block), turns, scales, hands every corner of every box
     * to the vertex consumer, then draws the children.
     */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22903();
        matrices.method_22904(transform.pivotX() / 16, transform.pivotY() / 16, transform.pivotZ() / 16);
        // Roll and pivot stay fixed here; the game's part lets them change like pitch and yaw.
        Matrix4f matrix = matrices.peek().rotateZYX(transform.roll(), field_3675, field_3654);
        matrices.method_22905(field_37938, field_37939, field_37940);
        // Light, overlay, colour and texture offsets go unused; the game draws lit, textured
        // faces.
        for (float[] box : boxes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f at = new Vector3f(box[(corner & 1) * 3], box[1 + (corner >> 1 & 1) * 3], box[2 + (corner >> 2) * 3]).div(16);
                matrix.transformPosition(at);
                vertices.method_22912(at.x, at.y, at.z);
            }
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha));
        matrices.method_22909();
    }
}
