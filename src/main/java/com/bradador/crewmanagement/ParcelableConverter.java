package com.bradador.crewmanagement;

import android.os.Parcelable;

import d.x;

class ParcelableConverter implements x {
    final FlowContainer container;

    ParcelableConverter(FlowContainer flowContainer) {
        this.container = flowContainer;
    }

    /**
     * Keys are cast as they are, so every flow key must implement Parcelable or this throws
     * ClassCastException.
     */
    @Override public Parcelable a(Object key) {
        return (Parcelable) key;
    }

    @Override public Object a(Parcelable parcelable) {
        return parcelable;
    }
}
