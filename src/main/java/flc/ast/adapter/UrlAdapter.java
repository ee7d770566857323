/*
 * Lists MyUrlBean paths as item_url rows, each a single text view holding getPath(), with no image
 * loading. As in the other adapters, a StkSingleSpanProvider is registered before UrlItemProvider,
 * which answers view type 1 and supplies the layout and binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyUrlBean;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class UrlAdapter extends StkProviderMultiAdapter<MyUrlBean> {

    public UrlAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(20));
        addItemProvider(new UrlItemProvider());
    }

    public class UrlItemProvider extends BaseItemProvider<MyUrlBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_url;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyUrlBean item) {
            // The path is shown as stored, with no trimming or shortening.
            helper.setText(R.id.tvUrlItemText, item.getPath());
        }
    }
}
