/*
 * Checks by reflection whether an object holds any user-entered data, and logs how filled each
 * item of a form section is. hasContent collects the values of the Gson-serialized fields declared
 * on the object's own class, leaving out Qualifier fields and, on request, Scope fields. It then
 * reports true as soon as one value counts as non-empty.
 */
package com.bradador.crewmanagement.util;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.form.FormSection;
import com.bradador.crewmanagement.form.NamedItem;
import com.bradador.crewmanagement.injection.annotations.Qualifier;
import com.bradador.crewmanagement.injection.annotations.Scope;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public final class FormFillChecker {

    /**
     * Scope-annotated fields are included in this form of the check.
     */
    public static boolean hasContent(Object view) {
        return hasContent(view, false);
    }

    /**
     * Uses getDeclaredFields, so only fields declared on the runtime class itself are read and
     * inherited ones are ignored; a field whose value cannot be read is logged and skipped.
     */
    private static Object[] collectSerializedFields(Object view, boolean filterScope) {
        List fields = new ArrayList();
        Field[] viewFields = view.getClass().getDeclaredFields();

        for (Field field : viewFields) {
            if (!filterScope || !field.isAnnotationPresent(Scope.class)) {
                if (!field.isAnnotationPresent(Qualifier.class)) {
                    if (field.isAnnotationPresent(SerializedName.class)) {
                        try {
                            field.setAccessible(true);
                            Object value = field.get(view);
                            fields.add(value);
                        }
                        catch (IllegalAccessException ex) {
                            Timber.w(ex);
                        }
                    }
                }
            }
        }

        return fields.toArray(new Object[0]);
    }

    /**
     * With checkGlobalContent true, Scope-annotated fields are ignored, so content only in those
     * fields reports false.
     */
    public static boolean hasContent(Object view, boolean checkGlobalContent) {
        Object[] values = collectSerializedFields(view, checkGlobalContent);
        return anyNonEmpty(values);
    }

    /**
     * Strings count only when non-blank after trim, collections only when non-empty, and any other
     * non-null value always counts: {null, "  ", []} gives false, while {null, 0} gives true.
     */
    private static boolean anyNonEmpty(Object[] values) {

        for (Object value : values) {

            if (value != null) {

                if (value instanceof String) {

                    if (!((String)value).trim().isEmpty()) {
                        return true;
                    }

                } else if (!(value instanceof Collection)) {
                    // Numbers are considered as always filled and enums as well, they are not 'empty'.
                    return true;
                } else if (!((Collection) value).isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Logs at verbose level only the section's direct items; nested sections are reported by their
     * own isFilled result, not expanded.
     */
    public static void logFillStatus(FormSection f) {
        for (Fillable fillable : f.getItems()) {
            Timber.v("fillable:" + describeField(fillable) + " isFilled:" + fillable.isFilled());
        }
    }

    /**
     * Prefers a NamedItem's own name and falls back to the simple class name, so unnamed items log
     * as their type.
     */
    private static String describeField(Fillable fillable) {
        String fieldName;
        if (fillable instanceof NamedItem) {
            fieldName = ((NamedItem)fillable).getName();
        }
        else {
            fieldName = fillable.getClass().getSimpleName();
        }
        return fieldName;
    }
}
