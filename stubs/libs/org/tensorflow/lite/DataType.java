// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: the element types of the tensors the app's model wrapper uses.
package org.tensorflow.lite;

public enum DataType {
    FLOAT32(4),
    UINT8(1);

    private final int byteSize;

    DataType(int byteSize) {
        this.byteSize = byteSize;
    }

    public int byteSize() {
        return byteSize;
    }
}
