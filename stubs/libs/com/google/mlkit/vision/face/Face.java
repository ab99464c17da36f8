// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves here:
// the type of a detected face (the stand-in detector reports none).
package com.google.mlkit.vision.face;

public class Face {
    private float headEulerAngleZ;

    private Face() {
    }

    /** The head's tilt in the image plane, in degrees. */
    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }
}
