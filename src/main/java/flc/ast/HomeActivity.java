/*
 * Hosts two tab fragments in flHomeContent and two controls that open other screens. The fragment
 * instances are created once with the activity and reused, so switching tabs swaps the same
 * objects in and out. showTab both replaces the container content and recolours the two tab
 * labels: white for the active tab and grey for the other.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.PlayFragment;

import shuaiwei.yingpin.cang.R;

/**
 * The launcher: the movie and play tabs, and the controls that open the more list and the
 * collection.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Kept as fields so that showTab can compare by identity to pick the label colours.
     */
    private final Fragment movieFragment = new MovieFragment();
    private final Fragment playFragment = new PlayFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeMovie.setOnClickListener(this);
        mDataBinding.tvHomePlay.setOnClickListener(this);
        mDataBinding.tvHomeMore.setOnClickListener(this);
        mDataBinding.tvHomeColl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The movie tab is the first one shown.
        showTab(movieFragment);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeMovie:
                showTab(movieFragment);
                break;
            case R.id.tvHomePlay:
                showTab(playFragment);
                break;
            case R.id.tvHomeMore:
                startActivity(MovieMoreActivity.class);
                break;
            case R.id.tvHomeColl:
                startActivity(MyCollActivity.class);
                break;
        }
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, fragment).commit();
        // Identity comparison: passing playFragment makes tvHomeMovie grey and tvHomePlay white.
        mDataBinding.tvHomeMovie.setTextColor(fragment == movieFragment ? Color.WHITE : Color.GRAY);
        mDataBinding.tvHomePlay.setTextColor(fragment == playFragment ? Color.WHITE : Color.GRAY);
    }
}
