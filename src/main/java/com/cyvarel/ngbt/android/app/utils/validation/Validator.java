/*
 * Provides shared input validators for form fields, each pairing a check with a string resource to
 * show when the check fails. Most are Valid instances whose isValid matches the whole text against
 * a regular expression, optionally within length limits, while Email and NumericValid replace that
 * check with their own logic. Callers pick a constant such as PHONE or WEIGHT, call isValid on the
 * raw text, and on false show getErrorRes().
 */
package com.cyvarel.ngbt.android.app.utils.validation;

import android.text.TextUtils;
import android.util.Patterns;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.utils.LogUtils;

import java.util.regex.Pattern;

public class Validator {

    /**
     * Matches the empty string or one or more characters; '.' excludes line terminators, so text
     * containing a newline fails.
     */
    private static final String ANY_STRING_PATTERN = "^$|.+";
    private static final String NOT_EMPTY_STRING_PATTERN = ".+";

    /**
     * One to 100 digits and nothing else, so "555-1234" or "+44 123" fail.
     */
    private static final String PHONE_STRING_PATTERN = "^\\d{1,100}$";
    private static final String APP_VERSION_STRING_PATTERN = "^(\\d+\\.){3}\\d+(\\..+)?$";

    /**
     * At least eight characters drawn only from letters, digits and !@#$%^&, and the lookaheads
     * require a digit, a lowercase and an uppercase letter: "Abcdefg1" passes, "abcdefg1" fails.
     */
    public static final String PASSWORD_PATTERN = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z!@#\\$%\\^&]{8,}";

    private Validator() {
    }

    public static final Valid PHONE = new Phone(R.string.account_invalid_phone);
    public static final Valid EMAIL = new Email(R.string.input_valid_email);

    public static final Valid PASSWORD = new Password();
    public static final Valid OLD_PASSWORD = new OldPassword(R.string.change_password_old_pass_invalid);

    public static final Valid ADDRESS = new Address(R.string.account_invalid_address);

    public static final Valid FEET = new NumericValid(R.string.account_invalid_feet, 0.1D, 9D);
    public static final Valid INCHES = new NumericValid(R.string.account_invalid_inches, 0D, 11D);

    public static final Valid BRITISH_POUNDS = new NumericValid(R.string.account_invalid_weight, 0D, 13D);

    public static final Valid BRITISH_STONES = new NumericValid(R.string.account_invalid_weight, 1D, 99D);

    public static final Valid CENTIMETERS = new NumericValid(R.string.invalid_centimeters, 0.1D, 300D);

    public static final Valid WEIGHT = new NumericValid(R.string.account_invalid_weight, 0.1D, 999D);

    public static final Valid CITY = new City(R.string.account_invalid_city);

    public static final Valid ZIP_CODE = new ZipCode(R.string.account_invalid_postal_code);

    public static final Valid DATE = new DateValidator(R.string.required_field);

    public static final Valid APP_VERSION = new AppVersionValidator();


    public static class DateValidator extends Valid {

        public DateValidator(int errorRes) {
            super(NOT_EMPTY_STRING_PATTERN, errorRes);
        }
    }

    /**
     * Built without an error resource, so getErrorRes() returns 0.
     */
    private static class AppVersionValidator extends Valid {

        private AppVersionValidator() {
            super(APP_VERSION_STRING_PATTERN);
        }
    }

    public static class ZipCode extends Valid {

        public ZipCode(int errorRes) {
            super(ANY_STRING_PATTERN, errorRes);
        }
    }

    public static class City extends Valid {

        public City(int errorRes) {
            super(NOT_EMPTY_STRING_PATTERN, errorRes);
        }
    }

    public static class Address extends Valid {

        public Address(int errorRes) {
            super(NOT_EMPTY_STRING_PATTERN, errorRes);
        }
    }

    public static class OldPassword extends Valid {

        public OldPassword(int errorRes) {
            super(NOT_EMPTY_STRING_PATTERN, errorRes);
        }
    }

    public static class Password extends Valid {

        public Password() {
            super(PASSWORD_PATTERN, R.string.input_valid_password);
        }
    }

    public static class Email extends Valid {

        public Email(int errorRes) {
            this.errorRes = errorRes;
        }

        /**
         * Null or empty text is rejected before the platform email pattern is tried; the inherited
         * pattern field stays null and is not consulted.
         */
        @Override
        public boolean isValid(String s) {
            return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches();
        }
    }

    public static class Phone extends Valid {

        public Phone(int errorRes) {
            super(PHONE_STRING_PATTERN, errorRes);
        }
    }

    /**
     * Checks that text is a decimal number within inclusive bounds; a null bound leaves that side
     * open.
     */
    public static class NumericValid extends Valid {

        public static final String TAG = NumericValid.class.getSimpleName();

        protected Double minValue;
        protected Double maxValue;

        public NumericValid(int errorRes, Double min, Double max) {
            this.errorRes = errorRes;
            minValue = min;
            maxValue = max;
        }

        @Override
        public boolean isValid(String s) {
            boolean result = !TextUtils.isEmpty(s);
            if (result) {
                try {
                    // Text that parseDouble cannot read is logged and judged invalid. For WEIGHT,
                    // "1e2" parses to 100 and passes, while "0" fails the 0.1 minimum.
                    double value = Double.parseDouble(s);

                    if (minValue != null) {
                        result &= value >= minValue;
                    }

                    if (maxValue != null) {
                        result &= value <= maxValue;
                    }
                } catch (NumberFormatException e) {
                    LogUtils.e(TAG, e.getMessage());
                    return false;
                }
            }
            return result;
        }
    }

    /**
     * Holds an optional regex, optional length limits and the error resource; isValid skips
     * whichever of these are null.
     */
    public static class Valid {

        protected String pattern;
        protected int errorRes;
        protected String errorMessage;
        protected Integer minLength;
        protected Integer maxLength;


        public Valid() {
        }

        public Valid(String pattern) {
            this.pattern = pattern;
        }

        public Valid(String pattern, int errorRes) {
            this(pattern);
            this.errorRes = errorRes;
        }

        public Valid(String pattern, int errorRes, Integer minLength, Integer maxLength) {
            this(pattern, errorRes);
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        /**
         * Starts from true and ANDs in each configured check, so all must pass, and with nothing
         * configured every string is valid. Callers must pass non-null text when a limit or
         * pattern is set.
         */
        public boolean isValid(String s) {
            boolean result = true;

            if (minLength != null) {
                result &= s.length() >= minLength;
            }
            if (maxLength != null) {
                result &= s.length() <= maxLength;
            }

            if (pattern != null) {
                // matches() requires the whole string to fit, so patterns need no anchors.
                result &= Pattern.compile(pattern).matcher(s).matches();
            }

            return result;
        }

        public int getErrorRes() {
            return errorRes;
        }
    }
}
