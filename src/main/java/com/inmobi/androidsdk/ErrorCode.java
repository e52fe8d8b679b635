package com.inmobi.androidsdk;

/** The Enum ErrorCode. */
public enum ErrorCode {

    /** This signifies that the request parameters were incorrect. */
    INVALID_REQUEST,

    /** This signifies that an ad was already being fetched and a new request cannot be made.*/
    AD_DOWNLOAD_IN_PROGRESS,

    /** This signifies that an ad click is currently being processed. */
    AD_CLICK_IN_PROGRESS,

    /** The ad fetch timed out. */
    AD_FETCH_TIMEOUT,

    /** Rendering the ad content timed out. */
    AD_RENDERING_TIMEOUT,

    /** There was a network failure while fetching ad from server. */
    NETWORK_ERROR,

    /** Some error happened. */
    INTERNAL_ERROR,

    /** The server responded, but there were no ads to display. */
    NO_FILL,

    /** App Id/site Id not found. */
    INVALID_APP_ID;
}
