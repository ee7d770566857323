/*
 * Binds movie resources, each a StkResBeanExtraData carrying MyStkResMovieExtra, to item_home_info
 * cards that show only the thumbnail and the name. Construction registers a StkSingleSpanProvider,
 * then HomeInfoItemProvider with view type 1, the layout id and convert. Unlike the other movie
 * adapters, this one never reads the extra data.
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
import stark.common.bean.StkResBeanExtraData;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class HomeInfoAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public HomeInfoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(280));
        addItemProvider(new HomeInfoItemProvider());
    }

    public class HomeInfoItemProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_info;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHomeInfoItemImg));
            // The name appears as soon as the row is bound, while the image from the request above
            // arrives later.
            helper.setText(R.id.tvHomeInfoItemName, item.getName());
        }
    }
}
