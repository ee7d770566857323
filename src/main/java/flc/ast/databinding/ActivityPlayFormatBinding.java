/*
 * Exposes the fifteen id-tagged views of activity_play_format as final fields: a VideoView, a
 * SeekBar, one ImageView, an StkEvent1Container and eleven TextViews. Each field is assigned once
 * in the constructor and is not reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPlayFormatBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivVideoPlay;
    /**
     * ivVideoScreen is typed TextView, like ivBack, while ivVideoPlay is an ImageView. Code that
     * expects an image view for either of the first two would fail its cast.
     */
    @NonNull
    public final TextView ivVideoScreen;
    @NonNull
    public final SeekBar sbVideo;
    @NonNull
    public final TextView tvPlayFormatFbl;
    @NonNull
    public final TextView tvPlayFormatLeft;
    @NonNull
    public final TextView tvPlayFormatMl;
    @NonNull
    public final TextView tvPlayFormatName;
    @NonNull
    public final TextView tvPlayFormatRight;
    @NonNull
    public final TextView tvPlayFormatStart;
    @NonNull
    public final TextView tvPlayFormatZl;
    @NonNull
    public final TextView tvVideoCurrent;
    @NonNull
    public final TextView tvVideoTotal;
    @NonNull
    public final VideoView videoView;

    /**
     * Fifteen views arrive in this fixed order, with container first and videoView last. Many
     * neighbours share the TextView type, so a swapped argument would still compile and would
     * point a field at the wrong label.
     */
    protected ActivityPlayFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container container
            , TextView ivBack
            , ImageView ivVideoPlay
            , TextView ivVideoScreen
            , SeekBar sbVideo
            , TextView tvPlayFormatFbl
            , TextView tvPlayFormatLeft
            , TextView tvPlayFormatMl
            , TextView tvPlayFormatName
            , TextView tvPlayFormatRight
            , TextView tvPlayFormatStart
            , TextView tvPlayFormatZl
            , TextView tvVideoCurrent
            , TextView tvVideoTotal
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.sbVideo = sbVideo;
        this.tvPlayFormatFbl = tvPlayFormatFbl;
        this.tvPlayFormatLeft = tvPlayFormatLeft;
        this.tvPlayFormatMl = tvPlayFormatMl;
        this.tvPlayFormatName = tvPlayFormatName;
        this.tvPlayFormatRight = tvPlayFormatRight;
        this.tvPlayFormatStart = tvPlayFormatStart;
        this.tvPlayFormatZl = tvPlayFormatZl;
        this.tvVideoCurrent = tvVideoCurrent;
        this.tvVideoTotal = tvVideoTotal;
        this.videoView = videoView;
    }
}
