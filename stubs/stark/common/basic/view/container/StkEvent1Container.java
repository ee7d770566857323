// Stand-in for the maker's ad container (stark.common.basic), which no registry serves: ads are
// not rebuilt, so it is an empty frame.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
