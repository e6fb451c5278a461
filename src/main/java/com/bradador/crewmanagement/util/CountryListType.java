/*
 * Captures the generic type List of CountryInfo so Gson can deserialize a country list.
 */
package com.bradador.crewmanagement.util;

import com.bradador.crewmanagement.data.model.CountryInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CountryListType extends TypeToken<List<CountryInfo>> { }
