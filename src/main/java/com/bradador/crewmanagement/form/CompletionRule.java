/*
 * A Fillable that also judges completion against a list of field ids.
 */
package com.bradador.crewmanagement.form;

import java.util.List;

public interface CompletionRule extends Fillable {

    boolean isFilled(List<String> ids);

}
