/*
 * Compound list row showing an icon, two text lines, an optional info icon and a check box,
 * configured from XML attributes. Construction reads the attributes into fields, inflates the
 * child layout into this view, looks up the children, then applies the stored values to them. The
 * check box holds the checked state; its changes are forwarded to an OnCheckedChangeListener, and
 * taps on the info icon go to an OnClickInfo.
 */
package com.cyvarel.ngbt.android.app.view.item.checked;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvarel.ngbt.android.app.R;

public class ItemChecked extends LinearLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(ItemChecked item, boolean isChecked);
	}

	public interface OnClickInfo {
		void onClickInfo(ItemChecked item);
	}

	protected boolean checked = false;
	protected Drawable src;
	protected Drawable dividerTopBg;
	protected Drawable dividerBottomBg;
	protected CharSequence line1Txt;
	protected ColorStateList line1TxtColor;
	protected int line1Visibility;
	protected CharSequence line2Txt;
	protected ColorStateList line2TxtColor;
	protected int line2Visibility;

	protected int imgInfoVisibility;

	protected ImageView iv;
	protected TextView tv1;
	protected TextView tv2;
	protected CheckBox cb;
	protected ImageView imgInfo;

	protected OnCheckedChangeListener listener;
	protected OnClickInfo onClickInfoListener;

	private int line1PaddingRight;

	private int line1PaddingLeft;

	public ItemChecked(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	protected void init(AttributeSet attrs) {
		// The row draws nothing itself, letting the framework skip its onDraw.
		setWillNotDraw(true);

		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ItemChecked, 0, 0);

		checked = a.getBoolean(0, false);

		src = a.getDrawable(1);

		dividerTopBg = a.getDrawable(3);
		dividerBottomBg = a.getDrawable(2);

		line1Txt = a.getString(7);
		line1TxtColor = a.getColorStateList(8);
		line1Visibility = a.getInt(9, View.VISIBLE);
        // Both paddings default to -1, which init() treats as not given.
        line1PaddingLeft = a.getLayoutDimension(5, -1);
        line1PaddingRight = a.getLayoutDimension(6, -1);

		line2Txt = a.getString(10);
		line2TxtColor = a.getColorStateList(11);
		line2Visibility = a.getInt(12, View.VISIBLE);

		imgInfoVisibility = a.getInt(4, View.GONE);

		// Overridable hook; a replacement layout must still contain views with the ids looked up
		// below, or init() fails on a null view.
		inflate();

		iv = (ImageView) findViewById(R.id.iv);
		tv1 = (TextView) findViewById(R.id.step1);
		tv2 = (TextView) findViewById(R.id.step2);
		cb = (CheckBox) findViewById(R.id.cb);
		imgInfo = (ImageView) findViewById(R.id.imgInfo);

		init();
	}

	protected void inflate(){
		LayoutInflater.from(getContext()).inflate(R.layout.item_checked_layout, this);
	}

	protected void init() {
		iv.setImageDrawable(src);

		tv1.setText(line1Txt);
		tv1.setTextColor(line1TxtColor);
		tv1.setVisibility(line1Visibility);

        // Custom padding applies only when both sides were given, and it sets the top and bottom
        // padding to zero.
        if (line1PaddingLeft > -1 && line1PaddingRight > -1) {
            tv1.setPadding(line1PaddingLeft, 0, line1PaddingRight, 0);
        }

        tv2.setText(line2Txt);
		tv2.setTextColor(line2TxtColor);
		tv2.setVisibility(line2Visibility);

		imgInfo.setVisibility(imgInfoVisibility);
		imgInfo.setOnClickListener(this);

		// The state is set before the listener is attached, so the initial value from XML is not
		// reported to the listener.
		cb.setChecked(checked);
		cb.setOnCheckedChangeListener(this);
	}

	public boolean isChecked() {
		return cb.isChecked();
	}

	/**
	 * When b differs from the current state, the check box fires onCheckedChanged, so the listener
	 * is notified just as for a user tap.
	 */
	public void setChecked(boolean b) {
		cb.setChecked(b);
	}

	public void setCheckEnabled(boolean enabled) {
		cb.setEnabled(enabled);
	}

	public boolean isCheckEnabled() {
		return cb.isEnabled();
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		// The listener runs before the checked field is updated, so during the callback the field
		// still holds the old state while isChecked() already reports the new one.
		if (listener != null)
			listener.onCheckedChanged(this, isChecked);
		checked = isChecked;
	}

	@Override
	public void onClick(View v) {
		if(onClickInfoListener!=null) onClickInfoListener.onClickInfo(this);
	}

	public void setListener(OnCheckedChangeListener l) {
		this.listener = l;
	}

	public void setListenerClickInfo(OnClickInfo listener) {
		this.onClickInfoListener = listener;
	}

}
