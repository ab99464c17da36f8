/*
 * Wraps a TensorFlow Lite image classifier loaded from the NSFWModel.tflite asset. The constructor
 * loads the model and builds three things that later calls reuse: a fixed input pipeline, an
 * output pipeline, and the label list read from the model's metadata. process(TensorImage) runs
 * the image through the input pipeline and then the model, and writes raw UINT8 scores into a new
 * Outputs object. The getters on Outputs dequantize those scores only when they are called.
 */
package com.evviren.hola.app.ml;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.DequantizeOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.common.ops.QuantizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class NSFWModel {
  private final Model model;

  private int imageHeight;

  private int imageWidth;

  private final ImageProcessor imageProcessor;

  private final TensorProcessor probabilityPostProcessor;

  private final List<String> labels;

  /**
   * Holds the model's output probability buffer.
   */
  public class Outputs {
    private TensorBuffer probability;

    private Outputs(Model model) {
      // Sized from output tensor 0 and typed UINT8 to hold the quantized scores, which the model
      // writes into during process.
      probability = TensorBuffer.createFixedSize(model.getOutputTensorShape(0), DataType.UINT8);
    }

    public List<Category> getProbabilityAsCategoryList() {
      // Each dequantized score is paired with the label at the same index, so the label order must
      // follow the model's output order.
      TensorLabel labels = new TensorLabel(NSFWModel.this.labels,
          probabilityPostProcessor.process(probability));

      return labels.getCategoryList();
    }

    public TensorBuffer getProbabilityAsTensorBuffer() {
      return probabilityPostProcessor.process(probability);
    }

    private Map<Integer, Object> getBuffer() {
      // Model.run takes outputs keyed by output index, and index 0 maps to this buffer's backing
      // bytes, which the model fills directly.
      Map<Integer, Object> res = new HashMap<Integer, Object>();
      res.put(0, probability.getBuffer());

      return res;
    }
  }

  private NSFWModel(Context context, Model.Options options) throws IOException {
    model = Model.createModel(context, "NSFWModel.tflite", options);

    MetadataExtractor metadataExtractor = new MetadataExtractor(model.getData());

    // The image pipeline ends with a cast to this type. The output post processor dequantizes with
    // zero point 0 and scale 1/256, so a raw score byte of 128 reads as 128 × 0.00390625 = 0.5 and
    // 255 reads as about 0.996. Its NormalizeOp of mean 0 and deviation 1 leaves those values
    // unchanged.
    DataType imageDataType = DataType.UINT8;

    // Creates the post processor for the output probability.
    probabilityPostProcessor =
        new TensorProcessor.Builder()
            .add(new DequantizeOp(0.0f, 0.00390625f))
            .add(new NormalizeOp(new float[]{0f}, new float[]{1f}))
            .build();

    // Resizes by nearest neighbour to 224×224, divides by 255, then quantizes with scale 1/255,
    // which multiplies back. A pixel of 200 becomes 0.784 and then 200 again before the cast to
    // UINT8.
    imageProcessor =
        new ImageProcessor.Builder()
            .add(new ResizeOp(224, 224, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
            .add(new NormalizeOp(new float[]{0}, new float[]{255}))
            .add(new QuantizeOp(0.0f, 1 / 255.0f))
            .add(new CastOp(imageDataType))
            .build();

    // Creates the labels
    labels = FileUtil.loadLabels(metadataExtractor.getAssociatedFile("labels.txt"));
  }

  /**
   * Creates interpreter and loads associated files if needed.
   */
  public static NSFWModel newInstance(Context context) throws IOException {
    return new NSFWModel(context, new Model.Options.Builder().build());
  }

  /**
   * Creates interpreter and loads associated files if needed, using the given options.
   */
  public static NSFWModel newInstance(Context context, Model.Options options) throws IOException {
    return new NSFWModel(context, options);
  }

  /**
   * Runs model inference and returns the classification results.
   */
  public Outputs process(TensorImage image) {
    // The size is recorded before processing replaces the image with its 224×224 version.
    imageHeight = image.getHeight();
    imageWidth = image.getWidth();
    image = imageProcessor.process(image);

    Outputs outputs = new Outputs(model);
    model.run(new Object[]{image.getBuffer()}, outputs.getBuffer());
    return outputs;
  }

  /**
   * Closes the model.
   */
  public void close() {
    model.close();
  }

  /**
   * Skips the input pipeline, so the buffer must already match the model's input shape and UINT8
   * type.
   */
  public Outputs process(TensorBuffer image) {
    Outputs outputs = new Outputs(model);
    model.run(new Object[]{image.getBuffer()}, outputs.getBuffer());

    return outputs;
  }
}
