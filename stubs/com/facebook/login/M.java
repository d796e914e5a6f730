package com.facebook.login;

import com.facebook.b_2;

/**
 * Stand-in for the Facebook SDK: the result of a login, with its token.
 */
public class M {
    private final b_2 token;

    public M(b_2 token) {
        this.token = token;
    }

    public b_2 a() {
        return token;
    }
}
