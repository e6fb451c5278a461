/*
 * Lets Flow save and restore history by treating each key as its own Parcelable: keys are cast on
 * save and returned unchanged on restore.
 */
package com.bradador.crewmanagement;

import android.os.Parcelable;

import flow.KeyParceler;

class ParcelableConverter implements KeyParceler {
    final FlowContainer container;

    ParcelableConverter(FlowContainer flowContainer) {
        this.container = flowContainer;
    }

    @Override public Parcelable toParcelable(Object key) {
        return (Parcelable) key;
    }

    @Override public Object toKey(Parcelable parcelable) {
        return parcelable;
    }
}
