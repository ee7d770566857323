/*
 * Gives every screen one start-up sequence and one place to handle clicks. onCreate binds the
 * layout id that the subclass returns, then calls initView and then initData, so views and
 * adapters exist before data is loaded into them. View clicks, adapter item clicks and adapter
 * child clicks all go into two overridable callbacks. A single progress dialog is created lazily
 * and reused.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every activity: binds the layout that onCreate() names, then runs initView() and
 * initData(). Clicks on views and adapter items registered with this activity arrive at
 * onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // mDataBinding is null until this line, so subclasses must not touch it in field
        // initialisers.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView must run before initData: SelVideoActivity's initData fills the adapter that
        // its initView creates.
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected void onClickCallback(View v) {
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks take the same route as item clicks, so a subclass can tell them apart only
        // by view.getId().
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The dialog is built once and cannot be cancelled by back or outside taps. Each later call
     * only swaps the message and shows the same dialog again.
     */
    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
