// Stand-in for the maker's refresh header, which no registry serves: SmartRefreshLayout's classic
// header does the work.
package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class StkRefreshHeader extends ClassicsHeader {

    public StkRefreshHeader(Context context) {
        super(context);
    }
}
