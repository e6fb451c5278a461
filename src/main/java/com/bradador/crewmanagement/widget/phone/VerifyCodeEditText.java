/*
 * Edit text that swallows the Back key before the input method sees it, so Back pressed while
 * typing the code reaches neither the keyboard nor the default handling.
 */
package com.bradador.crewmanagement.widget.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

//自定义EditText类，复写onKeyPreIme函数，拦截返回键事件
public class VerifyCodeEditText extends androidx.appcompat.widget.AppCompatEditText {
	public interface ImeBackListener {
	}

	private ImeBackListener imeBackListener;
	public VerifyCodeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerifyCodeEditText(Context context) {
		super(context);
	}

	public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Checks the event's own key code rather than the keyCode argument and matches both the
		// down and the up event; every other key keeps the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// User has pressed Back key; consume it before the IME sees it
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	public void setOnEditTextImeBackListener(ImeBackListener listener) {
		imeBackListener = listener;
	}
}
