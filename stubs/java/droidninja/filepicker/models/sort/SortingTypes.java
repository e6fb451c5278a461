// Stand-in for droidninja.filepicker.models.sort.SortingTypes of the droidninja FilePicker (not
// served here). The stand-in picker leaves the order to Android's document picker.
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    name
}
