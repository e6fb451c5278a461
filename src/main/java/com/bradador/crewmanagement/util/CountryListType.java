package com.bradador.crewmanagement.util;

import com.bradador.crewmanagement.data.model.CountryInfo;
import com.google.gson.b.a_2;

import java.util.List;

/**
 * A named subclass keeps List<CountryInfo> as its generic superclass argument, which stays
 * readable at runtime.
 */
final class CountryListType extends a_2<List<CountryInfo>> { }
