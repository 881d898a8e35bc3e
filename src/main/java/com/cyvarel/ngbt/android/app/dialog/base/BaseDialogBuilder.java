/*
 * Collects dialog settings through chained setters, then create() turns them into a
 * BaseDialogFragment. A subclass supplies the fragment through instantiateDialog, the settings are
 * written into an arguments Bundle under the public key constants, and the two listeners are
 * attached directly to the fragment. The self-typed parameter T lets each setter return the
 * concrete subclass, so subclass setters can follow base ones in one chain. Subclasses can extend
 * prepareDialogArguments or setListeners to carry extra settings.
 */
package com.cyvarel.ngbt.android.app.dialog.base;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {

    /**
     * Bundle keys shared with whatever reads the arguments; changing a value breaks reading of
     * Bundles written under the old one.
     */
    public static final String TITLE_RES = "TITLE_RES";
    public static final String TITLE = "TITLE";
    public static final String MESSAGE_RES = "MESSAGE_RES";
    public static final String MESSAGE = "MESSAGE";
    public static final String IS_MESSAGE_HTML = "IS_MESSAGE_HTML";
    public static final String POSITIVE_BUTTON_NAME_RES = "POSITIVE_BUTTON_NAME_RES";
    public static final String NEUTRAL_BUTTON_NAME_RES = "NEUTRAL_BUTTON_NAME_RES";
    public static final String NEGATIVE_BUTTON_NAME_RES = "NEGATIVE_BUTTON_NAME_RES";
    public static final String CLOSABLE_AFTER_COLLAPSE = "CLOSABLE_AFTER_COLLAPSE";
    public static final String IS_TOUCHABLE_OUTSIDE = "IS_TOUCHABLE_OUTSIDE";
    public static final String IS_CANCELABLE = "IS_CANCELABLE";

    /**
     * Resource ids default to 0 and strings to null when their setter is never called, and both
     * are still written to the Bundle.
     */
    private int titleRes;
    private int messageRes;
    private String title;
    private String message;
    private boolean isMessageHtml;
    private int positiveButtonNameRes;
    private int neutralButtonNameRes;
    private int negativeButtonNameRes;
    /**
     * Outside touch and cancel default to true and collapse-closing to false, so callers need to
     * set these flags only to change that.
     */
    private boolean isTouchableOutside = true;
    private boolean isCancelable = true;
    private boolean closableAfterCollapse = false;

    /**
     * Defaults to a SimpleDialogListener, so the fragment gets a listener even if setListener is
     * never called; setListener(null) replaces it with null. The dismiss listener has no default.
     */
    protected BaseDialogFragment.BaseDialogListener listener = new SimpleDialogListener();
    protected DialogInterface.OnDismissListener dismissListener;

    public T setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        // Unchecked cast that holds only when T is the subclass itself, as in class X extends
        // BaseDialogBuilder<X>.
        return (T)this;
    }

    public T setTitle(String title) {
        this.title = title;
        return (T)this;
    }

    public T setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        return (T)this;
    }

    public T setMessage(String message) {
        this.message = message;
        return (T)this;
    }

    public T setMessageHtml(boolean isHtml) {
        isMessageHtml = isHtml;
        return (T)this;
    }

    public T setPositiveButtonNameRes(int positiveButtonNameRes) {
        this.positiveButtonNameRes = positiveButtonNameRes;
        return (T)this;
    }

    public T setNeutralButtonNameRes(int neutralButtonNameRes) {
        this.neutralButtonNameRes = neutralButtonNameRes;
        return (T)this;
    }

    public T setNegativeButtonNameRes(int negativeButtonNameRes) {
        this.negativeButtonNameRes = negativeButtonNameRes;
        return (T)this;
    }

    public T setListener(BaseDialogFragment.BaseDialogListener listener) {
        this.listener = listener;
        return (T)this;
    }

    public T setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return (T)this;
    }

    public T setTouchableOutside(boolean touchableOutside) {
        isTouchableOutside = touchableOutside;
        return (T)this;
    }

    public T setCancelable(boolean cancelable) {
        isCancelable = cancelable;
        return (T)this;
    }

    public T setClosableAfterCollapse(boolean closableAfterCollapse) {
        this.closableAfterCollapse = closableAfterCollapse;
        return (T)this;
    }

    protected Bundle prepareDialogArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt(TITLE_RES,titleRes);
        arguments.putString(TITLE,title);
        arguments.putInt(MESSAGE_RES,messageRes);
        arguments.putString(MESSAGE,message);
        arguments.putBoolean(IS_MESSAGE_HTML,isMessageHtml);
        arguments.putInt(POSITIVE_BUTTON_NAME_RES,positiveButtonNameRes);
        arguments.putInt(NEUTRAL_BUTTON_NAME_RES,neutralButtonNameRes);
        arguments.putInt(NEGATIVE_BUTTON_NAME_RES,negativeButtonNameRes);
        arguments.putBoolean(IS_TOUCHABLE_OUTSIDE, isTouchableOutside);
        arguments.putBoolean(IS_CANCELABLE, isCancelable);
        arguments.putBoolean(CLOSABLE_AFTER_COLLAPSE,closableAfterCollapse);

        return arguments;
    }

    /**
     * Listeners go onto the fragment object rather than into the Bundle, so they are not part of
     * the arguments.
     */
    protected void setListeners(BaseDialogFragment dialogFragment) {
        dialogFragment.setDialogListener(listener);
        dialogFragment.setDismissListener(dismissListener);
    }

    /**
     * Arguments and listeners are both set before the fragment is returned, so the caller receives
     * it fully configured.
     */
    public DialogFragment create() {
        BaseDialogFragment dialogFragment = instantiateDialog();
        dialogFragment.setArguments(prepareDialogArguments());
        setListeners(dialogFragment);
        return dialogFragment;
    }

    protected abstract BaseDialogFragment instantiateDialog();
}
