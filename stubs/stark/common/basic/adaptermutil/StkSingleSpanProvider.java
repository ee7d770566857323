// Stand-in for the maker's span provider (stark.common.basic), which no registry serves: it
// holds no items here, since every item is of the item provider's type.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    /**
     * The argument is the maker's setting for this span; no item takes this provider's type here,
     * so it draws nothing.
     */
    public StkSingleSpanProvider(int height) {
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
