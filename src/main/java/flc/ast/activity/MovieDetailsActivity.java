/*
 * Shows a web page in a WebView for the address a caller puts into the static webUrl before
 * starting the screen. MovieInfoActivity does this for a movie's link. initData loads the page
 * only when the address is non-empty. loadUrl installs a client that keeps http and https links
 * inside the view and hands any other link to the system.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMovieDetailsBinding;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.event.EventStatProxy;

public class MovieDetailsActivity extends BaseAc<ActivityMovieDetailsBinding> {
    /**
     * Read once in initData, so it has to be set before the screen starts. Nothing here clears it,
     * so a later launch without a new value shows the same page again.
     */
    public static String webUrl = "";

    @Override
    public int onCreate() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(webUrl)) return;
        loadUrl();
    }

    private void loadUrl() {
        // The client is set before loadUrl so that redirects and taps on the first page already go
        // through shouldOverrideUrlLoading.
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never navigates on its own. Web links
                // are loaded into it explicitly, and everything else leaves the page as it is.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    // hand other schemes to external apps
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.loadUrl(webUrl);
    }
}
