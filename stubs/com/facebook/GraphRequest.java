// Stand-in for Facebook's com.facebook.GraphRequest (not served): answers from the device's Facebook
// account (LoginManager.setDeviceAccount) on the main looper, without network.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Unlike the SDK, which sends the request over the network on a background thread, this stub
     * builds the answer at once on the calling thread and posts only the callback to the main
     * looper.
     */
    public void executeAsync() {
        GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    // A failed request answers with no JSON.
    private GraphResponse execute() {
        JSONObject account = LoginManager.getDeviceAccount();
        if (accessToken == null || account == null || !accessToken.getUserId().equals(account.optString("id"))
                || httpMethod != HttpMethod.GET || !"me".equals(graphPath)) {
            return new GraphResponse(null);
        }
        // Only the requested fields, as the Graph API answers.
        String fields = parameters.getString("fields");
        if (fields == null) {
            return new GraphResponse(account);
        }
        JSONObject answer = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (account.has(field.trim())) {
                    answer.put(field.trim(), account.get(field.trim()));
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null);
        }
        return new GraphResponse(answer);
    }
}
