// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: pairs a classifier's output values with its labels, in order.
package org.tensorflow.lite.support.label;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.ArrayList;
import java.util.List;

public class TensorLabel {
    private final List<String> labels;
    private final float[] values;

    public TensorLabel(List<String> axisLabels, TensorBuffer tensorBuffer) {
        values = tensorBuffer.getFloatArray();
        if (axisLabels.size() != values.length) {
            throw new IllegalArgumentException(axisLabels.size() + " labels for " + values.length + " values");
        }
        labels = new ArrayList<>(axisLabels);
    }

    public List<Category> getCategoryList() {
        List<Category> categories = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) categories.add(new Category(labels.get(i), values[i]));
        return categories;
    }
}
