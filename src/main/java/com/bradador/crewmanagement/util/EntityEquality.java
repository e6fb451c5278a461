/*
 * Compares two objects of the same runtime class by the values of their Gson Expose-annotated
 * fields, ignoring every other field.
 */
package com.bradador.crewmanagement.util;

import com.google.gson.annotations.Expose;

import java.lang.reflect.Field;

public abstract class EntityEquality {

    public static boolean equalsByExposedFields(Object lhs, Object rhs) {
        // Both arguments must be non-null; objects of different runtime classes are never equal,
        // even when one subclasses the other.
        if (lhs.getClass() != rhs.getClass()) return false;

        Class cls = lhs.getClass();
        // getDeclaredFields covers only fields declared on this exact class, so exposed fields
        // inherited from a superclass are not compared.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            boolean annotationPresent = field.isAnnotationPresent(Expose.class);
            if (annotationPresent) {
                field.setAccessible(true);
                try {
                    Object object1 = field.get(lhs);
                    Object object2 = field.get(rhs);
                    if (object1 == null) {
                        if (object2 != null) return false;
                    } else {
                        if (object2 == null) {
                            return false;
                        } else if (!object1.equals(object2)) {
                            return false;
                        }
                    }
                } catch (IllegalAccessException e) {
                    return false;
                }
            }
        }

        return true;
    }

}
