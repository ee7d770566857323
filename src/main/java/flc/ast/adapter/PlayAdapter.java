/*
 * Shows MyPlayBean entries as item_play rows with a thumbnail, the name, the length and the date.
 * The length and date strings go straight into text views, so their format is whatever the bean
 * holds. A StkSingleSpanProvider is registered first, then PlayItemProvider as view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPlayBean;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class PlayAdapter extends StkProviderMultiAdapter<MyPlayBean> {

    public PlayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new PlayItemProvider());
    }

    public class PlayItemProvider extends BaseItemProvider<MyPlayBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyPlayBean item) {
            // Glide is given the video path rather than an image, so the picture is a frame Glide
            // decodes from the video.
            Glide.with(getContext()).load(item.videoPath).into((ImageView) helper.getView(R.id.ivPlayItemImg));
            helper.setText(R.id.tvPlayItemName, item.name);
            helper.setText(R.id.tvPlayItemLength, item.length);
            helper.setText(R.id.tvPlayItemDate, item.date);
        }
    }
}
