/*
 * Shows a searchable list of string choices for one form field and returns the one the user taps.
 * Launch data arrives as intent extras built by ChoiceLaunchBuilder, or from the saved-state
 * bundle after recreation. onCreate turns it into a SelectField model for ChoiceFieldPresenter and
 * attaches the presenter through readyEvents. The ChoiceFieldView callbacks such as setChoices and
 * setValue fill the screen, and setValue builds the ChoiceListAdapter from the choices held at
 * that moment. A tap is posted on EventBus as a ChoiceValueEvent keyed by field id and is also
 * returned as the activity result under SELECTED_CHOICE, after which the screen finishes.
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
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.presenter.field.ChoiceFieldPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.lapism.searchview.SearchView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChoiceActivity extends AppCompatActivity
implements ChoiceFieldPresenter.ChoiceFieldView {
    private String fieldId;
    private String name;
    private List<String> choices;
    private List<String> featuredChoices;
    private String defaultChoice;
    private boolean sectionEnabled;
    /**
     * Passed unchanged to ChoiceListAdapter; it is 0 when the extra is absent on a fresh launch.
     */
    private int indexerPosition;
    private TextView titleView;
    private SearchView searchView;
    private IndexFastScrollRecyclerView recyclerView;
    private final FlowableProcessor<Maybe<String>> valueEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> selectEvents = PublishProcessor.create();
    /**
     * readyEvents and destroyEvents are PublishProcessors, so a subscriber sees only emissions
     * made after it subscribes; onCreate depends on this ordering.
     */
    private final FlowableProcessor<Boolean> readyEvents = PublishProcessor.create();
    private final FlowableProcessor<Singleton> destroyEvents = PublishProcessor.create();
    /**
     * Holds the ready, destroy and item-click subscriptions, which onDestroy releases together.
     */
    private final List<Disposable> disposables = Collections.synchronizedList(new ArrayList());
    private final ChoiceFieldPresenter<ChoiceFieldPresenter.ChoiceFieldView> presenter = new ChoiceFieldPresenter();
    private ChoiceListAdapter adapter;

    /**
     * A query typed before setValue has created the adapter has no list to filter and is dropped.
     */
    final void applyQuery() {
        if (this.adapter != null) {
            this.adapter.filter(this.searchView.getQuery().toString());
        }
    }

    private void bindViews() {
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.searchView = (SearchView)this.findViewById(R.id.searchView);
        this.recyclerView = (IndexFastScrollRecyclerView)this.findViewById(R.id.recyclerView);
        this.searchView.setOnQueryTextListener(new ChoiceSearchListener(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between the rows of the
        // vertical list.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    /**
     * Each call builds a fresh adapter from the current choices, featured choices, section flag
     * and indexer position, with this value as the preselected entry. setChoices and
     * setFeaturedChoices must therefore come first to be shown. Each call also adds one more click
     * subscription, which is kept until onDestroy.
     */
    @Override
    public void setValue(String string2) {
        this.defaultChoice = string2;
        this.adapter = new ChoiceListAdapter(this.choices, this.featuredChoices, this.defaultChoice, this.sectionEnabled, this.indexerPosition);
        this.disposables.add(this.adapter.getItemClicks().subscribe(string -> {
            // Hands the picked value back to the field view that opened this screen
            EventBus.getInstance().post(new ChoiceInputFieldView.ChoiceValueEvent(string, this.fieldId));
            // -1 is RESULT_OK; the result carries the tapped string for a caller that used
            // startActivityForResult, and finish then closes the screen.
            this.setResult(-1, new Intent().putExtra("SELECTED_CHOICE", string));
            this.finish();
        }));
        this.recyclerView.setAdapter(this.adapter);
    }

    public Flowable<Singleton> selectEvents() {
        return this.selectEvents;
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return this.valueEvents;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is RESULT_CANCELED. It stays the result unless an item click replaces it, so Back or
        // navigateBack reports a cancel.
        this.setResult(0);
        this.setContentView(R.layout.activity_choice);
        this.bindViews();
        // A null bundle means a fresh launch, so values come from the intent extras; otherwise
        // they come from what onSaveInstanceState wrote.
        if (bundle == null) {
            this.sectionEnabled = this.getIntent().getBooleanExtra("SECTION_ENABLED", false);
            this.fieldId = this.getIntent().getStringExtra("FIELD_ID");
            this.name = this.getIntent().getStringExtra("NAME");
            this.defaultChoice = this.getIntent().getStringExtra("DEFAULT_CHOICE");
            this.indexerPosition = this.getIntent().getIntExtra("INDEXER_POSITION", 0);
            String[] arr_string = this.getIntent().getStringArrayExtra("CHOICES");
            // Arrays.asList gives a fixed-size list backed by the extra's array, and a missing
            // extra gives an empty list, so choices is non-null after onCreate.
            this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
            String[] arr_string2 = this.getIntent().getStringArrayExtra("FEATURED_CHOICES");
            // ChoiceLaunchBuilder leaves FEATURED_CHOICES out when the list is empty, and this
            // branch then uses an empty list.
            this.featuredChoices = arr_string2 == null ? new ArrayList() : Arrays.asList(arr_string2);
        } else {
            this.sectionEnabled = bundle.getBoolean("SECTION_ENABLED", false);
            this.fieldId = bundle.getString("FIELD_ID", null);
            this.name = bundle.getString("NAME", null);
            this.defaultChoice = bundle.getString("DEFAULT_CHOICE", null);
            this.indexerPosition = bundle.getInt("INDEXER_POSITION");
            String[] arr_string = bundle.getStringArray("CHOICES");
            this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
            String[] arr_string3 = bundle.getStringArray("FEATURED_CHOICES");
            // Unlike the intent branch, a missing saved array leaves featuredChoices null; the
            // builder step below and onSaveInstanceState both check for that.
            this.featuredChoices = arr_string3 == null ? null : Arrays.asList(arr_string3);
        }
        SelectField.SelectFieldBuilder selectFieldBuilder = SelectField.newBuilder();
        selectFieldBuilder.setId(this.fieldId);
        selectFieldBuilder.setTitle(this.name);
        selectFieldBuilder.setDefaultValue(this.defaultChoice);
        selectFieldBuilder.setOptions(this.choices);
        List<String> list = this.featuredChoices;
        // Featured options reach the model only when the list is non-null, so the empty list from
        // the intent branch is still passed.
        if (list != null) {
            selectFieldBuilder.setFeaturedOptions(list);
        }
        // The model is built once here. Later field changes, including those made by
        // onRestoreInstanceState, do not rebuild it.
        this.presenter.setModel(selectFieldBuilder.build());
        // Keep readyEvents.onNext(true) below both of these registrations.
        this.disposables.add(this.getReadyEvents().subscribe(ready -> {
            this.presenter.attach(this);
        }));
        this.disposables.add(this.getDestroyEvents().subscribe(event -> {
            this.presenter.onDetach();
        }));
        // PublishProcessor does not replay, so this emission reaches the attach subscription only
        // because it was registered first; with no scheduler, the presenter attaches synchronously
        // inside onCreate.
        this.readyEvents.onNext(true);
        // The fast-scroll index bar is visible only when sections are enabled.
        this.recyclerView.setIndexBarVisibility(this.sectionEnabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emitted before disposal, while the destroy subscription is still live and can detach the
        // presenter.
        this.destroyEvents.onNext(Singleton.INSTANCE);
        Schedulers.disposeAll(this.disposables);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        this.sectionEnabled = bundle.getBoolean("SECTION_ENABLED", false);
        this.fieldId = bundle.getString("FIELD_ID", null);
        this.name = bundle.getString("NAME", null);
        this.defaultChoice = bundle.getString("DEFAULT_CHOICE", null);
        this.indexerPosition = bundle.getInt("INDEXER_POSITION");
        String[] arr_string = bundle.getStringArray("CHOICES");
        this.choices = arr_string == null ? new ArrayList() : Arrays.asList(arr_string);
        String[] arr_string2 = bundle.getStringArray("FEATURED_CHOICES");
        this.featuredChoices = arr_string2 == null ? new ArrayList() : Arrays.asList(arr_string2);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("SECTION_ENABLED", this.sectionEnabled);
        bundle.putString("FIELD_ID", this.fieldId);
        bundle.putString("NAME", this.name);
        bundle.putString("DEFAULT_CHOICE", this.defaultChoice);
        // choices is non-null here whenever it still holds the list onCreate set up.
        bundle.putStringArray("CHOICES", this.choices.toArray(new String[this.choices.size()]));
        bundle.putInt("INDEXER_POSITION", this.indexerPosition);
        // Left out when null, so the restore branch of onCreate reads featuredChoices back as
        // null.
        if (this.featuredChoices != null) {
            bundle.putStringArray("FEATURED_CHOICES", this.featuredChoices.toArray(new String[this.featuredChoices.size()]));
        }
    }

    @Override
    public void setChoices(List<String> list) {
        this.choices = list;
    }

    @Override
    public void setFeaturedChoices(List<String> list) {
        this.featuredChoices = list;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // A null title keeps the previous name but still blanks the title view, since
        // setText(null) shows empty text.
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
        // The action runs only when OK is pressed.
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
     * Collects the launch values and turns them into the intent that onCreate reads, using the
     * same extra keys.
     */
    public static final class ChoiceLaunchBuilder {
        private final Context context;
        private String fieldId;
        private String name;
        private List<String> choices;
        private List<String> featuredChoices;
        private String defaultChoice;
        private boolean sectionEnabled;
        private int indexerPosition;

        public ChoiceLaunchBuilder(Context context) {
            this.context = context;
        }

        public ChoiceLaunchBuilder setChoices2(List<String> list) {
            this.choices = list;
            return this;
        }

        public ChoiceLaunchBuilder setFieldId(String string2) {
            this.fieldId = string2;
            return this;
        }

        public ChoiceLaunchBuilder setName(String string2) {
            this.name = string2;
            return this;
        }

        public ChoiceLaunchBuilder setDefaultChoice(String string2) {
            this.defaultChoice = string2;
            return this;
        }

        public ChoiceLaunchBuilder setFeaturedChoices2(List<String> list) {
            this.featuredChoices = list;
            return this;
        }

        public ChoiceLaunchBuilder setSectionEnabled(boolean bl) {
            this.sectionEnabled = bl;
            return this;
        }

        public ChoiceLaunchBuilder setIndexerPosition(int n) {
            this.indexerPosition = n;
            return this;
        }

        /**
         * choices must be set before build, since its array is taken unconditionally and a null
         * list throws NullPointerException. Featured choices are added only when non-empty, so an
         * empty list and null produce the same intent.
         */
        public Intent build() {
            Intent intent = new Intent(this.context, ChoiceActivity.class).putExtra("FIELD_ID", this.fieldId).putExtra("NAME", this.name).putExtra("CHOICES", (String[])this.choices.toArray(new String[this.choices.size()])).putExtra("DEFAULT_CHOICE", this.defaultChoice).putExtra("SECTION_ENABLED", this.sectionEnabled).putExtra("INDEXER_POSITION", this.indexerPosition);
            if (this.featuredChoices != null && !this.featuredChoices.isEmpty()) {
                intent.putExtra("FEATURED_CHOICES", (String[])this.featuredChoices.toArray(new String[this.featuredChoices.size()]));
            }
            return intent;
        }
    }
}
