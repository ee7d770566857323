/*
 * Exposes the three id-tagged views of activity_movie_details as final fields: an
 * StkEvent1Container, a WebView and ivBack, which is typed as a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final WebView webView;

    /**
     * The parameter order matches slots 1 to 3 in ActivityMovieDetailsBindingImpl.
     */
    protected ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkEvent1Container event1Container
            , TextView ivBack
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.webView = webView;
    }
}
