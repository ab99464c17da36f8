// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: a tensor of floats or of unsigned bytes, backed by the buffer getBuffer
// returns (what a model writes there is what the tensor then holds).
package org.tensorflow.lite.support.tensorbuffer;

import org.tensorflow.lite.DataType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TensorBuffer {
    private final int[] shape;
    private final DataType dataType;
    private final ByteBuffer buffer;

    private TensorBuffer(int[] shape, DataType dataType) {
        this.shape = shape.clone();
        this.dataType = dataType;
        this.buffer = ByteBuffer.allocateDirect(flatSize(shape) * dataType.byteSize()).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape, dataType);
    }

    public ByteBuffer getBuffer() {
        buffer.rewind();
        return buffer;
    }

    public int[] getShape() {
        return shape.clone();
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getFlatSize() {
        return flatSize(shape);
    }

    public float[] getFloatArray() {
        float[] values = new float[getFlatSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = dataType == DataType.FLOAT32 ? buffer.getFloat(i * 4) : (buffer.get(i) & 0xff);
        }
        return values;
    }

    /** Stores the values, rounded and held to 0..255 in an unsigned byte tensor. */
    public void loadArray(float[] values) {
        if (values.length != getFlatSize()) {
            throw new IllegalArgumentException("Expected " + getFlatSize() + " values, got " + values.length);
        }
        for (int i = 0; i < values.length; i++) {
            if (dataType == DataType.FLOAT32) {
                buffer.putFloat(i * 4, values[i]);
            } else {
                buffer.put(i, (byte) Math.max(0, Math.min(255, Math.round(values[i]))));
            }
        }
    }

    private static int flatSize(int[] shape) {
        int size = 1;
        for (int dimension : shape) size *= dimension;
        return size;
    }
}
