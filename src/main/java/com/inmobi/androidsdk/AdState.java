package com.inmobi.androidsdk;

/** The Enum AdState.*/
public enum AdState {

    /** Ad is in the initialization stage.*/
    INIT,

    /** Ad has been loaded and is ready.*/
    READY,

    /** Ad content is loading.*/
    LOADING,

    /** Ad content is currently active on the screen.*/
    ACTIVE;
}
