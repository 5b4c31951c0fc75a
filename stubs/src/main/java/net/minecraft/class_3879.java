// Stand-in for the game's Model; the layer factory goes unused, as the plushie renderers pick their own layer.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    public class_3879(Function<class_2960, class_1921> layerFactory) {
    }
}
