package com.facebook;

/**
 * Stand-in for the Facebook SDK: b_2 under its real name. Logins make AccessTokens, so both names
 * give the one current token.
 */
public class AccessToken extends b_2 {

    public AccessToken(String token, String userId, long expiresAtMillis) {
        super(token, userId, expiresAtMillis);
    }

    public static AccessToken getCurrentAccessToken() {
        return (AccessToken) c();
    }
}
