// Stand-in for the maker's media metadata bean (stark.common.basic), which no registry serves.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final long bitrate;

    public MediaMetadataInfo(long bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * The media's bitrate in bits per second.
     */
    public long getBitrate() {
        return bitrate;
    }
}
