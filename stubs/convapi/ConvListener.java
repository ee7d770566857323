// Stand-in for the video conversion engine's listener, which no registry serves.
package convapi;

/**
 * What a conversion reports, always on the main thread.
 */
public interface ConvListener {

    void onProgress(int progress);

    void onSuccess(String dstPath);

    void onError(String errMsg);
}
