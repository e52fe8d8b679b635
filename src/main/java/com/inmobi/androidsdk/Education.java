package com.inmobi.androidsdk;

/** The enum for Education details of the user. */
public enum Education {

    /** No formal education. */
    Edu_None,

    /** High School. */
    Edu_HighSchool,

    /** Partial College. */
    Edu_SomeCollege,

    /** Currently in College. */
    Edu_InCollege,

    /** Bachelor's Degree. */
    Edu_BachelorsDegree,

    /** Master's Degree. */
    Edu_MastersDegree,

    /** Doctoral Degree. */
    Edu_DoctoralDegree,

    /** Other. */
    Edu_Other
}
