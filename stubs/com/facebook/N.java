package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK: a Graph "me" request. The Graph server is not here: it answers,
 * on the main looper, with the requested fields ("id", "name", "email") of the token's user as the
 * login screen gave them.
 */
public class N {
    private final b_2 token;
    private final c_2 callback;
    private Bundle parameters = new Bundle();

    private N(b_2 token, c_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static N a(b_2 token, c_2 callback) {
        return new N(token, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    public void c() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject user = new JSONObject();
            try {
                JSONObject known = new JSONObject().put("id", token.m());
                Y profile = Y.c();
                if (profile != null && token.m().equals(profile.d())) {
                    known.put("name", profile.e()).put("email", profile.email);
                }
                for (String field : parameters.getString("fields", "id").split(",")) {
                    if (known.has(field.trim())) {
                        user.put(field.trim(), known.get(field.trim()));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.a(user, new S(user));
        });
    }

    public interface c_2 {
        void a(JSONObject object, S response);
    }
}
