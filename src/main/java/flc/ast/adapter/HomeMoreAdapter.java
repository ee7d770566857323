/*
 * Fills item_home_more rows for movie resources with a thumbnail, the name, an actor line built
 * from MyStkResMovieExtra.actorList, and the description. convert reads the extra data without
 * checks, so every item handed to this adapter needs non-null extra data and a non-null actor
 * list. The adapter first registers a StkSingleSpanProvider, then HomeMoreItemProvider under view
 * type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new HomeMoreItemProvider());
    }

    public class HomeMoreItemProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeMoreItemImg));
            helper.setText(R.id.tvHomeMoreItemName, item.getName());
            // The extra data and its actor list must not be null.
            MyStkResMovieExtra extraData = item.getExtraData();
            List<MyStkResMovieExtra.MyActorBean> actors = extraData.actorList;
            String actorStr;
            if (actors.size() >= 3) {
                // Only the first three actors are joined: for A, B, C, D the line reads "A · B ·
                // C" and D is dropped.
                actorStr = new StringBuilder().append(actors.get(0).name).append(" · ").append(actors.get(1).name).append(" · ").append(actors.get(2).name).toString();
            } else {
                // With one or two actors only the first name is shown; with none the line is
                // empty.
                actorStr = actors.isEmpty() ? "" : actors.get(0).name;
            }
            helper.setText(R.id.tvHomeMoreItemActor, actorStr);
            // The description has its own view, separate from the actor line, so it is shown
            // whatever the actor count.
            helper.setText(R.id.tvHomeMoreItemDesc, item.getDesc());
        }
    }
}
