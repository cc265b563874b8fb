// Stand-in for Facebook's com.facebook.GraphResponse (not served): the answer to one Graph request.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    // Null when the request failed.
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
