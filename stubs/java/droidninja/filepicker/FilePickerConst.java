// Stand-in for droidninja.filepicker.FilePickerConst of the droidninja FilePicker (not served
// here): the result key under which the picked paths come back (MainActivity reads it by value).
package droidninja.filepicker;

public class FilePickerConst {

    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}
