// Stand-in for the maker's resource server API (stark.common.api), which no registry serves: its
// requests go through the request layer to the resource server.
package stark.common.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import http.HttpRequestHelper;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    /**
     * The query that asks the resource server for one page of a list, pages counted from 1.
     */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * Asks url (a getChildTagList address) for the child tags of its tag.
     */
    public static void getChildTagList(Object owner, String url, Map<String, String> params,
                                       ResultCallback<List<StkTagResBean>> callback) {
        HttpRequestHelper.request(owner, url, params, false, callback);
    }
}
