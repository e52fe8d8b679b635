package com.inmobi.androidsdk;

/**
 * The enum {@link IdType} is used to specify the type of Ids.
 */

public enum IdType {

    /** User login id. */
    ID_LOGIN,

    /** User's session id. */
    ID_SESSION;
}
