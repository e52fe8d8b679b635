package com.inmobi.androidsdk;

import android.location.Location;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**The class {@link AdRequestParams} holds request elements like keywords,
 * location, ethnicity, income etc for an ad request.
 */

public final class AdRequestParams {
     /**
      * keywords, siteId, location, city, zipCode, dateOfBirth, ethnicity and education have no
      * setter in this class. Their getters return null until they are assigned.
      */
     private String keywords;
     private String siteId;

     //Location related
     private Location location;
     private String city;
     private String postalCode;
     /**
      * postalCode and zipCode are separate fields. setPostalCode never fills zipCode, and
      * getZipCode never reads postalCode.
      */
     private String zipCode;

     //demographics
     private int age;
     private Calendar dateOfBirth;
     private Ethnicity ethnicity;
     private Education   education;
     private Gender gender;
     private int income;

     private String contentUrl;

     //FLAGS
     private boolean autoRefresh = true;
     private boolean debugMode = false;

     /**
      * extras stays null until setExtras is called. The caller's map is stored, not copied, so
      * later changes to it show up here. ids starts as an empty map.
      */
     private Map extras;
     private Map ids = new HashMap();

     /**
      * Gets the value of id of specified type.
      *
      * @param type id type
      * @return the id value of specified id type
      */
     public final String getIdValue(final IdType type) {
         // Returns null when no id of that type is stored. Values are cast to String, so a
         // non-String value throws ClassCastException.
         return null != ids ? (String)ids.get(type) : null;
     }

     /**
      * Sets the age.
      *
      * @param age the new age, if known
      */
     public final void setAge(final int age) {
         this.age = age;
     }

     /**
      * Sets the gender.
      *
      * @param gender the new gender, if known
      */
     public final void setGender(final Gender gender) {
         this.gender = gender;
     }

     /**
      * Sets the postal code.
      *
      * @param pcode postal code of the user (if known.)
      */
     public final void setPostalCode(final String pcode) {
         this.postalCode = pcode;
     }

     /**
      * Sets the extras.
      * extras are additional key/value parameters for the ad request.
      *
      * @param extras The maps of extra parameters (if any.)
      */
     public final void setExtras(final Map extras) {
         this.extras = extras;
     }

     /**
      * Sets whether the ad refreshes automatically.
      *
      * @param toRefresh Flag for indicating whether refresh functionality should be enabled.
      * The default value of this is "true".
      */
     public final void setAutoRefresh(final boolean toRefresh) {
         this.autoRefresh = toRefresh;
     }

     /**
      * Gets the flag indicating whether the ad refreshes automatically.
      *
      * @return True if refreshing is enabled.
      */
     public final boolean getAutoRefresh() {
         return autoRefresh;
     }

     /**
      * Gets the Location of the user.
      *
      * @return the user's location or null if not set.
      */
     public final Location getLocation() {
         return location;
     }

     /**
      * Sets the content URL.
      *
      * @param contentUrl the content URL
      */
     public final void setContentUrl(final String contentUrl) {
         this.contentUrl = contentUrl;
     }

     /**
      * Sets the debug mode.
      *
      * @param isDebugMode Set as true in debug mode
      */
     public final void setDebugMode(final boolean isDebugMode) {
         this.debugMode = isDebugMode;
     }

     /**
      * Gets the keywords.
      *
      * @return the keywords The user's list of keywords
      */
     public final String getKeywords() {
         return keywords;
     }

     /**
      * Gets the debug mode.
      *
      * @return debug mode
      */
     public final boolean getDebugMode() {
         return debugMode;
     }

     /**
      * Gets the postal code.
      *
      * @return the postal code or null if not set
      */
     public final String getPostalCode() {
         return  postalCode;
     }

     /**
      * Gets the city.
      *
      * @return the user's city or null
      */
     public final String getCity() {
         return city;
     }

     /**
      * Gets the date of birth.
      *
      * @return the user's date of birth or null
      */
     public final Calendar getDateOfBirth() {
         return dateOfBirth;
     }

     /**
      * Gets the gender.
      *
      * @return the user's Gender. null if not specified.
      */
     public final Gender getGender() {
         return gender;
     }

    /**
     * Gets the content URL.
     *
     * @return the content URL or null
     */
     public final String getContentUrl() {
         return contentUrl;
     }

     /**
      * Gets the siteId.
      *
      * @return the site id or null
      */
     public final String getSiteId() {
         return siteId;
     }

     /**
      * Gets the user income.
      *
      * @return user's income or 0 if not set
      */
     public final int getIncome() {
         return income;
     }

     /**
      * Gets the user education.
      *
      * @return user's education or null if not set
      */
     public final Education getEducation() {
         return education;
     }

     /**
      * Gets the user ethnicity.
      *
      * @return user's ethnicity or null
      */
     public final Ethnicity getEthnicity() {
         return ethnicity;
     }

     /**
      * Gets the user's age.
      *
      * @return user's age or 0 if not set
      */
     public final int getAge() {
         return age;
     }

     /**
      * Gets the user's zip code.
      *
      * @return the user's zip code or null
      */
     public final String getZipCode() {
         return zipCode;
     }

     /**
      * Gets the extras.
      *
      * @return the map of extra values
      */
     public final Map getExtras() {
         return extras;
     }
}
