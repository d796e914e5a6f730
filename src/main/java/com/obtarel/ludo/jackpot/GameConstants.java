/*
 * String constants shared across the app: share-target values matched against the "shareOn" field
 * by ShareLinkTask, plus key names for login and profile data.
 */
package com.obtarel.ludo.jackpot;

public class GameConstants {

    public static final String SHARE_LINK_ON_FACEBOOK = "shareLinkOnFb";
    public static final String SHARE_LINK_ON_WHATSAPP = "shareLinkOnWhatsApp";
    public static final String SHARE_LINK_ON_GENERIC = "shareLinkOnGeneric";

    public static final String LOGGED_AS = "isFbLoggedIn";
    public static final String USER_NAME = "fb_name";
    public static final String USER_EMAIL_ID = "userEmail";
    public static final String USER_FB_ID = "userFacebookId";
    public static final String USER_GENDER = "fb_gender";
}
