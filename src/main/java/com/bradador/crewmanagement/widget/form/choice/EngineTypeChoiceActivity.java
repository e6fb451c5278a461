/*
 * Shows a searchable list of engine-type choices for one form field and returns the tapped one.
 * Launch data comes from EngineTypeLaunchBuilder extras or the saved bundle. onCreate builds a
 * MultiChoiceField model for MultiChoiceFieldPresenter and attaches the presenter through
 * readyEvents, and setValue builds an EngineTypeListAdapter from the current choices. A tap is
 * posted on EventBus as a SelectionEvent keyed by field id and also returned as the activity
 * result under SELECTED_CHOICE before the screen finishes. A string returned under VALUE by an
 * activity started from this one is handed to the adapter to select.
 */
package com.bradador.crewmanagement.widget.form.choice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.lapism.searchview.SearchView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EngineTypeChoiceActivity extends AppCompatActivity
implements MultiChoiceFieldPresenter.ChoiceFieldView {
    private String fieldId;
    private String name;
    private List<String> choices;
    private List<String> featuredChoices;
    private String defaultChoice;
    private TextView titleView;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private final FlowableProcessor<Maybe<String>> valueEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> clickEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> selectEvents = PublishProcessor.create();
    private final FlowableProcessor<Boolean> readyEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> destroyEvents = PublishProcessor.create();
    private final List<Disposable> disposables = Collections.synchronizedList(new ArrayList());
    private final MultiChoiceFieldPresenter presenter = new MultiChoiceFieldPresenter();
    private EngineTypeListAdapter adapter;

    /**
     * A query typed before setValue has built the adapter has no list to filter and is dropped.
     */
    final void applyQuery() {
        if (this.adapter != null) {
            this.adapter.filter(this.searchView.getQuery().toString());
        }
    }

    private void bindViews() {
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.searchView = (SearchView)this.findViewById(R.id.searchView);
        // A plain RecyclerView, so this screen has no fast-scroll index bar.
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        this.searchView.setOnQueryTextListener(new EngineTypeSearchListener(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    /**
     * Each call builds a new adapter from this activity, the current choices, featured choices and
     * value. It also adds one more click subscription, kept until onDestroy, and choices set later
     * appear only after the next call.
     */
    @Override
    public void setValue(String string2) {
        this.defaultChoice = string2;
        this.adapter = new EngineTypeListAdapter(this, this.choices, this.featuredChoices, this.defaultChoice);
        this.disposables.add(this.adapter.getItemClicks().subscribe(string -> {
            // Hands the picked value back to the field view that opened this screen
            EventBus.getInstance().post(new EngineTypeChoiceInputFieldView.SelectionEvent(string, this.fieldId));
            // -1 is RESULT_OK; the tapped string goes back to a caller that used
            // startActivityForResult.
            this.setResult(-1, new Intent().putExtra("SELECTED_CHOICE", string));
            this.finish();
        }));
        this.recyclerView.setAdapter(this.adapter);
    }

    public Flowable<Singleton> selectEvents() {
        return this.selectEvents;
    }

    @Override
    public Flowable<Singleton> validationEvents() {
        return this.clickEvents;
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return this.valueEvents;
    }

    @Override
    protected void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only RESULT_OK with a non-null intent and a VALUE extra is acted on. The request code n
        // is not checked, so every such result is treated the same.
        if (n2 == -1 && intent != null) {
            String string2 = intent.getStringExtra("VALUE");
            if (string2 != null) {
                this.adapter.selectValue(string2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is RESULT_CANCELED and stays the result unless an item click replaces it.
        this.setResult(0);
        this.setContentView(R.layout.activity_choice);
        this.bindViews();
        if (bundle == null) {
            this.fieldId = this.getIntent().getStringExtra("FIELD_ID");
            this.name = this.getIntent().getStringExtra("NAME");
            this.defaultChoice = this.getIntent().getStringExtra("DEFAULT_CHOICE");
            String[] arr_string = this.getIntent().getStringArrayExtra("CHOICES");
            this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
            String[] arr_string2 = this.getIntent().getStringArrayExtra("FEATURED_CHOICES");
            this.featuredChoices = arr_string2 == null ? new ArrayList() : Arrays.asList(arr_string2);
        } else {
            this.fieldId = bundle.getString("FIELD_ID", null);
            this.name = bundle.getString("NAME", null);
            this.defaultChoice = bundle.getString("DEFAULT_CHOICE", null);
            String[] arr_string = bundle.getStringArray("CHOICES");
            this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
            String[] arr_string3 = bundle.getStringArray("FEATURED_CHOICES");
            // Both branches fall back to an empty list, so featuredChoices is non-null after
            // onCreate, which onSaveInstanceState depends on.
            this.featuredChoices = arr_string3 == null ? new ArrayList() : Arrays.asList(arr_string3);
        }
        MultiChoiceField.Builder builder = MultiChoiceField.newBuilder();
        builder.setId(this.fieldId);
        builder.setTitle(this.name);
        builder.setDefaultValue(this.defaultChoice);
        builder.setChoices(this.choices);
        // The featured choices are not put in the model; they reach only the adapter built in
        // setValue.
        this.presenter.setModel(builder.build());
        // Keep readyEvents.onNext(true) below both of these registrations.
        this.disposables.add(this.getReadyEvents().subscribe(ready -> {
            this.presenter.attach(this);
        }));
        this.disposables.add(this.getDestroyEvents().subscribe(event -> {
            this.presenter.onDetach();
        }));
        // Emitted after both subscriptions above. PublishProcessor does not replay, so the
        // presenter attaches here, synchronously.
        this.readyEvents.onNext(Boolean.valueOf(true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emitted before disposal, while the destroy subscription can still detach the presenter.
        this.destroyEvents.onNext(Singleton.INSTANCE);
        Schedulers.disposeAll(this.disposables);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        // Runs after onCreate and restores every saved key except FEATURED_CHOICES, which keeps
        // the value onCreate read from the bundle.
        super.onRestoreInstanceState(bundle);
        this.fieldId = bundle.getString("FIELD_ID", null);
        this.name = bundle.getString("NAME", null);
        this.defaultChoice = bundle.getString("DEFAULT_CHOICE", null);
        String[] arr_string = bundle.getStringArray("CHOICES");
        this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("FIELD_ID", this.fieldId);
        bundle.putString("NAME", this.name);
        bundle.putString("DEFAULT_CHOICE", this.defaultChoice);
        bundle.putStringArray("CHOICES", this.choices.toArray(new String[this.choices.size()]));
        // Saved unconditionally; featuredChoices is non-null because both onCreate branches supply
        // a list.
        bundle.putStringArray("FEATURED_CHOICES", this.featuredChoices.toArray(new String[this.featuredChoices.size()]));
    }

    @Override
    public void setChoices(List<String> list) {
        // Only stores the list; it is shown when the next setValue builds the adapter.
        this.choices = list;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // A null title keeps the previous name but still blanks the title view.
        if (charSequence != null) {
            this.name = charSequence.toString();
        }
        this.titleView.setText(charSequence);
    }

    public Flowable<Boolean> getReadyEvents() {
        return this.readyEvents;
    }

    public Flowable<Singleton> getDestroyEvents() {
        return this.destroyEvents;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getValue() {
        // Always null; the pick leaves through the activity result and EventBus instead.
        return null;
    }

    /**
     * The error, id and placeholder calls here are accepted and ignored, because this screen has
     * no input field to show them on.
     */
    @Override
    public void hideError() {
    }

    @Override
    public void clearError() {
    }

    @Override
    public void setError(String string2) {
    }

    @Override
    public void setId(String string2) {
    }

    @Override
    public void setPlaceholder(String string2) {
    }

    /**
     * The screen is attached once, when it is ready in onCreate; it sends no later attach events.
     */
    @Override
    public Flowable<Singleton> getAttachEvents() {
        return Flowable.never();
    }

    /**
     * The choices come with the launch intent, so there is nothing to wait for.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        // With no action, pressing OK only closes the dialog.
        showMessageWithAction(message, null);
    }

    @Override
    public void showMessageWithAction(String message, Runnable action) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.error_title);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.label_ok, (d, w) -> {
            if (action != null) {
                action.run();
            }
        });
        dialog.show();
    }

    /**
     * Leaving the screen without a pick reports RESULT_CANCELED, set in onCreate.
     */
    @Override
    public void navigateBack() {
        finish();
    }

    /**
     * An activity is the outermost view; nothing contains it.
     */
    @Override
    public BasePresenter.MvpView getContainer() {
        return null;
    }

    /**
     * Collects launch values for EngineTypeChoiceActivity. It has no featured-choices setter
     * because build supplies its own.
     */
    public static final class EngineTypeLaunchBuilder {
        private final Context context;
        private String fieldId;
        private String name;
        private List<String> choices;
        private String defaultChoice;

        public EngineTypeLaunchBuilder(Context context) {
            this.context = context;
        }

        public EngineTypeLaunchBuilder setChoices3(List<String> list) {
            this.choices = list;
            return this;
        }

        public EngineTypeLaunchBuilder setFieldId(String string2) {
            this.fieldId = string2;
            return this;
        }

        public EngineTypeLaunchBuilder setName(String string2) {
            this.name = string2;
            return this;
        }

        public EngineTypeLaunchBuilder setDefaultChoice(String string2) {
            this.defaultChoice = string2;
            return this;
        }

        /**
         * choices must be set before build, since its array is taken unconditionally and a null
         * list throws NullPointerException. FEATURED_CHOICES is always the two resource strings
         * engine_type_not_applicable and engine_type_add_other, read in the builder's context, so
         * every launch gets the same featured entries.
         */
        public Intent build() {
            Intent intent = new Intent(this.context, EngineTypeChoiceActivity.class).putExtra("FIELD_ID", this.fieldId).putExtra("NAME", this.name);
            return intent.putExtra("CHOICES", (String[])this.choices.toArray(new String[this.choices.size()])).putExtra("FEATURED_CHOICES", new String[]{this.context.getString(R.string.engine_type_not_applicable), this.context.getString(R.string.engine_type_add_other)}).putExtra("DEFAULT_CHOICE", this.defaultChoice);
        }
    }

}
