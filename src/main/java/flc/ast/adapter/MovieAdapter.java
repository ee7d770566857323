/*
 * Binds movie resources to item_movie cells with a thumbnail, the name and one text line that
 * holds either the cast or the description. The line comes from MyStkResMovieExtra.actorList, read
 * without null checks, so each item must carry extra data with a non-null actor list. Registration
 * puts a StkSingleSpanProvider first and MovieItemProvider, view type 1, after it.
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

public class MovieAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new MovieItemProvider());
    }

    public class MovieItemProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivMovieItemImg));
            helper.setText(R.id.tvMovieItemName, item.getName());
            // The extra data and its actor list must not be null.
            MyStkResMovieExtra extraData = item.getExtraData();
            List<MyStkResMovieExtra.MyActorBean> actors = extraData.actorList;
            String actorStr;
            if (actors.size() >= 3) {
                // With three or more actors, the first three names are joined by " · ", so A, B,
                // C, D gives "A · B · C".
                actorStr = new StringBuilder().append(actors.get(0).name).append(" · ").append(actors.get(1).name).append(" · ").append(actors.get(2).name).toString();
            } else {
                // Below three actors, none of the cast is shown; the description takes its place
                // in the same view.
                actorStr = item.getDesc();
            }
            helper.setText(R.id.tvMovieItemDesc, actorStr);
        }
    }
}
