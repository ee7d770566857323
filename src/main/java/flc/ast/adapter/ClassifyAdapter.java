/*
 * Shows tags in a list through a single item provider bound to item_classify. convert writes each
 * tag's name and copies its selected flag onto the text view, so the highlight follows
 * item.isSelected() each time a row is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shuaiwei.yingpin.cang.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

/**
 * One row of tags: each item shows the tag's name, the selected one highlighted.
 */
public class ClassifyAdapter extends StkProviderMultiAdapter<StkTagResBean> {

    public ClassifyAdapter() {
        addItemProvider(new ClassifyItemProvider());
    }

    public class ClassifyItemProvider extends BaseItemProvider<StkTagResBean> {

        @Override
        public int getItemViewType() {
            // This provider answers only for view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkTagResBean item) {
            helper.setText(R.id.tvClassifyItemName, item.getName());
            // Puts the text view in the selected state, which state-list drawables or colours in
            // the layout react to.
            helper.getView(R.id.tvClassifyItemName).setSelected(item.isSelected());
        }
    }
}
