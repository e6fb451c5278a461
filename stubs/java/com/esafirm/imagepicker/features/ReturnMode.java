// Stand-in for com.esafirm.imagepicker.features.ReturnMode of the esafirm android-image-picker
// (not served here). The stand-in picker always returns right after the pick.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    ALL
}
