/*
 * Maps a layout resource id to a new binding object for a view that is already inflated.
 * getDataBinder is a single switch: each known layout builds its Impl class, whose constructor
 * finds the tagged views and ties the binding to the root, and any other id yields null. The case
 * list and the layout files must stay in step, because a layout left out here gets no binding.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMovieDetailsBindingImpl;
import flc.ast.databinding.ActivityMovieInfoBindingImpl;
import flc.ast.databinding.ActivityMovieMoreBindingImpl;
import flc.ast.databinding.ActivityMyCollBindingImpl;
import flc.ast.databinding.ActivityPlayFormatBindingImpl;
import flc.ast.databinding.ActivityPlayLocationBindingImpl;
import flc.ast.databinding.ActivityPlayScreenBindingImpl;
import flc.ast.databinding.ActivityPlayUrlBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.FragmentMovieBindingImpl;
import flc.ast.databinding.FragmentPlayBindingImpl;

import shuaiwei.yingpin.cang.R;

/**
 * The app's layout-to-binding table, as data binding generates it for the app: DataBindingUtil
 * asks it for the binding of each layout it inflates.
 */
public class DataBinderMapperImpl {

    /**
     * Called with the root of a freshly inflated layout; bindingComponent is handed unchanged to
     * the binding constructor. For example, layoutId R.layout.activity_home returns an
     * ActivityHomeBindingImpl over that root, and HomeActivity then reads tvHomeMovie and the
     * other views from it.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_movie_details:
                return new ActivityMovieDetailsBindingImpl(bindingComponent, view);
            case R.layout.activity_movie_info:
                return new ActivityMovieInfoBindingImpl(bindingComponent, view);
            case R.layout.activity_movie_more:
                return new ActivityMovieMoreBindingImpl(bindingComponent, view);
            case R.layout.activity_my_coll:
                return new ActivityMyCollBindingImpl(bindingComponent, view);
            case R.layout.activity_play_format:
                return new ActivityPlayFormatBindingImpl(bindingComponent, view);
            case R.layout.activity_play_location:
                return new ActivityPlayLocationBindingImpl(bindingComponent, view);
            case R.layout.activity_play_screen:
                return new ActivityPlayScreenBindingImpl(bindingComponent, view);
            case R.layout.activity_play_url:
                return new ActivityPlayUrlBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(bindingComponent, view);
            case R.layout.fragment_movie:
                return new FragmentMovieBindingImpl(bindingComponent, view);
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(bindingComponent, view);
            // Any id not listed lands here, such as R.layout.item_classify, which ClassifyAdapter
            // inflates without a binding; callers get null and must not expect a binding for it.
            default:
                return null;
        }
    }
}
