// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: an audio
// track. No sound is captured or played here; the track is only sent and received.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }

    @Override
    MediaType mediaType() {
        return MediaType.MEDIA_TYPE_AUDIO;
    }
}
