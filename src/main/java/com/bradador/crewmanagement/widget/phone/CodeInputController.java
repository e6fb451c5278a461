/*
 * Drives a row of digit holders and an error label for a verification code entry. setCode clears
 * the row, writes one character per holder and marks the next empty holder as selected.
 * setErrorVisible switches the whole row between the error and normal indicators. The code string
 * is kept so getCode returns whatever was last passed to setCode.
 */
package com.bradador.crewmanagement.widget.phone;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public class CodeInputController {

	List<PhoneNumberRowHolder> digits;
	TextView errorMessageView;
	String code;
	public CodeInputController(List<PhoneNumberRowHolder> digits,TextView errorMessageView) {
		this.digits = digits;
		this.errorMessageView = errorMessageView;
	}

	public void setCode(String code) {
		this.code = code;
		errorMessageView.setVisibility(View.INVISIBLE);

		// Clears exactly four holders whatever the list size, so the list must hold at least four.
		for(int el=0;el<4;el++)
		{
			PhoneNumberRowHolder mArrayList = digits.get(el);
			mArrayList.setNumber("");
			mArrayList.setIndicatorState(PhoneNumberRowHolder.IndicatorState.NORMAL);
		}



		for(int el=0;el<code.length() && el < digits.size();el++)
		{
			PhoneNumberRowHolder mArrayList = digits.get(el);
			mArrayList.setNumber(code.substring(el,el+1));
		}
        // Marks the next slot to fill: for "12" with four holders, holder 2 gets the selected
        // indicator, while a full "1234" leaves none selected.
        if(code.length() < digits.size()) {
            digits.get(code.length()).setIndicatorState(PhoneNumberRowHolder.IndicatorState.NORMAL_WITH_SELECTED);
        }
	}

	public String getCode()
	{
		return this.code;
	}

	public void setErrorVisible( boolean error )
	{
		if(error)
		{
			errorMessageView.setVisibility(View.VISIBLE);
			for(int el=0;el<digits.size();el++)
			{
				PhoneNumberRowHolder mArrayList = digits.get(el);
				mArrayList.setIndicatorState(PhoneNumberRowHolder.IndicatorState.ERROR);
			}
			PhoneNumberRowHolder mArrayList = digits.get(0);
			mArrayList.setIndicatorState(PhoneNumberRowHolder.IndicatorState.ERROR_WITH_SELECTED);
		}
		else
		{
			// Unlike the error branch, this one also blanks every digit and moves the selection
			// back to the first holder.
			errorMessageView.setVisibility(View.INVISIBLE);
			for(int el=0;el<digits.size();el++)
			{
				PhoneNumberRowHolder mArrayList = digits.get(el);
				mArrayList.setIndicatorState(PhoneNumberRowHolder.IndicatorState.NORMAL);
				mArrayList.setNumber("");
			}
			PhoneNumberRowHolder mArrayList = digits.get(0);
			mArrayList.setIndicatorState(PhoneNumberRowHolder.IndicatorState.NORMAL_WITH_SELECTED);
		}

	}
}
