/*
 * Writes a view's current value back into a Form by rebuilding the field with that id. Each method
 * looks the field up, casts it to the type it expects, copies its configuration onto a fresh
 * builder, sets the value taken from the view, and hands the built field to form.addField. When no
 * field has that id nothing happens; when the field has a different type the cast throws
 * ClassCastException.
 */
package com.bradador.crewmanagement.util;

import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.CompositeField;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.form2.MultiValueField;
import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;

import java.util.Date;
import java.util.List;

/**
 * Stateless helper; every method takes the field id, the view supplying the value and the form to
 * update.
 */
public class FormFieldUpdater {

    // CheckboxField
    public static void updateCheckbox(String fieldId, FieldPresenter.FieldView<Boolean> view, Form form) {
        // Only the properties set below carry over from the old checkbox; this is the only updater
        // that also copies subtitle and hint.
        CheckboxField checkboxField = (CheckboxField) form.getField(fieldId);

        // A missing id is a silent no-op: no field is added and the view's value is dropped.
        if(checkboxField != null) {
            CheckboxField.CheckboxFieldBuilder builder = CheckboxField.newBuilder();
            builder.setId(checkboxField.getId());
            builder.setTitle(checkboxField.getTitle());
            builder.setPlaceholder(checkboxField.getPlaceholder());
            builder.setSubtitle(checkboxField.getSubtitle());
            builder.setHint(checkboxField.getHint());
            builder.setDefaultValue(checkboxField.getDefaultValue());
            // view.getValue() is read once, at the moment of the call, so later edits in the view
            // need another call to reach the form.
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // Select
    public static void updateSelect(String fieldId, FieldPresenter.FieldView<String> view, Form form) {
        // Options and featured options are copied as they are, so the value from the view is not
        // checked against them here.
        SelectField selectField = (SelectField) form.getField(fieldId);

        if(selectField != null) {
            SelectField.SelectFieldBuilder builder = SelectField.newBuilder();
            builder.setId(selectField.getId());
            builder.setTitle(selectField.getTitle());
            builder.setPlaceholder(selectField.getPlaceholder());
            builder.setOptions(selectField.getOptions());
            builder.setFeaturedOptions(selectField.getFeaturedOptions());
            builder.setDefaultValue(selectField.getDefaultValue());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // DateField
    public static void updateDate(String fieldId, FieldPresenter.FieldView<Date> view, Form form) {
        // Only id, title, placeholder and default value are copied before the view's date becomes
        // the value.
        DateField dateField = (DateField) form.getField(fieldId);

        if(dateField != null) {
            DateField.DateFieldBuilder builder = DateField.newBuilder();
            builder.setId(dateField.getId());
            builder.setTitle(dateField.getTitle());
            builder.setPlaceholder(dateField.getPlaceholder());
            builder.setDefaultValue(dateField.getDefaultValue());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // Multi-Choice, String
    public static void updateMultiChoice(String fieldId, FieldPresenter.FieldView<String> view, Form form) {
        // Takes a single String value from the view even though the field holds choices; the
        // choices list itself is copied unchanged.
        MultiChoiceField multiChoiceField = (MultiChoiceField) form.getField(fieldId);

        if(multiChoiceField != null) {
            MultiChoiceField.Builder builder = MultiChoiceField.newBuilder();
            builder.setId(multiChoiceField.getId());
            builder.setTitle(multiChoiceField.getTitle());
            builder.setPlaceholder(multiChoiceField.getPlaceholder());
            builder.setChoices(multiChoiceField.getChoices());
            builder.setDefaultValue(multiChoiceField.getDefaultValue());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // Multi Value, List<String>
    public static void updateMultiValue(String fieldId, FieldPresenter.FieldView<List<String>> view, Form form) {
        // Unlike the other updaters, no default value is copied here; the list from the view
        // becomes the value alongside the copied choices.
        MultiValueField multiValueField = (MultiValueField) form.getField(fieldId);

        if(multiValueField != null) {
            MultiValueField.Builder builder = MultiValueField.newBuilder();
            builder.setId(multiValueField.getId());
            builder.setTitle(multiValueField.getTitle());
            builder.setPlaceholder(multiValueField.getPlaceholder());
            builder.setChoices(multiValueField.getChoices());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // NumberField
    public static void updateNumber(String fieldId, FieldPresenter.FieldView<Float> view, Form form) {
        // The view supplies a Float, which is set as the new value next to the copied default.
        NumberField numberField = (NumberField) form.getField(fieldId);

        if(numberField != null) {
            NumberField.Builder builder = NumberField.newBuilder();
            builder.setId(numberField.getId());
            builder.setTitle(numberField.getTitle());
            builder.setPlaceholder(numberField.getPlaceholder());
            builder.setDefaultValue(numberField.getDefaultValue());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // CompositeField
    public static void updateComposite(String fieldId, FieldPresenter.FieldView<List<String>> view, Form form) {
        // Copies both sub-field titles and placeholders, the shared choices and the default values
        // list, then stores the view's list as the value.
        CompositeField compositeField = (CompositeField) form.getField(fieldId);

        if(compositeField != null) {
            CompositeField.Builder builder = CompositeField.newBuilder();
            builder.setId(compositeField.getId());
            builder.setTitle(compositeField.getTitle());
            builder.setPlaceholder(compositeField.getPlaceholder());
            builder.setFirstTitle(compositeField.getFirstTitle());
            builder.setFirstPlaceholder(compositeField.getFirstPlaceholder());
            builder.setChoices(compositeField.getChoices());
            builder.setSecondTitle(compositeField.getSecondTitle());
            builder.setSecondPlaceholder(compositeField.getSecondPlaceholder());
            builder.setDefaultValues(compositeField.getDefaultValues());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }

    // TextField
    public static void updateText(String fieldId, FieldPresenter.FieldView<String> view, Form form) {
        // Same pattern as the others with the fewest settings: id, title, placeholder, default
        // value and the view's text.
        TextField textField = (TextField) form.getField(fieldId);

        if(textField != null) {
            TextField.Builder builder = TextField.newBuilder();
            builder.setId(textField.getId());
            builder.setTitle(textField.getTitle());
            builder.setPlaceholder(textField.getPlaceholder());
            builder.setDefaultValue(textField.getDefaultValue());
            builder.setValue(view.getValue());

            form.addField(builder.build());
        }
    }
}
