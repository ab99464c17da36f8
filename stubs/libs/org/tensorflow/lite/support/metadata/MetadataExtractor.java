// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: the files packed with a model (see Model: "file:<name>" lines, each
// followed by that file's lines).
package org.tensorflow.lite.support.metadata;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class MetadataExtractor {
    private final String content;

    public MetadataExtractor(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        content = new String(bytes, StandardCharsets.UTF_8);
    }

    public InputStream getAssociatedFile(String fileName) {
        StringBuilder file = null;
        for (String line : content.split("\n")) {
            if (line.startsWith("file:")) {
                if (file != null) break;
                if (line.substring("file:".length()).equals(fileName)) file = new StringBuilder();
            } else if (file != null) {
                file.append(line).append('\n');
            }
        }
        if (file == null) throw new IllegalArgumentException("The model has no file " + fileName);
        return new ByteArrayInputStream(file.toString().getBytes(StandardCharsets.UTF_8));
    }
}
