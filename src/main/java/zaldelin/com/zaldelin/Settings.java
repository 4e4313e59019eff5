/*
 * Reads and writes the app's persistent values in one private SharedPreferences file, with each
 * public static accessor wrapping a single key. Getters supply a default when a key is absent, and
 * setters commit through apply(), which updates the in-memory map at once and writes the file in
 * the background. The consultant location is stored as Gson JSON text. The self-registration
 * timestamp is compared with the current clock to decide whether registration is under 30 days
 * old.
 */
package zaldelin.com.zaldelin;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import zaldelin.com.zaldelin.utils.FileUtils;
import zaldelin.com.zaldelin.utils.Logger;

import java.io.BufferedReader;
import java.io.StringReader;

public class Settings {
    /**
     * Each constant names one entry in the preferences file, so renaming a value leaves data
     * already stored under the old name unreadable by these accessors.
     */
    private static final String KEY_CONSULTANT_ADDRESS = "KEY_CONSULTANT_ADDRESS";
    private static final String KEY_CATALOGS_FOLDER = "KEY_CATALOGS_FOLDER";
    private static final String KEY_FIRST_ORDER = "KEY_FIRST_ORDER";
    private static final String KEY_FIRST_PAYMENT = "KEY_FIRST_PAYMENT";
    private static final String KEY_USE_ADDRESS = "KEY_USE_ADDRESS";
    private static final String KEY_REGION = "KEY_REGION";
    private static final String KEY_ASK_CLEAR_REG_DATA = "KEY_ASK_CLEAR_REG_DATA";
    private static final String KEY_CONSULTANT_LATLNG = "KEY_CONSULTANT_LATLNG";
    private static final String KEY_SEND_MY_COORDS = "KEY_SEND_MY_COORDS";
    private static final String KEY_SELF_REGISTRATION_TIMESTAMP = "KEY_SELF_REGISTRATION_TIMESTAMP";

    /**
     * These keys share the same file as the KEY_ entries, and every getter for them defaults to
     * null.
     */
    private static final String ATTRIBUTION_NETWORK = "ATTRIBUTION_NETWORK";
    private static final String ATTRIBUTION_CAMPAIGN = "ATTRIBUTION_CAMPAIGN";
    private static final String ATTRIBUTION_CLICK_LABEL = "ATTRIBUTION_CLICK_LABEL";
    private static final String ATTRIBUTION_TRACKER_TOKEN = "ATTRIBUTION_TRACKER_TOKEN";
    private static final String ATTRIBUTION_TRACKER_NAME = "ATTRIBUTION_TRACKER_NAME";
    private static final String ATTRIBUTION_ADGROUP = "ATTRIBUTION_ADGROUP";
    private static final String ATTRIBUTION_CREATIVE = "ATTRIBUTION_CREATIVE";
    private static final String ATTRIBUTION_ADID = "ATTRIBUTION_ADID";

    private static final String APP_PREFERENCES_FILENAME = "com.Zaldelin.app.settings";

    private static final String NEW_VERSION_DIALOG_SHOWN = "NEW_VERSION_DIALOG_SHOWN";

    /**
     * Opens the file in mode 0 (private to the app) through the application singleton. The
     * platform hands back the same instance for a given name, so each accessor's call sees writes
     * that were already applied.
     */
    private static SharedPreferences appPrefs(){
        return ZaldelinApplication.getInstance().getSharedPreferences(
                APP_PREFERENCES_FILENAME,
                0
        );
    }

    public static boolean is30DaysRegistration() {
        // A stored value of 0, which is also the default, means the timestamp was never written
        // and counts as not recently registered.
        long regDate = appPrefs().getLong(KEY_SELF_REGISTRATION_TIMESTAMP, 0);
        if (regDate == 0) return false;

        long timeElapsed = System.currentTimeMillis() - regDate;

        // A non-positive difference means the stored time is at or after now, for example after
        // the device clock moved back, and it is treated as outside the window.
        if (timeElapsed <= 0) return false;

        // The L keeps the product in long, because 1000 * 3600 * 24 * 30 = 2,592,000,000 ms
        // overflows int. Registered 29 days ago gives 2,505,600,000, which is below the limit, so
        // the result is true; exactly 30 days is equal to the limit, so the result is false.
        return timeElapsed < 1000L * 3600 * 24 * 30; // 30 days
    }

    /**
     * Restarts the 30-day window checked by is30DaysRegistration from the current wall-clock time.
     */
    public static void updateSelfRegistrationTimestamp() {
        appPrefs().edit().putLong(KEY_SELF_REGISTRATION_TIMESTAMP, System.currentTimeMillis()).apply();
    }

    /**
     * Reads true until a false has been stored by setFirstOrder; getFirstPayment follows the same
     * rule.
     */
    public static boolean getFirstOrder(){
        return appPrefs().getBoolean(KEY_FIRST_ORDER,true);
    }

    public static void setFirstOrder(boolean flag){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putBoolean(KEY_FIRST_ORDER, flag);
        edit.apply();
    }

    public static boolean getFirstPayment(){
        return appPrefs().getBoolean(KEY_FIRST_PAYMENT,true);
    }

    public static void setFirstPayment(boolean flag){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putBoolean(KEY_FIRST_PAYMENT, flag);
        edit.apply();
    }

    static boolean shouldUseAddress(){
        return appPrefs().getBoolean(KEY_USE_ADDRESS,false);
    }

    /**
     * Falls back to "ru" when no region has been stored.
     */
    public static String getRegion(){
        return appPrefs().getString(KEY_REGION,"ru");
    }

    public static void setRegion(String region){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putString(KEY_REGION, region);
        edit.apply();
    }

    /**
     * When no folder is stored, the default is recomputed by FileUtils on every read and is never
     * written back.
     */
    public static String getCatalogsFolder(){
        return appPrefs().getString(KEY_CATALOGS_FOLDER, FileUtils.getDefaultCatalogPath());
    }

    public static void setCatalogsFolder(String folder){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putString(KEY_CATALOGS_FOLDER, folder);
        edit.apply();
    }

    public static boolean isAskClearRegData(){
        return appPrefs().getBoolean(KEY_ASK_CLEAR_REG_DATA,true);
    }

    public static void setAskClearRegData(boolean flag){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putBoolean(KEY_ASK_CLEAR_REG_DATA,flag);
        edit.apply();
    }

    public static String getConsultantAddress(){
        return appPrefs().getString(KEY_CONSULTANT_ADDRESS,null);
    }

    public static void setConsultantAddress(String address){
        SharedPreferences.Editor edit = appPrefs().edit();
        edit.putString(KEY_CONSULTANT_ADDRESS,address);
        edit.apply();
    }

    public static LatLng getConsultantLatLng(){
        // With no stored value, json is null and the StringReader constructor throws; the catch
        // logs the exception and the method returns null, so callers must handle null.
        String json = appPrefs().getString(KEY_CONSULTANT_LATLNG,null);
        try {
            BufferedReader reader = new BufferedReader(new StringReader(json));
            return new Gson().fromJson(reader, LatLng.class);
        } catch (Exception e) {
            Logger.fatal(e);
        }
        return null;
    }

    public static void setConsultantLatLng(LatLng latlng){
        SharedPreferences.Editor edit = appPrefs().edit();
        // Gson writes the LatLng fields as JSON text, the form getConsultantLatLng parses back.
        edit.putString(KEY_CONSULTANT_LATLNG,new Gson().toJson(latlng, LatLng.class));
        edit.apply();
    }

    public static boolean isSendMyCoords(){
        return appPrefs().getBoolean(KEY_SEND_MY_COORDS,false);
    }

    public static String getAttributionNetwork() { return appPrefs().getString(ATTRIBUTION_NETWORK,null); }
    public static String getAttributionCampaign() { return appPrefs().getString(ATTRIBUTION_CAMPAIGN,null); }
    public static String getAttributionClickLabel() { return appPrefs().getString(ATTRIBUTION_CLICK_LABEL,null); }
    public static String getAttributionTrackerToken() { return appPrefs().getString(ATTRIBUTION_TRACKER_TOKEN,null); }
    public static String getAttributionTrackerName() { return appPrefs().getString(ATTRIBUTION_TRACKER_NAME,null); }
    public static String getAttributionAdgroup() { return appPrefs().getString(ATTRIBUTION_ADGROUP,null); }
    public static String getAttributionCreative() { return appPrefs().getString(ATTRIBUTION_CREATIVE,null); }
    public static String getAttributionAdid() { return appPrefs().getString(ATTRIBUTION_ADID,null); }

    /**
     * Passing null to putString removes the key, so the matching getter returns null again.
     */
    public static void setAttributionNetwork(String value) {
        appPrefs().edit().putString(ATTRIBUTION_NETWORK, value).apply();
    }
    public static void setAttributionCampaign(String value) {
        appPrefs().edit().putString(ATTRIBUTION_CAMPAIGN, value).apply();
    }
    public static void setAttributionClickLabel(String value) {
        appPrefs().edit().putString(ATTRIBUTION_CLICK_LABEL, value).apply();
    }
    public static void setAttributionTrackerToken(String value) {
        appPrefs().edit().putString(ATTRIBUTION_TRACKER_TOKEN, value).apply();
    }
    public static void setAttributionTrackerName(String value) {
        appPrefs().edit().putString(ATTRIBUTION_TRACKER_NAME, value).apply();
    }
    public static void setAttributionAdgroup(String value) {
        appPrefs().edit().putString(ATTRIBUTION_ADGROUP, value).apply();
    }
    public static void setAttributionCreative(String value) {
        appPrefs().edit().putString(ATTRIBUTION_CREATIVE, value).apply();
    }
    public static void setAttributionAdid(String value) {
        appPrefs().edit().putString(ATTRIBUTION_ADID, value).apply();
    }

    /**
     * value is unboxed for putBoolean, so a null Boolean throws NullPointerException.
     */
    public static void setNewVersionDialogShown(Boolean value) {
        appPrefs().edit().putBoolean(NEW_VERSION_DIALOG_SHOWN, value).apply();
    }

    public static boolean isNewVersionDialogShown() {
        return appPrefs().getBoolean(NEW_VERSION_DIALOG_SHOWN, false);
    }
}
