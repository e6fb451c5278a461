/*
 * Gson type token for List<Section>, holding the ApplicationFormSerializer passed to its
 * constructor.
 */
package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SectionListToken extends TypeToken<List<Section>>{
    final ApplicationFormSerializer owner;

    SectionListToken(ApplicationFormSerializer owner) {
        this.owner = owner;
    }
}
