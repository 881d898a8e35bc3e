/*
 * Shared string keys, names and numeric limits used across the app. As interface fields they are
 * implicitly public, static and final, and each one is a compile-time constant that the compiler
 * copies into its callers, so changing a value needs those callers recompiled. The short marker
 * comments group the values only loosely, and some groups, such as the two Organization blocks,
 * are split across the file. Search the whole interface before adding a key, so that no name or
 * value is duplicated.
 */
package com.cyvarel.ngbt.android.app.constants;

public interface ApplicationConstants {
    String LOG_TAG = "VHP_LOG";

    String IS_EASY_FORCE_UPDATE_SHOWN = "IS_EASY_FORCE_UPDATE_SHOWN";

    //Videos
    String PLAYER_CACHE_DIRECTORY = "PlayerCache";

    //version
    String SKIPPED_VERSION = "SKIPPED_VERSION";
    String SKIP_FORCE_UPDATE = "SKIP_FORCE_UPDATE";
    String IS_ACCESS_DENIED_MESSAGE_SKIPPED = "IS_ACCESS_DENIED_MESSAGE_SKIPPED";

    String IS_IN_REGISTRATION = "IS_IN_REGISTRATION";
    String IS_IN_SETTINGS = "IS_IN_SETTINGS";
    //uploads
    String UPLOADS_DIRECTORY = "Uploads";
    String IMAGE_NAME_PREFIX = "IMG_";

    //Limits
    long ATTACHMENTS_MAX_COUNT = 10;
    /**
     * 26214400 is 25 × 1024 × 1024 and both 20971520 limits below are 20 × 1024 × 1024, so the
     * attachment limit is 5 × 1024 × 1024 larger than the document and photo limits.
     */
    long ATTACHMENTS_MAX_SIZE = 26214400;
    long MY_DOCUMENT_MAX_SIZE = 20971520;
    long USER_PHOTO_MAX_SIZE_BYTES = 20971520;
    //Prefs
    String APP_PREFERENCES = "APP_PREFERENCES";
    String VERSION_PREFERENCES = "VERSION_PREFERENCES";
    String BRANCH_PREFERENCES = "BRANCH_PREFERENCES";

    String DATABASE_NAME = "vhp-db.db";
    String EXTRA_FRAGMENT_ARGS = "args.fragment.extra";
    String EXTRA_FRAGMENT_NAME = "name.fragment.extra";

    //Organization
    String HEALTHIERWEIGHT = "hwuk";
    String WLC = "wlc";

    //Branch purposes
    String REDIRECT_TO_STEPS = "REDIRECT_TO_STEPS";

    String REDIRECT_TO_VIDEO_FILE = "REDIRECT_TO_VIDEO_FILE";
    //Branch params
    String BRANCH_VIDEO_FILE_ID = "video_id";
    String BRANCH_RECIPE_ID = "recipe_id";
    String BRANCH_PDF_FILE_ID = "pdf_id";
    String BRANCH_DESKTOP_URL = "$desktop_url";

    String BRANCH_IS_GROUP_EMAIL = "IsGroupEmail";

    String BRANCH_DIALOG_ID = "DialogId";

    String BRANCH_SECURITY_CODE = "security_code";

    String REDIRECT_TO_RECIPE = "REDIRECT_TO_RECIPE";

    String REDIRECT_TO_HEALTH_BACKGROUND = "REDIRECT_TO_HEALTH_BACKGROUND";
    String REDIRECT_TO_MESSENGER = "REDIRECT_TO_MESSENGER";

    String BRANCH_STEPS_REDIRECT_SEGMENTS = "Client/MySteps";

    String WITHINGS_LINKED = "WITHINGS_LINKED";
    String APP_SCHEME = "myendobari";
    String WITHINGS_AUTH_CALLBACK_PATH = "Withings/Callback";
    String IS_FITBIT_LINKED = "IS_FITBIT_LINKED";
    String FITBIT_LINK_SUCCESS = "success";

    //Organization
    String GBG = "gbg";
    String MODULIFE = "modulife";
    String FERTILLIGENCE = "fertilligence";
    String OPTIFAST = "optifast";
    String FFC = "ffc";
    String CHAISE = "chaise";
    String MEDTRONIC = "goFurtherHealth";
    String UNCRAVERX = "uncraverx";
    String OBALON = "obalon";
    String NEUROPEAKPRO = "neuropeak";
}
