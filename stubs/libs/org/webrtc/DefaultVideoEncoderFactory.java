// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here. The stand-in
// peers pass frames as they are, so there is nothing to encode.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
