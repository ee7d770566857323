/*
 * Holds the video-address screen's views as non-null final fields. These are an address EditText,
 * start, delete, back and screen controls, a video view with its play button, progress bar and two
 * time labels, a record list with an empty view, a player LinearLayout and two event containers.
 * All fifteen are assigned once by the protected constructor from views a subclass has found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPlayUrlBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout playerContainer;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final StkRecycleView recordRecycler;
    @NonNull
    public final TextView screenButton;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final StkEvent1Container statPlay;
    @NonNull
    public final StkEvent5Container statPlayList;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final EditText urlInput;
    @NonNull
    public final VideoView videoView;

    protected ActivityPlayUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView backButton
            , TextView currentTimeText
            , TextView deleteButton
            , TextView emptyView
            , LinearLayout playerContainer
            , ImageView playPauseButton
            , ProgressBar progressBar
            , StkRecycleView recordRecycler
            , TextView screenButton
            , TextView startButton
            , StkEvent1Container statPlay
            , StkEvent5Container statPlayList
            , TextView totalTimeText
            , EditText urlInput
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.currentTimeText = currentTimeText;
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.playerContainer = playerContainer;
        this.playPauseButton = playPauseButton;
        this.progressBar = progressBar;
        this.recordRecycler = recordRecycler;
        this.screenButton = screenButton;
        this.startButton = startButton;
        this.statPlay = statPlay;
        this.statPlayList = statPlayList;
        this.totalTimeText = totalTimeText;
        this.urlInput = urlInput;
        this.videoView = videoView;
    }
}
