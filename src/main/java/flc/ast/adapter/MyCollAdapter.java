/*
 * Lists saved MyCollBean entries in item_my_coll rows with an image from imgUrl, the name, and a
 * line with either three actor names or the description. Unlike the movie adapters, it reads the
 * bean's own fields, and actorList must be non-null because its size is read directly. A
 * StkSingleSpanProvider is registered before MyCollItemProvider, view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MyCollAdapter extends StkProviderMultiAdapter<MyCollBean> {

    public MyCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new MyCollItemProvider());
    }

    public class MyCollItemProvider extends BaseItemProvider<MyCollBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_coll;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCollBean item) {
            Glide.with(getContext()).load(item.imgUrl).into((ImageView) helper.getView(R.id.ivMyCollItemImg));
            helper.setText(R.id.tvMyCollItemName, item.name);
            List<MyStkResMovieExtra.MyActorBean> actors = item.actorList;
            String actorStr;
            if (actors.size() >= 3) {
                // With four saved actors, for example, the line is the first three joined by " · "
                // and the fourth is left out.
                actorStr = new StringBuilder().append(actors.get(0).name).append(" · ").append(actors.get(1).name).append(" · ").append(actors.get(2).name).toString();
            } else {
                // Fewer than three actors, including none, falls back to desc; a null desc leaves
                // the text view empty.
                actorStr = item.desc;
            }
            helper.setText(R.id.tvMyCollItemDesc, actorStr);
        }
    }
}
