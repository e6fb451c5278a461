/*
 * Gson type token for List<DangerousCargoCertificate>, used to deserialize the cargo certificate
 * array in one call, holding the parser it was created for.
 */
package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DangerousCargoListToken extends TypeToken<List<DangerousCargoCertificate>>{
    final ApplicationFormParser owner;

    DangerousCargoListToken(ApplicationFormParser owner) {
        this.owner = owner;
    }
}
