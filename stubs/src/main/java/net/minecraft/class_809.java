// Stand-in for the game's ModelTransformation; only its display modes (class_811).
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4316("head"), field_4317("gui"), field_4318("ground"), field_4319("fixed"),
        field_4320("thirdperson_left"), field_4323("thirdperson_right"), field_4321("firstperson_left"), field_4322("firstperson_right");

        public final String id;

        class_811(String id) {
            this.id = id;
        }
    }
}
