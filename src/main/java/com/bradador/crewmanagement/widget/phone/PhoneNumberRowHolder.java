/*
 * Binds one phone-number row: it looks up the number text and two colour indicator views in the
 * given row, sets the text, and colours the indicators by state. Normal states use steel (teal
 * blue when selected) and error states use the error colour. The second indicator stays
 * transparent unless the state is a selected one, in which case it matches the first.
 */
package com.bradador.crewmanagement.widget.phone;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradador.crewmanagement.R;

public class PhoneNumberRowHolder {

    /**
     * Kept so setIndicatorState can resolve colour resources on every call.
     */
    Context context;
    TextView numberText;
    View colorIndicator1;
    View colorIndicator2;

    public PhoneNumberRowHolder(Context context, LinearLayout row) {
        this.context = context;
        this.numberText = row.findViewById(R.id.number);
        this.colorIndicator1 = row.findViewById(R.id.color_indicator_1);
        this.colorIndicator2 = row.findViewById(R.id.color_indicator_2);
    }

    public void setNumber(String displayName) {
        this.numberText.setText(displayName);
    }

    /**
     * A null state throws NullPointerException at the switch. Every enum constant has a case, so
     * each call sets both indicators.
     */
    public void setIndicatorState(IndicatorState state) {
        switch (state) {
            case NORMAL:
                this.colorIndicator1.setBackgroundColor(context.getResources().getColor(R.color.steel));
                this.colorIndicator2.setBackgroundColor(Color.TRANSPARENT);
                break;
            case NORMAL_WITH_SELECTED:
                this.colorIndicator1.setBackgroundColor(context.getResources().getColor(R.color.tealBlue));
                this.colorIndicator2.setBackgroundColor(context.getResources().getColor(R.color.tealBlue));
                break;
            case ERROR:
                this.colorIndicator1.setBackgroundColor(context.getResources().getColor(R.color.textColorError));
                this.colorIndicator2.setBackgroundColor(Color.TRANSPARENT);
                break;
            case ERROR_WITH_SELECTED:
                this.colorIndicator1.setBackgroundColor(context.getResources().getColor(R.color.textColorError));
                this.colorIndicator2.setBackgroundColor(context.getResources().getColor(R.color.textColorError));
                break;
        }
    }

    public enum IndicatorState {
        NORMAL,
        NORMAL_WITH_SELECTED,
        ERROR,
        ERROR_WITH_SELECTED,
    }
}
