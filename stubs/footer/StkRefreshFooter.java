// Stand-in for the maker's refresh footer, which no registry serves: SmartRefreshLayout's classic
// footer does the work.
package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class StkRefreshFooter extends ClassicsFooter {

    public StkRefreshFooter(Context context) {
        super(context);
    }
}
