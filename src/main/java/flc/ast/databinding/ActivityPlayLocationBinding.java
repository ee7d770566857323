/*
 * Holds non-null references to the play-location screen's views so callers reach them without
 * lookups. These are two event containers, the back, play and screen controls, two time labels, a
 * progress bar and a video view. Every field is final and is set once in the protected
 * constructor, which a subclass calls after locating each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final TextView ivVideoScreen;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters arrive in field order, and a subclass must pass them in exactly this order. Four
     * of them share the TextView type, so a swap among those compiles but binds the wrong view.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityPlayLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , StkEvent5Container event5Container
            , TextView ivBack
            , ImageView ivVideoPlay
            , TextView ivVideoScreen
            , TextView tvCurrentTime
            , TextView tvTotalTime
            , ProgressBar videoProgress
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
    }
}
