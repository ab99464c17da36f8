// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here, and for the model file the app would run on it, which the project does not
// hold. It runs one model, NSFWModel.tflite: input a 224x224 RGB image of unsigned bytes, output the scores
// of the labels NSFW and SFW (unsigned bytes, 1/256 a step). An image scores as NSFW by the share of its
// pixels in skin tones.
package org.tensorflow.lite.support.model;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Model {
    private static final String NSFW_MODEL = "NSFWModel.tflite";
    private static final int SIDE = 224;
    private static final String FILES = "file:labels.txt\nNSFW\nSFW\n";

    public static class Options {
        private Options() {
        }

        public static class Builder {
            public Options build() {
                return new Options();
            }
        }
    }

    private boolean closed;

    private Model() {
    }

    public static Model createModel(Context context, String modelPath, Options options) throws IOException {
        if (!NSFW_MODEL.equals(modelPath)) throw new IOException("No model " + modelPath);
        return new Model();
    }

    /** The model file; here only the files packed with it (MetadataExtractor reads them). */
    public ByteBuffer getData() {
        return ByteBuffer.wrap(FILES.getBytes(StandardCharsets.UTF_8));
    }

    public int[] getOutputTensorShape(int outputIndex) {
        return new int[]{1, 2};
    }

    public void run(Object[] inputs, Map<Integer, Object> outputs) {
        if (closed) throw new IllegalStateException("The model is closed");
        ByteBuffer image = ((ByteBuffer) inputs[0]).duplicate();
        image.rewind();
        if (image.remaining() != SIDE * SIDE * 3) {
            throw new IllegalArgumentException("Expected a " + SIDE + "x" + SIDE + " RGB image, got " + image.remaining() + " bytes");
        }
        int skin = 0;
        for (int i = 0; i < SIDE * SIDE; i++) {
            if (isSkin(image.get() & 0xff, image.get() & 0xff, image.get() & 0xff)) skin++;
        }
        float nsfw = skin / (float) (SIDE * SIDE);
        ByteBuffer scores = (ByteBuffer) outputs.get(0);
        scores.put(0, quantized(nsfw));
        scores.put(1, quantized(1 - nsfw));
    }

    public void close() {
        closed = true;
    }

    /** A skin tone under daylight: red leads, and the colour is neither grey nor dark. */
    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    private static byte quantized(float score) {
        return (byte) Math.min(255, Math.round(score * 256));
    }
}
