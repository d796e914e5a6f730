package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK: the response of a Graph request.
 */
public class S {
    private final JSONObject jsonObject;

    public S(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
