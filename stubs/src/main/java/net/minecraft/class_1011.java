// Stand-in for the game's NativeImage: a decoded PNG.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

/**
 * Keeps pixels in a BufferedImage, not native memory.
 */
public record class_1011(BufferedImage image) {
    public static class_1011 method_4309(InputStream stream) throws IOException {
        ImageReader reader = ImageIO.getImageReadersByFormatName("png").next();
        reader.setInput(ImageIO.createImageInputStream(stream));
        return new class_1011(reader.read(0));
    }
}
