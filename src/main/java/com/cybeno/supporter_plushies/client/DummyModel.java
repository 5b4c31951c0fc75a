/*
 * Gives client-only model subclasses a no-argument constructor that hands one fixed class_1921
 * method reference to class_3879.
 */
package com.cybeno.supporter_plushies.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_3879;

@Environment(EnvType.CLIENT)
public abstract class DummyModel extends class_3879 {
    public DummyModel() {
        super(class_1921::method_23580);
    }
}
