/*
 * Builds a textured plush figure from one root part named "bone" with four rotated child parts,
 * bakes it, and keeps only the root. createBodyLayer is static, so it can be registered as a layer
 * factory and also reused by the constructor, which bakes its own copy. The yaw, pitch and scale
 * setters write straight into the root's fields. Those values stay on the instance between draws,
 * so a caller sharing one model must set all three before each draw, and method_2828 then draws
 * with whatever was last set.
 */
package com.cybeno.supporter_plushies.client;

import com.google.common.collect.ImmutableList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class PlushyModel extends DummyModel {
	private final class_630 bone;
	public PlushyModel() {
		class_5607 modelData = createBodyLayer();
		class_630 modelPart = modelData.method_32109();
		// The lookup name must match the "bone" string in createBodyLayer; the child parts are
		// reachable only through this root.
		bone = modelPart.method_32086("bone");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Most boxes come in pairs with the same origin and size, where the second is grown by
		// 0.25 or 0.35 on every side and takes a different texture offset, giving an outer layer
		// just over the inner one; the three boxes 0.005 wide are flat panels.
		class_5610 bone = partdefinition.method_32117("bone", class_5606.method_32108().method_32101(12, 16).method_32098(-3.0F, -8.0F, -1.0F, 6.0F, 8.0F, 4.0F, new class_5605(0.0F))
				.method_32101(12, 28).method_32098(-3.0F, -8.0F, -1.0F, 6.0F, 8.0F, 4.0F, new class_5605(0.25F))
				.method_32101(0, 0).method_32098(-4.0F, -16.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F))
				.method_32101(32, 0).method_32098(-4.0F, -16.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.35F))
				.method_32101(52, 38).method_32098(-2.0F, -11.0F, -6.0F, 4.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(48, 43).method_32096().method_32098(4.0F, -24.0F, -4.0F, 0.005F, 8.0F, 8.0F, new class_5605(0.0F)).method_32106(false)
				.method_32101(48, 35).method_32098(-4.0F, -24.0F, -4.0F, 0.005F, 8.0F, 8.0F, new class_5605(0.0F))
				.method_32101(48, 51).method_32098(0.0F, -5.0F, 3.0F, 0.005F, 5.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(-8.0F, 0.0F, 8.0F));

		// 0.3927 radians is about 22.5 degrees, so the two arms tilt about z in opposite
		// directions; each child is placed relative to bone and follows its transform.
		bone.method_32117("arm_right_sleeve_r1", class_5606.method_32108().method_32101(36, 53).method_32098(-0.2252F, -5.0F, -0.3269F, 3.0F, 8.0F, 3.0F, new class_5605(0.25F))
				.method_32101(24, 53).method_32098(-0.2252F, -5.0F, -0.3269F, 3.0F, 8.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(4.5F, -2.5F, 0.5F, 0.0F, 0.0F, -0.3927F));

		bone.method_32117("arm_left_r1", class_5606.method_32108().method_32101(0, 53).method_32098(-11.2252F, -2.0F, -0.3269F, 3.0F, 8.0F, 3.0F, new class_5605(0.0F))
				.method_32101(12, 53).method_32098(-11.2252F, -2.0F, -0.3269F, 3.0F, 8.0F, 3.0F, new class_5605(0.25F)), class_5603.method_32091(4.5F, -2.5F, 0.5F, 0.0F, 0.0F, 0.3927F));

		// -1.5708 radians is -90 degrees about x, laying both legs along the z axis, and the
		// opposite 0.3927 yaws spread them apart.
		bone.method_32117("leg_right_pants_r1", class_5606.method_32108().method_32101(0, 43).method_32098(3.5F, -3.0F, -2.5F, 3.0F, 6.0F, 3.0F, new class_5605(0.25F))
				.method_32101(0, 34).method_32098(3.5F, -3.0F, -2.5F, 3.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-1.2252F, -0.5F, -5.3269F, -1.5708F, -0.3927F, 0.0F));

		bone.method_32117("leg_left_r1", class_5606.method_32108().method_32101(0, 25).method_32098(-4.5F, -4.0F, -2.5F, 3.0F, 6.0F, 3.0F, new class_5605(0.25F))
				.method_32101(0, 16).method_32098(-4.5F, -4.0F, -2.5F, 3.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-1.2252F, -0.5F, -5.3269F, -1.5708F, 0.3927F, 0.0F));
		// The texture offsets above are laid out on this 64 by 64 texture size.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	public void setYaw(float yaw) {
		bone.field_3675 = yaw; // Sets the yaw of the bone
	}
	public void scale(float x, float y, float z) {
		bone.field_37938 = x; // Sets the scale of the bone in the x-axis
		bone.field_37939 = y; // Sets the scale of the bone in the y-axis
		bone.field_37940 = z; // Sets the scale of the bone in the z-axis
	}
	public void setPitch(float pitch) {
		bone.field_3654 = pitch;
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		ImmutableList.of(bone).forEach(modelRenderer -> modelRenderer.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha));
	}
}
