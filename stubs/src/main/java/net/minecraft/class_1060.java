// Stand-in for the game's TextureManager: registered textures, and the class path for ids never registered.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1060 {
    public final Map<class_2960, class_1043> textures = new ConcurrentHashMap<>();

    public void method_4616(class_2960 id, class_1043 texture) {
        textures.put(id, texture);
    }

    /**
     * The registered texture, else the one at assets/namespace/path on the class path, else null
     * (the game would draw its missing-texture pattern).
     */
    public class_1043 method_4619(class_2960 id) {
        if (textures.containsKey(id)) {
            return textures.get(id);
        }
        try (InputStream stream = class_1060.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/" + id.path())) {
            return stream == null ? null : new class_1043(class_1011.method_4309(stream));
        } catch (IOException e) {
            return null;
        }
    }
}
