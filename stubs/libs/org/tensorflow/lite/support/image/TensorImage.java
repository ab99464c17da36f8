// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: an RGB image, held as a bitmap or as a [height, width, 3] tensor.
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.nio.ByteBuffer;

public class TensorImage {
    private final Bitmap bitmap;
    private final TensorBuffer tensor;

    private TensorImage(Bitmap bitmap, TensorBuffer tensor) {
        this.bitmap = bitmap;
        this.tensor = tensor;
    }

    public static TensorImage fromBitmap(Bitmap bitmap) {
        return new TensorImage(bitmap, null);
    }

    static TensorImage fromTensorBuffer(TensorBuffer tensor) {
        return new TensorImage(null, tensor);
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : tensor.getShape()[1];
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : tensor.getShape()[0];
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The pixels as a [height, width, 3] tensor of red, green and blue. */
    public TensorBuffer getTensorBuffer() {
        if (tensor != null) return tensor;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] values = new float[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            values[i * 3] = Color.red(pixels[i]);
            values[i * 3 + 1] = Color.green(pixels[i]);
            values[i * 3 + 2] = Color.blue(pixels[i]);
        }
        TensorBuffer buffer = TensorBuffer.createFixedSize(new int[]{height, width, 3}, DataType.UINT8);
        buffer.loadArray(values);
        return buffer;
    }

    public ByteBuffer getBuffer() {
        return getTensorBuffer().getBuffer();
    }
}
