package com.inmobi.androidsdk;

/** The enum Gender represents user gender. */
public enum Gender {

    /** unknown. */
    NONE,

    /** Male. */
    MALE,

    /** Female. */
    FEMALE;
}
