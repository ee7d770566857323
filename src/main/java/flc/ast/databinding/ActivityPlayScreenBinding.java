/*
 * Exposes the full-screen play layout's single StandardGSYVideoPlayer as a non-null final field,
 * set once by the protected constructor from the located view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayScreenBinding extends ViewDataBinding {
    @NonNull
    public final StandardGSYVideoPlayer player;

    protected ActivityPlayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StandardGSYVideoPlayer player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }
}
