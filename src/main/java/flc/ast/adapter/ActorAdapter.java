/*
 * Shows actor cards: each MyActorBean becomes an item_actor row with its picture loaded by Glide
 * from img, its name and its role. The adapter registers a StkSingleSpanProvider first and then
 * ActorItemProvider, which declares view type 1, the layout and the binding.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.MyStkResMovieExtra;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ActorAdapter extends StkProviderMultiAdapter<MyStkResMovieExtra.MyActorBean> {

    public ActorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new ActorItemProvider());
    }

    public class ActorItemProvider extends BaseItemProvider<MyStkResMovieExtra.MyActorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_actor;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyStkResMovieExtra.MyActorBean item) {
            // Glide loads the image off the main thread, and when the row is reused for another
            // actor, the new request replaces the old one on that ImageView.
            Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.ivActorItemImg));
            helper.setText(R.id.tvActorItemName, item.name);
            helper.setText(R.id.tvActorItemDesc, item.role);
        }
    }
}
