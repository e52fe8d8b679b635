package com.inmobi.androidsdk;

/** The enum Ethnicity represents the ethnicity of the user. */
public enum Ethnicity {

    /** unknown. */
    Eth_None,

    /** mixed ethnicity. */
    Eth_Mixed,

    /** Asian. */
    Eth_Asian,

    /** Black. */
    Eth_Black,

    /** Hispanic. */
    Eth_Hispanic,

    /** Native American. */
    Eth_NativeAmerican,

    /** White. */
    Eth_White,

    /** Other. */
    Eth_Other;
}
