/*
 * Screen for typing a free-text engine type, which is returned to the caller as the "VALUE" extra.
 * The starting text comes from the launching intent or, after recreation, from saved state. It is
 * put into an OtherEngineTypeView wired to a SeaServiceRemarkPresenter. A done event from the view
 * sets RESULT_OK with the typed text and finishes; leaving any other way returns RESULT_CANCELED.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.SeaServiceRemarkPresenter;
import io.reactivex.disposables.Disposable;

public class OtherEngineTypeActivity extends AppCompatActivity {

    private String engineType;

    private Disposable subscription;
    private final SeaServiceRemarkPresenter presenter = new SeaServiceRemarkPresenter();
    private OtherEngineTypeView engineTypeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so any exit other than done reports cancellation.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_other_engine_type);
        if (savedInstanceState == null) {
            // A fresh start reads the intent; a recreated activity reads the value it saved.
            engineType = getIntent().getStringExtra("VALUE");
        } else {
            engineType = savedInstanceState.getString("VALUE");
        }
        // The view must exist before the presenter is attached to it.
        initView();
        presenter.setArguments(engineType);
        presenter.attach(engineTypeView);
    }

    private void initView() {
        engineTypeView = new OtherEngineTypeView(this);
        engineTypeView.getRemarksInputView().setValue(engineType);
        // The typed text is read at done time and stored, so a later save keeps it, then returned
        // under the same "VALUE" key.
        subscription = engineTypeView.getDoneEvents().subscribe(event -> {
            engineType = engineTypeView.getRemarksInputView().getValue();
            setResult(RESULT_OK, new Intent().putExtra("VALUE", engineType));
            finish();
        });
        ((ViewGroup) findViewById(R.id.content)).addView(engineTypeView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and disposes the done subscription, so neither keeps a reference
        // to the destroyed view.
        presenter.onDetach();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        engineType = savedInstanceState.getString("VALUE", null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("VALUE", engineType);
    }

    public final static class IntentBuilder {

        private final Context context;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        private String value;

        public IntentBuilder withValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Uses the same "VALUE" key that onCreate reads; if withValue was never called, the
         * starting text is null.
         */
        public Intent build() {
            return new Intent(context, OtherEngineTypeActivity.class)
                    .putExtra("VALUE", value);
        }

    }

}
