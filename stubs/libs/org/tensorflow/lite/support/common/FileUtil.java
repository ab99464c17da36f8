// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: reads a label file, one label a line.
package org.tensorflow.lite.support.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FileUtil {
    private FileUtil() {
    }

    public static List<String> loadLabels(InputStream inputStream) throws IOException {
        List<String> labels = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) labels.add(line.trim());
            }
        }
        return labels;
    }
}
