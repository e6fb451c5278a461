/*
 * Contract for anything that reports whether it is filled in; NotFilled always reports false.
 */
package com.bradador.crewmanagement.form;

public interface Fillable {
    boolean isFilled();
    class NotFilled implements Fillable {

        @Override
        public boolean isFilled() {
            return false;
        }
    }
}
